package readmodels

import com.pelneto.yasibro.modules.practice.listen.models.PaperTopicListBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.bean.HCPTabLayoutTabBean

/**
 * The topics of a listening paper list and the tabs built from them, in the same order
 * (filled by app.rx.consumers.ConsumerDispatcher 9).
 */
class AiListenDetailCellHolder {
    @JvmField var dataList = ArrayList<PaperTopicListBean>()
    @JvmField val tabsSubject: BehaviorSubject<ArrayList<HCPTabLayoutTabBean>> = BehaviorSubject.createDefault(ArrayList())
}
