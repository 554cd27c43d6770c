/*
 * Models one practice record. Every property is nullable and defaults to null, and the listening,
 * oral, reading and writing data each sit in their own nested object.
 */
package com.pelneto.yasibro.modules.me.user_main.models

import androidx.annotation.Keep

@Keep
data class UserMainPracticeBean(
    var createDate: String? = null,
    var dataType: Int? = null,
    var listeningDataVO: UserMainListeningDataVO? = null,
    var oralDataVO: UserMainOralDataVO? = null,
    var readingDataVO: UserMainReadingDataVO? = null,
    var userId: String? = null,
    var writingDataVO: UserMainWritingDataVO? = null,
    var catalog: Int? = null,
    var exerciseIdStr: String? = null,
    var customIsTimeType: Boolean? = null,
    var customTimeString: String? = null,
)
