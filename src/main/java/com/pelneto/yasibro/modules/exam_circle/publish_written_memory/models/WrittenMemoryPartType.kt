/*
 * Names the part of an exam that a memory belongs to. Each constant's value string is the same
 * text as its name.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models

import androidx.annotation.Keep

@Keep
enum class WrittenMemoryPartType constructor(val value: String) {
    section1("section1"),
    section2("section2"),
    section3("section3"),
    section4("section4"),
    passage1("passage1"),
    passage2("passage2"),
    passage3("passage3"),
    task1("task1"),
    task2("task2")
}
