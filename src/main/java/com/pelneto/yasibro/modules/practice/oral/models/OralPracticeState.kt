/*
 * Four practice states identified only by name and declaration-order ordinal.
 */
package com.pelneto.yasibro.modules.practice.oral.models

import androidx.annotation.Keep

@Keep
enum class OralPracticeState {
    all, finish, process, unstart
}
