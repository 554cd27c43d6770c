/*
 * Lists the collectable content kinds, each with an integer code; none (-1) marks an unset type
 * and is CollectBean's default.
 */
package com.pelneto.yasibro.modules.component.collect

import androidx.annotation.Keep

@Keep
enum class CollectType(val value: Int) {
    tweet(1),
    part1(2),
    part23(3),
    oralRecord(4),
    velviVia(5),
    paperMemory(6),
    computerMemory(7),
    spokenQuestion(8),
    none(-1);
}
