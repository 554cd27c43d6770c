/*
 * Checks that AppApiTransformer turns a reply parsed from JSON into either its content or an
 * ApiException with the reply's status and message. Each test goes through unpack, then checks the
 * one value or the error its observer received.
 */
package app.net

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelneto.yasibro.pri.net.AppApiBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppApiTransformerTest {

    private fun unpack(json: String): TestObserver<AppApiContentBean<String>> {
        val bean: AppApiBean<String> =
            Gson().fromJson(json, object : TypeToken<AppApiBean<String>>() {}.type)
        val observer = Observable.just(bean).compose(AppApiTransformer<String>()).test()
        val end = System.currentTimeMillis() + 5000
        // Robolectric's main looper is paused, so it is idled in 10 ms steps until the observer
        // ends, giving up after 5 s.
        while (!observer.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        return observer
    }

    @Test
    fun statusZeroPassesTheContentOn() {
        val observer = unpack("""{"code":0,"data":"word list"}""")
        observer.assertNoErrors()
        assertEquals("word list", observer.values().single().data)
    }

    @Test
    fun otherStatusIsAnApiExceptionWithCodeAndMessage() {
        val observer = unpack("""{"status":401,"message":"login expired"}""")
        // The exception must carry the reply's status as its code and the reply's message
        // unchanged.
        observer.assertError { it is ApiException && it.code == 401 && it.message == "login expired" }
    }
}
