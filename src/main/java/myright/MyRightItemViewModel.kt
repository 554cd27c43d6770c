/*
 * Holds one right's display texts in subjects that start as empty strings. The caller assigns
 * myRight and then calls refresh, which pushes the icon, name, remaining text and description,
 * each falling back to an empty string when the bean or field is null.
 */
package myright

import com.pelneto.yasibro.modules.me.my_right.models.MyRightBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ui.base.DisposableViewModel

class MyRightItemViewModel(compositeDisposable: CompositeDisposable): DisposableViewModel(
    compositeDisposable
) {
    /**
     * Assigning this publishes nothing by itself; refresh must follow.
     */
    var myRight: MyRightBean? = null
    val icon = BehaviorSubject.createDefault<String>("")
    val name = BehaviorSubject.createDefault<String>("")
    val remainStr = BehaviorSubject.createDefault<String>("")
    val desc = BehaviorSubject.createDefault<String>("")

    // The right cell reads the same subjects under these names.
    val pic get() = icon
    val title get() = name
    val leftCount get() = remainStr

    fun refresh() {
        this.icon.onNext(myRight?.icon ?: "")
        this.name.onNext(myRight?.name ?: "")
        this.remainStr.onNext(myRight?.remainStr ?: "")
        this.desc.onNext(myRight?.desc ?: "")
    }
}
