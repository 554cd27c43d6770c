/*
 * Tests the collections screen against a stubbed server: `server.reply` sets the JSON a path
 * returns, `server.sent` lists the requests that path received, and `await` polls until a
 * condition holds. Each test logs in and sets its replies before opening the activity, because the
 * screen asks for its first page as soon as it opens. The first test checks how records become
 * month headers and typed rows, and that an empty list shows the empty view. The second test makes
 * a private recording public through the row's more menu and follows the status text as it
 * changes.
 */
package com.pelneto.yasibro.jobs.me

import android.view.View
import android.widget.TextView
import app.oral.collect.OralCollectCell
import bottomsheet.HcpBottomSheetDialog2
import com.pelneto.yasibro.AppApplication
import app.tweet.cell.TweetTextPicCell
import app.tweet.cell.TweetVideoCell
import com.pelneto.yasibro.modules.me.my_collect.controllers.MyCollectActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class MyCollectJobTest : MeJobTest() {

    @Test
    fun myCollectionsAreGroupedByMonthOrShowTheEmptyView() {
        logIn()
        server.reply("/hcp/user/collectRecord/collectionPageListV2",
            """{"list":[{"collectType":1,"collectDate":"2026-11-03T10:00:00.000+0800","appCollectInformationVO":{"informationDetailVO":{"title":"T1","shareCount":3}}},
                        {"collectType":1,"collectDate":"2026-11-20T10:00:00.000+0800","appCollectInformationVO":{"contentType":1,"informationDetailVO":{"title":"T2","showStyle":3,"shareCount":12}}},
                        {"collectType":8,"collectDate":"2026-10-02T10:00:00.000+0800"},
                        {"collectType":4,"collectDate":"2026-10-05T10:00:00.000+0800","appCollectOralPracticeVO":{"oralPracticeId":"OP3","oralQuestion":"Describe a park"}}]}""")
        val screen = open(MyCollectActivity::class.java)
        // The four records fall in two months: 11-03 and 11-20 share November, and 10-02 and 10-05
        // share October.
        await { screen.binding.recyclerView.adapter?.itemCount == 6 } // two month headers and four items
        // Opening the screen sends exactly one list request, and that request asks for the first
        // page.
        assertEquals("1", server.sent("/hcp/user/collectRecord/collectionPageListV2").single().requestUrl?.queryParameter("curPage"))
        assertEquals(View.GONE, screen.binding.emptyTextView.visibility)
        // A square row shows its tweet's title and share count, as text-and-picture and as video row.
        val picRow = screen.binding.recyclerView.row(1) as TweetTextPicCell
        // Row 0 is the November header, so positions 1 and 2 hold the two November records. The
        // second one carries contentType 1 and showStyle 3, and it is expected to be drawn as the
        // video row.
        val videoRow = screen.binding.recyclerView.row(2) as TweetVideoCell
        assertEquals(listOf("T1", "T2"), listOf(picRow.binding.titleTextView.text.toString(), videoRow.binding.titleTextView.text.toString()))
        assertEquals(listOf("3", "12"), listOf(picRow.binding.shareTextView.text.toString(), videoRow.binding.shareTextView.text.toString()))
        // a collected recording's row shows its question
        val list = screen.binding.recyclerView
        // The oral row's position is not assumed. The first position whose view type is 8 is bound
        // and cast, and the test expects that type for the collectType 4 record.
        val oralRow = boundRow(list, (0 until 6).first { list.adapter!!.getItemViewType(it) == 8 }) as OralCollectCell
        assertEquals("Describe a park", oralRow.binding.titleTextView.text.toString())

        // The same path is re-registered with an empty list, and a fresh activity is opened. Its
        // first load therefore returns nothing, and the empty text view must turn visible.
        server.reply("/hcp/user/collectRecord/collectionPageListV2", """{"list":[]}""")
        val empty = open(MyCollectActivity::class.java)
        await { empty.binding.emptyTextView.visibility == View.VISIBLE }
    }

    /** The owner makes a private collected recording public from its more menu: once the server agrees, the row shows it public. */
    @Test
    fun theOwnerMakesACollectedPrivateRecordingPublic() {
        logIn()
        server.reply("/hcp/user/collectRecord/collectionPageListV2",
            """{"list":[{"collectType":4,"collectDate":"2026-10-05T10:00:00.000+0800","appCollectOralPracticeVO":{"oralPracticeId":"OP3","userId":"u1","ifPrivate":0,"playtimes":3}}]}""")
        server.reply("/hcp/studyCenter/oralPractice/changeIfPrivateV2", "true")
        val screen = open(MyCollectActivity::class.java)
        await { screen.binding.recyclerView.adapter?.itemCount == 2 } // a month header and the recording
        val list = screen.binding.recyclerView
        val row = boundRow(list, (0 until 2).first { list.adapter!!.getItemViewType(it) == 8 }) as OralCollectCell
        assertEquals("私密", row.vm.statusText.value)
        // This timestamp is cleared before each performClick in these tests, so the time of an
        // earlier click cannot block this one.
        AppApplication.lastClickTime = 0
        row.binding.moreImageView.performClick()
        await { screen.supportFragmentManager.fragments.any { it is HcpBottomSheetDialog2 } }
        // The selection callback is invoked directly instead of tapping a row in the sheet.
        screen.supportFragmentManager.fragments.filterIsInstance<HcpBottomSheetDialog2>().single().onItemSelected!!.invoke(0) // 设为公开录音
        await { server.sent("/hcp/studyCenter/oralPractice/changeIfPrivateV2").isNotEmpty() }
        // The change request carries the new value as the query parameter ifPrivate=1.
        assertEquals("1", server.sent("/hcp/studyCenter/oralPractice/changeIfPrivateV2").single().requestUrl!!.queryParameter("ifPrivate"))
        // After the server answers "true", the status text switches from 私密 to the play count
        // built from playtimes 3. The row's own model then holds ifPrivate 1.
        await { row.vm.statusText.value == "3次播放" }
        assertEquals(1, row.vm.oralPractice!!.ifPrivate)
    }
}
