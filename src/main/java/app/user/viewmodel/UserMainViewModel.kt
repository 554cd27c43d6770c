package app.user.viewmodel

import app.relation.RelationViewModel
import com.pelneto.yasibro.modules.me.user_main.models.UserMainDynamicChooseType
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeChooseType
import ui.base.BaseViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean

class UserMainViewModel : BaseViewModel() {
    var userId: String = ""

    val userInfoState = jo.a_2(
        UserAvatarViewBean()
    )
    val userStatsState = jo.a_2(
        UserNameViewBean()
    )
    /**
     * The counters show zero text until real data is pushed.
     */
    val luckyGrassText = jo.a_2("幸运草： 0")
    val followCount = jo.a_2("0")
    val fansCount = jo.a_2("0")
    val followText = jo.a_2("0关注")
    val fansText = jo.a_2("0粉丝")

    val isSelf = jo.a_2.b(true)
    val selectedTab = jo.a_2.b(0)

    /**
     * Index 0 of each list is the default title, paired with the all choose type.
     */
    val dynamicTypes = arrayListOf("全部内容", "个人动态", "问答内容", "心愿内容", "考试回忆")
    val dynamicChooseType = jo.a_2.b(UserMainDynamicChooseType.all)
    val dynamicChooseTitle = jo.a_2.b(dynamicTypes[0])

    val practiceTypes = arrayListOf("全部", "口语", "听力", "阅读", "写作")
    val practiceChooseType = jo.a_2.b(UserMainPracticeChooseType.all)
    val practiceChooseTitle = jo.a_2.b(practiceTypes[0])

    val zanViewModel = RelationViewModel(compositeDisposable)
}
