package app.vip

import com.pelneto.yasibro.modules.me.my_vip.models.VipRightAdvertBean
import ui.base.DisposableViewModel

class VipAdvertViewModel(
  compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : DisposableViewModel(compositeDisposable) {

  var advert: VipRightAdvertBean? = null
    set(value) {
      // A row's advert is set on bind; its texts follow it.
      field = value
      refresh()
    }

  val iconText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
  val nameText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
  val descText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
  val proPageSelected = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

  fun refresh() {
    iconText.onNext(advert?.privilegeIcon.orEmpty())
    nameText.onNext(advert?.privilegeName.orEmpty())
    descText.onNext(advert?.privilegeDesc.orEmpty())
    // True only when redirectPage equals this exact string. A null advert or any other page gives
    // false.
    proPageSelected.onNext(advert?.redirectPage == "ji_jing_pro_page")
  }

  /** Shows [advert]: keeps it and sends its texts to the cell again. */
  fun bind(advert: VipRightAdvertBean?) {
    this.advert = advert
    refresh()
  }
}
