/*
 * Turns one answerBean into display values: author avatar and name, lucky value, relative date,
 * text, images, comment count, like and share state, and top or high-quality flags. bindData must
 * run after answerBean is set. Besides pushing values, it subscribes to comment notifications and
 * to like and share updates, writing the new counts back into answerBean so the bean stays
 * current. Every call to bindData adds fresh subscriptions to the shared composite disposable.
 */
package app.subscribers

import account.AppNotificationManager
import app.zan.ZanViewModel
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionAnswerBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import share2.ShareType
import share2.ShareViewModel
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import util.time.DateFormatter

class ZalbeLioDetailViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    @JvmField var answerBean: FishQuestionAnswerBean? = null

    val userInfo = BehaviorSubject.createDefault(UserAvatarViewBean())

    val userDetail = BehaviorSubject.createDefault(UserNameViewBean())

    val luckyGrass = BehaviorSubject.createDefault("")

    val createDate = BehaviorSubject.createDefault("")

    val content = BehaviorSubject.createDefault("")

    val imageUrls = BehaviorSubject.createDefault(ArrayList<String>())

    /**
     * Starts as the placeholder label, which is shown instead of a number when there are no
     * comments.
     */
    val commentCount = BehaviorSubject.createDefault("评论")

    /**
     * Shares this model's composite disposable, so its subscriptions end with this model's.
     */
    var zanViewModel = ZanViewModel(compositeDisposable)

    val isTop = BehaviorSubject.createDefault(false)

    val isHighQuality = BehaviorSubject.createDefault(false)

    val shareViewModel = ShareViewModel(compositeDisposable)

    @JvmField var isLoading = false

    fun bindData() {
        // A successful comment on this answer raises its count by one (the notification carries the
        // comment type and subject id only). All subscriptions here go into the shared composite
        // disposable.
        AppNotificationManager.commentSuccessSubject.subscribe {
            if (it.type == CommentType.zalbeLio && it.id == answerBean?.id?.toString()) {
                // A null count counts as 0, so the first comment shows "1".
                answerBean?.commentNumber = (answerBean?.commentNumber ?: 0) + 1
                commentCount.onNext(answerBean?.commentNumber.toString())
            }
        }.also {
            compositeDisposable.add(it)
        }

        userInfo.onNext(
            UserAvatarViewBean(
                answerBean?.userInfoCommonVO?.avatar,
                answerBean?.userInfoCommonVO?.ifMember,
                answerBean?.userInfoCommonVO?.userId,
                answerBean?.userInfoCommonVO?.userRoleType
            )
        )

        userDetail.onNext(
            UserNameViewBean(
                answerBean?.userInfoCommonVO?.username,
                answerBean?.userInfoCommonVO?.ifMember,
                answerBean?.userInfoCommonVO?.userGrade,
                answerBean?.userInfoCommonVO?.userId,
                answerBean?.userInfoCommonVO?.userRoleType
            )
        )

        // A missing bean or lucky value still shows the label, followed by 0.
        luckyGrass.onNext("幸运草：" + (answerBean?.userInfoCommonVO?.userLuckyValue ?: 0))

        createDate.onNext(DateFormatter.formatRelative(answerBean?.createDate, DateFormatter.ISO_FORMAT))

        content.onNext(answerBean?.content ?: "")

        imageUrls.onNext((answerBean?.imageUrlList ?: ArrayList()) as ArrayList<String>)

        // A count of 5 shows "5". Zero or null falls back to the placeholder label.
        commentCount.onNext(
            answerBean?.commentNumber?.takeIf { it != 0 }?.toString() ?: "评论"
        )

        // A null id is sent as "0", and a missing praise state as not praised with 0 likes.
        zanViewModel.updateZanState(
            ZanType.qaAnswer,
            answerBean?.id?.toString() ?: "0",
            answerBean?.ifHasPraise ?: false,
            answerBean?.praiseNumber ?: 0,
            answerBean?.userId
        )

        // Keeps the bean's like count in step with the like control, so a later bindData starts
        // from the updated number.
        zanViewModel.zanSubject.subscribe {
            answerBean?.praiseNumber = it.count
        }.also {
            compositeDisposable.add(it)
        }

        // Uses the first image as the share picture, or an empty string when the list is null or
        // empty.
        val imageUrl = answerBean?.imageUrlList?.takeIf { it.size > 0 }?.get(0) ?: ""
        shareViewModel.publishShare(
            ShareType.zalbeLio,
            answerBean?.id?.toString() ?: "0",
            answerBean?.shareNumber,
            null,
            answerBean?.content,
            null,
            imageUrl
        )

        // Copies share count changes back into the bean, as is done for likes.
        shareViewModel.shareBean.subscribe {
            answerBean?.shareNumber = it.count
        }.also {
            compositeDisposable.add(it)
        }

        // Only a status of exactly 1 sets these flags; any other value or a null bean gives false.
        isHighQuality.onNext(answerBean?.highQualityStatus == 1)
        isTop.onNext(answerBean?.topStatus == 1)
    }
}
