/*
 * Shows one forecast detail item by posting an ExpContentRunnable, built from the item's
 * expContent HTML (empty when no item is set), onto the picture view. It sets destroyed in
 * onDestroyView, which ForecastBitmapTarget checks so that late image callbacks do nothing.
 */
package app.practice.forecast

import app.callbacks.ExpContentRunnable
import com.pelneto.yasibro.databinding.FragmentForecastDetailItemBinding
import com.pelneto.yasibro.modules.practice.forecast.models.ForecastListBean
import ui.base.BaseFragment

class ForecastDetailItemFragment : BaseFragment<FragmentForecastDetailItemBinding>() {

    var forecastItem: ForecastListBean? = null
    var destroyed = false

    override fun initView() {
        // todo: 可以优化下加载图片这里的代码, 读取一下里面的 img标签
        val html = forecastItem?.expContent ?: ""
        binding!!.picImageView.post(ExpContentRunnable(html, this, 9))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyed = true
    }

    companion object {
        const val defaultIndex = 0

        @JvmStatic
        fun requireBinding(fragment: ForecastDetailItemFragment): FragmentForecastDetailItemBinding {
            // Throws a NullPointerException if called while the fragment's binding is null.
            return fragment.binding!!
        }
    }
}
