package oral.review.model

import com.pelneto.yasibro.modules.practice.oral_review.models.ElriNoTopicPracticeBean
import ui.base.BaseViewModel

class OralPracticeListViewModel : BaseViewModel(){
    val keyword = jo.a_2.b("")

    val practices = jo.a_2.b(arrayListOf<ElriNoTopicPracticeBean>())

    /**
     * This is a plain field rather than a stream, so changing it notifies no subscriber.
     */
    var lastKeyword = ""
}
