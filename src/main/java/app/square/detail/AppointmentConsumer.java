/*
 * Copies the booked state from an emitted LessonAppointmentBean onto the course bean held at
 * construction. The payload comes through RxJava's untyped Consumer.accept and is cast inside each
 * case.
 */
package app.square.detail;

import app.lesson.live.LessonAppointmentBean;
import com.pelneto.yasibro.modules.lesson.attention.models.GarsaNoCourseBean;

public final class AppointmentConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which callback body runs
    public final int classId;
    public final GarsaNoCourseBean course;

    public AppointmentConsumer(GarsaNoCourseBean garsaNoCourseBean, int classId) {
        this.classId = classId;
        this.course = garsaNoCourseBean;
    }

    @Override
    public final void accept(Object t) {
        // Cases 0, 1 and default hold identical bodies, so the classId given at construction does
        // not change the outcome.
        switch (this.classId) {
            case 0:
                // A payload of another type throws ClassCastException here. An isNull() bean or a
                // null course leaves the course unchanged.
                LessonAppointmentBean it = (LessonAppointmentBean) t;
                if (!it.isNull() && this.course != null) {
                    this.course.setAppointment(it.isAppointment());
                    return;
                }
                return;
            case 1:
                LessonAppointmentBean it2 = (LessonAppointmentBean) t;
                if (!it2.isNull() && this.course != null) {
                    this.course.setAppointment(it2.isAppointment());
                    return;
                }
                return;
            default:
                LessonAppointmentBean it3 = (LessonAppointmentBean) t;
                if (!it3.isNull() && this.course != null) {
                    this.course.setAppointment(it3.isAppointment());
                    return;
                }
                return;
        }
    }
}
