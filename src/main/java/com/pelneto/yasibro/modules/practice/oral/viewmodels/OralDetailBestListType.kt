/*
 * Lists ranking periods for a best list, each tied to a string code.
 */
package com.pelneto.yasibro.modules.practice.oral.viewmodels

import androidx.annotation.Keep

@Keep
enum class OralDetailBestListType(val value: String) {
    yesterday("0"),
    day7("1"),
    day30("2"),
    all("3"),
    today("4")
}
