/*
 * Backs the writing submission screen. BehaviorSubjects hold the type, picked image paths, word
 * count and remaining-count label, and PublishSubjects carry content and word-count events.
 * setType stores a new type and recounts the stored content. countWords splits text on spaces and
 * skips tokens made only of punctuation, and initWordCount builds the styled remaining label.
 * submit signals loading and hands UserSession.requireLogin a success route that carries the
 * confirmation texts.
 */
package app.quavatra

import account.UserSession
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixDetailBean
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType
import androidx.core.content.res.ResourcesCompat as FontLoader
import app.navigation.ResultRoute
import utils.SpanTextBuilder
import app.outcome.Outcome
import ui.base.BaseViewModel
import java.util.StringTokenizer
import java.util.regex.Matcher
import java.util.regex.Pattern

class ObreTixSubmitViewModel : BaseViewModel() {
    @JvmField val wordCountText: io.reactivex.rxjava3.subjects.BehaviorSubject<SpannableStringBuilder> =
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<SpannableStringBuilder>(SpannableStringBuilder())
    val title: io.reactivex.rxjava3.subjects.BehaviorSubject<String> =
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val subtitle: io.reactivex.rxjava3.subjects.BehaviorSubject<String> =
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val hint: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    @JvmField val writeType: io.reactivex.rxjava3.subjects.BehaviorSubject<ObreTixType> =
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ObreTixType>(ObreTixType.none)//作文类型
    /**
     * ObreTixImageResultListener appends to this list in place and then re-emits it.
     */
    @JvmField val imagePaths = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<String>>(ArrayList())//图片列表
    val imageCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<Int?>(0)
    @JvmField val wordCount: io.reactivex.rxjava3.subjects.BehaviorSubject<Int?> =
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<Int?>(0)//单词数量
    var startTime: Long = 0
    @JvmField var detail: ObreTixDetailBean? = null


    @JvmField var lastInput: String = ""
    var content: String = "" //输入的内容


    /**
     * A PublishSubject keeps no value, so a subscriber only sees events sent after it subscribes;
     * the same holds for wordCountEvent.
     */
    @JvmField val contentEvent: io.reactivex.rxjava3.subjects.PublishSubject<String> = io.reactivex.rxjava3.subjects.PublishSubject.create<String>()

    @JvmField val wordCountEvent: io.reactivex.rxjava3.subjects.PublishSubject<String> = io.reactivex.rxjava3.subjects.PublishSubject.create<String>()

    /**
     * 如果type改变，重新计算字数
     */
    fun setType(type: ObreTixType) {
        writeType.onNext(type)
        content = content
        //重新计数
        wordCount.onNext(countWords(content))
    }

    /**
     * 计算这段文字的单词数量
     */
    fun countWords(text: String): Int {
        var count = 0
        // Splits only on the space character, so tabs and newlines stay inside tokens: "a\nb c"
        // counts as 2.
        val st = StringTokenizer(text, " ")
        while (st.hasMoreTokens()) {
            var word = st.nextToken()
            //去掉首尾空白
            word = word.trim()
            //如果单词不是 ,!.;? 这些标点就加一
            val p: Pattern = Pattern.compile("[,! .;?]+")
            val m: Matcher = p.matcher(word)
            // A token counts unless it is made only of these marks. For example, "Hi , there ..."
            // counts 2, and "hello," still counts.
            if (!m.matches())
                count++
        }
        return count
    }

    fun initWordCount() {
        // Sets the builder's text three times: 剩余, then " 0 " with the heavy font, color #333643
        // and size 16, then 次. build() then yields the label emitted to wordCountText.
        val s = SpanTextBuilder()
        s.reset()
        s.start = 0
        s.text = "剩余"

        s.reset()
        s.start = 0
        s.text = " 0 "
        val fontTypeface: Typeface =
            FontLoader.getFont(AppApplication.instance!!, R.font.avenir_next_heavy)!!
        s.typeface = fontTypeface
        s.color = Color.parseColor("#333643")
        s.setSize(16, true)

        s.reset()
        s.start = 0
        s.text = "次"
        wordCountText.onNext(s.build())
    }

    fun submit() {
        // Signals loadingEvents before handing the route on.
        loadingEvents.onNext(Unit)
        // The ResultRoute carries the success outcome plus the title and message texts for the
        // result screen.
        UserSession.requireLogin(
            ResultRoute(
                Outcome.success,
                "提交成功！",
                "批改服务将在2-3个工作日内完成，届时会有短信通知，敬请留意"
            )
        )


    }

}
