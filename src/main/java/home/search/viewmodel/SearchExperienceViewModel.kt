/*
 * Builds the label for one experience search result: refresh picks a prefix by experienceType and
 * appends "V" and the code.
 */
package home.search.viewmodel

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.home.search.models.SearchExperienceBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class SearchExperienceViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    val label = BehaviorSubject.createDefault("")
    var experience: SearchExperienceBean? = null
        set(value) {
            // A row's item is set on bind; its texts follow it.
            field = value
            refresh()
        }

    fun refresh() {
        val code = experience?.code ?: ""
        // Types 1 and 2 have their own prefixes, and any other value, null included, uses the
        // generic one. For example, type 2 with code "12" gives "阅读机经 V12", and a null item gives
        // "机经 V".
        when (experience?.experienceType) {
            1 -> "听力机经 V$code"
            2 -> "阅读机经 V$code"
            else -> "机经 V$code"
        }.let { label.onNext(it) }
    }
}
