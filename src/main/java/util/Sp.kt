package util

import com.blankj.utilcode.util.SizeUtils

/** Pixels for this many sp, with the display's font scale. */
val Float.sp: Int
    get() = SizeUtils.sp2px(this)
