package viewmodels

import com.pelneto.yasibro.modules.me.my_vip.models.VipRightAdvertBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

/** State of the me tab's VIP card (MeTabVipView); the card fills it from the user's home-page info. */
class MeVipViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    /** The member status text (expiry) the server sends, "" for a non-member. */
    val vipExpireDate = BehaviorSubject.createDefault("")

    /** Whether the server reports the user as a member (vipType 1); false until it does. */
    val isVIP = BehaviorSubject.createDefault(false)

    /** The member rights shown in the grid. */
    val vipRightList = BehaviorSubject.createDefault(ArrayList<VipRightAdvertBean>())
}
