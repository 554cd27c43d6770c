/*
 * Defines three filter choices, each with an integer code and a Chinese display label from
 * covertString.
 */
package com.pelneto.yasibro.modules.exam_circle.square.models

import androidx.annotation.Keep

@Keep
enum class FilterType(val value: Int) {
    new(1),
    hot(2),
    my(3);

    fun covertString(): String {
        return when (this) {
            new -> "最新"
            hot -> "最热"
            my -> "我的参与"
        }
    }
}
