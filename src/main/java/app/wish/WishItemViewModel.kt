/*
 * Backs one wish row in a list. bind stores the wish, and refreshState republishes every subject
 * the row view observes from it, using empty strings, 0 or false when a field is missing. Like
 * state goes to a ZanViewModel that shares the caller's CompositeDisposable, and a count
 * subscription writes changes back into the bean.
 */
package app.wish

import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import app.zan.ZanViewModel
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean
import account.UserSession
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import util.time.DateFormatter

class WishItemViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable):
    DisposableViewModel(compositeDisposable) {
    var wish: LorleVanBean? = null
    val userInfo = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserAvatarViewBean())
    val userDetail = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserNameViewBean())
    val createDate = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val luckyValue = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val content = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<Spanned>(SpannedString(""))
    val liked = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)
    val images = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<String>())
    val hasRelation = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val relationContent = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<Spanned>(SpannedString(""))
    val relationImages = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<String>())
    val canFulfil = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    // 愿望是否已完成
    val fulfilled = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val zanViewModel = ZanViewModel(compositeDisposable)
    /**
     * Only the latest count subscription is kept; refreshState swaps it out on each call.
     */
    private var zanCountDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    /** liked under the name the zan count reads it by (type 1: the 加油 wording). */
    @JvmField val isWishType = liked

    /** Takes the wish of a list row and republishes every subject from it. */
    fun bind(bean: LorleVanBean) {
        wish = bean
        refreshState()
    }

    // bind under the name the wish pool list uses
    fun showWish(bean: LorleVanBean) = bind(bean)

    fun refreshState() {
        val userAvatarViewBean = UserAvatarViewBean(wish?.userInfoCommonVO?.avatar, wish?.userInfoCommonVO?.ifMember, wish?.userInfoCommonVO?.userId,wish?.userInfoCommonVO?.userRoleType)
        userInfo.onNext(userAvatarViewBean)
        val userNameViewBean = UserNameViewBean(wish?.userInfoCommonVO?.username, wish?.userInfoCommonVO?.ifMember, wish?.userInfoCommonVO?.userGrade, wish?.userInfoCommonVO?.userId, wish?.userInfoCommonVO?.userRoleType)
        userDetail.onNext(userNameViewBean)
        createDate.onNext(DateFormatter.formatRelative(wish?.createDate, DateFormatter.DATE_TIME_FORMAT))
        luckyValue.onNext("幸运草：${wish?.userInfoCommonVO?.userLuckyValue ?: 0}")
        // Unlike the relation text, the tag here gets a leading # and is separated from the
        // content by a space.
        content.onNext(Html.fromHtml("<font color='#3377FF'>#${Html.escapeHtml(wish?.tag ?: "")}</font> ${Html.escapeHtml(wish?.content ?: "")}"))
        // Type 1 wishes set liked to true and use the 加油 wording for like messages; every other
        // type uses 点赞.
        if(wish?.type == 1) {
            liked.onNext(true)
            zanViewModel.successMessage = "加油成功"
            zanViewModel.cancelSuccessMessage = "取消加油成功"
        } else {
            liked.onNext(false)
            zanViewModel.successMessage = "点赞成功"
            zanViewModel.cancelSuccessMessage = "取消点赞成功"
        }

        // empty parts are skipped wherever they are
        images.onNext((wish?.image?.split(",")?.filter { it.isNotEmpty() }?.toMutableList() ?: arrayListOf<String>()) as ArrayList<String>)

        // let also runs when relationWish is null, and the inner check sets hasRelation false. In
        // that case the relation text and images keep their earlier values.
        wish?.relationWish.let {
            if(it != null) {
                hasRelation.onNext(true)
                relationContent.onNext(Html.fromHtml("<font color='#3377FF'>${Html.escapeHtml(it.tag ?: "")}</font>${Html.escapeHtml(it.content ?: "")}"))
                // dropWhile removes only leading empty parts, unlike the filter above: ",a,,b,"
                // gives [a, "", b, ""].
                relationImages.onNext((it.image?.split(",")?.dropWhile { part -> part.isEmpty() }?.toMutableList() ?: arrayListOf<String>()) as ArrayList<String>)
            } else {
                hasRelation.onNext(false)
            }
        }

        // canFulfil is true only when all of these hold: customNeedShowFulfil is true, type is 1,
        // doneWish is not 1, and the signed-in user wrote the wish.
        if(wish?.customNeedShowFulfil == true) {
            if(wish?.type == 1) {
                if(wish?.doneWish != 1) {
                    canFulfil.onNext(UserSession.userId == wish?.userId)
                }else {
                    canFulfil.onNext(false)
                }
            } else {
                canFulfil.onNext(false)
            }
        } else {
            canFulfil.onNext(false)
        }

        // Only type 1 wishes can show as fulfilled, and only when doneWish is 1.
        if(wish?.type == 1) {
            fulfilled.onNext(wish?.doneWish == 1)
        }else {
            fulfilled.onNext(false)
        }

        // A missing wishId is passed as an empty string, and a missing count as 0.
        zanViewModel.updateZanState(ZanType.wish, wish?.wishId ?: "", wish?.whetherInteraction ?: false, wish?.interactionQuantity ?: 0, wish?.userInfoCommonVO?.userId)

        // Removing the previous subscription from the CompositeDisposable also disposes it. This
        // keeps a rebound row from stacking count listeners that write into the current wish.
        zanCountDisposable?.let { compositeDisposable.remove(it) }
        val zanCount = zanViewModel.zanSubject.subscribe {
            // Keeps the bean's interactionQuantity in step with taps, so a later rebind of the
            // same bean shows the updated count.
            wish?.interactionQuantity = it.count
        }
        zanCountDisposable = zanCount
        compositeDisposable.add(zanCount)
    }
}
