/*
 * Maps each lesson kind to an integer code.
 */
package com.pelneto.yasibro.modules.lesson.main.models

import androidx.annotation.Keep

@Keep
enum class LessonType(val value: Int) {
    /**
     * openPublic is 1 and payed is 2.
     */
    openPublic(1), payed(2)
}
