/*
 * Shows a bottom sheet with three linked wheels for choosing a path through a three-level tree of
 * items. initView fills the first wheel with the top-level titles, and fills the second and third
 * wheels with the children of the first entry. The listeners in initListener refill the lower
 * wheels whenever an upper wheel selects a row, and they record whether each wheel is idle.
 * Confirm reads the three positions only when all wheels are idle, checks them against the tree,
 * passes them to onPicked and dismisses. The title, items and onPicked fields must be assigned
 * before initView runs, because it reads them only once.
 */
package app.wheelpicker

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import com.aigestudio.wheelpicker.WheelPicker
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentWheel3PickerBinding
import utils.DensityUtils2
import style.ViewStyler
import ui.base.BaseBottomSheetDialogFragment

class Wheel3PickerFragment :
    BaseBottomSheetDialogFragment<FragmentWheel3PickerBinding>() {

    /**
     * Read only in initView, so a change made after the view is built is not shown.
     */
    var title: String? = null
    /**
     * Only three levels are used: each top-level entry's subList feeds picker2, and each of those
     * entries' subList feeds picker3. Any deeper subList is ignored.
     */
    var items: ArrayList<WheelPickerDataBean> = ArrayList()
    /**
     * Receives indexes into items, into that entry's subList, and into the next subList. The first
     * two are always set when it is called, and the third is null when the chosen second-level
     * entry has no children.
     */
    var onPicked: ((selectedIndex1: Int?, selectedIndex2: Int?, selectedIndex3: Int?) -> Unit)? = null
    /**
     * These idle flags start true so that confirm works before any scroll. Each is set false while
     * its wheel reports a non-zero scroll state.
     */
    var picker1Idle = true
    var picker2Idle = true
    var picker3Idle = true

    override fun initView() {
        binding.titleTextView.text = this@Wheel3PickerFragment.title

        ViewStyler.setRoundBackground(
            binding.root, Color.parseColor("#ffffff"),
            leftTopRadius = DensityUtils2.dp2px(16f),
            leftBottomRadius = DensityUtils2.dp2px(0f),
            rightTopRadius = DensityUtils2.dp2px(16f),
            rightBottomRadius = DensityUtils2.dp2px(0f)
        )

        ViewStyler.setStrokeRoundBackground(
            binding.cancelTextView,
            solidColor = Color.parseColor("#ffffff"),
            topLeftRadius = DensityUtils2.dp2px(16f).toFloat(),
            strokeWidth = DensityUtils2.dp2px(1f),
            strokeColor = ContextCompat.getColor(AppApplication.instance!!, R.color.color_5152e0)
        )
        ViewStyler.setSolidRoundBackground(
            binding.confirmTextView,
            solidColor = ContextCompat.getColor(AppApplication.instance!!, R.color.color_5152e0),
            topRightRadius = DensityUtils2.dp2px(16f).toFloat()
        )

        // All three wheels get the same styling and show five rows at a time.
        binding.picker1.visibleItemCount = 5
        binding.picker1.itemTextColor = Color.parseColor("#80333643")
        binding.picker1.selectedItemTextColor = Color.parseColor("#333643")
        binding.picker1.itemSpace = DensityUtils2.dp2px(24f)
        binding.picker1.itemTextSize = DensityUtils2.sp2px(16f)

        binding.picker2.visibleItemCount = 5
        binding.picker2.itemTextColor = Color.parseColor("#80333643")
        binding.picker2.selectedItemTextColor = Color.parseColor("#333643")
        binding.picker2.itemSpace = DensityUtils2.dp2px(24f)
        binding.picker2.itemTextSize = DensityUtils2.sp2px(16f)

        binding.picker3.visibleItemCount = 5
        binding.picker3.itemTextColor = Color.parseColor("#80333643")
        binding.picker3.selectedItemTextColor = Color.parseColor("#333643")
        binding.picker3.itemSpace = DensityUtils2.dp2px(24f)
        binding.picker3.itemTextSize = DensityUtils2.sp2px(16f)

        // Every wheel starts empty, so a lower wheel keeps an empty list when items is empty or
        // when the first entry has no children.
        binding.picker1.data = arrayListOf<String>()
        binding.picker2.data = arrayListOf<String>()
        binding.picker3.data = arrayListOf<String>()

        // Example: items [A{a1{x,y}}, B{}] gives picker1 [A,B], picker2 [a1] and picker3 [x,y].
        binding.picker1.data = items.map { it.title }
        if (items.size > 0) {
            val subItems = items[0].subList
            binding.picker2.data = subItems.map { it.title }
            if (subItems.size > 0) {
                val subSubItems = subItems[0].subList
                binding.picker3.data = subSubItems.map { it.title }
            }
        }
        // Each non-empty wheel jumps to row 0 without animation; the size checks skip selecting on
        // an empty wheel.
        if (binding.picker1.data.size > 0) {
            binding.picker1.setSelectedItemPosition(0, false)
        }
        if (binding.picker2.data.size > 0) {
            binding.picker2.setSelectedItemPosition(0, false)
        }
        if (binding.picker3.data.size > 0) {
            binding.picker3.setSelectedItemPosition(0, false)
        }
    }

    override fun initListener() {
        binding.picker1.setOnWheelChangeListener(object : WheelPicker.OnWheelChangeListener {
            override fun onWheelScrolled(offset: Int) {
                "picker1 onWheelScrolled: offset=$offset".logInfo(TAG)
            }

            override fun onWheelScrollStateChanged(state: Int) {
                "picker1 onWheelScrollStateChanged: state=$state".logInfo(TAG)
                // Scroll state 0 counts as idle, and any other state blocks confirm until the
                // wheel settles.
                picker1Idle = state == 0
            }

            override fun onWheelSelected(position: Int) {
                "picker1 onWheelSelected: position=$position".logInfo(TAG)
                // A new top-level row replaces the second wheel with that entry's children and
                // resets both lower wheels to row 0. With the example data, selecting B leaves
                // picker2 empty, and the else branch then clears picker3.
                binding.picker2.data = items[position].subList.map { it.title }
                //滚动到第一个
                if (binding.picker2.data.size > 0) {
                    binding.picker2.setSelectedItemPosition(0, false)
                    // The code uses subList[0] because picker2 was just reset to row 0, so the two
                    // stay in step.
                    binding.picker3.data = items[position].subList[0].subList.map { it.title }
                    if (binding.picker3.data.size > 0) {
                        binding.picker3.setSelectedItemPosition(0, false)
                    }
                } else {
                    // Without this, picker3 would still list the children of the previously
                    // selected branch.
                    binding.picker3.data = arrayListOf<String>()
                }
            }
        })
        binding.picker2.setOnWheelChangeListener(object : WheelPicker.OnWheelChangeListener {
            override fun onWheelScrolled(offset: Int) {
                "picker2 onWheelScrolled: offset=$offset".logInfo(TAG)
            }

            override fun onWheelScrollStateChanged(state: Int) {
                "picker2 onWheelScrollStateChanged: state=$state".logInfo(TAG)
                picker2Idle = state == 0
            }

            override fun onWheelSelected(position: Int) {
                "picker2 onWheelSelected: position=$position".logInfo(TAG)
                // The parent entry is found through picker1's current position, which relies on
                // picker1 listing items in the same order.
                binding.picker3.data =
                    items[binding.picker1.currentItemPosition].subList[position].subList.map { it.title }
                if (binding.picker3.data.size > 0) {
                    binding.picker3.setSelectedItemPosition(0, false)
                }
            }
        })
        binding.picker3.setOnWheelChangeListener(object : WheelPicker.OnWheelChangeListener {
            override fun onWheelScrolled(offset: Int) {
                "picker3 onWheelScrolled: offset=$offset".logInfo(TAG)
            }

            override fun onWheelScrollStateChanged(state: Int) {
                "picker3 onWheelScrollStateChanged: state=$state".logInfo(TAG)
                if (binding.picker3.data.isEmpty()) {
                    //因为没有数据无法滚动，所以这里的值需要一直设置为true才合理
                    picker3Idle = true
                } else {
                    picker3Idle = state == 0
                }
            }

            override fun onWheelSelected(position: Int) {
                "picker3 onWheelSelected: position=$position".logInfo(TAG)
            }
        })

        val cancelTextView: View = binding.cancelTextView
        cancelTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // lastClickTime is shared across the app, so a click within 300 ms of any other click
            // that used it is dropped. A Checkable view skips the time check.
            val currentTimeMillis = System.currentTimeMillis()
            //300毫秒内的重复点击不处理
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || cancelTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
        val confirmTextView: View = binding.confirmTextView
        confirmTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || confirmTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A click made while any wheel is still moving is swallowed, because lastClickTime
                // is already updated. The user has to tap again once the wheels settle.
                if (picker1Idle && picker2Idle && picker3Idle) {
                    val index1 = binding.picker1.currentItemPosition
                    val index2 = binding.picker2.currentItemPosition
                    val index3 = binding.picker3.currentItemPosition
                    //请注意索引越界情况
                    if (index1 >= 0 && index1 < items.size) {
                        val subList1 = items[index1].subList
                        if (index2 >= 0 && index2 < subList1.size) {
                            val subList2 = subList1[index2].subList
                            if (subList2.isEmpty()) {
                                onPicked?.invoke(index1, index2, null)
                                dismiss()
                                return@setOnClickListener
                            }
                            if (index3 >= 0 && index3 < subList2.size) {
                                onPicked?.invoke(index1, index2, index3)
                                dismiss()
                                return@setOnClickListener
                            }
                        }
                    }
                    // This is reached when any index falls out of range, including when the chosen
                    // top-level entry has no children, since index2 cannot then lie inside an
                    // empty subList.
                    ToastUtils.showShort("数据出错")
                }
            }
        }

    }

    companion object {
        private const val TAG = "Wheel3PickerFragment"
    }

}
