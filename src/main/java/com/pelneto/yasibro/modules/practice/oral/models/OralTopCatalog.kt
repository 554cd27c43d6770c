/*
 * Pairs each oral catalog with a string code, "1" through "4", or "all".
 */
package com.pelneto.yasibro.modules.practice.oral.models

import androidx.annotation.Keep

@Keep
enum class OralTopCatalog(val value: String) {
    person("1"),
    subject("2"),
    event("3"),
    location("4"),
    all("all")
}
