/*
 * Carries one written-memory entry, with defaults of listen type and section1 part when those are
 * not given. It implements Serializable, so the whole object, including both enum fields, can be
 * passed as one value.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only the constructor properties count in equals, hashCode, copy and toString. memoryTitle is
 * declared in the body, so it is left out of these and starts as an empty string.
 */
@Keep
data class DradeZoBean constructor(
    var dataId: Int? = null,
    var total: Int? = null,
    var code: String? = null,
    var picUrl: String? = null,
    var content: String? = null,
    var peopleNums: Int? = null,
    var isShowNumber: Boolean = false,
    var writtenMemoryType: WrittenMemoryType = WrittenMemoryType.listen,
    var writtenMemoryPartType: WrittenMemoryPartType = WrittenMemoryPartType.section1,
    var examDateFromList: String? = null,
    var examPlaceIdFromList: Int? = null,
    var examSceneFromList: String? = null,
    var examTypeFromList: Int? = null,
    // 自定义相关
    var customDradeZoProQuestionCode: String? = null,


    ) : Serializable {

    /** The memory's title as the server sends it; CheckAnswerActivity searches again by it. */
    var memoryTitle: String = ""
}
