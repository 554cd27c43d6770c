/*
 * Shows a bottom sheet of titled rows under an optional hint, with a cancel button below. A
 * companion factory creates the fragment, stores the hint, the row beans and the selection
 * callback in its fields, and shows it on the top activity's fragment manager. initView then reads
 * those fields. DialogItemAdapter binds each bean to an HcpBottomSheetItemView and gives the row a
 * BottomSheetItemClickListener, which reports the row index and dismisses. Cancel dismisses
 * without calling back.
 */
package bottomsheet

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentHCPBottomSheetDialogBinding
import com.pelneto.yasibro.modules.component.bottom_sheet.HCPBottomSheetDialogBean
import utils.DensityUtils2
import style.ViewStyler
import ui.base.BaseAdapter
import ui.base.BaseBottomSheetDialogFragment

class HcpBottomSheetDialog : BaseBottomSheetDialogFragment<FragmentHCPBottomSheetDialogBinding>() {
    /**
     * Receives the zero-based index into beans of the tapped row. When it is null, a row tap only
     * dismisses the dialog.
     */
    var onItemSelected: ((index: Int) -> Unit)? = null
    private var hint = ""
    private var beans: ArrayList<HCPBottomSheetDialogBean> = arrayListOf()
    companion object {
        // Each title is wrapped in a new bean with only its title assigned, so the index reported
        // for a tap equals that title's index in titles.
        fun showWithTitle(
            hint: String,
            titles: ArrayList<String>,
            onItemSelected: ((index: Int) -> Unit)?
        ) {
            val dialog = HcpBottomSheetDialog()
            dialog.hint = hint
            dialog.beans = titles.map {
                HCPBottomSheetDialogBean().apply {
                    title = it
                }
            } as ArrayList<HCPBottomSheetDialogBean>
            dialog.onItemSelected = onItemSelected
            // The top activity must be a FragmentActivity, or the cast fails before anything is
            // shown.
            val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            val manager = (activity as FragmentActivity).supportFragmentManager
            dialog.show(manager, "")
        }

        fun showWithBeans(
            hint: String,
            beans: ArrayList<HCPBottomSheetDialogBean>,
            onItemSelected: ((index: Int) -> Unit)?
        ) {
            val dialog = HcpBottomSheetDialog()
            dialog.hint = hint
            // The caller's list is stored as is rather than copied, so the adapter reads that same
            // list.
            dialog.beans = beans
            dialog.onItemSelected = onItemSelected
            val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            val manager = (activity as FragmentActivity).supportFragmentManager
            dialog.show(manager, "")
        }
    }

    override fun initView() {
        ViewStyler.setRoundedBackground(binding.topLinearLayout, Color.parseColor("#ffffff"), DensityUtils2.dp2px(16f))
        ViewStyler.setRoundedBackground(binding.cancelFrameLayout, Color.parseColor("#ffffff"), DensityUtils2.dp2px(16f))
        binding.hintTextView.text = hint
        // A hint that is empty or only whitespace makes the view GONE, which removes it from the
        // layout.
        if (hint.isBlank()) {
            binding.hintTextView.visibility = View.GONE
        } else {
            binding.hintTextView.visibility = View.VISIBLE
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is inner, so it reads this dialog's beans field each time it counts or binds
        // rows.
        binding.recyclerView.adapter = DialogItemAdapter()
    }

    override fun initData() {

    }

    override fun initListener() {
        val cancelFrameLayout = binding.cancelFrameLayout
        cancelFrameLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val currentClickTime = System.currentTimeMillis()
                // This uses the same 300 ms debounce on the shared lastClickTime as the rows, so a
                // cancel tap right after a row tap is ignored.
                if (currentClickTime - AppApplication.lastClickTime > 300L || cancelFrameLayout is Checkable) {
                    AppApplication.lastClickTime = currentClickTime
                    dismiss()
                }
            }
        })
    }

    inner class DialogItemAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return beans.size
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates HcpBottomSheetItemView
            // holders.
            val itemView = holder.itemView as HcpBottomSheetItemView

            itemView.setData(beans[position])
            // A new listener is made on each bind and captures this position, so a recycled view
            // reports the row it now shows.
            itemView.setOnClickListener(BottomSheetItemClickListener(300L, itemView, this@HcpBottomSheetDialog, position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(HcpBottomSheetItemView(parent.context))
        }

    }
}
