/*
 * Keeps the display state of one exam-memory list row in BehaviorSubjects, all derived from a
 * PaperMemoryBean. setMemoryBean stores the bean and calls refreshState. refreshState drops the
 * previous bind subscriptions, subscribes again to the comment, zan and share streams, and pushes
 * a value into each subject. recordPaperView and shareToDradeZo read the current bean to report a
 * click or to navigate. bindDisposables is added to the constructor's CompositeDisposable, so
 * clearing it drops only the per-bind subscriptions, while disposing the parent ends all of them.
 */
package app.callback4

import account.AppNotificationManager
import account.UmengAnalytics
import account.UserSession
import app.navigation.DradeZoWriteDetailRoute
import app.zan.ZanViewModel
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartDetail
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import share2.ShareType
import share2.ShareViewModel
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import unnamed.RouteLauncher
import util.time.DateFormatter

/**
 * ViewModel for a paper memory item.
 * Manages memory state and interactions.
 */
class PaperMemoryViewModel(
    compositeDisposable: CompositeDisposable
) : DisposableViewModel(compositeDisposable) {

    // --- State Subjects ---
    val isBusy = BehaviorSubject.createDefault(false)
    /**
     * Starts as true, but refreshState sets it to true only when examType is 0, so a null bean or
     * null examType gives false.
     */
    val isPaperExam = BehaviorSubject.createDefault(true)
    val userInfoState = BehaviorSubject.createDefault(UserAvatarViewBean())
    val userDetailState = BehaviorSubject.createDefault(UserNameViewBean())
    val luckyValue = BehaviorSubject.createDefault(0)
    val isOffice = BehaviorSubject.createDefault(false)
    val isTop = BehaviorSubject.createDefault(false)
    val createDate = BehaviorSubject.createDefault("")
    val sectionList = BehaviorSubject.createDefault(arrayListOf<ExamPartDetail>())
    val passageList = BehaviorSubject.createDefault(arrayListOf<ExamPartDetail>())
    val task1PicUrl = BehaviorSubject.createDefault("")
    val task1Content = BehaviorSubject.createDefault("")
    /**
     * True when either task flag is true, as computed at the end of the task step in refreshState.
     */
    val hasContent = BehaviorSubject.createDefault(false)
    // Individual task content state
    val task1HasContent = BehaviorSubject.createDefault(false)
    val task2HasContent = BehaviorSubject.createDefault(false)
    val task2Code = BehaviorSubject.createDefault("")
    val task2Question = BehaviorSubject.createDefault("")
    val task2Content = BehaviorSubject.createDefault("")
    val examPlace = BehaviorSubject.createDefault("")
    val examDate = BehaviorSubject.createDefault("")
    /**
     * Holds the literal label when the count is missing, unparsable or zero; otherwise it holds
     * the number as text.
     */
    val commentCount = BehaviorSubject.createDefault("评论")

    // --- Child ViewModels ---
    val zanVM = ZanViewModel(compositeDisposable)
    val shareVM = ShareViewModel(compositeDisposable)
    /**
     * Holds only the subscriptions made by refreshState, so each rebind can clear them without
     * touching the child view models' disposables.
     */
    private val bindDisposables = CompositeDisposable().also { compositeDisposable.add(it) }

    // --- State ---
    @JvmField var isDataSet = false
    /**
     * Read by every action method; a null bean turns each field into its default or empty value.
     */
    @JvmField var memoryBean: PaperMemoryBean? = null

    /**
     * A null bean is accepted; refreshState then pushes defaults into every subject.
     */
    fun setMemoryBean(bean: PaperMemoryBean?, isExternalData: Boolean) {
        memoryBean = bean
        isDataSet = isExternalData
        refreshState() // a row's bean is set on bind; its texts follow it
    }

    /**
     * Reports the list-item click for this memory, unless [isDataSet] is set.
     */
    fun recordPaperView() {
        if (isDataSet) {
            return
        }
        // With no bean or no memoryId, nothing is reported and no page is opened.
        val memoryId = memoryBean?.memoryId ?: return
        // The label follows isPaperExam as set by refreshState; if refreshState has not run yet,
        // the default true picks the paper label.
        if (isPaperExam.value == true) {
            UmengAnalytics.reportClickMemoriesListItem("纸考回忆", memoryId.toString())
        } else {
            UmengAnalytics.reportClickMemoriesListItem("机考回忆", memoryId.toString())
        }
        RouteLauncher.openDetail(memoryId, false, UserSession)
    }

    /**
     * Opens the DradeZo write page filled with this memory's task 2 and exam info.
     */
    fun shareToDradeZo() {
        val bean = memoryBean
        val originBean = DradeZoBean()
        // If several task2 entries exist, the last one wins. With none, the DradeZo fields stay at
        // their defaults.
        bean?.taskList?.forEach { task2Bean ->
            if (task2Bean.partType == "task2") {
                originBean.dataId = task2Bean.experienceId
                originBean.code = task2Bean.code
                originBean.content = task2Bean.writingQuestion
            }
        }
        // These fields are copied even when the bean is null, in which case all of them are null.
        originBean.examDateFromList = bean?.examDate
        originBean.examPlaceIdFromList = bean?.examPlaceId
        originBean.examSceneFromList = bean?.examScene
        originBean.examTypeFromList = bean?.examType

        UserSession.navigate(
            DradeZoWriteDetailRoute(
                bean = originBean,
                fromPublish = false
            )
        )
    }

    /**
     * Refresh UI state from memory bean.
     */
    fun refreshState() {
        // Clearing first stops a recycled row from keeping the previous bean's subscriptions.
        // Those handlers write into whatever memoryBean currently holds, so stale ones would
        // change the wrong item's counts.
        bindDisposables.clear()
        // Observe comment success: a comment on this memory raises its count by one
        val commentDisposable = AppNotificationManager.commentSuccessSubject
            .subscribe(CallbackDispatcher(this, 1))
        bindDisposables.add(commentDisposable)

        isPaperExam.onNext(memoryBean?.examType == 0)
        isOffice.onNext(memoryBean?.office ?: false)
        isTop.onNext(memoryBean?.ifTop ?: false)

        // User info
        userInfoState.onNext(
            UserAvatarViewBean(
                memoryBean?.userInfoCommonVO?.avatar,
                memoryBean?.userInfoCommonVO?.ifMember,
                memoryBean?.userInfoCommonVO?.userId,
                memoryBean?.userInfoCommonVO?.userRoleType
            )
        )
        userDetailState.onNext(
            UserNameViewBean(
                memoryBean?.userInfoCommonVO?.username,
                memoryBean?.userInfoCommonVO?.ifMember,
                memoryBean?.userInfoCommonVO?.userGrade,
                memoryBean?.userInfoCommonVO?.userId,
                memoryBean?.userInfoCommonVO?.userRoleType
            )
        )
        luckyValue.onNext(memoryBean?.userInfoCommonVO?.userLuckyValue ?: 0)

        // Date
        createDate.onNext(DateFormatter.formatRelative(memoryBean?.createDate, DateFormatter.ISO_FORMAT))

        // Sections and passages
        sectionList.onNext(memoryBean?.sectionList ?: arrayListOf())
        passageList.onNext(memoryBean?.passageList ?: arrayListOf())

        // Tasks - track if each task has content
        var task1HasData = false
        var task2HasData = false
        // Each matching entry overwrites the subjects, so the last task1 or task2 entry in the
        // list wins.
        memoryBean?.taskList?.forEach { taskBean ->
            if (taskBean.partType == "task1") {
                task1PicUrl.onNext(taskBean.taskPicUrl ?: "")
                task1Content.onNext(taskBean.content ?: "")
                task1HasData = true
            }
            if (taskBean.partType == "task2") {
                task2Code.onNext(taskBean.code ?: "")
                task2Question.onNext(taskBean.writingQuestion ?: "")
                task2Content.onNext(taskBean.content ?: "")
                task2HasData = true
            }
        }
        // Set empty strings for tasks without data
        if (!task1HasData) {
            task1PicUrl.onNext("")
            task1Content.onNext("")
        }
        if (!task2HasData) {
            task2Code.onNext("")
            task2Question.onNext("")
            task2Content.onNext("")
        }
        // An entry that exists but has only blank fields counts as no content. For example, a
        // task1 with an empty picUrl and a content of "  " gives false.
        task1HasContent.onNext(!task1PicUrl.value.isBlank() || !task1Content.value.isBlank())
        task2HasContent.onNext(!task2Code.value.isBlank() || !task2Question.value.isBlank() || !task2Content.value.isBlank())
        hasContent.onNext(task1HasContent.value == true || task2HasContent.value == true)

        // Exam info
        examPlace.onNext(memoryBean?.examPlace ?: "")
        // A null date still yields the prefix, with nothing after it.
        examDate.onNext("考试场次：" + (memoryBean?.examDate ?: ""))
        // For example, "12" becomes "12", while "0", "abc" or null all become the label.
        commentCount.onNext(memoryBean?.commentCount?.toIntOrNull()?.takeIf { it != 0 }?.toString() ?: "评论")

        // Zan setup
        val isZan = memoryBean?.isPraised ?: false
        // A null count is replaced by "0" before parsing; any other value goes straight to toInt.
        val zanCount = (memoryBean?.praisedCount ?: "0").toInt()
        // The same examType == 0 test as isPaperExam picks the zan type, so paper memories and
        // computer-exam memories are kept apart.
        val type = if (memoryBean?.examType == 0) ZanType.writingMemory else ZanType.pcExamMemory
        zanVM.updateZanState(type, memoryBean?.memoryId?.toString().orEmpty(), isZan, zanCount, memoryBean?.userInfoCommonVO?.userId)
        val zanDisposable = zanVM.zanSubject.subscribe {
            // Writes the count back into the bean, so a later refreshState on the same bean starts
            // from the updated count.
            memoryBean?.praisedCount = "${it.count}"
        }
        bindDisposables.add(zanDisposable)

        // Share setup
        shareVM.publishShare(
            ShareType.paperMemory,
            (memoryBean?.memoryId ?: 0L).toString(),
            memoryBean?.shareCount,
            null,
            (memoryBean?.examDate ?: "") + "笔试回忆",
            null,
            null
        )

        // Like the zan handler, this stores the new share count in the current bean so it survives
        // a rebind.
        val shareDisposable = shareVM.shareBean.subscribe {
            memoryBean?.shareCount = it.count
        }
        bindDisposables.add(shareDisposable)
    }
}
