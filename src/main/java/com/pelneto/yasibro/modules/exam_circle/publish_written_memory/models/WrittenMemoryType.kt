/*
 * Gives each memory type a fixed integer code, from 1 to 3.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models

import androidx.annotation.Keep

@Keep
enum class WrittenMemoryType constructor(val value: Int) {
    listen(1),
    read(2),
    written(3)
}
