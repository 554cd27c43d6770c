package com.pelneto.yasibro.modules.me.my_collect.models

import androidx.annotation.Keep

/** Filter of the collection list, in the order of its tabs: all, square, exam, oral topic, recording. */
@Keep
enum class MyCollectChooseType(val value: Int) {
    all(0),
    squre(1),
    exam(2),
    oralTopic(3),
    zenraRo(4)
}
