/*
 * Shows a privilege's icon and name. setData loads privilegeIcon into picImageView through Glide
 * with a center-crop transform, then sets the title from privilegeName, falling back to an empty
 * string when null.
 */
package vip.cell

import android.content.Context
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.pelneto.yasibro.databinding.VipRightIntroduceCellBinding
import com.pelneto.yasibro.modules.me.my_vip.models.VipRightAdvertBean
import ui.base.BaseCell

class VipRightIntroduceCell(context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<VipRightIntroduceCellBinding>(context, null, defStyleAttr) {

    fun setData(bean: VipRightAdvertBean) {
        val url = bean.privilegeIcon
        binding.picImageView.let { view ->
            try {
                Glide.with(view.context)
                    .asDrawable()
                    .load(url)
                    .apply(
                        com.bumptech.glide.request.RequestOptions()
                            .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
                    )
                    .into(view)
            } catch (e: Exception) { }
        }
        binding.titleTextView.text = bean.privilegeName ?: ""
    }
}
