package com.pelneto.yasibro.host

import account.UserSession
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.UserPrefs
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.login.models.LoginBean
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ui.base.BaseActivity

/**
 * Base of the job tests: the app runs as it starts (AppApplication), against [server], and each
 * test opens its screens as the app's routes do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowRouteClassScan::class, ShadowGifViewUtils::class],
    instrumentedPackages = ["com.alibaba.android.arouter.utils", "pl.droidsonroids.gif"]
)
abstract class JobTest {
    val server = FakeServer()

    private val screens = mutableListOf<Activity>()

    /** Errors no subscriber handled: on a device each ends the app. */
    private val unhandled = java.util.concurrent.CopyOnWriteArrayList<Throwable>()

    @Before
    fun startApp() {
        server.start()
        RxJavaPlugins.setErrorHandler { unhandled += it }
        // utilcodex keeps the application it first saw (its top activity tracker) in a static: it
        // is set up on each test's application, on the main thread, as its provider does on a device.
        Utils.init(RuntimeEnvironment.getApplication())
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { screens += activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * The app's objects (UserSession, shared subjects, the double-tap window) outlive a test's
     * application: the test's screens end their subscriptions, as leaving them would, and the
     * session, its saved mobile and zone and the tap window go back to a fresh start.
     */
    @After
    fun stopApp() {
        // The screens a test opened are closed, so no later test finds them as the top activity.
        for (controller in controllers.reversed()) runCatching { controller.pause().stop().destroy() }
        for (screen in screens) {
            (screen as? BaseActivity<*>)?.compositeDisposable?.dispose()
            (screen as? ComponentActivity)?.viewModelStore?.clear()
        }
        if (UserSession.isLoggedIn()) UserSession.logout()
        UserPrefs.userPrefsEditor.remove("mobile").remove("zone").commit()
        AppApplication.lastClickTime = 0L
        server.shutdown()
        resetRouter()
        RxJavaPlugins.reset()
        check(unhandled.isEmpty()) { "the app would crash: " + unhandled.first().stackTraceToString() }
    }

    /** Logs in through the app's own applyLogin, as a login reply does. */
    fun logIn(json: String = """{"token":"t1","userId":"u1","nickname":"Tester"}""") {
        UserSession.applyLogin(Gson().fromJson(json, LoginBean::class.java))
    }

    private val controllers = mutableListOf<ActivityController<*>>()

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    /** Runs the main looper until [done] holds (requests answer on io threads), at most [millis]. */
    fun await(millis: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out; requests: " + server.requests.map { it.path } }
            Thread.sleep(20)
        }
    }

    /**
     * Row [position] of [list], made and bound by the list's own adapter: the host's placeholder layouts let one row
     * fill a list, so only the first would be laid out on screen.
     */
    fun boundRow(list: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    /** The activity the app started last, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The text of the latest toast: utilcodex's ToastUtils shows its text in a view of its own. */
    fun lastToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        ShadowToast.getTextOfLatestToast()?.let { return it.toString() }
        return textIn(ShadowToast.getLatestToast()?.view)
    }

    private fun textIn(view: View?): String? = when (view) {
        is TextView -> view.text?.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textIn(view.getChildAt(it)) }
        else -> null
    }
}
