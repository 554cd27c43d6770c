/*
 * Drives the written-memory answer search, where the user builds a keyword list. Each change to
 * that list either runs the search with the keywords or, once the list is empty, clears the
 * results and reloads the hot words. Every request takes the exam date, place, scene and type from
 * the shared WrittenMemoryState and the memory and part types held here, so these must be set
 * before any call. changeMemoryType updates the types, tells the server about the switch, and
 * reloads the hot words and the answer list. Results arrive on BehaviorSubjects or through
 * ResultConsumer 21, and all requests are tied to compositeDisposable.
 */
package app.handler

import ui.base.BaseViewModel
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryPartType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.viewmodels.CheckAnswerViewState
import app.event.handlers.WrittenMemoryState
import rxutils.clearList as clearItems
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.galnovel.listeners.ResultConsumer

class WrittenMemoryCheckViewModel : BaseViewModel() {

    /** 当前界面的状态 */
    @JvmField val viewState = BehaviorSubject.createDefault(CheckAnswerViewState.normal)

    /**
     * Replaced whole by each loadMemoryAnswers reply.
     */
    @JvmField val keywordHistory = BehaviorSubject.createDefault(arrayListOf<String>())

    /** 记经列表 */
    @JvmField val dradeZoList = BehaviorSubject.createDefault(arrayListOf<DradeZoBean>())

    /** 已添加的关键词 */
    val keywords = BehaviorSubject.createDefault(arrayListOf<String>())

    @JvmField val selectedIndex = BehaviorSubject.createDefault(0)

    @JvmField var examDateText: String? = null

    /** 听读说写 */
    @JvmField var memoryType = WrittenMemoryType.listen

    /** 听，section1 ... */
    var partType = WrittenMemoryPartType.section1

    @JvmField var reviewedCount = 0

    /**
     * changeMemoryType lowers it to 5 for the read type; choosing any other type keeps the current
     * value.
     */
    @JvmField var maxKeywordCount = 10

    /**
     * index must be in range, or removeAt throws. The same list instance is changed and then
     * emitted again.
     */
    fun removeKeyword(index: Int) {
        val keywordSet = keywords.value
        keywordSet.removeAt(index)
        keywords.onNext(keywordSet)
        // If keywords remain, the search runs again. An empty list clears the results and returns
        // the view to normal before the hot words reload, so no stale answers stay on screen.
        if (keywordSet.size > 0) {
            checkAnswer()
        } else {
            dradeZoList.clearItems()
            viewState.onNext(CheckAnswerViewState.normal)
            loadMemoryAnswers()
        }
    }

    fun addKeyword(text: String) {
        // Blocks an 11th keyword with a toast and runs no search.
        if (keywords.value.size >= 10) {
            ToastUtils.showShort("最多添加10个关键词")
            return
        }
        val keywordSet = keywords.value
        // New keywords go to the front: with [a, b], adding c gives [c, a, b].
        keywordSet.add(0, text)
        keywords.onNext(keywordSet)
        checkAnswer()
    }

    /**
     * Both types are stored first because every request below reads them. The reply to the switch
     * call is ignored, and the reloads run without waiting for it.
     */
    fun changeMemoryType(writtenMemoryType: WrittenMemoryType, writtenMemoryPartType: WrittenMemoryPartType) {
        this.memoryType = writtenMemoryType
        this.partType = writtenMemoryPartType
        if (writtenMemoryType == WrittenMemoryType.read) {
            maxKeywordCount = 5
        }
        // 切换听说读写类型
        compositeDisposable.add(RetrofitClient.api.memoryCheckAnswerSwitchType(mapOf(
                "dataType" to memoryType.value,
                "examDate" to (WrittenMemoryState.examDate?.format2String
                        ?: ""),
                "examPlaceId" to (WrittenMemoryState.examSchool?.placeId
                        ?: 0),
                "examScene" to WrittenMemoryState.examScene,
                "examType" to WrittenMemoryState.examType.value,
                "partType" to partType.value,
        )).unpacks().subscribe({

        }, ExceptionConsumer()))
        // 刷新数据
        loadMemoryAnswers()
        loadExamMemories()
    }

    /** 检查记经答案 */
    fun checkAnswer() {
        // Sends the keywords with the same exam filters; ResultConsumer 21 handles the reply.
        compositeDisposable.add(RetrofitClient.api.searchDradeZoAnswers(mapOf(
                "dataType" to memoryType.value,
                "examDate" to (WrittenMemoryState.examDate?.format2String
                        ?: ""),
                "examPlaceId" to (WrittenMemoryState.examSchool?.placeId
                        ?: 0),
                "examScene" to WrittenMemoryState.examScene,
                "examType" to WrittenMemoryState.examType.value,
                "partType" to partType.value,
                "keywords" to keywords.value
        )).unpacks().subscribe(ResultConsumer(this, 21), ExceptionConsumer()))
    }

    /** 加载答案描述 */
    fun loadMemoryAnswers() {
        // Uses the same filters as the search, without the keywords.
        compositeDisposable.add(RetrofitClient.api.getHotWords(mapOf(
                "dataType" to memoryType.value,
                "examDate" to (WrittenMemoryState.examDate?.format2String ?: ""),
                "examPlaceId" to (WrittenMemoryState.examSchool?.placeId ?: 0),
                "examScene" to WrittenMemoryState.examScene,
                "examType" to WrittenMemoryState.examType.value,
                "partType" to partType.value
        )).unpacks().subscribe({
            keywordHistory.onNext(it.data ?: arrayListOf())
        }, ExceptionConsumer()))
    }

    /** 刷新记经列表 */
    fun loadExamMemories() {
        // Filters by exam and part only, not by dataType; missing data becomes an empty list.
        compositeDisposable.add(RetrofitClient.api.getAnswerList(mapOf(
                "examDate" to (WrittenMemoryState.examDate?.format2String ?: ""),
                "examPlaceId" to (WrittenMemoryState.examSchool?.placeId ?: 0),
                "examScene" to WrittenMemoryState.examScene,
                "examType" to WrittenMemoryState.examType.value,
                "partType" to partType.value
        )).unpacks().map { it.data ?: arrayListOf() }.subscribe({ dradeZoArray: ArrayList<DradeZoBean> ->
            dradeZoList.apply {
                reviewedCount = (value ?: arrayListOf()).size
                onNext(dradeZoArray)
            }
        }, ExceptionConsumer()))
    }

}
