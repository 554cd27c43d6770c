/*
 * Builds the styled progress texts for the listening practice overview. resetProgressText first
 * puts dash placeholders into all three BehaviorSubjects and then calls loadCommonInfo. That call
 * fetches the listening practice info and hands it to PracticeInfoConsumer. updateProgressText
 * later rebuilds setProgressText from commonInfo. Every span uses the davnci font through
 * AppApplication.instance, so the application instance must be set before any text is built.
 */
package app.practice.listen

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.core.content.res.ResourcesCompat
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.blankj.utilcode.util.SpanUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.practice.common.models.PracticeCommonInfoBean
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class PracticeOverviewViewModel : BaseViewModel() {

    @JvmField val dayProgressText = BehaviorSubject.createDefault(SpannableStringBuilder())
    val setProgressText = BehaviorSubject.createDefault(SpannableStringBuilder())
    @JvmField val questionProgressText = BehaviorSubject.createDefault(SpannableStringBuilder())

    @JvmField var commonInfo: PracticeCommonInfoBean? = null

    // 调整是否以套为单位
    var showQuestionCount = true

    /**
     * showQuestionCount picks the branch: true shows finished and total counts, false shows a
     * finished rate. With commonInfo unset, the numbers read as 0. SpanUtils styles the text
     * appended just before each setter, so each append starts a new segment. Both branches emit
     * into setProgressText.
     */
    fun updateProgressText() {
        if (showQuestionCount) {
            val questionProgressText = setProgressText
            val questionProgressSpanTextBuilder = SpanUtils()
            // For example, 3 finished of 10 gives "3" in white at 20sp, then "/10 " in translucent
            // white, then " 套" with no styling of its own.
            questionProgressSpanTextBuilder.append(commonInfo?.finishedQuestions?.toString() ?: "0")
            // getFont returns a nullable Typeface, and the !! throws if the font cannot be loaded.
            questionProgressSpanTextBuilder.setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.davnci)!!)
            questionProgressSpanTextBuilder.setForegroundColor(Color.parseColor("#ffffff"))
            questionProgressSpanTextBuilder.setFontSize(20, true)
            val totalQuestion = commonInfo?.totalQuestions ?: 0
            val questionCountSpanTextBuilder = "/$totalQuestion "
            questionProgressSpanTextBuilder.append(questionCountSpanTextBuilder)
            questionProgressSpanTextBuilder.setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.davnci)!!)
            questionProgressSpanTextBuilder.setForegroundColor(Color.parseColor("#b2ffffff"))
            questionProgressSpanTextBuilder.append(" 套")
            questionProgressText.onNext(questionProgressSpanTextBuilder.create())
        } else {
            val questionProgressText = setProgressText
            val questionProgressSpanTextBuilder = SpanUtils()
            // In this branch the number is drawn at 20sp and the "%" after it at 14sp, both in
            // white.
            questionProgressSpanTextBuilder.append(commonInfo?.finishedRate?.toString() ?: "0")
            questionProgressSpanTextBuilder.setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.davnci)!!)
            questionProgressSpanTextBuilder.setForegroundColor(Color.parseColor("#ffffff"))
            questionProgressSpanTextBuilder.setFontSize(20, true)
            questionProgressSpanTextBuilder.append("%")
            questionProgressSpanTextBuilder.setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.davnci)!!)
            questionProgressSpanTextBuilder.setFontSize(14, true)
            questionProgressSpanTextBuilder.setForegroundColor(Color.parseColor("#ffffff"))
            questionProgressText.onNext(questionProgressSpanTextBuilder.create())
        }
    }

    fun loadCommonInfo() {
        // The result goes to PracticeInfoConsumer and errors go to ExceptionConsumer. Disposing
        // compositeDisposable cancels the request.
        val commonInfoDisposable = RetrofitClient.api.getPracticeTabInfo(PracticeValueType.listen.value).applyUnPackTransform()
            .subscribe(PracticeInfoConsumer(this, 0), ExceptionConsumer())
        compositeDisposable.add(commonInfoDisposable)
    }

    fun resetProgressText() {
        val questionProgressText = this.questionProgressText
        // The placeholders follow the loaded layout with a dash for each number, so the screen
        // shows dashes until new values are emitted.
        val questionProgressSpanTextBuilder = SpanUtils()
        questionProgressSpanTextBuilder.append("-")
        questionProgressSpanTextBuilder.setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.davnci)!!)
        questionProgressSpanTextBuilder.setFontSize(20, true)
        questionProgressSpanTextBuilder.append(" 天")
        questionProgressText.onNext(questionProgressSpanTextBuilder.create())

        val dayProgressText = this.dayProgressText
        val dayProgressSpanTextBuilder = SpanUtils()
        dayProgressSpanTextBuilder.append("-")
        dayProgressSpanTextBuilder.setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.davnci)!!)
        dayProgressSpanTextBuilder.setForegroundColor(Color.parseColor("#ffffff"))
        dayProgressSpanTextBuilder.setFontSize(20, true)
        dayProgressSpanTextBuilder.append(" 分")
        dayProgressText.onNext(dayProgressSpanTextBuilder.create())

        val setProgressText = this.setProgressText
        val setProgressSpanTextBuilder = SpanUtils()
        setProgressSpanTextBuilder.append("-")
        setProgressSpanTextBuilder.setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.davnci)!!)
        setProgressSpanTextBuilder.setForegroundColor(Color.parseColor("#ffffff"))
        setProgressSpanTextBuilder.setFontSize(20, true)
        setProgressSpanTextBuilder.append("/- ")
        setProgressSpanTextBuilder.setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.davnci)!!)
        setProgressSpanTextBuilder.setForegroundColor(Color.parseColor("#b2ffffff"))
        setProgressSpanTextBuilder.append(" 套")
        setProgressText.onNext(setProgressSpanTextBuilder.create())

        // The request starts only after all three placeholders have been emitted.
        loadCommonInfo()
    }

}
