/*
 * Walks the report-a-user screen from its route to a sent report. Submit checks type, then
 * description, then proof picture, in that order, and toasts the first one missing. Only once all
 * three are present does it upload the picture, send the report and finish.
 */
package com.pelneto.yasibro.jobs.circle

import app.navigation.ReportUserRoute
import com.pelneto.yasibro.modules.component.report.controllers.ReportUserActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import report2.ReportUserType

class ReportJobTest : CircleJobTest() {

    @Test
    fun reportAUserNeedsTypeDescriptionAndProofThenSendsThem() {
        logIn()
        server.reply("/hcp/base/base/dict/reportReason", """[{"key":"1","value":"Spam"},{"key":"2","value":"Abuse"}]""")
        server.reply("/hcp/user/file/batchUploadV2/65", """["https://img/proof.png"]""")
        server.reply("/hcp/user/commentReport/addUserReportV2", "true")
        // The route starts the report screen. Its intent, carrying user u77, is opened below.
        ReportUserRoute("u77", ReportUserType.userMain).invoke()
        val screen = open(ReportUserActivity::class.java, nextStarted())
        val types = screen.binding.typeRecyclerView
        await { types.adapter?.itemCount == 2 }

        click(screen.binding.submitTextView)
        assertEquals("请选择举报类型", lastToast())
        // Measuring and laying out the list gives it bound holders, so position 1 can be found and
        // tapped.
        types.measure(0, 0); types.layout(0, 0, 1080, 400)
        // Row 1 is the second reason, whose key is "2", yet the sent body carries "type":1.
        click(types.findViewHolderForAdapterPosition(1)!!.itemView)
        click(screen.binding.submitTextView)
        assertEquals("请输入举报问题描述", lastToast())
        screen.binding.editText.setText("Posts ads in comments")
        // The counter shows the description's length over the limit. "Posts ads in comments" is 21
        // characters, hence 21/100.
        assertEquals("21/100", screen.binding.textCountTextView.text.toString())
        click(screen.binding.submitTextView)
        assertEquals("请输入证明图片", lastToast())
        // A missing proof stops the submit before any upload is made.
        assertTrue(server.sent("/hcp/user/file/batchUploadV2/65").isEmpty())

        val proof = File.createTempFile("proof", ".png").apply { writeText("png") }
        screen.viewModel.selectedPaths.onNext(arrayListOf(proof.path)) // what the picture picker hands back
        // One picked path adds one picture beside the add button, making two children in all.
        assertEquals("the picture and the add button", 2, screen.binding.picFlexboxLayout.childCount)
        click(screen.binding.submitTextView)
        await { screen.isFinishing }
        val body = server.sent("/hcp/user/commentReport/addUserReportV2").single().body.readUtf8()
        for (part in listOf("\"userId\":\"u77\"", "\"type\":1", "\"content\":\"Posts ads in comments\"", "\"pics\":[\"https://img/proof.png\"]")) {
            assertTrue(body, body.contains(part))
        }
    }
}
