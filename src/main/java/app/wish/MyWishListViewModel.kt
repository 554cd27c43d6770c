/*
 * Loads the user's wishes into wishes, which is also exposed as myWishes. loadMyWishes always
 * requests page 1 whatever curPage holds, and it replaces the list instead of appending to it.
 */
package app.wish

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean
import ui.base.BaseViewModel

class MyWishListViewModel: BaseViewModel() {
    val wishes = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<LorleVanBean>())
    @JvmField var curPage = 1
    // The load-more consumer (CallbackDispatcher2 5) appends to the same list under this name.
    @JvmField val myWishes = wishes
    fun loadMyWishes(){
        compositeDisposable.add(RetrofitClient.api.getMyLorleVan(mapOf(Pair("curPage", 1)))
            .rxApiUnPack()
            .subscribe({
            wishes.onNext(it.data!!)
        },ExceptionConsumer()))
    }
}
