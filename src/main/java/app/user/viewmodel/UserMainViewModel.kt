/*
 * Holds the state of a user's main page as BehaviorSubjects with starting values: profile beans,
 * count texts, the selected tab, and the chosen dynamic and practice filters with their titles.
 * The class loads nothing itself; it only holds these subjects. The getters below expose the same
 * objects under the names the activity reads.
 */
package app.user.viewmodel

import app.relation.RelationViewModel
import com.pelneto.yasibro.modules.me.user_main.models.UserMainDynamicChooseType
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeChooseType
import ui.base.BaseViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean

class UserMainViewModel : BaseViewModel() {
    var userId: String = ""

    @JvmField
    val userInfoState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(
        UserAvatarViewBean()
    )
    @JvmField
    val userStatsState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(
        UserNameViewBean()
    )
    @JvmField
    val luckyGrassText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("幸运草： 0")
    @JvmField
    val followCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("0")
    @JvmField
    val fansCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("0")
    @JvmField
    val followText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("0关注")
    @JvmField
    val fansText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("0粉丝")

    /**
     * Starts as true, so the page counts as the user's own until a different value is pushed.
     */
    val isSelf = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)
    @JvmField val selectedTab = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)

    val dynamicTypes = arrayListOf("全部内容", "个人动态", "问答内容", "心愿内容", "考试回忆")
    val dynamicChooseType = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserMainDynamicChooseType.all)
    /**
     * Initialised from dynamicTypes[0]. Kotlin runs property initialisers top to bottom, so
     * dynamicTypes has to stay declared above this line. The same holds for practiceTypes and
     * practiceChooseTitle.
     */
    val dynamicChooseTitle = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(dynamicTypes[0])

    val practiceTypes = arrayListOf("全部", "口语", "听力", "阅读", "写作")
    val practiceChooseType = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserMainPracticeChooseType.all)
    val practiceChooseTitle = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(practiceTypes[0])

    /**
     * A RelationViewModel that receives this view model's compositeDisposable and is exposed to
     * the activity as relationVM.
     */
    @JvmField val zanViewModel = RelationViewModel(compositeDisposable)

    // UserMainActivity reads the subjects above under these names (followCount carries the
    // dynamics count and fansCount the practice count, see CallbackDispatcher case 11).
    val isMe get() = isSelf
    val relationVM get() = zanViewModel
    val userAvatar get() = userInfoState
    val username get() = userStatsState
    val lucky get() = luckyGrassText
    val attentionCount get() = followText
    val dynamicCount get() = followCount
    val practiceCount get() = fansCount
    val tabSelectPosition get() = selectedTab
    val currentDynamicChooseTitle get() = dynamicChooseTitle
    val currentPracticeChooseTitle get() = practiceChooseTitle
}
