package drawing

import android.view.View
import com.blankj.utilcode.util.ClickUtils

/** Enlarges the view's touch area by [size] px on each side, as res.DrawableUtils.circle does. */
fun View.circle(size: Int) = ClickUtils.expandClickArea(this, size)
