/*
 * Holds three play-mode constants; declaration order fixes their ordinals at 0, 1 and 2.
 */
package com.pelneto.yasibro.modules.practice.listen.models

import androidx.annotation.Keep

//播放模式（顺序播放、随机播放、单一循环）
@Keep
enum class IntensivePlayMode {
    single,
    random,
    order,
}
