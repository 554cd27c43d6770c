package app.common;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * App-wide event subjects.
 */
public final class AppEvents {
    /**
     * TRUE asks the lesson tab to show its third page; the handler (app.dispatch5.DispatchConsumer
     * kind 0) publishes FALSE once it has switched.
     */
    public static final BehaviorSubject<Boolean> lessonTabSwitch = BehaviorSubject.createDefault(Boolean.FALSE);

    private AppEvents() {
    }
}
