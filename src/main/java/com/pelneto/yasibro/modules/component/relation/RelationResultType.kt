/*
 * Enumerates relation results by integer code and maps a possibly null code back to a constant.
 */
package com.pelneto.yasibro.modules.component.relation

import androidx.annotation.Keep

@Keep
enum class RelationResultType(val value : Int){
    onlyAttention(1),
    attentionEachOther(2),
    nothing(3);

    companion object{
        /**
         * Null or any unknown code, such as 0 or 7, falls back to nothing.
         */
        fun fromValue(value: Int?): RelationResultType {
            return when (value) {
                1 -> onlyAttention
                2 -> attentionEachOther
                3 -> nothing
                else -> nothing
            }
        }
    }
}
