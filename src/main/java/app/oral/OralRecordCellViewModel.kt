package app.oral

import android.text.SpannableStringBuilder
import ui.base.BaseViewModel

class OralRecordCellViewModel: BaseViewModel() {
    val scoreText = jo.a_2("");
    val feedbackText = jo.a_2("");
    val styledText = jo.a_2(SpannableStringBuilder());
    /**
     * Starts from the bean returned by setNull(). The cast throws if another type comes back.
     */
    val cellLiveData: jo.a_2<OralRecordAudioCellBean> =
        jo.a_2.b(OralRecordAudioCellBean().setNull() as OralRecordAudioCellBean)
}
