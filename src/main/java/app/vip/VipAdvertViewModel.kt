package app.vip

import com.pelneto.yasibro.modules.me.my_vip.models.VipRightAdvertBean
import ui.base.DisposableViewModel

class VipAdvertViewModel(
  compositeDisposable: mn.a_2
) : DisposableViewModel(compositeDisposable) {

  var advert: VipRightAdvertBean? = null

  val iconText = jo.a_2("")
  val nameText = jo.a_2("")
  val descText = jo.a_2("")
  val proPageSelected = jo.a_2.b(false)

  fun refresh() {
    iconText.onNext(advert?.privilegeIcon.orEmpty())
    nameText.onNext(advert?.privilegeName.orEmpty())
    descText.onNext(advert?.privilegeDesc.orEmpty())
    // True only when redirectPage equals this exact string. A null advert or any other page gives
    // false.
    proPageSelected.onNext(advert?.redirectPage == "ji_jing_pro_page")
  }
}
