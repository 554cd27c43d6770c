package com.pelneto.yasibro.jobs.circle

import com.pelneto.yasibro.modules.exam_circle.memory.controllers.VelviViaDetailActivity
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.utils.network.NetWorkRequest
import okhttp3.Call
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import share2.ShareDialogFragment

/** Like, collect and share on an oral memory, through the detail screen's bottom bar. */
class MemoryActionsJobTest : CircleJobTest() {

    /**
     * The detail starts at 4 likes and 2 collections. The wait needs both the like count and the
     * error toast, because no comment list is queued and that request fails.
     */
    private fun openMemory(): VelviViaDetailActivity {
        server.reply("/hcp/base/velviVia/detailV3/7",
            """{"velviViaId":7,"isPraised":0,"praisedCount":"4","isCollected":0,"collectedCount":"2","userInfoCommonVO":{"userId":"88"}}""")
        val intent = intent(VelviViaDetailActivity::class.java).putExtra("id", 7L)
        val screen = open(VelviViaDetailActivity::class.java, intent)
        await { screen.binding.fakeCommentInputView.binding.zanTextView.text.toString() == "4" && lastToast() == "服务器请求错误~" }
        return screen
    }

    @Test
    fun likeAndCollectAMemory() {
        logIn()
        server.reply("/hcp/user/praiseRecord/userPraiseGeneralV2", "\"ok\"")
        server.reply("/hcp/user/collectRecord/addCollectionV2", "\"ok\"")
        val bar = openMemory().binding.fakeCommentInputView.binding
        assertEquals("2", bar.collectTextView.text.toString())

        click(bar.zanTextView)
        // One like raises the count from 4 to 5 once the server answers; the request names subject
        // 7 with subject type 5.
        await { bar.zanTextView.text.toString() == "5" }
        val zan = server.sent("/hcp/user/praiseRecord/userPraiseGeneralV2").single().body.readUtf8()
        assertTrue(zan, zan.contains("\"subjectId\":\"7\"") && zan.contains("\"subjectType\":5"))
        assertEquals("点赞成功", lastToast())

        click(bar.collectTextView)
        // Collecting works the same way, raising the count from 2 to 3, with the same subject and
        // type.
        await { bar.collectTextView.text.toString() == "3" }
        val collect = server.sent("/hcp/user/collectRecord/addCollectionV2").single().body.readUtf8()
        assertTrue(collect, collect.contains("\"subjectId\":\"7\"") && collect.contains("\"subjectType\":5"))
        assertEquals("收藏成功", lastToast())
    }

    @Test
    fun aGuestIsSentToLogInInsteadOfLiking() {
        val bar = openMemory().binding.fakeCommentInputView.binding
        click(bar.zanTextView)
        click(bar.collectTextView)
        // Login is the screen started; neither request goes out.
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(server.sent("/hcp/user/praiseRecord/userPraiseGeneralV2").isEmpty())
        assertTrue(server.sent("/hcp/user/collectRecord/addCollectionV2").isEmpty())
    }

    @Test
    fun shareAMemoryOpensTheShareDialogWhoseSdkReportsAnError() {
        logIn()
        server.reply("/hcp/user/shareRecord/userShare", """{"shareNum":9,"url":"https://share/7"}""")
        val screen = openMemory()
        click(screen.binding.shareImageView)
        await { screen.supportFragmentManager.fragments.any { it is ShareDialogFragment } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<ShareDialogFragment>().single()
        // The dialog carries the URL from the share answer.
        assertEquals("https://share/7", dialog.url)
        val body = server.sent("/hcp/user/shareRecord/userShare").single().body.readUtf8()
        assertTrue(body, body.contains("\"subjectId\":\"7\"") && body.contains("\"subjectType\":5"))

        click(dialog.binding.wxTextView)
        // In this host the share SDK fails, so tapping wxTextView ends in the failure toast.
        assertEquals("无法分享", lastToast())
    }

    /** The older screens' request helper hands a like's reply whose token expired (104) to the caller, which re-enables its button. */
    @Test
    fun aLikeWhoseTokenExpiredStillGetsItsReplyOnTheOlderScreens() {
        server.replyError("/push_center/like_article", 104, "token expired")
        var reply: String? = null
        val url = System.getProperty("yasibro.api.baseUrl", "http://127.0.0.1:18080/") + "push_center/like_article"
        NetWorkRequest.getInstance()._sendPostRes(url, HashMap(), object : NetWorkRequest.HttpRequestCallBack {
            override fun onError(call: Call?, e: Exception?) { reply = "error: $e" }
            override fun onResponse(response: String?) { reply = response }
            override fun onProgress(progress: Float) {}
        })
        await { reply != null }
        // The whole body, status 104 included, reaches onResponse rather than onError.
        assertTrue(reply!!, reply!!.contains("\"status\":104"))
    }
}
