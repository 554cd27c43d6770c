/*
 * Tests the word book. openWordBook logs in, replies to the sync request with three words, and
 * waits until the new-word tab lists them. Two tests then move apple to the mastered list. Each
 * checks through synced that the batch body adds only apple with status 0, then waits for a second
 * sync request, the reload after the change.
 */
package com.pelneto.yasibro.jobs.practice2

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.practice.word.controllers.WordMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import practice.word.list.WordDialogFragment
import word.WordMainItemView

class WordJobTest : Practice2Test() {

    /**
     * apple and ant have status 1 (new word) and bee has status 0 (mastered). Only apple carries
     * explains, which the word card shows.
     */
    private val words = """{"list":[
        {"word":"apple","status":1,"wordsInfoVO":{"word":"apple","explains":["n. 苹果"]}},
        {"word":"ant","status":1},{"word":"bee","status":0}],"total":3}"""

    private fun openWordBook(): WordMainActivity {
        logIn()
        server.reply("/hcp/studyCenter/words/newSyncServer", words)
        val screen = open(WordMainActivity::class.java)
        // Three rows, not two: the letter header "A" precedes apple and ant.
        await { rows(newWords(screen)).size == 3 }
        return screen
    }

    /** The words a batch sync adds, with the status each gets (0 mastered, 1 new word). */
    private fun synced(body: String): List<Pair<String, Int>> {
        val sent = JsonParser.parseString(body).asJsonObject
        val words = sent.getAsJsonArray("wordsSyncDTOList").map { it.asJsonObject }
        // questionNumber must equal the number of entries sent, for example 1 when only apple is
        // moved.
        assertEquals(words.size, sent.get("questionNumber").asInt)
        // Every entry must carry operation 1.
        assertTrue(words.all { it.get("operation").asInt == 1 })
        return words.map { it.get("word").asString to it.get("status").asInt }
    }

    /**
     * This is null while the tab's view is not created, and rows then returns an empty list, so
     * await keeps polling.
     */
    private fun newWords(screen: WordMainActivity) = screen.unControlTab.view?.findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun theWordBookSplitsNewAndMasteredWordsUnderLetterHeaders() {
        val screen = openWordBook()
        // new words (status 1) under their letter; the mastered one (status 0) on the other tab
        assertEquals(listOf("A", "apple", "ant"), rows(newWords(screen)).map { texts(it).first() })
        // the rows are laid out on the screen, the letter bar over the list
        await { newWords(screen)!!.childCount > 0 }
        // bee, with status 0, is held only in the mastered-list cache.
        assertEquals(listOf("bee"), screen.viewModel.controlListCache.map { it.word })
        val sync = server.sent("/hcp/studyCenter/words/newSyncServer").first().requestUrl!!
        // The first sync sends timeStamps "0".
        assertEquals("0", sync.queryParameter("timeStamps"))
        // each tab shows its title and the count of its words
        await { texts(screen.binding.tabLayout).containsAll(listOf("2", "1")) }
        // Empty texts are dropped. Each tab then reads as its count followed by its title: two new
        // words, then one mastered word.
        assertEquals(listOf("2", "生词", "1", "已掌握"), texts(screen.binding.tabLayout).filter { it.isNotEmpty() })
    }

    @Test
    fun markChosenNewWordsAsMastered() {
        val screen = openWordBook()
        server.reply("/hcp/studyCenter/words/batchSync", "null")
        // The edit button puts the list into choosing mode, so tapping a row selects it instead of
        // opening its card.
        click(screen.binding.editTextView)
        // Index 1, because index 0 is the "A" header.
        val apple = rows(newWords(screen))[1] as WordMainItemView
        click(apple.binding.root)
        click(screen.binding.changeStatusTextView)
        await { server.sent("/hcp/studyCenter/words/batchSync").isNotEmpty() }

        val body = server.sent("/hcp/studyCenter/words/batchSync").single().body.readUtf8()
        assertEquals(listOf("apple" to 0), synced(body))
        // the lists reload after the change
        await { server.sent("/hcp/studyCenter/words/newSyncServer").size == 2 }
        assertEquals("已标记为已掌握", lastToast())
        // After the change the book leaves edit mode.
        assertEquals(false, screen.viewModel.isEditState.value)
    }

    @Test
    fun openAWordAndMoveItBetweenTheLists() {
        val screen = openWordBook()
        server.reply("/hcp/studyCenter/words/batchSync", "null")
        // Outside edit mode the same tap opens the word's card.
        click((rows(newWords(screen))[1] as WordMainItemView).binding.root)
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<WordDialogFragment>().single()
        assertEquals("apple", dialog.binding.wordTextView.text.toString())
        assertTrue(dialog.binding.explainsTextView.text.toString(), dialog.binding.explainsTextView.text.contains("苹果"))
        // For a new word the card's button offers to remove it from the new words. Tapping it
        // sends the same batch change as the list.
        assertEquals("移出新词", dialog.binding.changeTextView.text.toString())

        click(dialog.binding.changeTextView)
        await { server.sent("/hcp/studyCenter/words/batchSync").isNotEmpty() }
        val body = server.sent("/hcp/studyCenter/words/batchSync").single().body.readUtf8()
        assertEquals(listOf("apple" to 0), synced(body))
        // the word book's lists reload behind the card
        await { server.sent("/hcp/studyCenter/words/newSyncServer").size == 2 }
        assertEquals("已标记为已掌握", lastToast())
    }
}
