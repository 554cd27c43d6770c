/*
 * Holds a user's home page state as subjects with preset default labels, plus a RelationViewModel
 * that is given the page's compositeDisposable. userAvatar and username are derived streams mapped
 * from profile and statistics. The other aliases return the same subject objects under other
 * names. stopMiniApp is the only method.
 */
package app.profile.viewmodel

import ui.base.BaseViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import com.pelneto.yasibro.modules.me.main.models.UserHomePageInfoBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.api.AppApiWork
import app.net.ExceptionConsumer
import app.net.RxSchedulers
import app.relation.RelationViewModel

class UserHomePageViewModel : BaseViewModel() {
    var userId: String = ""

    /**
     * Sends the "stopMiniApp" config request; vip.cell.DispatchConsumer 16 takes the result and
     * errors reach ExceptionConsumer.
     */
    fun stopMiniApp() {
        AppApiWork.api.config("stopMiniApp")
            .compose(RxSchedulers.schedulersUnPackTransform())
            .subscribe(vip.cell.DispatchConsumer(this, 16), ExceptionConsumer())
            .run {
                // Adding to compositeDisposable ties the config request to this view model's
                // lifetime.
                compositeDisposable.add(this)
            }
    }

    val profile: BehaviorSubject<UserAvatarViewBean> = BehaviorSubject.createDefault(UserAvatarViewBean())
    val statistics: BehaviorSubject<UserNameViewBean> = BehaviorSubject.createDefault(UserNameViewBean())
    val luckyGrassText = BehaviorSubject.createDefault("幸运草： 0")
    val bio = BehaviorSubject.createDefault("")

    val followText = BehaviorSubject.createDefault("0关注")
    val fansText = BehaviorSubject.createDefault("0粉丝")
    val followed = BehaviorSubject.createDefault(true)
    /**
     * Receives this view model's compositeDisposable rather than a container of its own.
     */
    val loader: RelationViewModel = RelationViewModel(compositeDisposable)
    @JvmField
    var homePageInfo: UserHomePageInfoBean? = null

    // TeacherMainActivity reads the page's subjects under these names.
    val relationVM get() = loader
    /**
     * Each read builds a new mapped Observable; a null url or name is emitted as "".
     */
    val userAvatar get() = profile.map { it.url ?: "" }
    val username get() = statistics.map { it.name ?: "" }
    val desc get() = bio
    val lucky get() = luckyGrassText
    val attentionCount get() = followText
    val fansCount get() = fansText

    /**
     * Whether the page's user is a teacher (from the teacher home page info).
     */
    val isTeacher = BehaviorSubject.createDefault(false)
}
