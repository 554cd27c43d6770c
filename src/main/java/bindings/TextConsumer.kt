package bindings

import com.pelneto.yasibro.modules.me.main.views.MeTabSVipView
import com.pelneto.yasibro.modules.me.main.views.MeTabVipView
import io.reactivex.rxjava3.functions.Consumer

/**
 * Text updates of the me tab's member cards, chosen by [id]: 4 the SVIP card's description
 * (a String), 5 the VIP card's state button (a Boolean: member or not).
 */
class TextConsumer(private val owner: Any, private val id: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (id) {
            4 -> (owner as MeTabSVipView).binding.descTextView.text = t as String
            5 -> (owner as MeTabVipView).binding.vipStateNewTextView.text =
                if (t as Boolean) "进入会员" else "开通会员"
        }
    }
}
