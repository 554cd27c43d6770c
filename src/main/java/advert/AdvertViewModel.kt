/*
 * Holds state for an advert screen: a countdown subject starting at 3, advert and skip-button
 * visibility subjects (both false at first), plus the advert, its cover bitmap and the load
 * subscription.
 */
package advert

import android.graphics.Bitmap
import com.pelneto.yasibro.pri.models.AdvertBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.disposables.Disposable
import ui.base.BaseViewModel

class AdvertViewModel: BaseViewModel() {

    @JvmField val countdown = BehaviorSubject.createDefault<Int>(3)

    val showAdvert = BehaviorSubject.createDefault<Boolean>(false)

    @JvmField val skipVisible = BehaviorSubject.createDefault<Boolean>(false)

    @JvmField var advert: AdvertBean? = null

    var loadSubscription: Disposable? = null

    var cover: Bitmap? = null

}
