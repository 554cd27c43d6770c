package compat

import android.content.Context
import androidx.core.content.ContextCompat

/** Colour resources as colour ints. */
object ColorCompat {

    /** The colour resource [id], from [context]'s theme. */
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
