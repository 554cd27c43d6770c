/*
 * Pairs a per-instance CaiBean stream with a companion-level stream shared by all instances, and
 * exposes the caller's CompositeDisposable under a second name.
 */
package cai

import com.pelneto.yasibro.modules.component.cai.CaiBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CaiHolder(var disposables: CompositeDisposable) {
    companion object {
        /**
         * A PublishSubject keeps no value, so late subscribers miss earlier emissions.
         */
        @JvmField val caiBeanSubject = PublishSubject.create<CaiBean>()
        val staticStateChange get() = caiBeanSubject
    }

    @JvmField val caiBean = BehaviorSubject.createDefault(CaiBean().setNull<CaiBean>())
    // Names the view models and cells read.
    val data get() = caiBean
    val compositeDisposable get() = disposables
}
