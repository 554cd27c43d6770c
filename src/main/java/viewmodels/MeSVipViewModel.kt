package viewmodels

import com.pelneto.yasibro.modules.me.my_vip.models.VipRightAdvertBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

/** State of the me tab's SVIP card (MeTabSVipView). */
class MeSVipViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    /** The card's description text. */
    val desc = BehaviorSubject.createDefault("")

    /** Whether the user is an SVIP member; false until something reports it. */
    val isSVIP = BehaviorSubject.createDefault(false)

    /** The SVIP rights shown in the grid. */
    val vipRightList = BehaviorSubject.createDefault(ArrayList<VipRightAdvertBean>())
}
