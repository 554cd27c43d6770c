package app.callback;

import io.reactivex.rxjava3.functions.Action;

/**
 * Finally action of the login screen's WeChat login request (app.dispatch5.DispatchConsumer kind
 * 20). It ends the loading state that app.lesson.UiUpdateConsumer kind 10 starts on subscribe,
 * whether the request succeeded, failed or was disposed.
 */
public final class CallbackActions implements Action {
    public final Object target;
    public final int kind;

    public CallbackActions(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((LoginViewModel) target).refreshEvents.onNext(Boolean.FALSE);
    }
}
