/*
 * Static entry point for sending log requests. init stores the application context, getLogApi
 * builds the Retrofit client from it on first use, and the post methods run requests on the IO
 * scheduler and deliver results on the main thread. release disposes of and clears the shared
 * container that BaseObserver uses to track subscriptions.
 */
package com.zalrerex.liblog.net;

import android.content.Context;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.UtilFunctions;

public class LogApiService {

  private static Context context;

  private static CompositeDisposable compositeDisposable;

  private static LogApi mLogApi;

  private static final String url = " http://log.example";

  public static CompositeDisposable getCompositeDisposable(){
    if (compositeDisposable == null) {
      // Created on first use; after release, the next call creates a new container.
      synchronized (CompositeDisposable.class) {
        if (compositeDisposable == null) {
          compositeDisposable = new CompositeDisposable();
        }
      }
    }
    return compositeDisposable;
  }

  private static LogApi getLogApi() {
    if (mLogApi == null) {
      synchronized (LogApiService.class) {
        if (mLogApi == null) {
          mLogApi = LogRetrofitGenerator.getRetrofit(context, url).create(LogApi.class);
        }
      }
    }
    return mLogApi;
  }

  /**
   * 一定要在使用前初始化
   * @param context
   */
  public static void init(Context context) {
    // Stores the application context rather than the argument, so the static field does not hold
    // an Activity.
    LogApiService.context = context.getApplicationContext();
  }

  public static Observable<ResponseBody> postRequestIgnoreProxy(String url, Map<String,String> data,Observer<ResponseBody> consumer) {

    Observable<ResponseBody> observable = getLogApi().postRxRequest(url, data);
    UtilFunctions.subscribeOnMainThread(observable.subscribeOn(Schedulers.io()),consumer);
    return observable;
  }

  public static Observable<Response<Void>> postRequestIgnoreProxyAndNoBody(String url, RequestBody body,Observer<Response<Void>> consumer) {
    Observable<Response<Void>> observable = getLogApi().postRequestNoBody(url, body);

     // Subscribes only when a consumer is given. The method returns the unscheduled observable, so
     // each further subscription sends another request.
     Observable<Response<Void>> scheduled = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
     if (consumer != null) {
       scheduled.subscribe(consumer);
     }
    return observable;
  }

  public static void release() {
    if (compositeDisposable != null) {
      compositeDisposable.dispose();
      compositeDisposable = null;
    }
  }

}
