package com.pelneto.yasibro.jobs.circle

import app.event.handlers.WrittenMemoryState
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ChooseExamDateBean
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryActivity
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryContentActivity
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryPreviewActivity
import com.pelneto.yasibro.modules.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PublishWrittenMemoryJobTest : CircleJobTest() {

    @After
    fun clearDraft() = WrittenMemoryState.reset()

    @Test
    fun theExamInfoStepOpensTheContentWithEachPartsPeopleCount() {
        logIn()
        WrittenMemoryState.examDate = ChooseExamDateBean(format2String = "2026-12-12")
        WrittenMemoryState.examSchool = ExamSchoolBean(placeId = 12, placeName = "BFSU")
        val part = WrittenMemoryState.listens.value!![0].partType!!.value
        server.reply("/hcp/base/examMemory/memoryCheck", """{"isCrowded":false}""")
        server.reply("/hcp/base/base/checkAnswer/getPeopleNums", """[{"id":3,"partType":"$part","peopleNums":5}]""")

        click(open(SydeNoMemoryActivity::class.java).binding.nextTextView)
        await { nextStarted()?.component?.className == SydeNoMemoryContentActivity::class.java.name }
        assertEquals(5, WrittenMemoryState.listens.value!![0].pendingBean?.peopleNums)
        val body = server.sent("/hcp/base/base/checkAnswer/getPeopleNums").single().body.readUtf8()
        assertTrue(body, body.contains("\"examPlaceId\":12"))
    }

    @Test
    fun publishAWrittenMemorySendsItAndReturnsToMain() {
        logIn()
        WrittenMemoryState.examDate = ChooseExamDateBean(format2String = "2026-12-12")
        WrittenMemoryState.examSchool = ExamSchoolBean(placeId = 12, placeName = "BFSU")
        WrittenMemoryState.listens.value!![0].content = "Hotel booking"
        WrittenMemoryState.writes.value!![1].content = "Remote work essay"
        server.reply("/hcp/base/examMemory/saveExamMemoryV2", "true")

        val screen = open(SydeNoMemoryPreviewActivity::class.java)
        click(screen.binding.commitTextView)
        await { nextStarted()?.component?.className == MainActivity::class.java.name }

        val body = server.sent("/hcp/base/examMemory/saveExamMemoryV2").single().body.readUtf8()
        for (part in listOf("\"examDate\":\"2026-12-12\"", "\"examPlace\":\"BFSU\"", "\"examPlaceId\":12",
                "\"section1\":\"Hotel booking\"", "\"task2\":\"Remote work essay\"")) {
            assertTrue(body, body.contains(part))
        }
        assertNull("the draft is cleared once published", WrittenMemoryState.listens.value!![0].content)
        assertNull(WrittenMemoryState.examDate)
    }

    @Test
    fun aFailedPublishKeepsTheDraftAndShowsTheMessage() {
        logIn()
        WrittenMemoryState.listens.value!![0].content = "Hotel booking"
        server.replyError("/hcp/base/examMemory/saveExamMemoryV2", 1, "请稍后再试")
        val screen = open(SydeNoMemoryPreviewActivity::class.java)
        click(screen.binding.commitTextView)
        await { lastToast() == "请稍后再试" }
        assertEquals("Hotel booking", WrittenMemoryState.listens.value!![0].content)
        assertNull(nextStarted())
    }
}
