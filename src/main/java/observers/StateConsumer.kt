package observers

import com.pelneto.yasibro.modules.me.main.views.MeTabSVipView
import com.pelneto.yasibro.modules.me.main.views.MeTabVipView
import io.reactivex.rxjava3.functions.Consumer

/**
 * State updates of the me tab's member cards, chosen by [id]: 18 the SVIP card's state button
 * (a Boolean: member or not), 19 the VIP card's rights list changed, so its grid is redrawn.
 */
class StateConsumer(private val owner: Any, private val id: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (id) {
            18 -> (owner as MeTabSVipView).binding.vipStateNewTextView.text =
                if (t as Boolean) "进入会员" else "开通会员"
            19 -> (owner as MeTabVipView).binding.rightRecyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
