package dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import utils.DensityUtils2

/**
 * A tweet's "more" sheet: a follow row and a report row (each shown when its flag is set) and a
 * cancel row. Tapping a row closes the sheet and runs its callback.
 */
class MoreActionDialog : BottomSheetDialogFragment() {

    var showFollowItem = false
    var showReportItem = false
    var followCallback: (() -> Unit)? = null
    var reportCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        if (showFollowItem) root.addView(row("关注") { followCallback?.invoke() })
        if (showReportItem) root.addView(row("举报") { reportCallback?.invoke() })
        root.addView(row("取消") {})
        return root
    }

    private fun row(text: String, action: () -> Unit): TextView {
        val row = TextView(requireContext())
        row.text = text
        row.gravity = Gravity.CENTER
        row.textSize = 16f
        row.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils2.dp2px(52f))
        row.setOnClickListener { dismiss(); action() }
        return row
    }
}
