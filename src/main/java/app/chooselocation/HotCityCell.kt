/*
 * Shows a single hot-city label whose background and text color switch between a highlighted and a
 * plain style. initSetup gives the label the plain style first, and setData then sets the name and
 * picks the style from isChoose.
 */
package app.chooselocation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.HotCityCellBinding
import com.pelneto.yasibro.modules.choose_exam_location.models.CityBean
import app.common.AppUtils
import utils.dp
import style.setRoundBackground
import ui.base.BaseView

/**
 * 热门城市组件
 * 展示一个城市项，并根据选中状态切换样式
 */
class HotCityCell(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseView<HotCityCellBinding>(context, attr, defStyleAttr) {
    override fun initBindView() {
        super.initBindView()
    }

    override fun initBindVM() {
        super.initBindVM()
    }

    override fun initSetup() {
        super.initSetup()
        // The plain gray rounded background is the default until setData runs.
        binding.titleTextView.setRoundBackground(backgroundColor = Color.parseColor("#F9F9F9"), radius = 8f.dp)
    }

    /**
     * 设置热门城市数据并处理选中状态
     * 功能： 填充城市名称，并根据 isChoose 字段控制选中时的视觉效果
     */
    fun setData(bean: CityBean) {
        // A null city name is shown as an empty label.
        binding.titleTextView.text = bean.cityName ?: ""

        // Both branches set the background and the text color, so rebinding a recycled view always
        // overwrites the previous selection style.
        if (bean.isChoose) {
            binding.titleTextView.setRoundBackground(backgroundColor = Color.parseColor("#F0F9FF"), radius = 8f.dp)
            binding.titleTextView.setTextColor(AppUtils.getColorCompat(R.color.color_35BC8C))
        } else {
            binding.titleTextView.setRoundBackground(backgroundColor = Color.parseColor("#F9F9F9"), radius = 8f.dp)
            binding.titleTextView.setTextColor(Color.parseColor("#333643"))
        }
    }

}
