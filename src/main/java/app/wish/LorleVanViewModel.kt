/*
 * Holds the wish pool screen's state in BehaviorSubjects, which replay their latest value to new
 * subscribers. loadData fills that state with two requests, both added to compositeDisposable. The
 * user's own wishes always come from page 1. The square request reads curPage, asks for 20 items
 * and hands its result to TaggedConsumer.
 */
package app.wish

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.square.detail.TaggedConsumer
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean
import ui.base.BaseViewModel

class LorleVanViewModel: BaseViewModel() {
    @JvmField val tabIndex = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    @JvmField val myWishes = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<LorleVanBean>())
    @JvmField val squareWishes = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<LorleVanBean>())
    @JvmField val refreshing = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)
    var curPage: Int = 1
    @JvmField var hasMore: Boolean = true

    // The same subjects under the names the wish pool screen reads: the square's wishes, whether
    // the user has written a wish (whetherWish) and the fulfilled-wish count (doneWishNum)
    val wishes get() = squareWishes
    val isHasWritedWish get() = refreshing
    val doneWishNum get() = tabIndex
    fun loadData() {
        compositeDisposable.add(RetrofitClient.api.getMyLorleVan(mapOf(Pair("curPage", 1)))
            .rxApiUnPack()
            .subscribe({
                myWishes.onNext(it.data!!)
                // An empty first page means there are no more pages; any non-empty page leaves
                // hasMore true.
                hasMore = it.data!!.isNotEmpty()
            },ExceptionConsumer()))
        compositeDisposable.add(RetrofitClient.api.getWishSquare(mapOf(Pair("curPage", curPage), Pair("limit", 20)))
            .rxApiUnPack()
            .subscribe(TaggedConsumer(this, 17),ExceptionConsumer()))
    }
}
