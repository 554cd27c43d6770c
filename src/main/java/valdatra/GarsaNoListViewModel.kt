/*
 * Loads the attention page. getData marks loading through dataEvents, then starts two independent
 * requests: one for whether the user follows anyone, and one for the first page of the attention
 * list. Both subscriptions go into compositeDisposable, and their results land in the subjects the
 * page reads.
 */
package valdatra

import app.api.AppApiWork
import app.net.ExceptionConsumer
import com.pelneto.yasibro.modules.lesson.attention.models.GarsaNoBean
import loadstate.LoadState
import ui.base.BaseViewModel

class GarsaNoListViewModel : BaseViewModel() {
    @JvmField val attentionList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<GarsaNoBean>>(arrayListOf())

    @JvmField val loadingState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)

    private val hasAttentionState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)

    // The subjects above under the names the attention page reads
    val list get() = attentionList
    val hasAttention get() = hasAttentionState

    var curPage = 1

    fun getData() {
        dataEvents.onNext(LoadState.loading)

        compositeDisposable.add(
            AppApiWork.getHasAttentionInfo()
                .subscribe(
                    {
                        hasAttentionState.onNext(it)
                    },
                    ExceptionConsumer()
                )
        )

        compositeDisposable.add(
            AppApiWork.getAttentionList(1)
                .doFinally {
                    // When curPage is 1 at finish, the loading flag is inverted rather than set to
                    // a fixed value, so its meaning depends on its previous value, which starts as
                    // true.
                    if (curPage == 1) {
                        loadingState.onNext(!loadingState.value!!)
                    }
                }
                .subscribe( // 获取列表
                    {
                        curPage++
                        if (it.data?.list.isNullOrEmpty()) {
                            dataEvents.onNext(LoadState.noMore)
                        } else {
                            attentionList.onNext(it.data!!.list!!)
                            dataEvents.onNext(LoadState.success)
                        }
                    },
                    object : ExceptionConsumer() {
                        override fun onError(e: Throwable) {
                            dataEvents.onNext(LoadState.failure)
                        }
                    }
                )
        )
    }
}
