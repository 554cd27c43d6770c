/*
 * Carries one oral record's id, owner id, audio url, length in seconds, privacy flag and review
 * status.
 */
package app.oral

import com.pelneto.yasibro.pri.mvvm_base.BaseBean

data class OralRecordAudioCellBean(
    var oralPracticeId: String? = null,
    var userId: String? = null,
    var oralUrl: String? = null,
    var seconds: Int? = null,
    var ifPrivate: Int? = null,
    var oralStatus: Int? = null
) : BaseBean()
