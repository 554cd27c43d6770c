package app.wish

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean
import ui.base.BaseViewModel

class LorleVanViewModel: BaseViewModel() {
    val tabIndex = jo.a_2.b(0)
    val myWishes = jo.a_2(arrayListOf<LorleVanBean>())
    val squareWishes = jo.a_2(arrayListOf<LorleVanBean>())
    val refreshing = jo.a_2.b(true)
    var curPage: Int = 1
    var hasMore: Boolean = true
    /**
     * Starts two independent requests whose results can arrive in either order.
     */
    fun loadData() {
        compositeDisposable.b(RetrofitClient.api.getMyLorleVan(mapOf(Pair("curPage", 1)))
            .rxApiUnPack()
            .subscribe({
                myWishes.onNext(it.records!!)
                // hasMore follows only the own-wishes response, not the square list.
                hasMore = it.hasNext()
            },ExceptionConsumer()))
        // The square request pages by curPage with 20 items per page.
        compositeDisposable.b(RetrofitClient.api.getWishSquare(mapOf(Pair("curPage", curPage), Pair("limit", 20)))
            .rxApiUnPack()
            .subscribe({
                squareWishes.c().addAll(it.records!!)
            },ExceptionConsumer()))
    }
}
