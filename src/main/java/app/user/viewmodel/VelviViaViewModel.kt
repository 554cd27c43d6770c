/*
 * Holds an unset VelviViaBean together with an empty time string and empty styled content for a
 * cell; no code here fills them.
 */
package app.user.viewmodel

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaBean
import ui.base.DisposableViewModel

class VelviViaViewModel(
    compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : DisposableViewModel(compositeDisposable) {
    var velviVia: VelviViaBean? = null
    val createTime = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val content = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SpannableStringBuilder(""))
}
