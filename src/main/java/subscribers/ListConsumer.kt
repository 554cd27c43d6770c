package subscribers

import com.pelneto.yasibro.modules.me.main.views.MeTabSVipView
import com.pelneto.yasibro.modules.me.my_vip.models.VipRightAdvertBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.functions.Consumer
import viewmodels.MeVipViewModel

/**
 * Right lists of the me tab's member cards, chosen by [id]: 20 the SVIP card's list changed, so
 * its grid is redrawn; 21 the answer of the user-right advert request, kept as the VIP card's
 * list (none: an empty list).
 */
class ListConsumer(private val owner: Any, private val id: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (id) {
            20 -> (owner as MeTabSVipView).binding.rightRecyclerView.adapter?.notifyDataSetChanged()
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val reply = t as AppApiContentBean<ArrayList<VipRightAdvertBean>>
                (owner as MeVipViewModel).vipRightList.onNext(reply.data ?: arrayListOf())
            }
        }
    }
}
