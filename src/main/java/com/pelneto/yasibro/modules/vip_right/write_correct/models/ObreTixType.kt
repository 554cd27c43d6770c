/*
 * Enum of writing types with integer codes, plus a lookup that never fails: codes it does not
 * recognise, and null, become none.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.models

import androidx.annotation.Keep

@Keep
enum class ObreTixType(val value: Int) {

    big(0),
    small(1),
    none(-1);

    companion object {
        /**
         * Example: 1 gives small, while null, -1 and 7 all reach else and give none.
         */
        fun typeFromValue(value: Int?): ObreTixType {
            return when (value) {
                big.value -> big
                small.value -> small
                else -> none
            }
        }

        /** [typeFromValue] under the name the writing task screen uses. */
        fun fromValue(value: Int?): ObreTixType = typeFromValue(value)
    }
}
