package app.content

import account.UserSession
import app.grade.vm.ResultConsumer
import app.navigation.TeacherMainNavigator
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.relation.RelationViewModel
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import com.zalrerex.sdk.module.ChatEntity
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import unnamed.MessageBuilder

/**
 * State for the live room chat. It repeats the room fields so the chat can show the header and
 * open the teacher page on its own.
 */
class LessonLiveChatViewModel : BaseViewModel(){
    //数据
    @JvmField var teacherInfo: LessonLiveTeacherInfoBean? = null
    var lessonId = 0
    var lessonType = LessonType.openPublic.value

    val title = BehaviorSubject.createDefault("")
    val subtitle = BehaviorSubject.createDefault("")
    val isLoading = BehaviorSubject.createDefault(false)
    val pendingCount = BehaviorSubject.createDefault(0)
    val likeCount = BehaviorSubject.createDefault(0)
    val viewCount = BehaviorSubject.createDefault(0)
    val messages = BehaviorSubject.createDefault(ArrayList<ChatEntity>())
    var chatCount = 0
    var createdAt = System.currentTimeMillis()

    val isCardVisible = BehaviorSubject.createDefault(false)
    val isChatEnabled = BehaviorSubject.createDefault(false)
    var blockedWords = ArrayList<String>()

    val relationViewModel = RelationViewModel(compositeDisposable)

    var retryCount = 0
    var pageState = 0
    var listIndex = 0
    var configDisposable: Disposable? = null
    var teacherDisposable: Disposable? = null

    // Subjects the playback screen observes.
    val teacherAvatar: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val teacherName: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val teacherLucky: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    val seeMemberCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    /** Whether the teacher's camera card shows; toggled by the screen. */
    val cameraIsShow: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /** Whether the comments show over the full-screen player; cleared on every rotation. */
    val isShowFullScreenComment: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    // relationViewModel and blockedWords under the names the playback screen reads them by.
    val relationVM get() = relationViewModel
    val hiddenMessageContents get() = blockedWords

    /**
     * Does nothing until teacherInfo has been loaded. The config result is handled by
     * ResultConsumer with tag 19.
     */
    fun stopMiniApp(){
        teacherInfo ?: return
        val o = RetrofitClient.api.config("stopMiniApp")
        val disposable = MessageBuilder.applyUnpackTransform(o, "RetrofitClient.api.confi\u2026edulersUnPackTransform())")
            .subscribe(ResultConsumer(this, 19), ExceptionConsumer())
        compositeDisposable.add(disposable)
    }

    /**
     * No-op while teacherInfo or teacherId is missing. The teacher page is opened through
     * UserSession.requireLogin.
     */
    fun openTeacherProfile(){
        teacherInfo?.let {
            val teacherId = it.teacherId
            teacherId?.let {
                val id = teacherId.toInt()
                UserSession.requireLogin(TeacherMainNavigator("$id"))
            }
        }

    }
}
