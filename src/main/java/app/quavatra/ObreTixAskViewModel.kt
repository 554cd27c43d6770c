package app.quavatra

import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixAskRecordItemBean
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean

class ObreTixAskViewModel(compositeDisposable: mn.a_2) :
    DisposableViewModel(compositeDisposable) {

    var item: ObreTixAskRecordItemBean? = null

    val userInfo = jo.a_2(UserAvatarViewBean())
    val teacherInfo = jo.a_2(UserNameViewBean())
    val luckyValue = jo.a_2.b(0)
    val createDate = jo.a_2("")
    val question = jo.a_2("")
    val imageUrls = jo.a_2(arrayListOf<String>())

    var teacherAvatar = jo.a_2("")
    var teacherName = jo.a_2("")
    var teacherAnswerDate = jo.a_2("")
    var answer = jo.a_2("")

    var solved = jo.a_2.b(false)

    /**
     * Every field falls back to an empty string, 0, false or an empty bean when item or a nested
     * value is null.
     */
    override fun refreshState() {
        val it = item
        userInfo.onNext(
            UserAvatarViewBean(
                it?.userInfoCommonVO?.avatar,
                it?.userInfoCommonVO?.ifMember == true,
                it?.userInfoCommonVO?.userId,
                it?.userInfoCommonVO?.userRoleType
            )
        )
        // The name bean is built from userInfoCommonVO, the same source as userInfo. Teacher
        // avatar and name come from item fields further down.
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
        // Only leading empty entries are dropped: ",a,,b" gives [a, "", b], "" gives [], and a
        // null imgUrl gives an empty list.
        if (images == null) {
            images = arrayListOf()
        }
        imageUrls.onNext(images as ArrayList<String>)


        // Only status 1 counts as solved. A null or any other value gives false.
        solved.onNext(it?.status == 1)

        teacherAvatar.onNext(it?.teacherAvatar ?: "")
        teacherName.onNext(it?.teacherName ?: "")
        teacherAnswerDate.onNext(it?.teacherAnswerDate ?: "")
        answer.onNext(it?.answer ?: "")
    }
}
