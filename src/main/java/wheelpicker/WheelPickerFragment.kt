package wheelpicker

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import utils.DensityUtils2

/**
 * A bottom sheet for choosing several of [items] (e.g. the study weaknesses on the user info
 * page): one check box per item under [title]; the confirm button passes the checked indices, in
 * list order, to [onSelected] and closes the sheet.
 */
class WheelPickerFragment : BottomSheetDialogFragment() {

    var title: String? = null
    var items: ArrayList<String> = arrayListOf()
    var onSelected: ((ArrayList<Int>) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = DensityUtils2.dp2px(16f)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        root.addView(TextView(context).apply {
            text = title
            textSize = 16f
            gravity = Gravity.CENTER
        })
        val boxes = items.map { item ->
            CheckBox(context).apply { text = item }.also { root.addView(it) }
        }
        root.addView(TextView(context).apply {
            text = "确定"
            textSize = 16f
            gravity = Gravity.CENTER
            setPadding(0, padding, 0, 0)
            setOnClickListener {
                val checked = ArrayList<Int>()
                boxes.forEachIndexed { index, box -> if (box.isChecked) checked.add(index) }
                onSelected?.invoke(checked)
                dismissAllowingStateLoss()
            }
        })
        return root
    }
}
