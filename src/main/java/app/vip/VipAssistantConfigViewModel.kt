/*
 * Fetches the dictionary entries for one config key and publishes the value of the first entry. It
 * publishes nothing extra when the list is missing or empty.
 */
package app.vip

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class VipAssistantConfigViewModel : BaseViewModel() {

    @JvmField val configValue = BehaviorSubject.createDefault<String>("")

    fun loadVipConfig() {
        compositeDisposable.add(
                RetrofitClient.api.getDictList("vipAssistantConfig").unPack()
                        .subscribe({ list ->
                            configValue.onNext(list.data.orEmpty().getOrNull(0)?.value ?: "")
                        }, ExceptionConsumer())
        )
    }

}
