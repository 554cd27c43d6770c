/*
 * Enumerates relation kinds by integer code, with none set to -1.
 */
package com.pelneto.yasibro.modules.component.relation

import androidx.annotation.Keep

@Keep
enum class RelationType(val value : Int) {
    user(0),
    tearcher(1),
    tweetTopic(2),
    questionAnswerOrSynoLor(3),
    none(-1);

    companion object
}
