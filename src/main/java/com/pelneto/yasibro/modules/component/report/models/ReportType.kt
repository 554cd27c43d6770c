/*
 * Lists report kinds, each with a fixed integer code; none is -1 and the codes jump from 8 to 12.
 */
package com.pelneto.yasibro.modules.component.report.models

import androidx.annotation.Keep

@Keep
enum class ReportType(val value: Int) {
    none(-1),
    comment(1),
    finshAnswerQuesiton(2),
    finshAnswerAnswer(3),
    synoLor(4),
    paperMemory(5),
    computerMemeory(6),
    velviVia(7),
    wish(8),
    tweet(12),
    liveComment(13);

    companion object
}
