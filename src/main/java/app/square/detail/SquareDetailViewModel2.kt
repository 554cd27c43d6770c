/*
 * Turns one SquarePageBean into display state for a square post cell: author avatar and name, post
 * text and media, the embedded comment, counter labels and enable flags. refresh must run after
 * squarePageBean is set; it reads the bean once and pushes values into the BehaviorSubjects, so
 * later changes to the bean show only after another refresh. It also feeds the collect, share and
 * like child view models, which all use the CompositeDisposable passed in. Subscriptions made by
 * refresh are tracked so that each call first disposes the ones from the previous call.
 */
package app.square.detail

import account.AppNotificationManager
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import app.collect.CollectViewModel
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.collect.CollectType
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import share2.ShareType
import share2.ShareViewModel
import util.time.DateFormatter
import app.zan.ZanViewModel

class SquareDetailViewModel2(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {

    @JvmField var squarePageBean: SquarePageBean? = null

    val isLoading = BehaviorSubject.createDefault(false)

    // 基本信息
    val authorInfo = BehaviorSubject.createDefault(UserAvatarViewBean())

    val authorDetail = BehaviorSubject.createDefault(UserNameViewBean())

    val approved = BehaviorSubject.createDefault(false)

    val showDate = BehaviorSubject.createDefault("")

    val title = BehaviorSubject.createDefault("")

    val coverUrl = BehaviorSubject.createDefault("")

    // The information's video, which VideoPlayerManager plays in the cell
    val video = BehaviorSubject.createDefault("")

    val introduction = BehaviorSubject.createDefault("")

    val hasComment = BehaviorSubject.createDefault(false)

    val commentUser = BehaviorSubject.createDefault(UserAvatarViewBean())

    val commentUserName = BehaviorSubject.createDefault("")

    val commentDate = BehaviorSubject.createDefault("")

    val commentContent = BehaviorSubject.createDefault("")

    val infoType = BehaviorSubject.createDefault("")

    val shareLabel = BehaviorSubject.createDefault("分享")

    @JvmField val commentLabel = BehaviorSubject.createDefault("评论")

    init {
        // collect label subject, created but not kept
        BehaviorSubject.createDefault("收藏")
    }

    val collectViewModel = CollectViewModel(compositeDisposable)

    val shareViewModel = ShareViewModel(compositeDisposable)

    val zanViewModel = ZanViewModel(compositeDisposable)

    val redirectPara = BehaviorSubject.createDefault("")

    val redirectEnabled = BehaviorSubject.createDefault(true)

    val commentEnabled = BehaviorSubject.createDefault(true)

    /**
     * Holds only the subscriptions made by refresh, so a repeated refresh can dispose them without
     * touching other entries of compositeDisposable.
     */
    private val refreshSubscriptions = mutableListOf<Disposable>()

    fun refresh() {

        // CompositeDisposable.remove also disposes each removed subscription; without this step
        // every refresh would stack one more subscriber on each subject.
        refreshSubscriptions.forEach { compositeDisposable.remove(it) }
        refreshSubscriptions.clear()

        AppNotificationManager.commentSuccessSubject
            .subscribe {
                if (it.type == CommentType.tweet) {

                }

            }
            .apply { compositeDisposable.add(this); refreshSubscriptions.add(this) }

        // A null squarePageBean makes every lookup below null, so text subjects get empty strings,
        // approved gets false and ids fall back to 0.
        val _author = squarePageBean?.userInfoCommonVO

        authorInfo.onNext(
            UserAvatarViewBean(
                url = _author?.avatar,
                isVip = _author?.ifMember,
                userId = _author?.userId,
                userType = _author?.userRoleType
            )
        )

        authorDetail.onNext(
            UserNameViewBean(
                name = _author?.username,
                isVip = _author?.ifMember,
                level = _author?.userGrade,
                userId = _author?.userId,
                userType = _author?.userRoleType
            )
        )

        approved.onNext(_author?.ifApprove ?: false)

        val _info = squarePageBean?.informationDetailVO

        showDate.onNext(DateFormatter.formatRelative(_info?.showDate, DateFormatter.ISO_FORMAT))

        title.onNext(_info?.title.orEmpty())

        coverUrl.onNext(_info?.titleMediaUrlFirst.orEmpty())
        video.onNext(_info?.videoUrl.orEmpty())

        introduction.onNext(_info?.introduction.orEmpty())

        redirectPara.onNext(_info?.redirectPara.orEmpty())

        val _comment = squarePageBean?.commentSimpleInfoVO

        // With no comment only hasComment changes; commentUser, commentUserName, commentDate and
        // commentContent keep what an earlier refresh put there, so they are meaningful only while
        // hasComment is true.
        if (_comment == null) {
            hasComment.onNext(false)
        } else {

            hasComment.onNext(true)

            commentUser.onNext(
                UserAvatarViewBean(
                    url = _comment.fromUserHead,
                    isVip = _comment.vipFlag
                )
            )

            commentUserName.onNext(_comment.fromUserName.orEmpty())

            commentDate.onNext(DateFormatter.formatRelative(_comment.createDate, DateFormatter.ISO_FORMAT))

            commentContent.onNext(_comment.content.orEmpty())

        }

        infoType.onNext(_info?.infoTypeStr.orEmpty())

        // A null or zero count shows the word label and any other count shows the number:
        // shareCount 0 gives "分享", 12 gives "12"; commentLabel below follows the same rule.
        shareLabel.onNext(if ((_info?.shareCount ?: 0) == 0) "分享" else _info?.shareCount.toString())

        commentLabel.onNext(if ((_info?.commentCount ?: 0) == 0) "评论" else _info?.commentCount.toString())


        // The id is infoId as text, or "0" when it is missing; only isCollected equal to 1 counts
        // as collected, so null or any other value means not collected.
        collectViewModel.setCollect(
            CollectType.tweet,
            (_info?.infoId ?: 0L).toString(),
            _info?.isCollected == 1,
            _info?.collectCount ?: 0
        )

        collectViewModel.collectState.subscribe {

        }.apply { compositeDisposable.add(this); refreshSubscriptions.add(this) }

        shareViewModel.publishShare(
            ShareType.tweet,
            subjectId = (_info?.infoId ?: 0L).toString(),
            subjectType = _info?.shareCount,
            title = null,
            param = _info?.title,
            url = _info?.introduction,
            content = _info?.titleMediaUrlFirst,
        )

        shareViewModel.shareBean.subscribe {

        }.apply { compositeDisposable.add(this); refreshSubscriptions.add(this) }

        // All like data comes from the embedded comment, so with no comment every argument after
        // the type is null.
        zanViewModel.updateZanState(
            ZanType.newsComment,
            _comment?.userCommentId,
            _comment?.userIsLike,
            _comment?.like,
            _comment?.fromUserId
        )

        zanViewModel.zanSubject.subscribe {

        }.apply { compositeDisposable.add(this); refreshSubscriptions.add(this) }

        // redirectEnabled is false only for redirectType 3, so a missing type leaves redirect on;
        // commentEnabled is true only when ifComment is exactly 0, so a missing value turns
        // commenting off.
        redirectEnabled.onNext(_info?.redirectType != 3)
        commentEnabled.onNext(_info?.ifComment == 0)
    }

}
