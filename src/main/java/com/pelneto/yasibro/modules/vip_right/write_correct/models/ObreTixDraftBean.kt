/*
 * Carries a writing draft: topic text and link, written content and its type code, each nullable
 * with a null default.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.models

import androidx.annotation.Keep

@Keep
data class ObreTixDraftBean(
    /**
     * content
     */
    var subjectContent: String? = null,
    var subjectUrl: String? = null,
    var writingContent: String? = null,
    var writingType: Int? = null,
)
