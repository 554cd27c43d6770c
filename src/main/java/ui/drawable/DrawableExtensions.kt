package ui.drawable

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** The drawable of this drawable resource id. */
fun Int.img(): Drawable? = ContextCompat.getDrawable(Utils.getApp(), this)

/** The drawable of this drawable resource id. */
fun Int.getDrawable(): Drawable? = img()

/** The drawable of resource [id]. */
@JvmName("drawableOf")
fun getDrawable(id: Int): Drawable? = id.img()

/** The drawable of this drawable resource id; none for a null id. */
fun Int?.drawable(): Drawable? = this?.img()
