/*
 * Holds one agent entry: a location, a delay value and a URL.
 */
package com.baijiayun.blive.bean

data class Agent(val location:String, val delay:Int, val url:String)
