/*
 * Shows a bottom sheet of rows, each a separate rounded card, with 8 dp gaps between them and a
 * cancel button. There is no hint. A companion show stores the beans and the selection callback on
 * a new fragment and shows it on the top activity's fragment manager. Dialog2ItemAdapter binds
 * each bean to an HcpBottomSheetItem2View and gives it a Dialog2ItemClickListener, which reports
 * the row index and dismisses. Cancel only dismisses.
 */
package bottomsheet

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentHCPBottomSheetDialog2Binding
import com.pelneto.yasibro.modules.component.bottom_sheet.HCPBottomSheetDialog2Bean
import utils.DensityUtils2
import style.ViewStyler
import ui.base.BaseAdapter
import ui.base.BaseBottomSheetDialogFragment

class HcpBottomSheetDialog2 : BaseBottomSheetDialogFragment<FragmentHCPBottomSheetDialog2Binding>() {
    /**
     * Receives the zero-based index into beans of the tapped row. When it is null, a tap still
     * dismisses the dialog.
     */
    var onItemSelected: ((index: Int) -> Unit)? = null
    private var beans: ArrayList<HCPBottomSheetDialog2Bean> = arrayListOf()
    companion object {
        /** [show] for the Java callers that hold the items in a plain List. */
        @JvmStatic
        fun show(beans: List<HCPBottomSheetDialog2Bean>, onItemSelected: ((index: Int) -> Unit)?) =
            show(ArrayList(beans), onItemSelected)

        // JvmStatic lets Java call show on the class itself instead of through Companion. The top
        // activity must be a FragmentActivity for the cast below.
        @JvmStatic
        fun show(
            beans: ArrayList<HCPBottomSheetDialog2Bean>,
            onItemSelected: ((index: Int) -> Unit)?
        ) {
            val dialog = HcpBottomSheetDialog2()
            // The list is kept by reference, so the adapter reads the caller's ArrayList or the
            // copy made by the List overload.
            dialog.beans = beans
            dialog.onItemSelected = onItemSelected

            val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            val manager = (activity as FragmentActivity).supportFragmentManager
            dialog.show(manager, "")
        }
    }

    override fun initView() {
        ViewStyler.setRoundedBackground(binding.cancelFrameLayout, Color.parseColor("#ffffff"), DensityUtils2.dp2px(16f))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration())
        binding.recyclerView.adapter = Dialog2ItemAdapter()
    }

    override fun initData() {

    }

    override fun initListener() {
        val cancelFrameLayout = binding.cancelFrameLayout
        cancelFrameLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val currentClickTime = System.currentTimeMillis()
                // This is the same shared 300 ms debounce as the rows, so a cancel tap just after
                // a row tap does nothing.
                if (currentClickTime - AppApplication.lastClickTime > 300L || cancelFrameLayout is Checkable) {
                    AppApplication.lastClickTime = currentClickTime
                    dismiss()
                }
            }
        })
    }

    inner class Dialog2ItemAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return beans.size
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates HcpBottomSheetItem2View
            // holders.
            val itemView = holder.itemView as HcpBottomSheetItem2View

            itemView.setData(beans[position])
            // A fresh listener on each bind captures the current position, so recycled rows report
            // the right index.
            itemView.setOnClickListener(Dialog2ItemClickListener(300L, itemView, this@HcpBottomSheetDialog2, position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(HcpBottomSheetItem2View(parent.context))
        }

    }

    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {


            // Example: with 3 items, positions 0 and 1 get 8 dp below them, while position 2
            // equals itemCount - 1 and gets 0.
            outRect.bottom = DensityUtils2.dp2px(8f)
            // the last item gets no bottom spacing
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = 0
            }
        }
    }
}
