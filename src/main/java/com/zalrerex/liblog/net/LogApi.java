/*
 * Retrofit interface for POST requests to a URL given on each call, sent either as form-encoded
 * fields or as a JSON body whose response body is ignored.
 */
package com.zalrerex.liblog.net;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LogApi {

  /**
   * RxJava使用的post请求
   *
   *
   * @param url 请求的链接地址
   * @param postMap 传入的map数据
   */
  @POST
  @FormUrlEncoded
  Observable<ResponseBody> postRxRequest(@Url String url, @FieldMap Map<String, String> postMap);

  /**
   * The JSON header is fixed here, so callers pass a RequestBody that is already serialized.
   */
  @POST
  @Headers("Content-Type: application/json")
  Observable<Response<Void>> postRequestNoBody(@Url String url, @Body RequestBody body);
}
