/*
 * Maps each AI practice kind to a fixed integer code, starting at 1, held in value.
 */
package com.pelneto.yasibro.modules.practice.ai.models

import androidx.annotation.Keep

@Keep
enum class AiType (val value:Int){
    oldAi(1),

    /**
     * oralAnswer口语回答
     */
    draleTia(2),

    /**
     * oralReview口语复习
     */
    elriNo(3),

    twelveDays(4);
}
