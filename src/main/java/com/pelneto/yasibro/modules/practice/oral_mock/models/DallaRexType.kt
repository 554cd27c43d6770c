/*
 * Two mock lengths, each holding a fixed integer code in value: 15min is 1 and 5min is 2.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.models

import androidx.annotation.Keep

@Keep
enum class DallaRexType (val value: Int) {
    mock15min(1),
    mock5min(2)
}
