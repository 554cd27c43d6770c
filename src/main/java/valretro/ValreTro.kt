/*
 * Provides one process-wide popup that shows an audio seek wave and a seconds label. The init
 * block inflates audio_seek_view from the application instance once, gives the container a
 * rounded, bordered background, and makes the window full width with wrapped height. Callers set
 * the range with setMaxValue, push positions with updateProgress and anchor the popup with showAt,
 * all on the same shared views.
 */
package valretro

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.practice.oral.veiws.audio_seek_popup_window.AudioSeekWaveProgressView
import utils.DensityUtils2
import style.ViewStyler

@SuppressLint("StaticFieldLeak")
object ValreTro {
    /**
     * This window is created once and reused for every showing.
     */
    val popupWindow = PopupWindow()
    lateinit var container: ConstraintLayout
    var seekView: AudioSeekWaveProgressView? = null
    var timeText: TextView? = null
    init {
        // AppApplication.instance must be set before ValreTro is first touched, or the !! throws
        // during init.
        val contentView = LayoutInflater.from(AppApplication.Companion.instance!!).inflate(R.layout.audio_seek_view, null)
        container = contentView.findViewById(R.id.container)
        seekView = contentView.findViewById(R.id.seek_view)
        timeText = contentView.findViewById(R.id.time_text)
        // background color, corner radius, border width, border color
        ViewStyler.setRoundBackground(
            container,
            Color.parseColor("#72040A2A"),
            DensityUtils2.dp2px(29f),
            DensityUtils2.dp2px(2f),
            Color.parseColor("#BDC1C8")
        )

        popupWindow.contentView = contentView
        popupWindow.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        popupWindow.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
    }

    fun setMaxValue(max: Int) {
        // The safe calls make this a no-op when the seek_view id is missing from the layout.
        seekView?.max = max
    }

    fun updateProgress(progress: Int) {
        seekView?.progress = progress
        // Integer division by 1000 drops the remainder: a progress of 2500 shows 2″.
        timeText?.text = "${progress / 1000}″"
    }

    fun showAt(view: View) {
        // Anchored below view and shifted up by 100dp, so the popup rises over the anchor.
        popupWindow.showAsDropDown(view, 0, -DensityUtils2.dp2px(100f), Gravity.TOP)
    }
}
