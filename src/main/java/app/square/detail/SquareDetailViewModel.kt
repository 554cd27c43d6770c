/*
 * Turns one SquarePageBean into a set of BehaviorSubjects that the detail screen can observe, and
 * hands the collect, share and like state to three child view models. The caller sets pageBean
 * first and then calls bindData, which pushes every value once. The children's data streams write
 * updated counts back into the same bean, so the bean and the children stay in step. Every
 * subscription goes into the CompositeDisposable passed in, and a repeat bindData removes the ones
 * made by the previous call.
 */
package app.square.detail

import com.pelneto.yasibro.modules.component.collect.CollectType
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean
import account.AppNotificationManager
import app.collect.CollectViewModel
import app.zan.ZanViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import share2.ShareType
import share2.ShareViewModel
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import util.time.DateFormatter

class SquareDetailViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable)
{
    /**
     * Read only by bindData; every access is null-safe, so a null bean binds empty text, false
     * flags and an id of "0".
     */
    @JvmField var pageBean: SquarePageBean? = null

    /**
     * Starts as false; bindData only ever sets it back to false, when a comment-success event
     * arrives.
     */
    val loading = BehaviorSubject.createDefault<Boolean>(false)
    val userInfo = BehaviorSubject.createDefault(UserAvatarViewBean())
    val userDetail = BehaviorSubject.createDefault(UserNameViewBean())
    val approved = BehaviorSubject.createDefault<Boolean>(false)
    val showDate = BehaviorSubject.createDefault<String>("")
    val title = BehaviorSubject.createDefault<String>("")
    val coverUrl = BehaviorSubject.createDefault<String>("")
    val introduction = BehaviorSubject.createDefault<String>("")
    val hasComment = BehaviorSubject.createDefault<Boolean>(false)
    val commentUser = BehaviorSubject.createDefault(UserAvatarViewBean())
    val commentUserName = BehaviorSubject.createDefault<String>("")
    val commentDate = BehaviorSubject.createDefault<String>("")
    val commentContent = BehaviorSubject.createDefault<String>("")
    val infoType = BehaviorSubject.createDefault<String>("")
    val shareLabel = BehaviorSubject.createDefault<String>("分享")
    @JvmField val commentLabel = BehaviorSubject.createDefault<String>("评论")

    /**
     * The children share this model's CompositeDisposable, so disposing it also ends their
     * subscriptions.
     */
    val collectVM = CollectViewModel(compositeDisposable)
    val shareVM = ShareViewModel(compositeDisposable)
    val hotCommentZanVM = ZanViewModel(compositeDisposable)

    val shareVisible = BehaviorSubject.createDefault<Boolean>(true)
    val commentEnabled = BehaviorSubject.createDefault<Boolean>(true)

    /**
     * Holds only the subscriptions made by bindData, so a later call can drop exactly those and
     * leave the rest of the shared CompositeDisposable alone.
     */
    private val bindSubscriptions = mutableListOf<io.reactivex.rxjava3.disposables.Disposable>()

