/*
 * Defines five fixed practice kinds as an enum kept from code shrinking.
 */
package com.pelneto.yasibro.pri.common

import androidx.annotation.Keep

@Keep
enum class PracticeType {
    ORAL,LISTEN,READ,WRITE,DRADEZO
}
