package com.pelneto.yasibro.jobs.lesson

import android.content.Intent
import android.view.View
import android.content.pm.ActivityInfo.CONFIG_ORIENTATION
import android.content.pm.ActivityInfo.CONFIG_SCREEN_SIZE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import app.comment.dialog.CommentDialogFragment
import app.live.consumers.LiveCommentCell2
import app.live.consumers.LiveCommentLandscapeCell
import app.live.consumers.LiveProductCell
import lesson.live.callbacks.LessonProductDialogFragment
import com.zalrerex.sdk.module.ChatEntity
import com.pelneto.yasibro.modules.lesson.live.controllers.BjyPlaybackActivity
import com.pelneto.yasibro.modules.lesson.live.controllers.BjyVideoPlayerActivity
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLifeLiveRoomActivity
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLiveRoomActivity
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AppCompatActivity
import com.baijiayun.livebase.widgets.dialog.preview.ChatSavePicDialogFragment
import org.robolectric.Robolectric
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler

/** Entering a live lesson: the live SDK stand-in never connects, so the room opens and sending fails. */
class LiveRoomJobTest : LessonJobs() {

    private fun openRoom(): LessonLiveRoomActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LessonLiveRoomActivity::class.java)
            .putExtra("accessToken", "room-token")
            .putExtra("lessonId", 22)
            .putExtra("lessonType", LessonType.payed.value)
        return open(LessonLiveRoomActivity::class.java, intent).also { await { ShadowToast.shownToastCount() == 3 } }
    }

    private fun say(screen: LessonLiveRoomActivity, text: String) {
        tap(screen.binding.commentTextView)
        await { screen.supportFragmentManager.findFragmentByTag("CommentDialogFragment")?.isResumed == true }
        val dialog = screen.supportFragmentManager.findFragmentByTag("CommentDialogFragment") as CommentDialogFragment
        dialog.binding.editText.setText(text)
        tap(dialog.binding.sendTextView)
    }

    @Test
    fun aChatMessageInTheUnconnectedRoomReportsTheFailure() {
        logIn()
        server.reply("/hcp/base/base/checkWords", "true")
        val screen = openRoom()
        await { server.requests.isNotEmpty() }
        assertFalse(screen.isFinishing)
        // turning the phone keeps the room: the room takes orientation and size changes itself (onConfigurationChanged)
        assertEquals(CONFIG_ORIENTATION or CONFIG_SCREEN_SIZE, screen.packageManager.getActivityInfo(screen.componentName, 0).configChanges and (CONFIG_ORIENTATION or CONFIG_SCREEN_SIZE))
        say(screen, "hello teacher")
        await { lastToast() == "发送失败 not connected" }
        val body = server.sent("/hcp/base/base/checkWords").single().body.readUtf8()
        assertEquals(true, body.contains("\"content\":\"hello teacher\""))
    }

    @Test
    fun aMessageTheWordCheckRejectsIsNotSent() {
        logIn()
        server.reply("/hcp/base/base/checkWords", "false")
        val screen = openRoom()
        say(screen, "bad words")
        await { lastToast() == "包含违规内容" }
    }

    /** A chat message the room delivers shows its text in the comment list and in the landscape bullet list. */
    @Test
    fun aDeliveredChatMessageShowsInBothCommentLists() {
        logIn()
        val screen = openRoom()
        screen.binding.hcpLivingView.chatMessageCallback?.invoke(ChatEntity().apply { nickname = "Amy"; msg = "see you at eight" })
        val portrait = rows(screen.binding.commentRecyclerView, 1).single() as LiveCommentCell2
        val landscape = rows(screen.binding.commentLandscapeRecyclerView, 1).single() as LiveCommentLandscapeCell
        val said = portrait.binding.contentTextView.text.toString()
        assertTrue(said, said.contains("Amy:") && said.contains("see you at eight"))
        assertTrue(landscape.binding.contentTextView.text.toString().contains("see you at eight"))
        // the comment list takes the room under the player and lays the message's row out on the screen
        await { screen.binding.commentRecyclerView.childCount == 1 }
    }

    /** The room's product bag lists the lesson's products, each row showing its own name. */
    @Test
    fun theProductBagRowsShowTheirProducts() {
        logIn()
        server.reply("/hcp/yida/live/v1/itemList", """[{"itemName":"Writing course","price":99}]""")
        val screen = openRoom()
        LessonProductDialogFragment.show(22, "bag")
        await { screen.supportFragmentManager.fragments.any { it is LessonProductDialogFragment && it.isResumed } }
        val bag = screen.supportFragmentManager.fragments.filterIsInstance<LessonProductDialogFragment>().single()
        val row = rows(bag.binding.recyclerView, 1).single() as LiveProductCell
        fun texts(v: android.view.View): List<String> = if (v is android.widget.TextView) listOf(v.text.toString())
            else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        assertTrue(texts(row).toString(), texts(row).contains("Writing course"))
    }

    /** A recorded lesson's screen builds with its player and shows the lesson's teacher. */
    @Test
    fun aRecordedLessonShowsItsTeacher() {
        logIn()
        server.reply("/hcp/user/api/teacher/getLiveTeacherInfo", """{"teacherId":3,"teacherName":"Ms Lee"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), BjyPlaybackActivity::class.java)
            .putExtra("lessonId", 22L)
            .putExtra("lessonType", LessonType.openPublic.value)
        val screen = open(BjyPlaybackActivity::class.java, intent)
        await { screen.playbackBinding().teacherNameTextView.text.toString() == "Ms Lee" }
        assertEquals("22", server.sent("/hcp/user/api/teacher/getLiveTeacherInfo").single().requestUrl?.queryParameter("id"))
    }

    /** Logs in as a user with a lucky value of 2, on a lesson whose teacher takes lucky values. */
    private fun logInWithLuckyValue() {
        logIn()
        server.reply("/hcp/user/api/teacher/getLiveTeacherInfo", """{"teacherId":3,"teacherName":"Ms Lee"}""")
        server.reply("/hcp/user/userInfoNew/getUserHomePageInfo/u1", """{"userLuckyValue":2}""")
        server.reply("/hcp/user/api/teacher/sendLuckyValue", "true")
    }

    /** Taps [lucky], and again while the first send is held back; each tap goes out in a send of its own. */
    private fun aTapDuringASendGoesOutInTheNextOne(lucky: View) {
        val io = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { io } // the first send waits until the second tap is made
        tap(lucky)
        val end = System.currentTimeMillis() + 1500; await { System.currentTimeMillis() > end }
        tap(lucky)
        RxJavaPlugins.setIoSchedulerHandler(null); io.triggerActions()
        val sends = { server.sent("/hcp/user/api/teacher/sendLuckyValue").map { it.requestUrl?.queryParameter("quantity") } }
        await { sends().size == 2 }
        assertEquals(listOf("1", "1"), sends())
    }

    /** On a recorded lesson, a lucky tap made while the last send is on its way goes to the teacher in the next send. */
    @Test
    fun aLuckyTapDuringASendGoesOutInTheNextOne() {
        logInWithLuckyValue()
        val screen = open(BjyPlaybackActivity::class.java, Intent(RuntimeEnvironment.getApplication(), BjyPlaybackActivity::class.java).putExtra("lessonId", 22L))
        await { screen.viewModel.lessonInfo != null && screen.viewModel.luckyCount.value == 2 }
        aTapDuringASendGoesOutInTheNextOne(screen.playbackBinding().sendLuckyImageView)
    }

    /** The life live room, opened with the extras its route (LessonLifeLiveRoomRoute) sends. */
    private fun openLifeRoom() = open(LessonLifeLiveRoomActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LessonLifeLiveRoomActivity::class.java)
        .putExtra("accessToken", "room-token").putExtra("lessonId", 22).putExtra("lessonType", LessonType.openPublic.value))

    /** In the life live room a lucky tap made while the first send is on its way goes to the teacher in a second send. */
    @Test
    fun lifeRoomLuckyTapDuringASendGoesOutInTheNextOne() {
        logInWithLuckyValue()
        val screen = openLifeRoom()
        await { screen.vm.teacherInfo != null && screen.vm.likeCount.value == 2 }
        aTapDuringASendGoesOutInTheNextOne(screen.binding.sendLuckyImageView)
    }

    /** In the life live room the banner of a VIP's joining hides again after each join, not only after the first. */
    @Test
    fun lifeRoomVipJoinBannerHidesAfterEachJoin() {
        logIn()
        val screen = openLifeRoom()
        repeat(2) {
            screen.binding.hcpLivingView.memberJoinCallback?.invoke("Amy", true)
            assertEquals(View.VISIBLE, screen.binding.vipUserJoinConstraintLayout.visibility)
            await { screen.binding.vipUserJoinConstraintLayout.visibility == View.GONE }
        }
    }

    /** On a lesson video a first tap shows the controls and a second one turns the player to landscape. */
    @Test
    fun aSecondTapOnTheVideoTurnsItToLandscape() {
        logIn()
        val screen = open(BjyVideoPlayerActivity::class.java)
        val root = screen.binding.hcpLivePlaybackView.binding.root
        repeat(2) { root.performClick(); val end = System.currentTimeMillis() + 600; await { System.currentTimeMillis() > end } }
        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, screen.requestedOrientation)
    }

    /** The chat picture's save sheet, open when its screen is rebuilt, comes back with its picture. */
    @Test
    fun theSavePictureSheetSurvivesARebuild() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        ChatSavePicDialogFragment("http://127.0.0.1/p.png").show(host.get().supportFragmentManager, "save")
        await { host.get().supportFragmentManager.findFragmentByTag("save") != null }
        host.recreate()
        assertEquals("http://127.0.0.1/p.png", host.get().supportFragmentManager.findFragmentByTag("save")?.arguments?.getString("pictureUrl"))
        host.pause().stop().destroy()
    }
}
