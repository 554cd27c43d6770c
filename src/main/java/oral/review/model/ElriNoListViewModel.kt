/*
 * Fetches a map of part-2 topic lists and publishes only the list under the current catalog key.
 * stopRefresh runs in doFinally after either success or error.
 */
package oral.review.model

import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog
import com.pelneto.yasibro.modules.practice.oral_review.models.ElriNoTopicBean
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedulersUnPackTransform
import ui.base.BaseViewModel

class ElriNoListViewModel : BaseViewModel() {
    /**
     * A new catalog value takes effect only on the next loadTopics.
     */
    @JvmField var catalog = OralTopCatalog.all
    val topics = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<ElriNoTopicBean>())

    fun loadData() = loadTopics()

    fun loadTopics(){
        val disposable = RetrofitClient.api.getPart2TopicList()
            .compose(schedulersUnPackTransform())
            .doFinally { stopRefresh() }
            .subscribe({ topics.onNext(it.data?.get(catalog.value) ?: arrayListOf()) }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
