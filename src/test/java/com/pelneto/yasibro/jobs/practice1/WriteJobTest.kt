/*
 * Opens the writing sample screen for question w7 and checks four flows. These are the picture
 * banner opening the viewer, the test-software link opening a picture page from a config address,
 * a member marking the sample studied and opening a note, and a non-member seeing the offer with
 * nothing sent. Every test replies to the detail endpoint before opening, and the vip field in
 * that reply decides the offer and whether "studied" sends. Tests that check a started activity
 * first drain earlier starts, so the one read belongs to the tap.
 */
package com.pelneto.yasibro.jobs.practice1

import android.content.Intent
import android.view.View
import com.pelneto.yasibro.modules.practice.note.controllers.PracticeNoteActivity
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteModule
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteParameter
import com.pelneto.yasibro.modules.practice.write.controllers.WriteDetailActivity
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.view.ImagePreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class WriteJobTest : PracticeJobs() {

    /**
     * The question id is part of the detail path, so the reply only fits question w7.
     */
    private val detailPath = "/hcp/qsBank/writings/getDetailV2/w7"
    /**
     * The endpoint the studied mark is sent to.
     */
    private val savePath = "/hcp/studyCenter/exercises/saveV3"

    private fun openSample(): WriteDetailActivity {
        // WriteDetailRoute: "/app/WriteDetailActivity" with the string "id"
        val intent = Intent(RuntimeEnvironment.getApplication(), WriteDetailActivity::class.java).putExtra("id", "w7")
        return open(WriteDetailActivity::class.java, intent)
    }

    /** A sample's pictures (a small essay's chart) show in its banner; a tap on one opens the picture viewer. */
    @Test
    fun theSamplesPicturesShowAndATapOpensTheViewer() {
        logInUser()
        val pic = System.getProperty("yasibro.api.baseUrl") + "chart.png"
        // Three copies of one picture, so the banner index reads "1/3" on its first page.
        server.reply(detailPath, """{"writingId":"w7","writingPart":1,"writingQuestion":"Q","imageUrl":["$pic","$pic","$pic"]}""")
        val screen = openSample()
        await { screen.binding.bannerIndexTextView.text.toString() == "1/3" }
        val pages = screen.binding.picsBanner.viewPager2.getChildAt(0) as RecyclerView
        // Waits until the first page has laid out with a height, so the tap lands on a real view.
        await { pages.childCount > 0 && pages.getChildAt(0).height > 0 }
        // Drains activities already started, so the next read belongs to the tap.
        while (nextStarted() != null) { }
        tap(pages.getChildAt(0))
        assertEquals(ImagePreviewActivity::class.java.name, nextStarted()?.component?.className)
    }

    /** The "computer test software" link opens the picture page whose address the config holds. */
    @Test
    fun theTestSoftwareLinkOpensItsPicture() {
        logInUser()
        server.reply(detailPath, """{"writingId":"w7","writingPart":0,"vip":true,"writingQuestion":"Q"}""")
        // The config reply is a bare JSON string, the picture page's address.
        server.reply("/hcp/base/base/config/comTestPicUrl", "\"https://pic.test/soft.png\"")
        val screen = openSample()
        await { screen.binding.titleTextView.text.isNotEmpty() }
        while (nextStarted() != null) { }

        tap(screen.binding.userSoftTextView)
        var next: Intent? = null
        // Keeps the first non-null started intent found while waiting.
        await { next = nextStarted(); next != null }
        // Only the class name's suffix is checked, not the full class.
        assertTrue(next!!.component?.className.orEmpty().endsWith("PictureActivity"))
        assertEquals("https://pic.test/soft.png", next!!.getStringExtra("picURL"))
    }

    /** A member reads a sample essay, marks it as studied and opens a note on its question. */
    @Test
    fun readSampleMarkStudiedAndOpenNote() {
        logInUser()
        server.reply(detailPath, """{"writingId":"w7","writingPart":0,"topicName":"Education","vip":true,
            "writingQuestion":"Some people think schools should teach ethics.","writingSample":"<p>Sample</p>"}""")
        // A "null" reply to the save call is enough for the studied toast.
        server.reply(savePath, "null")
        val screen = openSample()
        await { screen.binding.titleTextView.text.isNotEmpty() }
        assertEquals("Some people think schools should teach ethics.", screen.binding.titleTextView.text.toString())
        // With vip true the membership offer stays hidden.
        assertEquals(View.GONE, screen.binding.getVIPFrameLayout.visibility)
        assertFalse(screen.binding.waterMarkView.willNotDraw()) // the user's id watermark draws over the page

        tap(screen.binding.studyTextView)
        await { lastToast() == "已标记为已学习" }
        val body = server.sent(savePath).single().body.readUtf8()
        // The studied body must carry exercisePart 4 and this sample's subjectId.
        assertTrue(body, body.contains("\"exercisePart\":4") && body.contains("\"subjectId\":\"w7\""))

        tap(screen.binding.noteTextView)
        val next = nextStarted()!!
        assertEquals(PracticeNoteActivity::class.java.name, next.component?.className)
        // For this writingPart 0 sample, the note's source joins a fixed part label and the
        // topicName with a hyphen, the same parameter the note test opens with.
        val parameter = next.getSerializableExtra("parameter") as PracticeNoteParameter
        assertEquals(PracticeNoteParameter("w7", "Some people think schools should teach ethics.",
            PracticeNoteModule.write, "大作文-Education"), parameter)
    }

    /** Without membership the sample shows the membership offer and "studied" sends nothing. */
    @Test
    fun nonMemberSeesTheOfferAndCannotMarkStudied() {
        logInUser()
        // vip false brings up the offer and blocks the studied request.
        server.reply(detailPath, """{"writingId":"w7","writingPart":1,"vip":false,"writingQuestion":"The chart shows..."}""")
        val screen = openSample()
        await { screen.binding.titleTextView.text.isNotEmpty() }
        assertEquals(View.VISIBLE, screen.binding.getVIPFrameLayout.visibility)
        tap(screen.binding.studyTextView)
        // A wait that ends at once, so whatever it runs before returning has run before the empty
        // check.
        await { true }
        assertTrue(server.sent(savePath).isEmpty())
    }
}
