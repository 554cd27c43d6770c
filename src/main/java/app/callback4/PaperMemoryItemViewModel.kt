/*
 * Turns one PaperMemoryBean into per-field BehaviorSubjects for display. Call setData first, then
 * initData. setData only stores the bean. initData pushes each field once, with empty or false
 * defaults where the bean or a field is null, and sets up the collect and share child models.
 * initData also subscribes to comment-success notifications and to collect and share changes, and
 * writes the new counts back into the bean. All these subscriptions go into the
 * CompositeDisposable passed in, and each initData call adds another set.
 */
package app.callback4

import account.AppNotificationManager
import app.collect.CollectViewModel
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.collect.CollectType
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import share2.ShareType
import share2.ShareViewModel
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import util.time.DateFormatter

class PaperMemoryItemViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    /**
     * Only stored by setData; nothing else in this class reads it.
     */
    @JvmField var showDetail = false
    /**
     * May be null; initData then falls back to defaults, and the collect and share ids become "0".
     */
    @JvmField var memoryBean: PaperMemoryBean?=null

    val isLoadingState = BehaviorSubject.createDefault(false)


    val userInfo = BehaviorSubject.createDefault(UserAvatarViewBean())


    val userInfoEx = BehaviorSubject.createDefault(UserNameViewBean())

    val isOffice = BehaviorSubject.createDefault<Boolean>(false)
    val createDate = BehaviorSubject.createDefault("")
    val isTop = BehaviorSubject.createDefault<Boolean>(false)

    val auralPart = BehaviorSubject.createDefault("")
    val readPart = BehaviorSubject.createDefault("")
    val writePart = BehaviorSubject.createDefault("")

    val auralImages = BehaviorSubject.createDefault(ArrayList<String>())
    val readImages = BehaviorSubject.createDefault(ArrayList<String>())
    val writeImages = BehaviorSubject.createDefault(ArrayList<String>())

    val extras = BehaviorSubject.createDefault("")
    val examPlace = BehaviorSubject.createDefault("")
    val examDate = BehaviorSubject.createDefault("")

    /**
     * Holds either the comment count as text or this placeholder label, which is used when the
     * count is zero or unreadable.
     */
    @JvmField val commentText = BehaviorSubject.createDefault("评论")
    var collectVM = CollectViewModel(compositeDisposable)
    val shareVM = ShareViewModel(compositeDisposable)
    /**
     * Pushes nothing to the subjects; initData must run afterwards for the fields to show.
     */
    fun setData(data: PaperMemoryBean?, showDetail: Boolean = false) {
        memoryBean = data
        this.showDetail = showDetail

    }

    fun initData() {
        // Only events whose type is paperMemory and whose id matches this memoryId as a
        // string update the label.
        val d = AppNotificationManager.commentSuccessSubject.subscribe {
            if (it.type == CommentType.paperMemory) {
                // The comparison is between strings, so memoryId 42 matches an event id of "42".
                if (memoryBean?.memoryId.toString() == it.id) {

                    // The notification carries no count: the held count goes up by one.
                    ((memoryBean?.commentCount?.toIntOrNull() ?: 0) + 1).also { memoryBean?.commentCount = it.toString() }.let {
                        // Because the value is count + 1, a held count of "0" or of "abc" (read as
                        // 0) becomes 1 and shows "1". The placeholder appears only if the held
                        // count was -1.
                        commentText.onNext(
                            if (it != 0) it.toString() else "评论"
                        )
                    }

                }
            }
        }
        compositeDisposable.add(d)
        // The avatar and name beans are built from the same userInfoCommonVO. When it is missing,
        // every argument is null.
        userInfo.onNext(
            UserAvatarViewBean(
                memoryBean?.userInfoCommonVO?.avatar,
                memoryBean?.userInfoCommonVO?.ifMember, memoryBean?.userInfoCommonVO?.userId,
                memoryBean?.userInfoCommonVO?.userRoleType
            )
        )
        userInfoEx.onNext(
            UserNameViewBean(
                memoryBean?.userInfoCommonVO?.username,
                memoryBean?.userInfoCommonVO?.ifMember, memoryBean?.userInfoCommonVO?.userGrade,
                memoryBean?.userInfoCommonVO?.userId, memoryBean?.userInfoCommonVO?.userRoleType
            )
        )
        this.isOffice.onNext(memoryBean?.office?:false)
        createDate.onNext(
            DateFormatter.formatRelative(memoryBean?.createDate, DateFormatter.ISO_FORMAT)
        )
        isTop.onNext(memoryBean?.ifTop ?: false)
        this.auralPart.onNext(memoryBean?.auralPart ?: "")
        this.readPart.onNext(memoryBean?.readPart ?: "")
        this.writePart.onNext(memoryBean?.writePart ?: "")

        auralImages.onNext(memoryBean?.auralImages ?: ArrayList())
        readImages.onNext(memoryBean?.readImages ?: ArrayList())
        writeImages.onNext(memoryBean?.writeImages ?: ArrayList())

        extras.onNext(memoryBean?.extras ?: "")
        examPlace.onNext(memoryBean?.examPlace ?: "")
        // The prefix is added even when examDate is missing, so the label always shows it.
        examDate.onNext("考试场次：" + (memoryBean?.examDate ?: ""))

        // toIntOrNull sends a null or non-numeric count to the placeholder. "0" also shows the
        // placeholder, while "5" shows "5".
        val commentCount = memoryBean?.commentCount?.toIntOrNull()
        commentText.onNext(
            if (commentCount != null && commentCount != 0) commentCount.toString() else "评论"
        )
        // examType 0 is a paper-based exam, any other value a computer-based one
        val collectType = if (memoryBean?.examType == 0) CollectType.paperMemory else CollectType.computerMemory
        collectVM.setCollect(
            collectType,
            (memoryBean?.memoryId ?: 0L).toString(),
            memoryBean?.isCollected ?: false,
            memoryBean?.collectedCount?.toInt() ?: 0
        )
        // Keeps isCollected in the bean in step with the toggle, so later reads of memoryBean see
        // the current state.
        val e = collectVM.data.subscribe {
            memoryBean?.isCollected = it.isCollect
        }
        compositeDisposable.add(e)
        // param is examDate followed by a fixed suffix. With no examDate, param is the suffix
        // alone.
        shareVM.publishShare(
            ShareType.paperMemory,
            (memoryBean?.memoryId ?: 0).toString(),
            memoryBean?.shareCount,
            title = null,
            param = (memoryBean?.examDate ?: "") + "笔试回忆",
            url = null,
            content = null
        )
        // Mirrors the latest share count into the bean, as is done for isCollected above.
        val c = shareVM.data.subscribe {
            memoryBean?.shareCount = it.count
        }
        compositeDisposable.add(c)
    }
}
