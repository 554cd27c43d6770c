/*
 * Builds the styled summary texts for the oral practice screen and keeps them in BehaviorSubjects,
 * so any observer gets the latest text at once. initData first pushes dash placeholders for days,
 * minutes and topics, then starts loadCommonInfo, which requests the oral tab info. refreshSummary
 * turns commonInfo into the topics text, either as a finished/total count or as a percentage,
 * chosen by showQuestionCount. The alias properties hand out the same subjects and methods under
 * other names, so both name sets reach one set of objects.
 */
package app.oral

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.core.content.res.ResourcesCompat as FontLoader
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.practice.common.models.PracticeCommonInfoBean
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeState
import app.dispatch4.CallbackDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.support.RxSupport
import io.reactivex.rxjava3.subjects.BehaviorSubject
import utils.SpanTextBuilder
import ui.base.BaseViewModel

class OralPracticeViewModel : BaseViewModel() {
    /**
     * Null until set from outside; refreshSummary then shows 0 for every missing number.
     */
    var commonInfo: PracticeCommonInfoBean? = null

    val daysText: BehaviorSubject<SpannableStringBuilder> = BehaviorSubject.createDefault(SpannableStringBuilder())
    val minutesText: BehaviorSubject<SpannableStringBuilder> = BehaviorSubject.createDefault(SpannableStringBuilder())
    val topicsText: BehaviorSubject<SpannableStringBuilder> = BehaviorSubject.createDefault(SpannableStringBuilder())

    /**
     * Starts as the all filter; OralStateSetter pushes the other states into it.
     */
    val practiceState = BehaviorSubject.createDefault(OralPracticeState.all)

    /**
     * Picks the count form (true) or the percent form (false) in refreshSummary; changing it,
     * directly or through practicedToggled, refreshes nothing until refreshSummary runs again.
     */
    var showQuestionCount = true

    /** Names the oral main screen reads for the members above. */
    val examDistance get() = daysText
    val targetScore get() = minutesText
    val practicedCount get() = topicsText
    val oralPracticeState get() = practiceState
    var practicedToggled: Boolean
        get() = showQuestionCount
        set(value) {
            showQuestionCount = value
        }
    fun buildPracticedText() = refreshSummary()
    /**
     * Runs initData, so each call also fires a new network request.
     */
    fun buildHeaderText() = initData()

    /**
     * Builds one text and pushes it to topicsText only; daysText and minutesText are left as they
     * are. Example: 3 finished of 10 gives the parts "3", "/10 " and " 话题"; in percent form a
     * finishedRate of 45 gives "45" and "%".
     */
    fun refreshSummary() {
        if (showQuestionCount) {
            val builder = SpanTextBuilder()

            builder.append((commonInfo?.finishedQuestions ?: 0).toString())
            // Both !! operators throw if the application instance or the font resource is null, so
            // the application must exist before this runs.
            builder.typeface = FontLoader.getFont(AppApplication.instance!!, R.font.number_font)!!
            builder.color = Color.parseColor("#ffffff")
            builder.setTextSize(20, true)
            builder.append("/${commonInfo?.totalQuestions ?: 0} ")
            builder.typeface = FontLoader.getFont(AppApplication.instance!!, R.font.number_font)!!
            // The b2 alpha makes this white partly transparent, setting the total apart from the
            // finished number.
            builder.color = Color.parseColor("#b2ffffff")
            builder.reset()
            builder.style = 0
            builder.text = " 话题"
            topicsText.onNext(builder.build())
        } else {
            val builder = SpanTextBuilder()
            builder.reset()
            builder.style = 0
            builder.text = "${commonInfo?.finishedRate ?: 0}"
            builder.typeface = FontLoader.getFont(AppApplication.instance!!, R.font.number_font)!!
            builder.color = Color.parseColor("#ffffff")
            builder.setTextSize(20, true)
            builder.reset()
            builder.style = 0
            builder.text = "%"
            builder.typeface = FontLoader.getFont(AppApplication.instance!!, R.font.number_font)!!
            builder.setTextSize(14, true)
            builder.color = Color.parseColor("#ffffff")
            topicsText.onNext(builder.build())
        }
    }

    fun loadCommonInfo() {
        // The subscription is kept in compositeDisposable; success goes to CallbackDispatcher with
        // this view model and 4, errors go to ExceptionConsumer.
        compositeDisposable.add(RxSupport
            .unpack(RetrofitClient.appApi.getPracticeTabInfo(PracticeValueType.oral.value),
                "RetrofitClient.api.getPr\u2026edulersUnPackTransform())")
            .subscribe(CallbackDispatcher(this, 4),
                ExceptionConsumer()))
    }

    /**
     * Placeholders are pushed before the request starts, so the screen shows dashes rather than
     * empty text while the request is pending.
     */
    fun initData() {
        val daysBuilder = SpanTextBuilder()
        daysBuilder.reset()
        daysBuilder.style = 0
        daysBuilder.text = "-"
        daysBuilder.typeface = FontLoader.getFont(AppApplication.instance!!, R.font.number_font)!!
        daysBuilder.setTextSize(20, true)
        daysBuilder.reset()
        daysBuilder.style = 0
        daysBuilder.text = " 天"
        daysText.onNext(daysBuilder.build())

        val minutesBuilder = SpanTextBuilder()
        minutesBuilder.reset()
        minutesBuilder.style = 0
        minutesBuilder.text = "-"
        minutesBuilder.typeface = FontLoader.getFont(AppApplication.instance!!, R.font.number_font)!!
        minutesBuilder.color = Color.parseColor("#ffffff")
        minutesBuilder.setTextSize(20, true)
        minutesBuilder.reset()
        minutesBuilder.style = 0
        minutesBuilder.text = " 分"
        minutesText.onNext(minutesBuilder.build())

        val topicsBuilder = SpanTextBuilder()
        topicsBuilder.reset()
        topicsBuilder.style = 0
        topicsBuilder.text = "-"
        topicsBuilder.typeface = FontLoader.getFont(AppApplication.instance!!, R.font.number_font)!!
        topicsBuilder.color = Color.parseColor("#ffffff")
        topicsBuilder.setTextSize(20, true)
        topicsBuilder.reset()
        topicsBuilder.style = 0
        topicsBuilder.text = "/- "
        topicsBuilder.typeface = FontLoader.getFont(AppApplication.instance!!, R.font.number_font)!!
        topicsBuilder.color = Color.parseColor("#b2ffffff")
        topicsBuilder.reset()
        topicsBuilder.style = 0
        topicsBuilder.text = " 话题"

        topicsText.onNext(topicsBuilder.build())
        loadCommonInfo()
    }
}
