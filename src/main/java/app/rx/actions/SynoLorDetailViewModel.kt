/*
 * Turns one SynoLorBean into observable texts, avatar, name, images and counts for a detail view,
 * and keeps comment, like and share counts in step with it. setData assigns topic and then runs
 * refresh, which reads every field from topic. Like, share and comment events write their counts
 * back into that same object, so a later refresh shows the updated numbers.
 */
package app.rx.actions

import account.AppNotificationManager
import app.zan.ZanViewModel
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.exam_circle.special_topic.models.SynoLorBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import share2.ShareType
import share2.ShareViewModel
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import util.time.DateFormatter

class SynoLorDetailViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    val headerState = BehaviorSubject.createDefault(UserAvatarViewBean())
    val userState = BehaviorSubject.createDefault(UserNameViewBean())
    val luckText = BehaviorSubject.createDefault("")
    val dateText = BehaviorSubject.createDefault("")
    val contentText = BehaviorSubject.createDefault("")
    val imageUrls = BehaviorSubject.createDefault(arrayListOf<String>())
    val columnNameText = BehaviorSubject.createDefault("")
    @JvmField val commentCountText = BehaviorSubject.createDefault("评论")
    var isPreview = false
    var zanViewModel = ZanViewModel(compositeDisposable)
    val shareViewModel = ShareViewModel(compositeDisposable)
    val isMember = BehaviorSubject.createDefault(false)
    private var commentDisposable: Disposable? = null
    var topic: SynoLorBean? = null
    set(value) {
        field = value
    }

    fun refresh() {
        // Removing from the CompositeDisposable also disposes it, so a rebound row keeps a single
        // comment listener instead of one per refresh.
        commentDisposable?.let { compositeDisposable.remove(it) }
        compositeDisposable.add(
                AppNotificationManager.commentSuccessSubject
                        .subscribe {
                            if (it.type == CommentType.synoLor) {
                                // A synoLor comment raises the stored count by one, e.g. 3 becomes
                                // 4 and the label shows "4"; a null count is stored as 0 and the
                                // label stays "评论".
                                topic?.commentNumber = topic?.commentNumber?.plus(1) ?: 0
                                commentCountText.onNext(if (topic?.commentNumber ?: 0 > 0) (topic?.commentNumber
                                        ?: 0).toString() else "评论")
                            }
                        }
                        .also { commentDisposable = it }
        )

        val avatar = topic?.userInfoCommonVO?.avatar
        val ifMember = topic?.userInfoCommonVO?.ifMember
        val userId = topic?.userInfoCommonVO?.userId
        val userRoleType = topic?.userInfoCommonVO?.userRoleType
        headerState.onNext(UserAvatarViewBean(avatar, ifMember, userId, userRoleType))
        // True only when userRoleType equals 2; a missing user gives false.
        isMember.onNext(topic?.userInfoCommonVO?.userRoleType == 2)

        val username = topic?.userInfoCommonVO?.username
        val ifMember2 = topic?.userInfoCommonVO?.ifMember
        val userGrade = topic?.userInfoCommonVO?.userGrade
        val userId1 = topic?.userInfoCommonVO?.userId
        val userRoleType1 = topic?.userInfoCommonVO?.userRoleType
        userState.onNext(UserNameViewBean(username, ifMember2, userGrade, userId1, userRoleType1))


        luckText.onNext("幸运草：" + (topic?.userInfoCommonVO?.userLuckyValue ?: 0))
        dateText.onNext(DateFormatter.formatRelative(topic?.createDate, DateFormatter.ISO_FORMAT))


        contentText.onNext(topic?.content ?: "")
        imageUrls.onNext(topic?.imageUrlList ?: arrayListOf())
        columnNameText.onNext(topic?.columnName ?: "")
        // A count of 0 or a missing topic shows the plain label; any other count shows as digits,
        // e.g. 12 becomes "12".
        commentCountText.onNext(if ((topic?.commentNumber ?: 0) != 0) (topic?.commentNumber ?: 0).toString() else "评论")


        // The like state is keyed by the topic id as a string, "0" when the topic or id is null,
        // with the praise flag and count defaulting to false and 0.
        zanViewModel.updateZanState(
                ZanType.speacialTopic,
                (topic?.id ?: 0L).toString(),
                topic?.ifHasPraise ?: false,
                topic?.praiseNumber ?: 0,
                topic?.userInfoCommonVO?.userId
        )

        // Copies each new like count into topic so the next refresh seeds the like state with it.
        compositeDisposable.add(zanViewModel.data.subscribe {
            topic?.praiseNumber = it.count
        })


        // The cover image is the first image URL, or an empty string when the list is empty or
        // null.
        val coverImage = when ((topic?.imageUrlList ?: arrayListOf()).size) {
            0 -> ""
            else -> topic?.imageUrlList?.get(0) ?: ""
        }
        shareViewModel.publishShare(ShareType.synoLor, (topic?.id
                ?: 0L).toString(), topic?.shareNumber, null, topic?.content, null, coverImage)

        compositeDisposable.add(shareViewModel.data.subscribe {
            topic?.shareNumber = it.count
        })
    }

    fun setData(topic: SynoLorBean?, isPreview: Boolean) {
        this.topic = topic
        this.isPreview = isPreview
        // A row's topic is set on bind; its texts follow it.
        refresh()
    }
}
