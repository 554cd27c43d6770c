package myright

import com.pelneto.yasibro.modules.me.my_right.models.MyRightBean
import jo.BehaviorSubject
import mn.CompositeDisposable
import ui.base.DisposableViewModel

class MyRightItemViewModel(compositeDisposable: CompositeDisposable): DisposableViewModel(
    compositeDisposable
) {
    var myRight: MyRightBean? = null
    val icon = BehaviorSubject<String>("")
    val name = BehaviorSubject<String>("")
    val remainStr = BehaviorSubject<String>("")
    val desc = BehaviorSubject<String>("")

    /**
     * Null myRight or null fields emit empty strings. Set myRight before calling this, since
     * assigning it alone emits nothing.
     */
    override fun refresh() {
        this.icon.onNext(myRight?.icon ?: "")
        this.name.onNext(myRight?.name ?: "")
        this.remainStr.onNext(myRight?.remainStr ?: "")
        this.desc.onNext(myRight?.desc ?: "")
    }
}
