/*
 * Builds the placeholder styled texts for the AI practice home screen and then requests the user's
 * statistics and the adverts for the oral AI practice region. Each text is assembled segment by
 * segment with SpanTextBuilder and published before the network calls start, so the screen shows a
 * zero count and dashes until data arrive. Both requests are added to the shared disposable set.
 */
package app.elrania

import com.pelneto.yasibro.R
import elrania.ConsumerDispatcher as StatisticsConsumer
import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.core.content.res.ResourcesCompat
import app.api.AppApiWork
import app.net.ExceptionConsumer
import app.callback2.CallbackDispatcher2 as FinishCallback
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.pri.models.AdvertBean
import com.pelneto.yasibro.pri.models.AdvertPageRegion
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import utils.SpanTextBuilder
import java.util.ArrayList

class AiPracticeHomeViewModel : BaseViewModel() {
    @JvmField val remainingCountText = BehaviorSubject.createDefault(SpannableStringBuilder())
    @JvmField val timesText = BehaviorSubject.createDefault(SpannableStringBuilder())
    @JvmField val minutesText = BehaviorSubject.createDefault(SpannableStringBuilder())
    val adverts = BehaviorSubject.createDefault(ArrayList<AdvertBean>())

    fun loadStatistics() {
        // each segment: close the previous span, then start a plain text segment
        val sTextBuilder = SpanTextBuilder()
        sTextBuilder.applySpan()
        sTextBuilder.type = 0
        sTextBuilder.text = "剩余"
        sTextBuilder.applySpan()
        sTextBuilder.type = 0
        // Only the count segment takes the number font and the accent colour; the words before and
        // after it stay plain.
        sTextBuilder.text = " 0 "
        sTextBuilder.typeface = ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!
        sTextBuilder.foregroundColor = Color.parseColor("#FF7A16")
        sTextBuilder.applySpan()
        sTextBuilder.type = 0
        sTextBuilder.text = "次"
        remainingCountText.onNext(sTextBuilder.create())

        // Dash placeholder for the times value, white at size 24 in the number font; the minutes
        // text below repeats the same styling with a different unit.
        val times = SpanTextBuilder()
        times.applySpan()
        times.type = 0
        times.text = "-"
        times.foregroundColor = Color.parseColor("#ffffff")
        times.setFontSize(24, true)
        times.typeface = ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!
        times.applySpan()
        times.type = 0
        times.text = " 次"
        timesText.onNext(times.create())

        val minutes = SpanTextBuilder()
        minutes.applySpan()
        minutes.type = 0
        minutes.text = "-"
        minutes.foregroundColor = Color.parseColor("#ffffff")
        minutes.setFontSize(24, true)
        minutes.typeface = ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!
        minutes.applySpan()
        minutes.type = 0
        minutes.text = " 分"
        minutesText.onNext(minutes.create())

        // The statistics result goes to the consumer built with this view model, and a failed
        // request is handed to ExceptionConsumer.
        AppApiWork.aiUserStatistics()
                .subscribe(StatisticsConsumer(this, 4), ExceptionConsumer())
                .apply { compositeDisposable.add(this) }

        AppApiWork.getAdvertList(AdvertPageRegion.oralAIPractice)
                .doFinally(FinishCallback(this, 8))
                .subscribe({ adverts.onNext(it.data ?: arrayListOf()) }, ExceptionConsumer())
                .apply { compositeDisposable.add(this) }
    }

}
