/*
 * Loads the VIP rights adverts for the main VIP screen and sets the buy button's label from the
 * session's VIP flag.
 */
package app.vip

import account.UserSession
import app.callback5.CallbackConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.me.my_vip.models.VipRightAdvertBean
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class VipMainViewModel : BaseViewModel() {

  val adverts = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<VipRightAdvertBean>())
  val buttonText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("立即购买")

  fun loadVipInfo() {
    compositeDisposable.add(
        MessageBuilder.applySchedulers(
            RetrofitClient.appApi.getUserRightAdverts(),
            "RetrofitClient.api.getVi\u2026edulersUnPackTransform())"
        ).subscribe(CallbackConsumer(this, 8), ExceptionConsumer())
    )

    // The flag is read only when loadVipInfo runs, so the label follows a later VIP change only
    // after another call.
    if (UserSession.isVip) {
      buttonText.onNext("立即续费")
    } else {
      buttonText.onNext("立即购买")
    }
  }
}
