/*
 * Screen that shows one remote image at full screen width, with the given title above it. The
 * route supplies title and picURL, which must be set before initData runs. Glide then decodes the
 * image to a bitmap, and the view's height is set from its aspect ratio before the bitmap is
 * shown.
 */
package com.pelneto.yasibro.modules.component.pic

import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pelneto.yasibro.databinding.ActivityPictureBinding
import utils.ScreenUtils
import ui.base.BaseActivity

@Route(path = "/app/PictureActivity")
class PictureActivity: BaseActivity<ActivityPictureBinding>(){

    @JvmField
    @Autowired
    var title:String?=null
    @JvmField
    @Autowired
    var picURL:String?=null


    override fun initData() {
        // A missing title shows as an empty title rather than a null one.
        binding.baseNavigationView.setTitle(title ?: "")
        val builder = Glide.with(this).asBitmap().load(picURL)
        builder.into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val layoutParams = binding.picImageView.layoutParams
                // The height-to-width ratio keeps the image's proportions, so an 800 by 1200 image
                // on a 1080-pixel-wide screen gets a ratio of 1.5 and a height of 1620.
                val ratio = resource.height * 1.0 / (resource.width * 1.0)
                layoutParams.height = (ScreenUtils.getScreenWidth() * 1.0 * ratio).toInt()
                binding.picImageView.layoutParams = layoutParams
                binding.picImageView.setImageBitmap(resource)
            }
        })
    }
}
