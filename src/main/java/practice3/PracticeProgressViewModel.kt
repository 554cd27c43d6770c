/*
 * Builds the three styled headline texts of a practice progress panel and loads the data behind
 * them. resetProgressText pushes placeholder dash texts into daysText, scoreText and setsText,
 * then starts loadPracticeInfo, whose result goes to UiUpdateConsumer with this view model.
 * updateProgress rewrites only setsText from commonInfo, and showSets picks between a
 * finished/total count and a percentage. commonInfo has to be set first, or every number shows as
 * 0. The subjects start with empty builders, so subscribers get a value before any call.
 */
package practice3

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.core.content.res.ResourcesCompat
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.readdetail.UiUpdateConsumer
import com.blankj.utilcode.util.SpanUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.practice.common.models.PracticeCommonInfoBean
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import unnamed.RxOutlines

class PracticeProgressViewModel : BaseViewModel() {

    /**
     * Read by updateProgress; while it is null, each number there falls back to 0.
     */
    var commonInfo: PracticeCommonInfoBean? = null

    // 天数
    val daysText = BehaviorSubject.createDefault(SpannableStringBuilder())

    // 分数
    val scoreText = BehaviorSubject.createDefault(SpannableStringBuilder())

    // 完成套数或完成率
    val setsText = BehaviorSubject.createDefault(SpannableStringBuilder())

    // 显示套数而非完成率
    var showSets = true

    /**
     * Requests the tab info for the read practice type; the subscription is kept in
     * compositeDisposable with the others.
     */
    fun loadPracticeInfo() {
        RxOutlines.schedulersUnPack(RetrofitClient.api.getPracticeTabInfo(PracticeValueType.read.value), "RetrofitClient.api.getPr\u2026edulersUnPackTransform())").subscribe(
            UiUpdateConsumer(this, 2),
            ExceptionConsumer()
        ).run(compositeDisposable::add)
    }

    fun resetProgressText() {
        // In SpanUtils a setter styles the segment appended just before it, so only the dash gets
        // the number font and size 20, and the unit text stays plain.
        SpanUtils().apply {
            append("-")
            setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!)
            setFontSize(20, true)
            append(" 天")
        }.create().run(daysText::onNext)
        SpanUtils().apply {
            append("-")
            setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!)
            setForegroundColor(Color.parseColor("#ffffff"))
            setFontSize(20, true)
            append(" 分")
        }.create().run(scoreText::onNext)
        // The dash and the slash-dash pair get the number font in two colours, giving "-/-  套"
        // before any data arrives.
        SpanUtils().apply {
            append("-")
            setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!)
            setForegroundColor(Color.parseColor("#ffffff"))
            setFontSize(20, true)
            append("/- ")
            setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!)
            setForegroundColor(Color.parseColor("#b2ffffff"))
            append(" 套")
        }.create().run(setsText::onNext)
        loadPracticeInfo()
    }

    fun updateProgress() {
        // With showSets, finishedQuestions 3 and totalQuestions 10 give "3/10  套", with the total
        // in the second colour.
        if (showSets) {
            SpanUtils().apply {
                append("${commonInfo?.finishedQuestions ?: 0}")
                setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!)
                setForegroundColor(Color.parseColor("#ffffff"))
                setFontSize(20, true)
                append("/${commonInfo?.totalQuestions ?: 0} ")
                setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!)
                setForegroundColor(Color.parseColor("#b2ffffff"))
                append(" 套")
            }.create().run(setsText::onNext)
        } else {
            // Otherwise a finishedRate of 45 gives "45%", with the percent sign in the number font
            // at size 14.
            SpanUtils().apply {
                append("${commonInfo?.finishedRate ?: 0}")
                setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!)
                setForegroundColor(Color.parseColor("#ffffff"))
                setFontSize(20, true)
                append("%")
                setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!)
                setFontSize(14, true)
                setForegroundColor(Color.parseColor("#ffffff"))
            }.create().run(setsText::onNext)
        }
    }

}
