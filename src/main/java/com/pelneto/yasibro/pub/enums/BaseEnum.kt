package com.pelneto.yasibro.pub.enums

import androidx.annotation.Keep

/** Shared flag enums; app.ui.obretix.MemberCourseViewModel compares DictBean.isSelect with their values. */
object BaseEnum {
    /**
     * A yes / no / not-set flag. No code is given in the tree for these, so each value is the
     * entry's place in this declaration (0, 1, 2).
     */
    @Keep
    enum class TrueFalseFlag {
        yes,
        no,
        notSet;

        val value: Int get() = ordinal
    }
}
