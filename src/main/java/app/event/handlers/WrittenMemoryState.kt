/*
 * Keeps a written-exam memory draft in one process-wide object: the exam type, date, session and
 * school, plus item lists for listening sections 1–4, reading passages 1–3 and writing tasks 1–2.
 * initItems builds these lists on first use and on reset. updateContent and submitRecord change
 * matching items in place and re-emit the same list so observers refresh. Items are found by
 * memory type and part type, except writing task 2, which is read at index 1. hasPendingData
 * reports whether anything was entered, and save writes the exam choice to preferences.
 */
package app.event.handlers

import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ChooseExamDateBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryPartType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryType
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import unnamed.MessageBuilder
import com.blankj.utilcode.util.SPUtils

object WrittenMemoryState {

    var examType = ExamType.pager
    var examDate: ChooseExamDateBean? = null
    var examScene = ""
    var examSchool: ExamSchoolBean? = null

    val listenItems = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<MemoryItem>())
    val readItems = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<MemoryItem>())
    val writeItems = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<MemoryItem>())
    val listens get() = listenItems
    val reads get() = readItems
    val writes get() = writeItems

    /**
     * Property initializers and init blocks run in declaration order, so the subjects already
     * exist here; their empty defaults are replaced at once.
     */
    init {
        initItems()
    }

    /**
     * Sets the text on every item in all three lists whose type and part match updateBean. Each
     * list is re-emitted even when nothing matched.
     */
    fun updateContent(updateBean: DradeZoBean, content: String) {
        val listens = listenItems.value
        listens.forEach {
            if (updateBean.writtenMemoryType == it.memoryType &&
                updateBean.writtenMemoryPartType == it.partType
            ) {
                it.content = content
            }
        }
        listenItems.onNext(listens)

        val reads = readItems.value
        reads.forEach {
            if (updateBean.writtenMemoryType == it.memoryType &&
                updateBean.writtenMemoryPartType == it.partType
            ) {
                it.content = content
            }
        }
        readItems.onNext(reads)

        val writes = writeItems.value
        writes.forEach {
            if (updateBean.writtenMemoryType == it.memoryType &&
                updateBean.writtenMemoryPartType == it.partType
            ) {
                it.content = content
            }
        }
        writeItems.onNext(writes)
    }

    /**
     * Missing values are sent as defaults: a null dataId or place id as 0, and a missing date as
     * an empty string.
     */
    fun submitRecord(submitBean: DradeZoBean) {
        val id = submitBean.dataId ?: 0
        val date = examDate?.format2String ?: ""
        val placeId = examSchool?.placeId ?: 0
        val scene = examScene
        val type = examType.value
        val partType = submitBean.writtenMemoryPartType.value
        // The result goes to EventDispatcher.handler4. The item updates below run straight after
        // subscribing and do not wait for the response.
        MessageBuilder.eduUnPack(
            RetrofitClient.api
                .addExamAnswer(
                    id,
                    mapOf(
                        "examDate" to date,
                        "examPlaceId" to placeId,
                        "examScene" to scene,
                        "examType" to type,
                        "partType" to partType,
                    )
                ),
            "RetrofitClient.api.memor\u2026edulersUnPackTransform())"
        )
            .subscribe(EventDispatcher.handler4, ExceptionConsumer())

        // Matching listening and reading items keep submitBean as their saved bean and drop any
        // pending bean.
        val listens = listenItems.value
        listens.forEach {
            if (submitBean.writtenMemoryType == it.memoryType &&
                submitBean.writtenMemoryPartType == it.partType
            ) {
                it.bean = submitBean
                it.pendingBean = null
            }
        }
        listenItems.onNext(listens)

        val reads = readItems.value
        reads.forEach {
            if (submitBean.writtenMemoryType == it.memoryType &&
                submitBean.writtenMemoryPartType == it.partType
            ) {
                it.bean = submitBean
                it.pendingBean = null
            }
        }
        readItems.onNext(reads)

        // The writing list is not scanned. Only task 2 is updated, at index 1, which relies on
        // initItems adding task1 before task2; a submitted task 1 leaves the list unchanged.
        if (submitBean.writtenMemoryType == WrittenMemoryType.written &&
            submitBean.writtenMemoryPartType == WrittenMemoryPartType.task2) {
            val writes = writeItems.value
            writes[1].bean = submitBean
            writes[1].pendingBean = null
            writeItems.onNext(writes)
        }
    }

    /**
     * Writes the exam picked so far (type, date, session) to the app's preferences as soon as it
     * is picked (SydeNoMemoryActivity).
     */
    fun save() {
        SPUtils.getInstance().put("writtenMemoryExamType", examType.value)
        SPUtils.getInstance().put("writtenMemoryExamDate", examDate?.format2String ?: "")
        SPUtils.getInstance().put("writtenMemoryExamScene", examScene)
    }

    /**
     * Returns every field to its starting value and swaps in fresh lists, so earlier content,
     * beans and remarks are gone.
     */
    fun reset() {
        examType = ExamType.pager
        examDate = null
        examScene = ""
        examSchool = null
        initItems()
    }

    /**
     * Each call creates new items and emits new lists, so references held to old items no longer
     * reach the subjects.
     */
    fun initItems() {
        val listen = arrayListOf<MemoryItem>()
        val listenType = WrittenMemoryType.listen
        listen.add(MemoryItem().apply {
            memoryType = listenType
            partType = WrittenMemoryPartType.section1
        })
        listen.add(MemoryItem().apply {
            memoryType = listenType
            partType = WrittenMemoryPartType.section2
        })
        listen.add(MemoryItem().apply {
            memoryType = listenType
            partType = WrittenMemoryPartType.section3
        })
        listen.add(MemoryItem().apply {
            memoryType = listenType
            partType = WrittenMemoryPartType.section4
        })
        listenItems.onNext(listen)
        val read = arrayListOf<MemoryItem>()
        val readType = WrittenMemoryType.read
        read.add(MemoryItem().apply {
            memoryType = readType
            partType = WrittenMemoryPartType.passage1
        })
        read.add(MemoryItem().apply {
            memoryType = readType
            partType = WrittenMemoryPartType.passage2
        })
        read.add(MemoryItem().apply {
            memoryType = readType
            partType = WrittenMemoryPartType.passage3
        })
        readItems.onNext(read)
        val write = arrayListOf<MemoryItem>()
        val writeType = WrittenMemoryType.written
        write.add(MemoryItem().apply {
            memoryType = writeType
            partType = WrittenMemoryPartType.task1
        })
        write.add(MemoryItem().apply {
            memoryType = writeType
            partType = WrittenMemoryPartType.task2
        })
        writeItems.onNext(write)
    }

    /**
     * True once a date or school is picked or an item holds a saved bean or text. Writing task 1
     * is judged by its remark, not its content, and indexes 0 and 1 assume the order initItems
     * builds. A change to only the exam type or scene does not count as pending.
     */
    fun hasPendingData(): Boolean {
        return examDate != null ||
                examSchool != null ||
                listenItems.value.any { it.bean != null || it.content != null } ||
                readItems.value.any { it.bean != null || it.content != null } ||
                writeItems.value[0].let { it.bean != null || it.remark != null } ||
                writeItems.value[1].let { it.bean != null || it.content != null }
    }

}
