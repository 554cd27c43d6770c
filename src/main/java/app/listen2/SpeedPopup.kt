/*
 * A popup that lists playback speeds and reports the one picked. The constructor inflates the
 * layout, fills its RecyclerView through SpeedAdapter, measures the content once and sizes the
 * PopupWindow to that. showAtAnchor picks an up or down background, stores the caller's callback
 * and places the window centred above or below the anchor. Each row's SpeedOptionClickListener
 * reads speeds and onSpeedSelected back from this object, then dismisses popupWindow.
 */
package app.listen2

import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import collections.CollectionUtils
import utils.DensityUtils2
import com.pelneto.yasibro.R
import ui.base.BaseAdapter

class SpeedPopup {

    // 预设的播放速度
    var speeds: ArrayList<Float> = arrayListOf(
        0.75f, 1.0f, 1.25f, 1.5f, 2.0f
    )

    // PopupWindow用于显示播放速度选择框
    val popupWindow: PopupWindow
    private val contentFrame: FrameLayout

    /**
     * Measured once in init and used both for the window size and for centring in showAtAnchor.
     * They are not recomputed if the content changes.
     */
    private var popupWidth = 0
    private var popupHeight = 0

    // 播放速度选项点击回调
    var onSpeedSelected: ((Float) -> Unit)? = null

    // 用于适配RecyclerView显示速度列表的适配器
    private inner class SpeedAdapter : BaseAdapter() {
        override fun getItemCount(): Int = speeds.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            val textView = TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils2.dpToPx(40f) // 设置每个选项的高度
                )
                gravity = Gravity.CENTER
                textSize = 14f
                setTextColor(Color.parseColor("#ffffff"))
            }
            return BaseAdapter.ViewHolder(textView)
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val textView = holder.itemView as TextView
            // The float is printed as is, so 0.75 shows as X0.75 and 1.0 as X1.0.
            textView.text = "X${speeds[position]}"

            // 设置点击事件
            textView.setOnClickListener(
                SpeedOptionClickListener(300, textView, this@SpeedPopup, position)
            )
        }
    }

    private inner class TopSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only the first row gets the 10 dp top offset; the other rows get none.
            val position = parent.getChildLayoutPosition(view)
            // 如果是第一项才设置 top margin
            if (position == 0) {
                outRect.top = DensityUtils2.dpToPx(10f) // 仅第一项添加顶部间距
            }
        }
    }

    init {
        // 创建PopupWindow的内容视图（包含RecyclerView）
        val contentView = LayoutInflater.from(CollectionUtils.toContext(com.blankj.utilcode.util.ActivityUtils.getActivityList()))
            .inflate(R.layout.view_listen_speed_popup, null)
        contentFrame = contentView.findViewById(R.id.contentFrameLayout)
        // 设置RecyclerView
        contentView.findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
            layoutManager = LinearLayoutManager(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
            addItemDecoration(TopSpacingDecoration())
            adapter = SpeedAdapter()
        }

        // 测量弹出框的宽度和高度
        contentView.apply {
            // Passing the UNSPECIFIED mode constant as the whole spec lets the frame size itself
            // freely. This happens before the window exists, and the result fixes the window size.
            contentFrame.measure(
                View.MeasureSpec.UNSPECIFIED, // 宽度为自动适应
                View.MeasureSpec.UNSPECIFIED   // 高度为自动适应
            )
            popupWidth = contentFrame.measuredWidth
            popupHeight = contentFrame.measuredHeight
        }
        // 创建PopupWindow
        popupWindow = PopupWindow(
            contentView,
            popupWidth,
            popupHeight
        )
    }

    /**
     * 判断弹出框是否正在显示
     * @return 如果正在显示，则返回 true；否则返回 false。
     */
    fun isPopupShowing(): Boolean {
        return popupWindow.isShowing
    }

    /**
     * 显示弹出框并绑定到某个view
     * @param targetView 需要绑定弹出框的视图
     * @param isTop 弹出框是否显示在视图上方
     * @param callback 选择速度后的回调
     */
    fun showAtAnchor(targetView: View, isTop: Boolean = true, callback: (Float) -> Unit) {
        // 动态设置背景
        if (isTop) {
            contentFrame.setBackgroundResource(R.drawable.bg_listen_speed_up)
        } else {
            contentFrame.setBackgroundResource(R.drawable.bg_listen_speed_down)
        }

        // 设置速度回调
        this.onSpeedSelected = callback

        // 获取锚点视图在窗口中的位置
        val anchorLocation = IntArray(2)
        // Both branches centre horizontally: x = anchorX + anchorWidth/2 - popupWidth/2, so anchor
        // x 100, width 80 and popup width 120 give 80. Above, y = anchorY - popupHeight - 10 dp;
        // below, y = anchorY + anchorHeight + 10 dp. With anchor y 900, height 60, popup height
        // 300 and 10 dp as 30 px, y is 570 above or 990 below.
        targetView.getLocationInWindow(anchorLocation)

        // 确保弹出框可以获取到点击事件和焦点
        popupWindow.apply {
            // Focusable with outside touches enabled lets a tap outside the popup close it.
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
        }

        // 计算弹出框的显示位置
        if (isTop) {
            // 水平居中：弹出框宽度的一半
            val xOffset = anchorLocation[0] +
                    (targetView.width / 2) - (popupWidth / 2)
            // 垂直位置：锚点视图的顶部 - 弹出框的高度
            val yOffset = anchorLocation[1] - popupHeight - DensityUtils2.dpToPx(10f) // 10dp间距
            // 使用PopupWindow显示并指定位置
            popupWindow.showAtLocation(targetView, Gravity.NO_GRAVITY, xOffset, yOffset)
        } else {
            // 水平居中：弹出框宽度的一半
            val xOffset = anchorLocation[0] +
                    (targetView.width / 2) - (popupWidth / 2)
            // 垂直位置：锚点视图的底部 + 10dp
            val yOffset = anchorLocation[1] + targetView.height + DensityUtils2.dpToPx(10f) // 10dp间距
            // 使用PopupWindow显示并指定位置
            popupWindow.showAtLocation(targetView, Gravity.NO_GRAVITY, xOffset, yOffset)
        }
    }
}
