/*
 * Maps each exam part to an integer code, and fromValue turns a code back into its matching
 * constant.
 */
package com.pelneto.yasibro.modules.exam_circle.memory.models

import androidx.annotation.Keep

@Keep
enum class ExamPartType(var value: Int) {

    part1(value = 0),
    part23(value = 1);


    companion object {
        /**
         * Null or any code other than 0 or 1 gives null instead of throwing.
         */
        fun fromValue(integer: Int?): ExamPartType? {
            return when (integer) {
                0 -> {
                    part1
                }
                1 -> {
                    part23
                }
                else -> null
            }
        }
    }
}
