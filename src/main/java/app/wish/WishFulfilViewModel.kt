package app.wish

import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanWishType
import ui.base.BaseViewModel
import app.callbacks.ViewStyler

// 愿望满足状态
class WishFulfilViewModel: BaseViewModel() {
    var selectedWish:LorleVanBean? = null
    var pendingCount: Int? = null
    val wishType = jo.a_2.b(LorleVanWishType.WISH)
    val status = jo.a_2.b(1)
    val fulfilledWishes = jo.a_2(arrayListOf<String>())
    val relatedWishes = jo.a_2(arrayListOf<String>())
    val tag = jo.a_2("")
    val content = jo.a_2<Spanned>(SpannedString(""))
    val images = jo.a_2(arrayListOf<String>())

    /**
     * Returns to status 2 and clears the text, images, fulfilled list, pending count and
     * selection.
     */
    fun reset() {
        status.onNext(2)
        ViewStyler.clearList(fulfilledWishes)
        tag.onNext("")
        content.onNext(SpannedString(""))
        ViewStyler.clearList(images)
        pendingCount = null
        relatedWishes.onNext(relatedWishes.c())
        selectedWish = null
    }

    /**
     * Switches to ONLY_FULFIL at status 1. The tag subject is not updated; the tag appears only
     * inside content.
     */
    fun showWish(wish: LorleVanBean) {
        selectedWish = wish
        wishType.onNext(LorleVanWishType.ONLY_FULFIL)
        status.onNext(1)
        // The tag is followed directly by the content, with no '#' or space.
        content.onNext(Html.fromHtml("<font color='#3377FF'>${wish?.tag ?: ""}</font>${wish?.content ?: ""}"))
        // For example, ",a,b" gives [a, b].
        images.onNext((wish.image?.split(",")?.dropWhile { it.isEmpty() }?.toMutableList() ?: arrayListOf<String>()) as ArrayList<String>)
    }

}
