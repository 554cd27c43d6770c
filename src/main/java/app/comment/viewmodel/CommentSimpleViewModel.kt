/*
 * Presents one comment as a compact card: avatar, name with VIP flag, relative time, hot flag,
 * emoji text, images, like state, reply visibility and a visibility flag. setComment stores the
 * bean, the like type and visible, then bindComment republishes every subject from them; unlike
 * CommentItemViewModel it builds no reply prefix and publishes no nested replies or reply count.
 * Like changes are written back into the bean through one subscription that is replaced on each
 * bind. Subscriptions go to the CompositeDisposable given by the owner.
 */
package app.comment.viewmodel

import android.text.SpannableStringBuilder
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.zan.ZanType
import util.time.DateFormatter
import emoji.EmojiSpanner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import utils.SpanTextBuilder
import app.zan.ZanViewModel

class CommentSimpleViewModel(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {
    /**
     * Copied to visibleState only during bindComment; changing it alone does not update the views.
     */
    var visible = false
    /**
     * May be null when bindComment is called directly; every field then falls back to its default.
     */
    var comment: CommentBean? = null
    var zanType: ZanType = ZanType.none

    val userInfo: BehaviorSubject<UserAvatarViewBean> =
        BehaviorSubject.createDefault(UserAvatarViewBean())
    val nickInfo: BehaviorSubject<UserNameViewBean> =
        BehaviorSubject.createDefault(UserNameViewBean())
    val timeText: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val hotFlag: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val contentText: BehaviorSubject<SpannableStringBuilder> =
        BehaviorSubject.createDefault(SpannableStringBuilder())
    val imageUrls: BehaviorSubject<ArrayList<String>> = BehaviorSubject.createDefault(ArrayList())
    val replyVisible: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    /**
     * Starts true, so the section shows until the first bind publishes visible, which defaults to
     * false.
     */
    val visibleState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    var zanVM = ZanViewModel(compositeDisposable)

    private var zanDisposable: Disposable? = null

    fun bindComment() {
        visibleState.onNext(visible)
        userInfo.onNext(
            UserAvatarViewBean(
                comment?.fromUserHead,
                comment?.userVipFlag ?: false,
                comment?.fromUserId
            )
        )
        // Here the second argument carries the VIP flag, whereas CommentItemViewModel passes null
        // there.
        nickInfo.onNext(
            UserNameViewBean(
                comment?.fromUserName,
                comment?.userVipFlag ?: false,
                null,
                comment?.fromUserId
            )
        )
        timeText.onNext(DateFormatter.formatRelative(comment?.createDate, DateFormatter.ISO_FORMAT))
        hotFlag.onNext(comment?.ifHot ?: false)
        //富文本内容
        val tb = SpanTextBuilder().apply {
            // Only the comment body is built, with no reply prefix.
            applyPending()
            type = 0
            text = EmojiSpanner.buildEmojiText(comment?.content)
        }
        contentText.onNext(tb.build())
        imageUrls.onNext(comment?.imgUrl ?: ArrayList())
        zanVM.updateZanState(
            zanType,
            comment?.userCommentId,
            comment?.userIsLike ?: false,
            comment?.like ?: 0,
            comment?.fromUserId
        )
        // Keeps the bean's like state in step with the like widget. The safe calls make this a
        // no-op when comment is null. Each bind replaces the previous subscription.
        zanDisposable?.let { compositeDisposable.remove(it) }
        zanDisposable = zanVM.data.subscribe {
            comment?.userIsLike = it.isZan
            comment?.like = it.count
        }.also { compositeDisposable.add(it) }
        // A null comment or commentType is not equal to the notice value, so replying stays
        // visible.
        replyVisible.onNext(comment?.commentType != CommentType.systemCommentsNotice.value)
    }

    /** Sets the comment, its like type and whether "go to subject" shows, then binds them. */
    fun setComment(comment: CommentBean, zanType: ZanType, visible: Boolean) {
        this.comment = comment
        this.zanType = zanType
        this.visible = visible
        bindComment()
    }
}
