/*
 * Shows a bottom sheet that lists the strings in titles and, when a row is tapped, passes its
 * index to onItemSelected and closes. Callers set titles, title and onItemSelected before initView
 * runs, because the title is copied into the view only once. The adapter reads titles live on
 * every call. The cancel row and each item row go through the shared AppApplication.lastClickTime
 * check, so a tap within 300 ms of the last recorded tap is dropped.
 */
package app.select.dialog

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentSelectDialogBinding
import style.ViewStyler
import ui.base.BaseAdapter
import ui.base.BaseBottomSheetDialogFragment
import utils.DensityUtils2

class SelectDialogFragment : BaseBottomSheetDialogFragment<FragmentSelectDialogBinding>() {
    /**
     * SelectAdapter reads this list directly for its count and its row text. An empty list
     * produces zero rows.
     */
    var titles = arrayListOf<String>()
    var title = "请选择"
    /**
     * Receives the 0-based position of the tapped row just before the dialog is dismissed. If it
     * is null, a tap only closes the dialog.
     */
    var onItemSelected: ((Int) -> Unit)? = null

    override fun initListener() {
        binding.cancelFrameLayout.let { it.setOnClickListener(DialogCancelClickListener(300L, it, this)) }
    }

    override fun initView() {
        // 设置title
        binding.titleTextView.text = title
        // 适配圆角
        ViewStyler.applyStyle(
            binding.topLinearLayout, bgColor = Color.parseColor("#ffffff"), cornerRadius = DensityUtils2.dpToPx(16.0f),
        )
        ViewStyler.applyStyle(
            binding.cancelFrameLayout, bgColor = Color.parseColor("#ffffff"), cornerRadius = DensityUtils2.dpToPx(16.0f),
        )
        // 初始化列表
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = SelectAdapter()
    }

    override fun initData() {
    }

    /**
     * 弹框点击监听器
     */
    class DialogCancelClickListener(
        interval: Long, // 时间间隔
        private val view: View, // 当前的View
        private val fragment: SelectDialogFragment
    ) : View.OnClickListener {
        /**
         * Dismisses only when more than 300 ms have passed since the shared last click. For
         * example, a last click at 1000 and a tap at 1250 gives 250, so the tap is ignored. A
         * Checkable view skips the check.
         */
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            // 全局防重复点击
            if (currentTime - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTime
                fragment.dismiss()
            }
        }
    }

    /**
     * 选项适配器
     */
    inner class SelectAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(SelectDialogItemView(parent.context))
        }

        override fun getItemCount(): Int {
            return titles.size
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as SelectDialogItemView
            // A new listener is made on every bind and captures the current position, so a
            // recycled cell reports the row it is showing now.
            cell.setOnClickListener(SelectDialogItemClickListener(300, cell, this@SelectDialogFragment, position))
            cell.setData(titles[position])
        }
    }
}
