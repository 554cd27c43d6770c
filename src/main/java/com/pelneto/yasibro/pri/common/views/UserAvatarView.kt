/*
 * Shows a circular avatar with a VIP badge. setData picks the image source in a fixed order: the
 * bean's url, then defaultAvatarDrawable, then defaultAvatarUrl through Glide. It also sets the
 * border and badge from isVip and installs an AvatarClickListener for the bean. onSizeChanged
 * keeps the badge a fixed share of the view's width.
 */
package com.pelneto.yasibro.pri.common.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import ui.base.BaseView
import ui.bean.UserAvatarViewBean
import com.bumptech.glide.Glide
import com.pelneto.yasibro.databinding.UserAvatarViewBinding
import com.bumptech.glide.request.RequestOptions
import style.ViewStyler
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import util.DensityUtils

class UserAvatarView(context: Context, attributeSet: AttributeSet?) : BaseView<UserAvatarViewBinding>(context, attributeSet, 0) {

    /**
     * Loaded only when a bean has no url and defaultAvatarDrawable is null.
     */
    var defaultAvatarUrl = "https://avatars.example/web_images/user_default2.png"
    /**
     * When set, it is used in place of defaultAvatarUrl for beans without a url.
     */
    var defaultAvatarDrawable: Int? = null
    /**
     * Run by AvatarClickListener after its navigation step, only for taps that pass the 300 ms
     * check.
     */
    var clickCallback: (() -> Unit)? = null

    override fun initSetup() {
        super.initSetup()
        ViewStyler.setRoundedBackground(binding.avatarImageView, Color.parseColor("#ffffff"), DensityUtils.dpToPx(18f))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Integer division makes the badge 3/8 of the width, rounded down in steps of 8. For
        // example, 80 px gives 30, and 84 px also gives 30.
        val length = w / 8 * 3
        val layoutParams = binding.vipImageView.layoutParams
        layoutParams.width = length
        layoutParams.height = length
        binding.vipImageView.layoutParams = layoutParams
    }

    fun setBorderColor(color: Int) {
        binding.avatarImageView.setBorderColor(color)
    }

    /**
     * Each call reloads the image and replaces the click listener, so taps use the latest bean.
     */
    fun setData(bean: UserAvatarViewBean) {
        val headAvatarUrl = bean.url
        if (headAvatarUrl != null) {
            val avatarImageView = binding.avatarImageView
            try {
                Glide.with(avatarImageView.context).asDrawable().load(headAvatarUrl).apply(RequestOptions().transform(CenterCrop()))
                    .into(avatarImageView)
            } catch (e: Exception) {
                // A failed image load is ignored.
            }
        } else {
            if (defaultAvatarDrawable != null) {
                binding.avatarImageView.setImageResource(defaultAvatarDrawable!!)
            } else {
                val avatarImageView = binding.avatarImageView
                try {
                    Glide.with(avatarImageView.context).asDrawable().load(defaultAvatarUrl).apply(RequestOptions().transform(CenterCrop()))
                        .into(avatarImageView)
                } catch (e: Exception) {
                    // A failed image load is ignored.
                }
            }
        }

        // A null isVip counts as not VIP. INVISIBLE keeps the badge's space in the layout.
        if (bean.isVip == true) {
            binding.avatarImageView.setBorderColor(Color.parseColor("#FEDD9A"))
            binding.vipImageView.visibility = View.VISIBLE
        } else {
            binding.avatarImageView.setBorderColor(Color.parseColor("#F5F6FA"))
            binding.vipImageView.visibility = View.INVISIBLE
        }

        binding.root.setOnClickListener(AvatarClickListener(binding.root, bean, this))
    }
}
