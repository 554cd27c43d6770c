/*
 * Describes a mixed-stream address for a room and task, with optional stream and resolution lists.
 */
package com.baijiayun.blive.bean

class MixSteamAddressBean (
  val roomId: String,
  val taskId: String,
  var pull: Boolean = false,
  var index: Int = 0,
  var streamList: List<String>? = null,
  var streamResolutionList: List<StreamResolution>? = null,
  var timeout: Int = 1
)
