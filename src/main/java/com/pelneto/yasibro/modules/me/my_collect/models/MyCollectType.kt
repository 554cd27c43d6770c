package com.pelneto.yasibro.modules.me.my_collect.models

import androidx.annotation.Keep

/**
 * collectType of an item in the user's collection, the codes of CollectType: squre is a square
 * post (tweet), oralTopic a spoken question, zenraRo an oral recording.
 */
@Keep
enum class MyCollectType(val value: Int) {
    squre(1),
    zenraRo(4),
    velviVia(5),
    paperMemory(6),
    computerMemory(7),
    oralTopic(8)
}
