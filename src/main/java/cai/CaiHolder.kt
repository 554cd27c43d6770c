package cai

import com.pelneto.yasibro.modules.component.cai.CaiBean
import jo.BehaviorSubject
import jo.EventSubject
import mn.CompositeDisposable

class CaiHolder(var disposables: CompositeDisposable) {
    companion object {
        /**
         * Held in the companion, so every CaiHolder shares this one event stream.
         */
        val caiBeanSubject = EventSubject<CaiBean>()
    }

    val caiBean = BehaviorSubject.createDefault(CaiBean().setNull())
}
