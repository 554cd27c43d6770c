/*
 * Turns one chat entity into a styled line of text for a live lesson chat row, and offers a report
 * menu for that message. setMessage stores the entity and then calls bindMessage, which builds the
 * line with SpanUtils and pushes it into messageText, so observers see the text of the last
 * message set. The layout depends on the role. Teachers and assistants get a colored label chip
 * and a clickable first link; everyone else gets their nickname, plus a man icon when gender is 1.
 * showReportMenu reads the same stored message to fill the report.
 */
package app.content

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import app.lesson.live.LessonLiveManager
import app.ui.span.HighlightSpan
import bottomsheet.HcpBottomSheetDialog2
import com.blankj.utilcode.util.SpanUtils
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.component.bottom_sheet.HCPBottomSheetDialog2Bean
import com.pelneto.yasibro.modules.component.report.models.ReportType
import com.zalrerex.sdk.module.ChatEntity
import emoji.EmojiSpanner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.blankj.utilcode.util.SizeUtils
import lesson.live.callbacks.LessonRoomActionClickListener
import report2.ReportDialog
import ui.base.DisposableViewModel
import res.DrawableUtils
import java.util.regex.Pattern

/**
 * The given CompositeDisposable is passed straight on to DisposableViewModel; message is the only
 * input, and messageText is the only output of bindMessage.
 */
class ChatMessageViewModel(compositeDisposable: CompositeDisposable): DisposableViewModel(compositeDisposable){
    //数据
    private var message:ChatEntity? = null
    //视图
    val messageText = BehaviorSubject.createDefault(SpannableStringBuilder())

    /**
     * Chip style of the teacher label: a blue and a white color plus two dp sizes converted to
     * pixels, shared by every line this instance builds.
     */
    val blueStyle = HighlightSpan(
        Color.parseColor("#0096FF"), Color.parseColor("#ffffff"),
        SizeUtils.dp2px(4f).toFloat(), SizeUtils.dp2px(5f))

    /**
     * Same as blueStyle but with the gold color, used for the assistant label.
     */
    val goldStyle = HighlightSpan(
        Color.parseColor("#F0CA0D"), Color.parseColor("#ffffff"),
        SizeUtils.dp2px(4f).toFloat(),SizeUtils.dp2px(5f)
    )

    fun setMessage(message: ChatEntity){
        this.message = message
        // A row's message is set on bind; its text follows it.
        bindMessage()
    }

    /**
     * Offers a one-entry bottom sheet. Picking the entry opens a live-comment report carrying the
     * current page of LessonLiveManager and the message text, which is null when no message was
     * set.
     */
    fun showReportMenu(){
        val men = arrayListOf(
            HCPBottomSheetDialog2Bean("举报",R.mipmap.icon_report_red))

        HcpBottomSheetDialog2.show(men){
            ReportDialog.show(ReportType.liveComment, LessonLiveManager.page.toString(), message?.msg)
        }
    }
    /**
     * Rebuilds messageText from the stored message. For role "spadmin", nickname "Amy" and text
     * "hi", the result is the 老师 chip, a 4 dp gap, "Amy:", another 4 dp gap, then "hi".
     */
    fun bindMessage(){
        val builder = SpanUtils()
        val msg = message

        // With no message, an empty text is emitted so observers drop the earlier line.
        msg ?: kotlin.run {
            messageText.onNext(builder.create())
            return
        }

        // A missing nickname or text is treated as empty, so the row still renders.
        var nickName = msg.nickname ?: ""
        var msgId = msg.msg ?: ""
        // msgText is a spannable with emoji built from the raw text; the link and the colors are
        // set on it, not on msgId.
        val msgText = EmojiSpanner.buildEmojiText(msgId)

        //老师和助教消息中的链接设为可点击
        val role = msg.role
        // Only spadmin and admin messages get a clickable link.
        if (role == "spadmin" || role == "admin"){
            // Matches http or https, a host with a dot and a 2 to 4 letter ending, an optional
            // port and an optional path.
            val p = Pattern.compile("((http[s]{0,1})://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#\$%^&*+?:_/=<>]*)?)")
            val m = p.matcher(msgId)
            // Only the first URL found gets a span; its offsets are found in msgId and applied to
            // msgText as they are.
            if (m.find()){
                val url = msgId.substring(m.start(),m.end())
                msgText.setSpan(LinkClickSpan(LessonRoomActionClickListener(url,2)),
                    m.start(),m.end(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }


        // Teacher lines: the blue label chip, then the nickname with a colon in the dimmer color,
        // then the text in the brighter one.
        if (role == "spadmin"){ //老师消息
            builder.append("老师")
                .setSpans(blueStyle)
                .appendSpace(SizeUtils.dp2px(4f))

            builder.append("$nickName:")
                .setForegroundColor(Color.parseColor("#C8F4F4F4"))
            builder.appendSpace(SizeUtils.dp2px(4f))

            builder.append(msgText)
                .setForegroundColor(Color.parseColor("#F4F4F4"))

                .create()

        } else if (role == "admin"){ //助教消息
            // Assistant lines follow the teacher layout, with the gold chip.
            builder.append("助教")
                .setSpans(goldStyle)
                .appendSpace(SizeUtils.dp2px(4f))

            builder.append("$nickName:")
                .setForegroundColor(Color.parseColor("#C8F4F4F4"))
            builder.appendSpace(SizeUtils.dp2px(4f))

            builder.append(msgText)
                .setForegroundColor(Color.parseColor("#F4F4F4"))

                .create()

        } else { //普通消息
            // Everyone else: the nickname, a man icon only when gender is 1, then the colon and
            // the text.
            val sex = msg.gender
            val isMan = sex == 1

            builder.append(nickName)
                .setForegroundColor(Color.parseColor("#C8F4F4F4"))
            if (isMan){
                builder.appendSpace(SizeUtils.dp2px(4f))
                // The !! throws if the icon drawable cannot be loaded.
                val d = DrawableUtils.getDrawable(R.mipmap.icon_chat_man)!!
                builder.appendImage(d, 1)
            }

            builder.append(":")
                .setForegroundColor(Color.parseColor("#C8F4F4F4"))
            builder.appendSpace(SizeUtils.dp2px(4f))

            builder.append(msgText)
                .setForegroundColor(Color.parseColor("#F4F4F4"))


                .create()

        }

        // Publishes the built line; because messageText is a BehaviorSubject, later subscribers
        // get it at once.
        messageText.onNext(builder.create())
    }
}
