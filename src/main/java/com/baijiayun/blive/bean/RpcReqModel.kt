package com.baijiayun.blive.bean

/**
 * Gson omits params by default while it is null.
 */
class RpcReqModel<T> {
  val jsonrpc = "2.0" //版本号
  var id: Long = 0 //消息ID
  var method = "" //代表了方法名
  var params: T? = null //要传入给方法的参数
}
