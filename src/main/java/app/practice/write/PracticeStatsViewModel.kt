/*
 * Keeps the writing-practice summary area: three styled texts for days, score and question
 * progress, plus the selected practice-state filter. Each is held in a BehaviorSubject, so a view
 * that subscribes late still gets the latest value. resetStatTexts first pushes "-" placeholders
 * and then starts loadPracticeInfo, whose response goes to UiUpdateConsumer with this ViewModel
 * and kind 12. updateProgressText rebuilds only the question text from practiceInfo, so it shows
 * real numbers only once practiceInfo has been set; until then its counts fall back to 0.
 */
package app.practice.write

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.core.content.res.ResourcesCompat
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import app.readdetail.UiUpdateConsumer
import com.blankj.utilcode.util.SpanUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.practice.common.models.PracticeCommonInfoBean
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType
import com.pelneto.yasibro.modules.practice.write.models.WritePracticeState
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * 写作练习统计的 ViewModel。
 * 展示天数、分数、题目进度并保存练习状态。
 */
class PracticeStatsViewModel : BaseViewModel() {
    /**
     * Read by updateProgressText; while it is null, that method renders zeros.
     */
    var practiceInfo: PracticeCommonInfoBean? = null
    val dayStatText: BehaviorSubject<SpannableStringBuilder> = BehaviorSubject.createDefault(SpannableStringBuilder())
    val scoreStatText: BehaviorSubject<SpannableStringBuilder> = BehaviorSubject.createDefault(SpannableStringBuilder())
    val questionStatText: BehaviorSubject<SpannableStringBuilder> = BehaviorSubject.createDefault(SpannableStringBuilder())
    /**
     * Starts at WritePracticeState.all, so the unfiltered state is what a new subscriber sees
     * first.
     */
    val practiceState: BehaviorSubject<WritePracticeState> =
        BehaviorSubject.createDefault(WritePracticeState.all)
    /**
     * Chooses between the "finished/total" form and the percentage form in updateProgressText.
     */
    var showFinishedCount: Boolean = true

    /** Names the writing main screen reads for the texts and state above. */
    val examDistance get() = dayStatText
    val targetScore get() = scoreStatText
    val practicedCount get() = questionStatText
    val writePracticeState get() = practiceState

    /** 加载练习统计信息 */
    fun loadPracticeInfo() {
        val disposable: Disposable =
            RetrofitClient.api
                .getPracticeTabInfo(PracticeValueType.write.value)
                .compose(RxSchedulers.schedulersUnPackTransform()).subscribe(
                    UiUpdateConsumer(this, 12),
                    ExceptionConsumer()
                )
        // Added to the shared composite so the request can be disposed together with the
        // ViewModel's other subscriptions.
        compositeDisposable.add(disposable)
    }

    /** 重置统计区域为默认 "-" */
    fun resetStatTexts() {
        // With SpanUtils, a style call applies to the text appended just before it. Here only "-"
        // gets the number font at 20 sp, while " 天" keeps the view's default style. Each !! throws
        // if the application instance or the font resource is missing.
        dayStatText.onNext(
            SpanUtils().also {
                it.append("-")
                it.setTypeface(
                    ResourcesCompat.getFont(
                        AppApplication.instance!!,
                        R.font.number_font
                    )!!
                )
                it.setFontSize(20, true)
                it.append(" 天")
            }.create()
        )
        scoreStatText.onNext(
            SpanUtils().also {
                it.append("-")
                it.setTypeface(
                    ResourcesCompat.getFont(
                        AppApplication.instance!!,
                        R.font.number_font
                    )!!
                )
                it.setForegroundColor(Color.parseColor("#ffffff"))
                it.setFontSize(20, true)
                it.append(" 分")
            }.create()
        )
        // "-" and "/- " are styled and " 题" is not, which gives the same shape as the loaded "3/10
        // 题" form with dashes in place of the numbers.
        questionStatText.onNext(
            SpanUtils().also {
                it.append("-")
                it.setTypeface(
                    ResourcesCompat.getFont(
                        AppApplication.instance!!,
                        R.font.number_font
                    )!!
                )
                it.setForegroundColor(Color.parseColor("#ffffff"))
                it.setFontSize(20, true)
                it.append("/- ")
                it.setTypeface(
                    ResourcesCompat.getFont(
                        AppApplication.instance!!,
                        R.font.number_font
                    )!!
                )
                it.setForegroundColor(Color.parseColor("#b2ffffff"))
                it.append(" 题")
            }.create()
        )
        // The placeholders are pushed before the request, so the old numbers are cleared while it
        // is in flight.
        loadPracticeInfo()
    }

    /** 更新统计文字（根据是否显示完成题数） */
    fun updateProgressText() {
        // Example: finishedQuestions 3 and totalQuestions 10 give "3" at 20 sp, then "/10 " in the
        // number font, then " 题".
        if (showFinishedCount) {
            questionStatText.onNext(
                SpanUtils().also {
                    val completedQuestions = practiceInfo?.finishedQuestions ?: 0
                    it.append(completedQuestions.toString())
                    it.setTypeface(
                        ResourcesCompat.getFont(
                            AppApplication.instance!!,
                            R.font.number_font
                        )!!
                    )
                    it.setForegroundColor(Color.parseColor("#ffffff"))
                    it.setFontSize(20, true)
                    val totalItemCount = practiceInfo?.totalQuestions ?: 0
                    it.append("/$totalItemCount ")
                    it.setTypeface(
                        ResourcesCompat.getFont(
                            AppApplication.instance!!, R.font.number_font
                        )!!
                    )
                    it.setForegroundColor(Color.parseColor("#b2ffffff"))
                    it.append(" 题")
                }.create()
            )
        } else {
            questionStatText.onNext(
                SpanUtils().also {
                    // Otherwise the rate is shown as it is. For example, 45 becomes "45" at 20 sp
                    // followed by "%" at 14 sp, and a missing practiceInfo or rate shows "0%".
                    val finishedRate: Number = practiceInfo?.finishedRate ?: 0
                    it.append(finishedRate.toString())
                    it.setTypeface(
                        ResourcesCompat.getFont(
                            AppApplication.instance!!,
                            R.font.number_font
                        )!!
                    )
                    it.setForegroundColor(Color.parseColor("#ffffff"))
                    it.setFontSize(20, true)
                    it.append("%")
                    it.setTypeface(ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!)
                    it.setFontSize(14, true)
                    it.setForegroundColor(Color.parseColor("#ffffff"))
                }.create()
            )
        }
    }

}
