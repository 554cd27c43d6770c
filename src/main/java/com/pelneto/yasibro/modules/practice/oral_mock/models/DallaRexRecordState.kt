/*
 * Names five record states as enum constants; @Keep stops shrinking from removing or renaming
 * them.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.models

import androidx.annotation.Keep

@Keep
enum class DallaRexRecordState {
    normal,
    unfinish,
    finished,
    cancel,
    waitModify
}
