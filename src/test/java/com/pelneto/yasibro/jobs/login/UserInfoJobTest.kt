/*
 * Drives the profile screens end to end under Robolectric. Each case logs in, sets canned replies
 * on the test server for the info and update paths, and opens a screen. It then taps views and
 * checks the shown text, the last toast, the next started intent and the JSON body the server
 * received. Screens hand off through intents: a tap on the profile yields an intent from
 * started(), and that intent is passed to open() for the nickname, edit or avatar screen.
 */
package com.pelneto.yasibro.jobs.login

import android.Manifest
import android.view.View
import bottomsheet.HcpBottomSheetDialog
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.pelneto.yasibro.modules.me.user_info.controllers.UserAvatarUpdateActivity
import com.pelneto.yasibro.modules.me.user_info.controllers.UserInfoActivity
import com.pelneto.yasibro.modules.me.user_info.controllers.UserInfoEditActivity
import com.pelneto.yasibro.modules.me.user_info.controllers.UsernameUpdateActivity
import com.pelneto.yasibro.modules.me.user_info.models.UserInfoEditType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class UserInfoJobTest : LoginAreaJobTest() {

    private val info = "/hcp/user/userInfoNew/getYsgUserPersonalInfo"
    private val update = "/hcp/user/userInfoNew/updateYsgUserPersonalInfo"

    @Test
    fun theProfileShowsTheUsersDetails() {
        logIn()
        server.reply(info, """{"userName":"Lin","sexStr":"女","birthday":"2000-01-02","schoolName":"Oxford","targetAverageGrade":7.5}""")
        val screen = open(UserInfoActivity::class.java)
        await { screen.binding.usernameTextView.text.toString() == "Lin" }
        assertEquals("女", screen.binding.sexTextView.text.toString())
        assertEquals("2000-01-02", screen.binding.birthdayTextView.text.toString())
        assertEquals("Oxford", screen.binding.abroadSchoolTextView.text.toString())
    }

    @Test
    fun theNicknameIsChangedOnItsOwnScreen() {
        logIn()
        server.reply(update, "{}")
        val profile = open(UserInfoActivity::class.java)
        // No reply is set for the info path here, so the profile's load ends in this error toast.
        // Waiting for it first keeps it from arriving later and being read by lastToast() in place
        // of the blank-nickname toast below.
        await { lastToast() == "服务器请求错误~" }
        profile.binding.usernameTextView.tap()
        val screen = open(UsernameUpdateActivity::class.java, started())
        screen.binding.editText.setText("   ")
        screen.binding.saveTextView.tap()
        assertEquals("请填写昵称", lastToast())
        // Spaces alone are refused like an empty name, and the length counter stays hidden.
        assertEquals(View.INVISIBLE, screen.binding.textLengthTextView.visibility)

        screen.binding.editText.setText("NewName")
        // The counter reads typed length over the limit: NewName has 7 characters, so 7/16.
        assertEquals("7/16", screen.binding.textLengthTextView.text.toString())
        screen.binding.saveTextView.tap()
        await { screen.isFinishing }
        // The body holds userName alone, so the other profile fields are not sent back on a
        // nickname save.
        assertEquals("""{"userName":"NewName"}""", server.sent(update).single().body.readUtf8())
    }

    @Test
    fun aRefusedNicknameKeepsTheScreenOpenWithTheReason() {
        logIn()
        server.replyError(update, 40001, "昵称包含敏感词")
        val screen = open(UsernameUpdateActivity::class.java)
        screen.binding.editText.setText("bad")
        screen.binding.saveTextView.tap()
        await { lastToast() == "昵称包含敏感词" }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aPickedSexIsSavedAndShown() {
        logIn()
        server.reply(update, """{"sexStr":"女"}""")
        val screen = open(UserInfoActivity::class.java)
        screen.binding.sexTextView.tap()
        // Running the main looper's queued work lets the bottom sheet's fragment transaction
        // commit before the fragment list is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<HcpBottomSheetDialog>().single()
        // Row 1 is the second choice; the body checked below shows it is sent as sex code 2.
        sheet.binding.recyclerView.row(1).tap()
        await { screen.binding.sexTextView.text.toString() == "女" }
        assertEquals("""{"sex":2}""", server.sent(update).single().body.readUtf8())
    }

    @Test
    fun aTextFieldIsEditedOnTheEditScreenAndSaved() {
        logIn()
        server.reply(info, """{"schoolName":"Oxford"}""")
        server.reply(update, "{}")
        val profile = open(UserInfoActivity::class.java)
        await { profile.binding.abroadSchoolTextView.text.toString() == "Oxford" }
        profile.binding.abroadSchoolTextView.tap()
        val intent = started()
        // The tapped row sets the edit type as a serializable extra; the edit screen takes its
        // prefill and hint from that type.
        assertEquals(UserInfoEditType.abroadSchool, intent.getSerializableExtra("type"))

        val screen = open(UserInfoEditActivity::class.java, intent)
        assertEquals("Oxford", screen.binding.editText.text.toString())
        assertEquals("请填写申请院校", screen.binding.editText.hint.toString())
        // A single space is blank too, so it gets the generic fill-in toast and no request is
        // sent.
        screen.binding.editText.setText(" ")
        screen.binding.saveTextView.tap()
        assertEquals("请填写内容", lastToast())

        screen.binding.editText.setText("Cambridge")
        screen.binding.saveTextView.tap()
        await { screen.isFinishing }
        assertEquals("""{"schoolName":"Cambridge"}""", server.sent(update).single().body.readUtf8())
    }

    /** A GPA with a decimal part, as the profile shows it, is saved as it is. */
    @Test
    fun aDecimalGpaIsSavedAsItIs() {
        logIn()
        server.reply(info, """{"avgScore":3.6}""")
        server.reply(update, "{}")
        val profile = open(UserInfoActivity::class.java)
        await { profile.binding.abroadGPAScoreTextView.text.toString() == "3.6" }
        profile.binding.abroadGPAScoreTextView.tap()
        val screen = open(UserInfoEditActivity::class.java, started())
        assertEquals("3.6", screen.binding.editText.text.toString())
        screen.binding.saveTextView.tap()
        await { screen.isFinishing }
        assertEquals("""{"avgScore":3.6}""", server.sent(update).single().body.readUtf8())
    }

    @Test
    fun aNewAvatarIsPickedFromTheGalleryOnceAllowed() {
        logIn()
        val profile = open(UserInfoActivity::class.java)
        // Pushing a value into the view model's avatar stream stands in for a loaded profile; the
        // tap then hands that value on as the avatarURL extra.
        profile.viewModel.avatar.onNext("http://img/a.png")
        profile.binding.avatarImageView.tap()
        val intent = started()
        assertEquals(UserAvatarUpdateActivity::class.java.name, intent.component?.className)
        assertEquals("http://img/a.png", intent.getStringExtra("avatarURL"))

        val screen = open(UserAvatarUpdateActivity::class.java, intent)
        // With storage and camera granted up front, the update tap can open the picker without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // the gallery library ignores a tap within 600 ms of its clock's start (a device's uptime is longer)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.binding.updateTextView.tap()
        // The started activity is in the picture library's package, that is, its picker.
        assertTrue(started().component!!.className.startsWith("com.luck.picture.lib"))

        // The gallery hands back the picked picture: it is uploaded and its address sent for review.
        server.reply("/hcp/user/file/batchUploadV2/1", "[\"http://img/new.png\"]")
        server.reply("/hcp/user/info/userAvatarAudit", "true")
        val picked = java.io.File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Calling the library's result listener directly plays the part of the user picking the
        // temp file; its real path is what the screen then shows and uploads.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = picked.path }))
        await { screen.viewModel.text.value == picked.path }
        // The upload is multipart, so the temp file's name appears in the filename field.
        assertTrue(server.sent("/hcp/user/file/batchUploadV2/1").single().body.readUtf8().contains("filename=\"${picked.name}\""))
        val audit = server.sent("/hcp/user/info/userAvatarAudit").single().body.readUtf8()
        // The audit request's avatar part carries the address the upload reply returned. The first
        // argument makes a failure print the whole body.
        assertTrue(audit, audit.contains("name=\"avatar\"") && audit.contains("http://img/new.png"))
    }
}
