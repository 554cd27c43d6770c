/*
 * Row view model for one choosable teacher item. Assigning question republishes its catalog text,
 * its remaining-use text and its chosen flag.
 */
package evdevel

import com.pelneto.yasibro.modules.practice.oral_mock.models.OralItemRightBean
import ui.base.DisposableViewModel

class OralItemRightViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable){
    val catalog : io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("");
    val rightCount : io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("");

    var question : OralItemRightBean?= null
        set(value) {
            // A row's item is set on bind; its texts follow it.
            field = value
            refresh()
        }


    val chosen : io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean>  = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    fun refresh() {
        catalog.onNext(question?.catalogStr ?: "")
        // A rightNum of 3 shows as (剩余3)次, and a null one shows 0.
        rightCount.onNext("(剩余${question?.rightNum ?: 0})次")
        // customIsChoose is read only now, so a later change to the bean shows only after refresh
        // or reassignment.
        chosen.onNext(question?.customIsChoose ?: false)
    }
}
