/*
 * Holds the observable score, feedback, styled text and record bean of one record cell; each
 * subject has a starting value, so a new subscriber gets one at once.
 */
package app.oral

import android.text.SpannableStringBuilder
import ui.base.BaseViewModel

class OralRecordCellViewModel: BaseViewModel() {
    val scoreText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("");
    val feedbackText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("");
    val styledText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SpannableStringBuilder());
    val cellLiveData: io.reactivex.rxjava3.subjects.BehaviorSubject<OralRecordAudioCellBean> =
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(OralRecordAudioCellBean().setNull() as OralRecordAudioCellBean)
}
