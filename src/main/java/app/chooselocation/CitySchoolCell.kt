/*
 * Shows one city row with its initial letter and, when the city is marked as expanded, a nested
 * list of its schools underneath. setData stores the CityBean and restyles the row. The inner
 * SchoolAdapter reads the stored city each time it binds, so setData must run before the list can
 * show any rows. Taps on the city row go to cityCallback. Taps on a school are handled inside each
 * SchoolCell, not here.
 */
package app.chooselocation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ChooseCitySchoolCellBinding
import com.pelneto.yasibro.modules.choose_exam_location.models.CityBean
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean
import com.pelneto.yasibro.pub.views.CustomLinearLayoutManager
import app.common.AppUtils
import utils.dp
import style.setRoundBackground
import ui.base.BaseAdapter
import ui.base.BaseCell
import app.functional.Function0
import app.functional.Function1

/**
 * 城市 + 学校级联组件
 * 展示一个城市项，并在该项下方以列表形式展开其下的学校列表
 */
class CitySchoolCell(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCell<ChooseCitySchoolCellBinding>(context, attr, defStyleAttr) {
    /**
     * 当前城市数据模型
     */
    var city: CityBean? = null

    /**
     * 城市点击回调
     */
    var cityCallback: Function0<Unit>? = null

    /**
     * 学校点击回调
     */
    var schoolCallback: Function1<ExamSchoolBean, Unit>? = null

    /** Sets the city-row callback from a plain function. */
    fun setCityCallback(callback: () -> Unit) {
        // Wraps the plain Kotlin lambda in the app's own Function0 interface, which is the type
        // cityCallback holds.
        cityCallback = object : Function0<Unit> {
            override fun invoke() = callback()
        }
    }

    override fun initBindVM() {}

    /**
     * 绑定视图事件
     * 功能： 处理城市行的点击事件，通过防抖逻辑调用城市选择回调函数
     */
    override fun initBindView() {
        // 城市行（bottomRelativeLayout）点击事件
        binding.bottomRelativeLayout.setOnClickListener {
            // The tap is reported to Tracker before the debounce check, so a tap that is dropped
            // is still tracked.
            Tracker.onClick(it)
            val currentTime = System.currentTimeMillis()
            // Debounces against AppApplication.lastClickTime, which SchoolCell also uses. A city
            // tap at 1000 ms followed by a school tap at 1200 ms gives a gap of 200, which is not
            // above 300, so the second tap is ignored. Checkable views skip this check.
            if (currentTime - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = currentTime
                // 调用城市点击回调
                cityCallback?.invoke()
            }
        }
    }

    override fun initSetup() {
        // 设置城市行的默认背景样式
        binding.bottomRelativeLayout.setRoundBackground(
            backgroundColor = Color.parseColor("#F9F9F9"), radius = 8f.dp
        )

        // The school list uses its own layout manager with vertical scrolling turned off,
        // configured before the adapter is attached.
        val layoutManager = CustomLinearLayoutManager(context).apply {
            verticalScrollEnabled = false
        }
        binding.schoolRecyclerView.layoutManager = layoutManager
        binding.schoolRecyclerView.adapter = SchoolAdapter()
    }

    /**
     * 设置城市数据
     * 功能： 填充城市名称和首字母，并根据 showSchool 字段控制学校列表的显示/隐藏状态和城市行的样式
     */
    fun setData(bean: CityBean) {
        // The city is stored first because SchoolAdapter reads it on every count and bind.
        this.city = bean // 保存当前城市数据

        // 1. 设置城市名称
        binding.nameTextView.text = bean.cityName

        // 2. 设置首字母（比如 A、B、C）
        binding.letterTextView.text = bean.sortLetters

        // 3. 决定首字母是否显示
        if (bean.showLetter) {
            binding.letterTextView.visibility = View.VISIBLE
        } else {
            binding.letterTextView.visibility = View.GONE
        }

        // 4. 决定学校列表是否显示，并改变城市行的样式
        if (bean.showSchool) {
            // An expanded city shows its schools and gets the highlighted text color, light-blue
            // background and expanded icon. The else branch resets all four, so a recycled cell
            // does not keep an earlier state.
            binding.schoolRecyclerView.visibility = View.VISIBLE
            // 选中时的颜色和背景
            binding.nameTextView.setTextColor(AppUtils.getColorCompat(R.color.color_35BC8C))
            binding.bottomRelativeLayout.setRoundBackground(
                backgroundColor = Color.parseColor("#F0F9FF"), radius = 8f.dp
            )
            // 选中时的图标（展开状态）
            binding.stateImageView.setImageResource(R.mipmap.icon_choose_location_state2)
        } else {
            binding.schoolRecyclerView.visibility = View.GONE
            // 未选中时的颜色和背景
            binding.nameTextView.setTextColor(Color.parseColor("#ff333643"))
            binding.bottomRelativeLayout.setRoundBackground(
                backgroundColor = Color.parseColor("#F9F9F9"), radius = 8f.dp
            )
            // 未选中时的图标（收起状态）
            binding.stateImageView.setImageResource(R.mipmap.icon_choose_location_state)
        }

        // 通知 RecyclerView 更新数据
        binding.schoolRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * 学校适配器，内部类
     */
    inner class SchoolAdapter : BaseAdapter() {
        /**
         * Returns 0 when city or its places is null, so no school rows are bound in that case.
         */
        override fun getItemCount(): Int = city?.places?.size ?: 0

        override fun onBindViewHolder(
            holder: BaseAdapter.ViewHolder, position: Int
        ) {
            val cell = holder.itemView as SchoolCell
            // The cast holds because onCreateViewHolder only creates SchoolCell views.
            cell.setData(city!!.places!![position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): BaseAdapter.ViewHolder {
            return ViewHolder(SchoolCell(parent.context))
        }
    }
}
