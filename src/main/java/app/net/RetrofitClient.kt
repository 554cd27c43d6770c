package app.net

import account.UserSession
import app.config.AppConfig
import com.blankj.utilcode.util.AppUtils
import com.pelneto.yasibro.pri.net.AppApiBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Built once, on first access of this object; every ApiService call shares this one OkHttpClient.
 */
object RetrofitClient {

    @JvmField
    val appApi: ApiService = Retrofit.Builder()
        .client(OkHttpClient.Builder().apply {
            connectTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Runs for every request, so foreground state and the token are read at send
                    // time, and a new login applies without rebuilding the client.
                    val builder = chain.request().newBuilder()
                    if (!AppUtils.isAppForeground()) {
                        builder.addHeader("appState", "background")
                    }
                    builder.addHeader("source", "0")
                    builder.addHeader("version", AppUtils.getAppVersionName())
                    builder.addHeader("Referer", AppConfig.baseUrl)
                    builder.addHeader("platform", "android")
                    // A blank token sends no Authorization header rather than an empty bearer
                    // value.
                    if (!UserSession.token.isBlank()){
                        builder.addHeader("Authorization", "Bearer " + UserSession.token)
                    }
                    return chain.proceed(builder.build())
                }
            })
        }.build())
        .baseUrl(AppConfig.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(ApiService::class.java)

    /** The same service as [appApi]. */
    @JvmField
    val api: ApiService = appApi

    /** The same service as [appApi]. */
    @JvmField
    val apiService: ApiService = appApi

    @JvmField
    val instance: RetrofitClient = this

    /** Runs the request on the io scheduler and unpacks its result on the main thread. */
    @JvmStatic
    fun <T> schedulersUnPackTransform(): AppApiTransformer<T> = AppApiTransformer()

    /** [source] with [schedulersUnPackTransform]; [label] names the call for readers and is not used. */
    @JvmStatic
    fun <T> unpack(source: Observable<AppApiBean<T>>, label: String?): Observable<AppApiContentBean<T>> =
        source.compose(AppApiTransformer())
}
