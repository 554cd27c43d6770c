package app.lesson.payed2

import com.pelneto.yasibro.modules.lesson.payed.models.AllPayedLessonItemBean
import ui.base.DisposableViewModel

class AllPayedLessonItemViewModel(compositeDisposable: mn.a_2) :
    DisposableViewModel(compositeDisposable) {

    val imageUrl = jo.a_2.b<String?>("")

    val name = jo.a_2.b<String?>("")

    var item: AllPayedLessonItemBean? = null

    /**
     * A null item or null fields publish empty strings, never null.
     */
    override fun updateUi() {
        imageUrl.onNext(item?.imageUrl ?: "")
        name.onNext(item?.name ?: "")
    }

}
