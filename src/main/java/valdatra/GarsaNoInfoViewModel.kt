/*
 * Backs one information row. Setting lessonBean pushes the author's avatar and name beans, the
 * show date, and the information's title, cover, video and redirect parameter into
 * BehaviorSubjects. Missing fields become empty strings or false, since RxJava 3 rejects null in
 * onNext. Every subject is refreshed on each bind, so nothing carries over from the previous item.
 */
package valdatra

import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailVO
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO
import com.pelneto.yasibro.modules.lesson.attention.models.GarsaNoBean
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import util.time.DateFormatter

class GarsaNoInfoViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    var lessonBean: GarsaNoBean? = null
        set(value) {
            // A row's item is set on bind; its texts follow it.
            field = value
            bindInfo()
        }

    val userInfoState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserAvatarViewBean())
    val userDetailState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserNameViewBean())

    val showDateText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val titleText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val coverUrl = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    // The information's video, which VideoPlayerManager plays in the cell
    val video = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val redirectPara = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /**
     * Reads only userInfoCommonVO, showDate and informationDetailVO; other parts of the bean are
     * not used here.
     */
    fun bindInfo() {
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

        val info: InformationDetailVO? = lessonBean?.informationDetailVO
        titleText.onNext(info?.title ?: "")
        // The cover comes from the information's first title media URL.
        coverUrl.onNext(info?.titleMediaUrlFirst ?: "")
        video.onNext(info?.videoUrl ?: "")
        // redirectPara is passed through unchanged; it is empty when the information or its
        // parameter is absent.
        redirectPara.onNext(info?.redirectPara ?: "")
    }
}
