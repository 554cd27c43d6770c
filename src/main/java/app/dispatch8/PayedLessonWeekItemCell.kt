/*
 * Draws one day tile of the week strip and reports taps on it. setData keeps the bean and repaints
 * the text, the badge visibility and the colours for the chosen or unchosen look. A tap that
 * passes the shared 300 ms guard pushes that bean into selectSubject. initSetup sets only the
 * initial unchosen backgrounds, and setData later overwrites them.
 */
package app.dispatch8

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.common.AppUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.PayedLessonWeekItemCellBinding
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonWeekItemBean
import dimens.dpFloat
import io.reactivex.rxjava3.subjects.PublishSubject
import style.giveBackground
import ui.base.BaseCell

class PayedLessonWeekItemCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0): BaseCell<PayedLessonWeekItemCellBinding>(context, attrs, defStyleAttr) {

    companion object {
        /**
         * There is one subject in the companion, so every tile publishes to the same stream.
         * Because it is a PublishSubject, it delivers a tap only to observers that are subscribed
         * at that moment.
         */
        val selectSubject = PublishSubject.create<PayedLessonWeekItemBean>()
    }

    var bean: PayedLessonWeekItemBean? = null

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            // ignore repeated taps within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Until setData is called the bean is null, so a tap emits nothing.
                bean?.let { selectSubject.onNext(it) }
            }
        }
    }

    override fun initSetup() {
        binding.root.giveBackground(Color.parseColor("#F5F6FA"),11f.dpFloat)
        binding.countTextView.giveBackground(Color.parseColor("#ffffff"),7f.dpFloat)
    }

    fun setData(bean: PayedLessonWeekItemBean) {
        this.bean = bean
        binding.dayTextView.text = bean.day ?: ""
        binding.weekTextView.text = bean.week ?: ""
        // A null count is treated as 0, which hides the badge even though its text is still set; a
        // count of 3 shows the badge with "3节课".
        val count = bean.count ?: 0
        if (count == 0) binding.countTextView.visibility = View.GONE
        else binding.countTextView.visibility = View.VISIBLE
        binding.countTextView.text = count.toString() + "节课"
        // Both branches set every background and colour, so a tile switched between chosen and
        // unchosen is fully repainted; a null isChoose counts as unchosen.
        if (bean.isChoose == true) {
            binding.root.giveBackground(AppUtils.getColorCompat(R.color.record_state_accent),11f.dpFloat)
            binding.weekTextView.setTextColor(Color.parseColor("#FFFFFF"))
            binding.dayTextView.setTextColor(Color.parseColor("#FFFFFF"))
            binding.countTextView.setTextColor(Color.parseColor("#FFFFFF"))
            binding.countTextView.giveBackground(Color.parseColor("#46ffffff"), 7f.dpFloat)
        } else {
            binding.root.giveBackground(Color.parseColor("#F5F6FA"),11f.dpFloat)
            binding.weekTextView.setTextColor(Color.parseColor("#83888C"))
            binding.dayTextView.setTextColor(Color.parseColor("#333643"))
            binding.countTextView.setTextColor(Color.parseColor("#83888C"))
            binding.countTextView.giveBackground(Color.parseColor("#ffffff"), 7f.dpFloat)
        }
    }


}
