/*
 * Drives the practice note screen through a mock server, opening it with a serializable parameter
 * for writing question w7. Each test replies to getLastNote first, because that reply decides the
 * route: no earlier note leads to the save endpoint, while an earlier note with a notebookId leads
 * to update. The complete view serves as both lock and unlock, and a disabled editor is the sign
 * that a save or update reply has come back. Pictures come in through the image result listener
 * and are uploaded before the update is sent.
 */
package com.pelneto.yasibro.jobs.practice1

import android.content.Intent
import app.practice.note.PracticeNoteImageResultListener
import com.luck.picture.lib.entity.LocalMedia
import com.pelneto.yasibro.modules.practice.note.controllers.PracticeNoteActivity
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteModule
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class NoteJobTest : PracticeJobs() {

    /**
     * The three endpoints these tests reply to; the server records each request, so a test can
     * assert on which of save or update was called.
     */
    private val lastPath = "/hcp/studyCenter/notebook/getLastNote"
    private val savePath = "/hcp/studyCenter/notebook/save"
    private val updatePath = "/hcp/studyCenter/notebook/update"

    private fun openNote(): PracticeNoteActivity {
        // PracticeNoteNavigator: "/app/PracticeNoteActivity" with the serializable "parameter"
        val parameter = PracticeNoteParameter("w7", "Some people think...", PracticeNoteModule.write, "大作文-Education")
        // The activity reads the question, module and source back from this single "parameter"
        // extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), PracticeNoteActivity::class.java).putExtra("parameter", parameter)
        return open(PracticeNoteActivity::class.java, intent)
    }

    /** A first note on a writing question: write it, save it, the editor locks. */
    @Test
    fun writeAndSaveANewNote() {
        logInUser()
        // A "null" body means there is no earlier note, so the editor starts empty and unlocked,
        // and completing it goes to save.
        server.reply(lastPath, "null")
        server.reply(savePath, "{}")
        val screen = openNote()
        assertEquals("Some people think...", screen.binding.detailTextView.text.toString())
        assertEquals("大作文-Education", screen.binding.sourceTextView.text.toString())
        // the answer (no note yet) reaches the screen before the user writes: a late one would unlock the saved note
        val asked = System.currentTimeMillis()
        // A plain time wait: with no earlier note, no view changes when the reply lands, so there
        // is nothing to await on.
        await { System.currentTimeMillis() - asked > 1000 }
        val ask = server.sent(lastPath).single().body.readUtf8()
        // The write module goes out as noteModule 1, beside the question's content id.
        assertTrue(ask, ask.contains("\"noteContentId\":\"w7\"") && ask.contains("\"noteModule\":1"))

        screen.binding.editText.setText("Intro: agree. Body 1: ...")
        tap(screen.binding.completeTextView)
        // The editor locking is the only visible result of the save reply arriving.
        await { !screen.binding.editText.isEnabled }
        val body = server.sent(savePath).single().body.readUtf8()
        assertTrue(body, body.contains("\"noteContent\":\"Intro: agree. Body 1: ...\"")
                && body.contains("\"noteModule\":1") && body.contains("\"noteContentQuestion\":\"Some people think...\""))
    }

    /** A note saved before is shown locked with its time; unlocked, an emptied note is refused and an edit is updated under its id. */
    @Test
    fun emptyNoteIsRefusedAndAnEarlierNoteIsUpdated() {
        logInUser()
        // An earlier note carries notebookId 55. The expected clock time below is this +0800
        // instant read in UTC.
        server.reply(lastPath, """{"notebookId":55,"noteContent":"Old outline","updateDate":"2026-12-01T20:10:00.000+0800"}""")
        server.reply(updatePath, "{}")
        val screen = openNote()
        await { screen.binding.editText.text.toString() == "Old outline" }
        assertFalse(screen.binding.editText.isEnabled)
        assertEquals("编辑", screen.binding.completeTextView.text.toString())
        assertEquals("保存于 2026-12-01 12:10", screen.binding.sourceTextView.text.toString())

        // On a locked note, the first tap of the complete view unlocks the editor and sends
        // nothing.
        tap(screen.binding.completeTextView)
        assertTrue(screen.binding.editText.isEnabled)
        screen.binding.editText.setText("")
        // An empty text is refused locally with a toast, and the editor stays unlocked.
        tap(screen.binding.completeTextView)
        assertEquals("请输入内容", lastToast())
        assertTrue(screen.binding.editText.isEnabled)

        screen.binding.editText.setText("Better outline")
        tap(screen.binding.completeTextView)
        await { !screen.binding.editText.isEnabled }
        // Because the earlier note has an id, completion goes to update with notebookId 55, never
        // to save.
        assertTrue(server.sent(savePath).isEmpty())
        val body = server.sent(updatePath).single().body.readUtf8()
        assertTrue(body, body.contains("\"notebookId\":55") && body.contains("\"noteContent\":\"Better outline\""))
        assertFalse(screen.binding.editText.isEnabled)
    }

    /** A picture added to an earlier note, picked in two rounds, is uploaded once and the earlier note updated with its address at both places. */
    @Test
    fun aPictureAddedToAnEarlierNoteUpdatesIt() {
        logInUser()
        server.reply(lastPath, """{"notebookId":55,"noteContent":"Old outline"}""")
        // The upload endpoint answers with a list holding one address.
        server.reply("/hcp/user/file/batchUploadV2/19", """["http://img/p.png"]""")
        server.reply(updatePath, "{}")
        val screen = openNote()
        await { screen.binding.editText.text.toString() == "Old outline" }
        tap(screen.binding.completeTextView)
        // A real three-byte temp file, so the upload has something to read. It is deleted when the
        // JVM exits.
        val picked = java.io.File.createTempFile("note", ".png").apply { deleteOnExit(); writeBytes(byteArrayOf(1, 2, 3)) }
        // Two rounds of one picture each; the expected images field below lists the returned
        // address twice, comma-joined, one entry per picked picture.
        repeat(2) { PracticeNoteImageResultListener(screen).onResult(arrayListOf(LocalMedia().apply { realPath = picked.path })) }
        tap(screen.binding.completeTextView)
        await { !screen.binding.editText.isEnabled }
        assertTrue(server.sent(savePath).isEmpty())
        val body = server.sent(updatePath).single().body.readUtf8()
        assertTrue(body, body.contains("\"notebookId\":55") && body.contains("\"images\":\"http://img/p.png,http://img/p.png\""))
    }
}
