package ui.drawable

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** The drawable of this drawable resource id. */
fun Int.img(): Drawable? = ContextCompat.getDrawable(Utils.getApp(), this)
