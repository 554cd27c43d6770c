/*
 * Turns one ask record item into field subjects that a list row binds to. Setting item re-runs
 * refreshState, which pushes every field again. A null item or field becomes "", 0, false or an
 * empty list, so a row reused for another record keeps no old values. The view model works on the
 * CompositeDisposable its caller passes in.
 */
package app.quavatra

import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixAskRecordItemBean
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean

class ObreTixAskViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {

    var item: ObreTixAskRecordItemBean? = null
        set(value) {
            // A row's item is set on bind; its texts follow it.
            field = value
            refreshState()
        }

    val userInfo = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserAvatarViewBean())
    val teacherInfo = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserNameViewBean())
    val luckyValue = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    val createDate = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val question = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val imageUrls = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<String>())

    var teacherAvatar = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    var teacherName = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    var teacherAnswerDate = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    var answer = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    var solved = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    fun refreshState() {
        val it = item
        // userInfo and teacherInfo are both built from the item's userInfoCommonVO. A null
        // ifMember counts as not a member.
        userInfo.onNext(
            UserAvatarViewBean(
                it?.userInfoCommonVO?.avatar,
                it?.userInfoCommonVO?.ifMember == true,
                it?.userInfoCommonVO?.userId,
                it?.userInfoCommonVO?.userRoleType
            )
        )
        teacherInfo.onNext(
            UserNameViewBean(
                it?.userInfoCommonVO?.username,
                it?.userInfoCommonVO?.ifMember == true,
                it?.userInfoCommonVO?.userGrade,
                it?.userInfoCommonVO?.userId,
                it?.userInfoCommonVO?.userRoleType
            )
        )
        luckyValue.onNext(it?.userInfoCommonVO?.userLuckyValue ?: 0)
        createDate.onNext(it?.createDate ?: "")
        question.onNext(it?.question ?: "")

        // 去掉开头的空字符串
        var images = it?.imgUrl?.split(",")
            ?.dropWhile { str -> str.isEmpty() }
            ?.toMutableList()
        // A null item or imgUrl leaves an empty list.
        if (images == null) {
            images = arrayListOf()
        }
        imageUrls.onNext(images as ArrayList<String>)


        // Only status 1 counts as solved; null or any other value gives false.
        solved.onNext(it?.status == 1)

        teacherAvatar.onNext(it?.teacherAvatar ?: "")
        teacherName.onNext(it?.teacherName ?: "")
        teacherAnswerDate.onNext(it?.teacherAnswerDate ?: "")
        answer.onNext(it?.answer ?: "")
    }
}
