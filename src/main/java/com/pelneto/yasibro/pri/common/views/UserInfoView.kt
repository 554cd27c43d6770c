/*
 * Builds a vertical stack of five views in code and exposes them as properties: each text setter
 * writes into its TextView and each getter reads that text back, while the avatar setter also
 * starts an image load.
 */
package com.pelneto.yasibro.pri.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import utils.DensityUtils2
import utils.ImageLoader

/**
 * A user's header block (TeacherMainActivity): avatar, name, description and the attention and
 * fans counts, each set as text.
 */
class UserInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val avatarImageView = ImageView(context)
    private val usernameTextView = TextView(context)
    private val descTextView = TextView(context)
    private val attentionCountTextView = TextView(context)
    private val fansCountTextView = TextView(context)

    init {
        orientation = VERTICAL
        // The avatar is a 64 dp square, converted to pixels once here.
        val size = DensityUtils2.dp2px(64f)
        addView(avatarImageView, LayoutParams(size, size))
        addView(usernameTextView)
        addView(descTextView)
        addView(attentionCountTextView)
        addView(fansCountTextView)
    }

    var avatar: String? = null
        set(value) {
            field = value
            ImageLoader.loadRound(value, avatarImageView, 32f)
        }

    var username: String?
        get() = usernameTextView.text.toString()
        set(value) { usernameTextView.text = value }

    var desc: String?
        get() = descTextView.text.toString()
        set(value) { descTextView.text = value }

    var attentionCount: String?
        get() = attentionCountTextView.text.toString()
        set(value) { attentionCountTextView.text = value }

    var fansCount: String?
        get() = fansCountTextView.text.toString()
        set(value) { fansCountTextView.text = value }
}
