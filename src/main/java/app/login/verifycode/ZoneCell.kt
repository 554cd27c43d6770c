/*
 * Shows one CountryBean as a list row: initSetup rounds the bottom container's background once,
 * and setData copies the bean's name, zone and sort letter into three text views. The letter view
 * is shown only when the bean's showLetter flag is set.
 */
package app.login.verifycode

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.pelneto.yasibro.databinding.ChooseZoneCellBinding
import com.pelneto.yasibro.modules.login.viewmodels.CountryBean
import ui.base.BaseCell
import style.ViewStyler
import utils.DensityUtils2

class ZoneCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<ChooseZoneCellBinding>(context, attrs, defStyleAttr) {

    override fun initSetup() {
        ViewStyler.setRoundBackground(binding.bottomRelativeLayout, Color.parseColor("#F9F9F9"), DensityUtils2.dp2px(8f))
    }

    override fun initBindVM() {
    }

    override fun initBindView() {
    }

    fun setData(bean: CountryBean) {
        binding.nameTextView.text = bean.name
        binding.zoneTextView.text = bean.zone
        binding.letterTextView.text = bean.sortLetters

        // Both branches set the visibility so that a reused cell never keeps the previous bean's
        // state. GONE rather than INVISIBLE means a row without a letter takes no space for it.
        if (bean.showLetter) {
            binding.letterTextView.visibility = View.VISIBLE
        } else {
            binding.letterTextView.visibility = View.GONE
        }
    }
}
