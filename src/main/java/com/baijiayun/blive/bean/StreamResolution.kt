/*
 * Groups the per-resolution CDN entries listed under one CDN name.
 */
package com.baijiayun.blive.bean

data class StreamResolution(
    val cdnName:String,
    val cdnList:List<StreamCDNInfo>
)
