/*
 * Shows one VIP right's picture in a banner page: setData hands the bean's privilegeImgUrl to
 * Glide, which loads it center-cropped into the cell's image view.
 */
package vip.cell

import android.content.Context
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.pelneto.yasibro.databinding.VipRightIntroducePicCellBinding
import com.pelneto.yasibro.modules.me.my_vip.models.VipRightAdvertBean
import ui.base.BaseCell

/**
 * One page of the VIP rights banner (VipRightIntroduceActivity): the right's picture.
 */
class VipRightPicCell(context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<VipRightIntroducePicCellBinding>(context, attrs, defStyleAttr) {

    fun setData(bean: VipRightAdvertBean) {
        val view = binding.picImageView
        // An exception thrown while starting the load is caught and dropped, so the image view
        // keeps whatever it showed before.
        try {
            Glide.with(view.context)
                .asDrawable()
                .load(bean.privilegeImgUrl)
                .apply(
                    com.bumptech.glide.request.RequestOptions()
                        .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
                )
                .into(view)
        } catch (e: Exception) { }
    }
}
