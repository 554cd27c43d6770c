package app.listen

import android.view.View
import android.widget.Checkable
import com.pelneto.yasibro.AppApplication

class ItemClickListener(
    delayMillis: Long,
    private val view: View,
    private val adapter: IntensiveTopModeFragment,
    private val position: Int
) : View.OnClickListener {
    /**
     * The Checkable test uses the view given at construction, not the clicked v; the 300 ms window
     * is shared app-wide.
     */
    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        // Ignore clicks within 300 ms of the previous one, unless the view is checkable
        if (time - AppApplication.lastClickTime > 300 || view is Checkable) {
            AppApplication.lastClickTime = time
            adapter.viewModel.selectTimeMode(position)
        }
    }
}
