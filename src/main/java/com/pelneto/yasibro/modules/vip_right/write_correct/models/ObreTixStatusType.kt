/*
 * Enum pairing three correction states with integer codes 1 to 3.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.models

import androidx.annotation.Keep

@Keep
enum class ObreTixStatusType(val value: Int) {

    checking(1),
    waitModify(2),
    finish(3);

    companion object
}
