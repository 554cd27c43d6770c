/*
 * Keeps the appointment state of one lesson and lets the user book it. publish pushes server
 * values into appointmentSubject, and the screens observe that subject through its aliases.
 * appoint reads the subject's current value, posts the booking and, on success, updates the same
 * bean and broadcasts it on the companion updateSubject. Because updateSubject is shared, every
 * live manager hears a booking made through any other, via the dispatcher wired in init.
 * Subscriptions go into the caller's compositeDisposable, so disposing it stops both the broadcast
 * listening and any booking still in flight.
 */
package app.lesson.live

import account.UserSession
import app.callbacks.Router
import app.config.AppConfig
import app.home.searchuser.CallbackDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class LessonAppointmentManager(
    var compositeDisposable: CompositeDisposable,
) {

    val appointmentSubject: BehaviorSubject<LessonAppointmentBean> =
        BehaviorSubject.createDefault(LessonAppointmentBean().setNull() as LessonAppointmentBean)

    /** appointmentSubject under the names the lesson screens and cells read it by. */
    val appointState: BehaviorSubject<LessonAppointmentBean> get() = appointmentSubject
    val data: BehaviorSubject<LessonAppointmentBean> get() = appointmentSubject
    val state: BehaviorSubject<LessonAppointmentBean> get() = appointmentSubject

    /** appointmentSubject as the field app.home.searchuser.CallbackDispatcher kind 20 reads. */
    @JvmField val appointment: BehaviorSubject<LessonAppointmentBean> = appointmentSubject

    init {
        // Runs once per instance; without it this manager would not hear bookings made through
        // other instances.
        compositeDisposable.add(updateSubject.subscribe(CallbackDispatcher(this, 20)))
    }

    fun appoint(callback: () -> Unit) {
        if (!UserSession.isLoggedIn()) {
            if (ActivityUtils.getTopActivity() !is LoginActivity) {
                Router.navigate("/app/LoginActivity")
            }
            return
        }
        // Does nothing, and skips the callback, until publish has supplied both a lesson id and a
        // lesson type.
        val model = appointmentSubject.value ?: return
        val lessonId = model.lessonId ?: return
        val lessonType = model.lessonType ?: return
        // An already-booked lesson sends no request and skips the callback.
        if (!model.isAppointment) {
            val d = RetrofitClient.api.makeLessonAppointment(
                mapOf(
                    Pair("appVersion", AppConfig.appVersion),
                    Pair("lessonId", lessonId),
                    Pair("lessonType", lessonType),
                    Pair("platform", AppConfig.fileVersion),
                )
            ).compose(SchedulersUnPackTransform()).subscribe(
                {
                    callback()
                    // The bean is the object held by appointmentSubject, so its current value
                    // changes in place; for example, a count of 3 becomes 4 and isAppointment
                    // becomes true.
                    model.isAppointment = true
                    model.appointmentCount += 1
                    updateSubject.onNext(model)
                },
                ExceptionConsumer(),
            )
            compositeDisposable.add(d)
        }
    }

    fun publish(lessonId: Int?, lessonType: Int?, isAppointment: Boolean?, appointmentCount: Int?) {
        // Null flags and counts fall back to false and 0, so publish(5, 2, null, null) emits
        // lesson 5, type 2, not booked, count 0.
        val model = LessonAppointmentBean(lessonId, lessonType, isAppointment ?: false, appointmentCount ?: 0)
        appointmentSubject.onNext(model)
    }

    companion object {

        @JvmField val updateSubject: PublishSubject<LessonAppointmentBean> = PublishSubject.create()

    }

}
