/*
 * Holds the state of a public lesson's detail screen as BehaviorSubjects that start at empty
 * strings, 0 or LessonLivingState.unstart, so any subscriber gets a value at once. The
 * appointment, like, share and relation child models are built on the composite disposable
 * inherited from BaseViewModel and share its lifetime. Nothing here sets lessonDetail,
 * detailDisposable or the subjects; they are public for other code to fill, and the screen reads
 * them through the aliases at the end.
 */
package app.lesson

import app.lesson.live.LessonAppointmentManager
import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.lesson.attention.models.PublicLessonDetailBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import app.relation.RelationViewModel
import share2.ShareViewModel
import app.zan.ZanViewModel

class PublicLessonDetailViewModel : BaseViewModel() {
    @JvmField var lessonDetail: PublicLessonDetailBean? = null
    @JvmField var elapsedMillis = 0L

    @JvmField val titleText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val teacherText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    init {
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    }

    @JvmField val dateText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val livingState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(LessonLivingState.unstart)
    @JvmField val priceText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val appointmentText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /**
     * All four child models get the same composite, so disposing it ends their subscriptions
     * together with this model's.
     */
    @JvmField val appointmentViewModel = LessonAppointmentManager(compositeDisposable)
    @JvmField val likeViewModel = ZanViewModel(compositeDisposable)
    @JvmField val shareViewModel = ShareViewModel(compositeDisposable)
    val commentViewModel = RelationViewModel(compositeDisposable)
    @JvmField val appointmentCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    /** The subscriptions the latest detail reply made (app.consumers.SwitchConsumer 26). */
    @JvmField var detailDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable? = null

    // The members above under the names the detail screen reads them by, paired by what the
    // detail reply's handler (app.consumers.SwitchConsumer 26) puts in each.
    val video get() = appointmentText
    /**
     * Each alias returns the very same subject as its field, so a value pushed under one name
     * reaches subscribers of the other.
     */
    val teacherAvatar get() = teacherText
    val commentCount get() = appointmentCount
    val title get() = priceText
    val teacherName get() = titleText
    val livingTime get() = dateText
    val zanVM get() = likeViewModel
    val relationVM get() = commentViewModel
}
