/*
 * Turns one CommentBean into the observable pieces a comment row binds to: avatar, name, relative
 * time, hot flag, rich text, images, reply count, nested replies, like state and reply visibility.
 * setComment stores the bean, the like type and the reply-prefix flag, then calls bindComment,
 * which republishes every subject from those fields, so a reused row only needs setComment again.
 * Like changes flow from zanVM back into the bean, which keeps the bean current for later rebinds.
 * All subscriptions live in the CompositeDisposable passed in.
 */
package app.comment.viewmodel

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.comment.models.SubCommentBean
import com.pelneto.yasibro.modules.component.zan.ZanType
import util.time.DateFormatter
import emoji.EmojiSpanner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import utils.SpanTextBuilder
import app.zan.ZanViewModel

class CommentItemViewModel(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {
    /**
     * Null is allowed; bindComment then publishes defaults such as empty lists, a zero count and
     * false flags.
     */
    @JvmField var comment: CommentBean? = null
    @JvmField var zanType: ZanType = ZanType.none
    var hasReplyPrefix = false

    fun setComment(
        comment: CommentBean?,
        hasReplyPrefix: Boolean,
        zanType: ZanType
    ) {
        this.comment = comment
        this.zanType = zanType
        this.hasReplyPrefix = hasReplyPrefix
        // A row's comment is set on bind; its texts follow it.
        bindComment()
    }

    val userInfo: BehaviorSubject<UserAvatarViewBean> =
        BehaviorSubject.createDefault(UserAvatarViewBean())
    val nickInfo: BehaviorSubject<UserNameViewBean> =
        BehaviorSubject.createDefault(UserNameViewBean())
    val timeText: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val hotFlag: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val contentText: BehaviorSubject<SpannableStringBuilder> =
        BehaviorSubject.createDefault(SpannableStringBuilder())
    val imageUrls: BehaviorSubject<ArrayList<String>> = BehaviorSubject.createDefault(ArrayList())

    val subComments: BehaviorSubject<ArrayList<SubCommentBean>> =
        BehaviorSubject.createDefault(ArrayList())

    val commentCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    val replyVisible: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    /**
     * Created once per row and fed the new bean's like state on every bindComment.
     */
    var zanVM = ZanViewModel(compositeDisposable)

    private var zanDisposable: Disposable? = null

    fun bindComment() {
        userInfo.onNext(
            UserAvatarViewBean(
                comment?.fromUserHead,
                comment?.userVipFlag ?: false,
                comment?.fromUserId
            )
        )
        nickInfo.onNext(UserNameViewBean(comment?.fromUserName, null, null, comment?.fromUserId))
        timeText.onNext(DateFormatter.formatRelative(comment?.createDate, DateFormatter.ISO_FORMAT))
        hotFlag.onNext(comment?.ifHot ?: false)
        //富文本内容
        // Each segment flushes the pending span, then starts a plain text segment
        val tb = SpanTextBuilder().apply {
            // Both flags must be exactly false, so a null comment or a null flag skips the prefix.
            // The prefix has three segments: the label in a fixed color, the target's name in the
            // primary color, then a colon.
            if (hasReplyPrefix && comment?.firstCommentReplyFlag == false && comment?.commentFlag == false) {
                applyPending()
                type = 0
                text = "回复"
                color = Color.parseColor("#8E95A3")
                applyPending()
                type = 0
                text = comment?.toUserName ?: ""
                color = ContextCompat.getColor(AppApplication.instance!!, R.color.colorPrimary)
                applyPending()
                type = 0
                text = "："
            }
            // Flushes the colon segment when a prefix was built, then starts the body, which
            // EmojiSpanner turns into text with emoji spans.
            applyPending()
            type = 0
            text = EmojiSpanner.buildEmojiText(comment?.content)
        }
        contentText.onNext(tb.build())
        imageUrls.onNext(comment?.imgUrl ?: ArrayList())
        // commenCount is the bean's reply total; a null comment gives 0.
        commentCount.onNext(comment?.commenCount ?: 0)
        subComments.onNext(comment?.commentVOList ?: ArrayList())
        zanVM.updateZanState(
            zanType,
            comment?.userCommentId,
            comment?.userIsLike ?: false,
            comment?.like ?: 0,
            comment?.fromUserId
        )
        // Copies the like state back into the bean so a later rebind shows the latest count. Each
        // bindComment call replaces the previous subscription in the shared disposable.
        zanDisposable?.let { compositeDisposable.remove(it) }
        compositeDisposable.add(zanVM.data.subscribe {
            comment?.let { bean ->
                bean.userIsLike = it.isZan
                bean.like = it.count
            }
        }.also { zanDisposable = it })
        // Replies are hidden only for system notice comments; a null comment or type is not equal
        // to that value, so the reply button stays visible.
        replyVisible.onNext(comment?.commentType != CommentType.systemCommentsNotice.value)
    }
}