    fun bindData()
    {
        // CompositeDisposable.remove also disposes each item; without this, every rebind would
        // stack another set of write-back subscribers.
        bindSubscriptions.forEach { compositeDisposable.remove(it) }
        bindSubscriptions.clear()
        AppNotificationManager.commentSuccessSubject.subscribe {
            loading.onNext(false)
        }.addTo(compositeDisposable).also { bindSubscriptions.add(it) }

        userInfo.onNext(UserAvatarViewBean(pageBean?.userInfoCommonVO?.avatar,
                                           pageBean?.userInfoCommonVO?.ifMember,
                                           pageBean?.userInfoCommonVO?.userId,
                                           pageBean?.userInfoCommonVO?.userRoleType
                                          ))
        userDetail.onNext(UserNameViewBean(pageBean?.userInfoCommonVO?.username,
                                           pageBean?.userInfoCommonVO?.ifMember,
                                           pageBean?.userInfoCommonVO?.userGrade,
                                           pageBean?.userInfoCommonVO?.userId,
                                           pageBean?.userInfoCommonVO?.userRoleType
                                          ))
        approved.onNext(pageBean?.userInfoCommonVO?.ifApprove ?: false)
        // The show date is parsed with the ISO pattern and turned into relative text.
        showDate.onNext(DateFormatter.formatRelative(pageBean?.informationDetailVO?.showDate, DateFormatter.ISO_FORMAT))
        title.onNext(pageBean?.informationDetailVO?.title ?: "")
        coverUrl.onNext(pageBean?.informationDetailVO?.titleMediaUrlFirst ?: "")
        introduction.onNext(pageBean?.informationDetailVO?.introduction ?: "")
        // With no comment, only hasComment changes, and the comment subjects keep whatever a
        // previous bind left in them.
        if (pageBean?.commentSimpleInfoVO == null)
        {
            hasComment.onNext(false)
        }
        else
        {
            hasComment.onNext(true)
            pageBean?.commentSimpleInfoVO?.let { commentInfo ->
                commentUser.onNext(UserAvatarViewBean(url = commentInfo.fromUserHead, isVip = commentInfo.vipFlag))
                commentUserName.onNext(commentInfo.fromUserName ?: "")
                commentDate.onNext(DateFormatter.formatRelative(commentInfo.createDate, DateFormatter.ISO_FORMAT))
                commentContent.onNext(commentInfo.content ?: "")
            }
        }

        infoType.onNext(pageBean?.informationDetailVO?.infoTypeStr ?: "")
        // A count of 12 gives the label "12"; a count of 0 or null keeps the default label.
        commentLabel.onNext(if (pageBean?.informationDetailVO?.commentCount == null || pageBean?.informationDetailVO?.commentCount == 0) "评论" else pageBean?.informationDetailVO?.commentCount.toString())

        // The integer flag maps to a Boolean, where 1 is true and any other value, null included,
        // is false; a missing infoId becomes "0".
        collectVM.setCollect(CollectType.tweet,
                             (pageBean?.informationDetailVO?.infoId ?: 0L).toString(),
                             pageBean?.informationDetailVO?.isCollected == 1,
                             pageBean?.informationDetailVO?.collectCount ?: 0)
        // Copies the latest count and flag back into the bean, turning the Boolean into 1 or 0
        // again.
        collectVM.data.subscribe {
            pageBean?.informationDetailVO?.let { info ->
                info.collectCount = it.count
                info.isCollected = if (it.isCollect) 1 else 0
            }
        }.addTo(compositeDisposable).also { bindSubscriptions.add(it) }
        shareVM.publishShare(ShareType.tweet,
                             (pageBean?.informationDetailVO?.infoId ?: 0L).toString(),
                             pageBean?.informationDetailVO?.shareCount,
                             null, pageBean?.informationDetailVO?.title,
                             pageBean?.informationDetailVO?.introduction,
                             pageBean?.informationDetailVO?.titleMediaUrlFirst)
        // Only shareCount is written back, because the share stream yields just a count.
        shareVM.data.subscribe {
            pageBean?.informationDetailVO?.shareCount = it.count
        }.addTo(compositeDisposable).also { bindSubscriptions.add(it) }

        // Runs even when there is no comment, in which case every argument is null.
        hotCommentZanVM.updateZanState(ZanType.newsComment,
                                       pageBean?.commentSimpleInfoVO?.userCommentId,
                                       pageBean?.commentSimpleInfoVO?.userIsLike,
                                       pageBean?.commentSimpleInfoVO?.like,
                                       pageBean?.commentSimpleInfoVO?.fromUserId)
        hotCommentZanVM.data.subscribe {
            pageBean?.commentSimpleInfoVO?.like = it.count
        }.addTo(compositeDisposable).also { bindSubscriptions.add(it) }

        // Visible for any redirectType other than 3, including null.
        shareVisible.onNext(pageBean?.informationDetailVO?.redirectType != 3)
        // Enabled only when ifComment is exactly 0, so a null ifComment disables commenting.
        commentEnabled.onNext(pageBean?.informationDetailVO?.ifComment == 0)
    }
}
