/*
 * Loads the first page of the user's VIP orders and publishes their list, which starts empty.
 */
package app.vip

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.me.my_vip.models.VipOpenRecordBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class VipOpenRecordListViewModel : BaseViewModel() {

    @JvmField val records = BehaviorSubject.createDefault<ArrayList<VipOpenRecordBean>>(arrayListOf())

    fun loadVipOpenRecords() {
        // Only page 1 is requested. A missing list publishes an empty one, and the request flag is
        // cleared whether the call succeeds or fails.
        compositeDisposable.add(
                RetrofitClient.api.getUserVipOrders(mapOf("curPage" to 1)).unPack().doFinally { isOnRequest.onNext(false) }
                        .subscribe({ response ->
                            records.onNext(response.data?.list ?: arrayListOf())
                        }, ExceptionConsumer())
        )
    }

}
