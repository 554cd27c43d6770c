/*
 * Three constants for the states all, completed and not completed.
 */
package com.pelneto.yasibro.modules.practice.write.models

import androidx.annotation.Keep

@Keep
enum class WritePracticeState {
    all,//全部
    finish,//已完成
    unstart//未完成
}
