package receivers

import com.pelneto.yasibro.modules.me.main.views.MeTabVipView
import io.reactivex.rxjava3.functions.Consumer

/** The member status text of the me tab's VIP card ([id] 12): shown as its expiry line. */
class ExpireDateConsumer(private val owner: MeTabVipView, private val id: Int) : Consumer<String> {
    override fun accept(t: String) {
        owner.binding.vipNewExpirationTimeTextView.text = t
    }
}
