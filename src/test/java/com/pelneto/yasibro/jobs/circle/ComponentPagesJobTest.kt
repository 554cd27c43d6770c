/*
 * Opens the result page and the full-screen web page from a route or an intent. The tests check
 * what each page shows, which URL the web view loads, and when the page's script bridge may close
 * the screen. After each bridge call the main looper is idled, so work the call posts runs before
 * isFinishing is read.
 */
package com.pelneto.yasibro.jobs.circle

import android.os.Looper
import android.webkit.WebView
import app.navigation.ResultRoute
import app.outcome.Outcome
import com.pelneto.yasibro.modules.component.result.ResultActivity
import com.pelneto.yasibro.modules.component.web.FullWebActivity
import com.pelneto.yasibro.modules.component.web.HCPWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Shared pages the circle's jobs end on: the result page and the full-screen web page. */
class ComponentPagesJobTest : CircleJobTest() {

    @Test
    fun resultPageShowsTheOutcomeAndClosesFromItsButton() {
        // The route starts the page with the outcome, title and description, and nextStarted hands
        // its intent to open.
        ResultRoute(Outcome.success, "提交成功！", "两个工作日内完成").invoke()
        val screen = open(ResultActivity::class.java, nextStarted())
        assertEquals("提交成功！", screen.binding.titleTextView.text.toString())
        assertEquals("两个工作日内完成", screen.binding.descTextView.text.toString())
        click(screen.binding.bottomTextView)
        assertTrue(screen.isFinishing)
    }

    /**
     * Prefers the URL the Robolectric shadow recorded as last loaded, and falls back to the view's
     * own url.
     */
    private fun loaded(screen: FullWebActivity): String? =
        shadowOf(screen.binding.webView.view as WebView).lastLoadedUrl ?: screen.binding.webView.url

    @Test
    fun webPageCarriesTheTokenOnlyToTheAppsOwnSite() {
        logIn("""{"token":"t1","userId":"u1"}""")
        val own = open(FullWebActivity::class.java,
            intent(FullWebActivity::class.java).putExtra("url", "https://new.app.example/abroad-h5/pages/rank?tab=2"))
        // On the app's own site, the token t1 from logIn and source=0 are appended after the
        // existing query tab=2.
        assertEquals("https://new.app.example/abroad-h5/pages/rank?tab=2&token=t1&source=0", loaded(own))

        val other = open(FullWebActivity::class.java,
            intent(FullWebActivity::class.java).putExtra("url", "https://ielts.example.org/news"))
        // A page on another site loads unchanged, with no token.
        assertEquals("https://ielts.example.org/news", loaded(other))
    }

    @Test
    fun webPageBridgeAnswersOnlyTheSiteTheScreenOpened() {
        val screen = open(FullWebActivity::class.java,
            intent(FullWebActivity::class.java).putExtra("url", "https://new.app.example/abroad-h5/pages/rank"))
        val page = screen.binding.webView.view as WebView
        // The bridge object registered under that name is taken from the shadow, so its methods
        // can be called directly.
        val bridge = shadowOf(page).getJavascriptInterface("WebViewJavascriptBridge") as HCPWebView.JsBridge
        // The page goes on to another site (a redirect), whose script asks to close the screen.
        page.loadUrl("https://ielts.example.org/news")
        bridge.popPrevPage("{}")
        shadowOf(Looper.getMainLooper()).idle()
        // Checked after idling: a close request made from another site leaves the screen open.
        assertFalse(screen.isFinishing)
        // Back on the opened site, the same call closes it.
        page.loadUrl("https://new.app.example/abroad-h5/pages/rank")
        bridge.popPrevPage("{}")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
