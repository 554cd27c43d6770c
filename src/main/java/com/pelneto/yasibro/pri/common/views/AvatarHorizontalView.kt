/*
 * Draws a row of overlapping rounded avatars in a FrameLayout, one per image address, each loaded
 * by Glide with a center crop. The size, border, corner and margin fields are only read when
 * populate runs, so set them before calling setData.
 */
package com.pelneto.yasibro.pri.common.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelneto.yasibro.R
import com.wang.round.RoundedImageView
import utils.DensityUtils2
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class AvatarHorizontalView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    var size: Int = DensityUtils2.dp2px(20f)
    var borderWith: Int = DensityUtils2.dp2px(1f)
    var borderColor: Int = Color.parseColor("#ffffff")
    var corner: Int = DensityUtils2.dp2px(8f)
    /**
     * This is the step between the avatars' left edges. It is smaller than size (13 dp against 20
     * dp), so each avatar covers 7 dp of the previous one.
     */
    var margin: Int = DensityUtils2.dp2px(13f)
    var lastIcon: Int = R.drawable.ico_contained_group_sm__

    /** Shows [list] as the row of avatars (see [populate]). */
    fun setData(list: ArrayList<String>) = populate(this, list)

    companion object {
        fun populate(view: AvatarHorizontalView, list: ArrayList<String>, showGroupLast: Boolean = false) {
            // Clearing first means a repeated call replaces the row instead of appending to it.
            view.removeAllViews()
            list.forEachIndexed { index, url ->
                RoundedImageView(view.context, null, 0).also {
                    it.borderColor = view.borderColor
                    it.borderWidth = view.borderWith.toFloat()
                    it.cornerRadius = view.corner.toFloat()
                    // The offset grows with index: the third avatar (index 2) starts at 26 dp.
                    it.layoutParams=ViewGroup.MarginLayoutParams(view.size, view.size).also { it.leftMargin = view.margin * index }
                }.let {
                    // A failed load is swallowed, and the avatar is still added without an image.
                    try {
                        Glide.with(it.context).asBitmap().load(url).apply(RequestOptions().transform(CenterCrop()))

                            .into(it)
                    } catch (e: Exception) {
                    }
                    view.addView(it)
                }
                // Only after the last avatar, and only when asked, so an empty list shows no icon.
                if (index == (list.size - 1)&&showGroupLast) {
                    ImageView(view.context).apply {
                         layoutParams=ViewGroup.MarginLayoutParams(view.size, view.size).also { it.leftMargin = view.margin * (index+1) }
                        setImageResource(view.lastIcon)
                    }.also{
                        view.addView(it)
                    }
                }

            }
        }
    }



}
