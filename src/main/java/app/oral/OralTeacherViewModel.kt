package app.oral

import com.pelneto.yasibro.modules.practice.oral.models.OralTeacherPracticeBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import wechat.WXManager

class OralTeacherViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    val teacherInfo = BehaviorSubject.createDefault(UserAvatarViewBean())
    val userInfo = BehaviorSubject.createDefault(UserNameViewBean())
    val headerTitle = BehaviorSubject.createDefault("")

    var teacherPractice: OralTeacherPracticeBean? = null
        set(value) {
            // A row's practice is set on bind; its texts follow it.
            field = value
            loadTeacherData()
        }

    /**
     * Holds a setNull() bean until loadTeacherData publishes a real record.
     */
    val recordInfo = BehaviorSubject.createDefault<OralRecordAudioCellBean>(OralRecordAudioCellBean().setNull())

    /**
     * Opens the mini program [userName] at [path] through WXManager. When the "stopMiniApp" config
     * [stopMiniApp] is "true", the teacher's WeChat id is copied instead, as OralTeacherAddDialog
     * does. [title] and [imageUrl] are not used by the launch.
     */
    fun startWx(stopMiniApp: String?, path: String, userName: String, title: String, imageUrl: String) {
        if (stopMiniApp == "true") {
            WXManager.copyWeChatId(teacherPractice?.wechat ?: "")
        } else {
            WXManager.openMiniProgram(path, userName)
        }
    }

    /**
     * A null teacherPractice turns every field null, and the header falls back to the default
     * text.
     */
    fun loadTeacherData() {
        val recordBean = OralRecordAudioCellBean()
            .apply {
                // The teacher's recordId is used as the practice id; ifPrivate and oralStatus are
                // always cleared.
                oralPracticeId = teacherPractice?.recordId
                userId = teacherPractice?.userId
                oralUrl = teacherPractice?.oralUrl
                seconds = teacherPractice?.seconds
                ifPrivate = null
                oralStatus = null
            }
        recordInfo.onNext(recordBean)

        // The avatar carries the teacher's userId alongside the image.
        teacherInfo.onNext(
                UserAvatarViewBean(
                        teacherPractice?.avatar,
                        false,
                        teacherPractice?.userId
                )
        )

        userInfo.onNext(
                UserNameViewBean(teacherPractice?.userName, false, null)
        )

        headerTitle.onNext(teacherPractice?.listText ?: "找TA陪练")
    }
}
