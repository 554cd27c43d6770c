package app.practice.viewmodel

import com.pelneto.yasibro.modules.practice.oral.models.OralTopicBean
import ui.base.DisposableViewModel

class OralTopicViewModel(compositeDisposable: mn.a_2) :
    DisposableViewModel(compositeDisposable) {

    /**
     * Nothing in this class copies topic into titleSubject or descSubject.
     */
    var topic: OralTopicBean? = null

    val titleSubject = jo.a_2<String>("")
    val descSubject = jo.a_2<String>("")

}
