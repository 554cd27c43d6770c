/*
 * Shows one thumbnail inside a cell. setSize converts a width and height from dp and applies them
 * to the image. setData loads the picture with Glide, center-cropped and with corners rounded by 8
 * dp.
 */
package app.lorlevan.ui

import android.content.Context
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pelneto.yasibro.databinding.LorleVanCellPicViewBinding
import ui.base.BaseView
import util.DensityUtils

class LorleVanCellPicView : BaseView<LorleVanCellPicViewBinding> {

    // bit 4 of defStyleRes selects the default style attribute
    constructor(context: Context,attrs : AttributeSet? = null, defStyleAttr : Int = 0, defStyleRes: Int = 0) : super(context, null,if ((defStyleRes and 4) != 0) 0 else defStyleAttr)

    override fun initBindVM() {
        super.initBindVM()
    }

    override fun initBindView() {
        super.initBindView()
    }

    override fun initSetup() {
        super.initSetup()
    }

    fun setSize(width : Float, height : Float) {
        binding.picImageView.layoutParams.apply {
            // Width and height are converted separately, so setSize(100f, 60f) gives
            // DensityUtils.dp(100f) by DensityUtils.dp(60f) pixels. Writing the params back makes
            // the view lay out again.
            this.width = DensityUtils.dp(width)
            this.height = DensityUtils.dp(height)
            binding.picImageView.layoutParams = this
        }
    }

    fun setData(pic : String) {

        binding.picImageView.let { imageView ->
            try {
                Glide.with(imageView.context)
                    .asDrawable()
                    .load(pic)
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(DensityUtils.dp(8f)))
                    )
                    .into(imageView)
            } catch (e : Exception) {

            }
        }
    }
}
