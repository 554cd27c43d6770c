/*
 * Gives each of five lesson product types an Int value: recommend is -1, and the other four run
 * from 0 to 3.
 */
package com.pelneto.yasibro.modules.product.lesson.models

import androidx.annotation.Keep

@Keep
enum class LessonProductType(val value: Int) {
    recommend(-1),
    oral(0),
    listen(1),
    read(2),
    write(3)
}
