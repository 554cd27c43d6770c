/*
 * Four timer constants whose ordinals, 0 through 3, match the trailing comments.
 */
package com.pelneto.yasibro.modules.practice.listen.models

import androidx.annotation.Keep

//定时模式（不开启定时（close）、15、30、45）
@Keep
enum class IntensiveTimeMode {
    close,//0
    min15,//1
    min30,//2
    min45,//3
}
