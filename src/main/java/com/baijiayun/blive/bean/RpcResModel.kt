/*
 * Models a JSON-RPC 2.0 reply whose payload Gson fills from either "result" or "params".
 */
package com.baijiayun.blive.bean

import com.google.gson.annotations.SerializedName

class RpcResModel<T> {
  val jsonrpc = "2.0" //版本号
  var id = 0
  @SerializedName(value = "result", alternate = ["params"])
  var result: T? = null //返回结果，也可由 params 字段解析
}
