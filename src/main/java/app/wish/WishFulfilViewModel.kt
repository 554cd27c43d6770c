/*
 * Keeps the wish-fulfil panel's state in BehaviorSubjects, with aliases so other screens read the
 * same objects. showWish loads a chosen wish: it switches wishType to ONLY_FULFIL, sets status 1
 * and publishes the wish's text and images. reset moves to status 2, empties the inputs and clears
 * the selected wish.
 */
package app.wish

import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanWishType
import ui.base.BaseViewModel
import style.ViewStyler

// 愿望满足状态
class WishFulfilViewModel: BaseViewModel() {
    var selectedWish:LorleVanBean? = null
    var pendingCount: Int? = null
    val wishType = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(LorleVanWishType.WISH)
    @JvmField val status = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(1)
    val fulfilledWishes = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<String>())
    @JvmField
    val relatedWishes = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<String>())
    val tag = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val content = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<Spanned>(SpannedString(""))
    val images = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<String>())

    // The members above under the names the wish pool screen and the edit page use
    val __wishType get() = wishType
    val editContent get() = tag
    val spannedContent get() = content
    val selectedItems get() = images
    val itemState get() = relatedWishes
    /**
     * These are plain aliases: reading or writing currentItem changes pendingCount, and reading or
     * writing pendingItem changes selectedWish.
     */
    var currentItem: Int?
        get() = pendingCount
        set(value) { pendingCount = value }
    var pendingItem: LorleVanBean?
        get() = selectedWish
        set(value) { selectedWish = value }
    val currentWish get() = selectedWish

    fun reset() {
        status.onNext(2)
        ViewStyler.clearList(fulfilledWishes)
        tag.onNext("")
        content.onNext(SpannedString(""))
        ViewStyler.clearList(images)
        pendingCount = null
        // Re-emits the current list unchanged, so observers redraw even though the contents stay
        // the same.
        relatedWishes.onNext(relatedWishes.value)
        selectedWish = null
    }

    fun showWish(wish: LorleVanBean) {
        selectedWish = wish
        wishType.onNext(LorleVanWishType.ONLY_FULFIL)
        status.onNext(1)
        // Tag and content are HTML-escaped before wrapping, so markup in user text shows
        // literally. The coloured tag sits directly before the content with no separator.
        content.onNext(Html.fromHtml("<font color='#3377FF'>${Html.escapeHtml(wish?.tag ?: "")}</font>${Html.escapeHtml(wish?.content ?: "")}"))
        // For example, ",a,,b," gives [a, b].
        images.onNext((wish.image?.split(",")?.filter { it.isNotEmpty() }?.toMutableList() ?: arrayListOf<String>()) as ArrayList<String>)
    }

}
