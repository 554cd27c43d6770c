/*
 * Backs one teacher-content row. Setting lessonBean pushes avatar and name beans, the show date,
 * and the content's text, image, item name and formatted price into BehaviorSubjects. Each bind
 * refreshes every subject, with empty strings for missing text, so a reused row shows only its new
 * item.
 */
package valdatra

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO
import com.pelneto.yasibro.modules.lesson.attention.models.GarsaNoBean
import com.pelneto.yasibro.modules.lesson.attention.models.GarsaNoProductBean
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import pricing.PriceFormatter
import util.time.DateFormatter

class GarsaNoProductViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {
    var lessonBean: GarsaNoBean? = null
        set(value) {
            // A row's item is set on bind; its texts follow it.
            field = value
            bindProduct()
        }

    val userInfoState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserAvatarViewBean())
    val userDetailState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserNameViewBean())

    val showDateText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val contentText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val imageUrl = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val itemNameText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val remarkText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    // 价格
    val priceText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SpannableStringBuilder())

    /**
     * Reads the author from userInfoCommonVO and everything else from teacherContent; other parts
     * of the bean are not used.
     */
    fun bindProduct() {
        val userInfoVO: UserInfoCommonVO? = lessonBean?.userInfoCommonVO
        userInfoState.onNext(
            UserAvatarViewBean(
                url = userInfoVO?.avatar,
                isVip = userInfoVO?.ifMember ?: false,
                userId = userInfoVO?.userId,
                userType = userInfoVO?.userRoleType
            )
        )
        userDetailState.onNext(
            UserNameViewBean(
                name = userInfoVO?.username,
                isVip = userInfoVO?.ifMember ?: false,
                level = userInfoVO?.userGrade,
                userId = userInfoVO?.userId,
                userType = userInfoVO?.userRoleType
            )
        )

        showDateText.onNext(DateFormatter.format(lessonBean?.showDate, DateFormatter.defaultPattern))

        val content: GarsaNoProductBean? = lessonBean?.teacherContent
        contentText.onNext(content?.content ?: "")
        imageUrl.onNext(content?.imageUrl ?: "")
        itemNameText.onNext(content?.itemName ?: "")
        // The remark is always reset to empty here, whatever the content holds.
        remarkText.onNext("")
        // The price goes through PriceFormatter into a SpannableStringBuilder, so the view gets
        // spannable text rather than a plain string. A null price is handed to the formatter as
        // is.
        priceText.onNext(PriceFormatter.format(content?.price))
    }
}
