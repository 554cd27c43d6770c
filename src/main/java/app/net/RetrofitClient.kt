package app.net

import account.UserSession
import app.config.AppConfig
import com.blankj.utilcode.util.AppUtils
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Built once, on first access of this object; every AppApi call shares this one OkHttpClient.
 */
object RetrofitClient {

    val appApi: AppApi = Retrofit.Builder()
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
        .create(AppApi::class.java)
}
