package evdevel

import com.pelneto.yasibro.modules.practice.oral_mock.models.OralItemRightBean
import ui.base.DisposableViewModel

class OralItemRightViewModel(compositeDisposable: mn.a_2) :
    DisposableViewModel(compositeDisposable){
    val catalog : jo.a_2<String> = jo.a_2.b("");
    val rightCount : jo.a_2<String> = jo.a_2.b("");

    var question : OralItemRightBean?= null


    val chosen : jo.a_2<Boolean>  = jo.a_2.b(false)
    fun refresh() {
        // A null question still emits defaults: empty catalog, "(剩余0)次" and not chosen. With
        // rightNum 3 the text is "(剩余3)次".
        catalog.onNext(question?.catalogStr ?: "")
        rightCount.onNext("(剩余${question?.rightNum ?: 0})次")
        chosen.onNext(question?.customIsChoose ?: false)
    }
}
