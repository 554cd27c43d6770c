/*
 * Runnable whose kind chooses between doing nothing and signalling
 * AudioFocusManager.audioFocusSubject. NOOP and SIGNAL are shared instances for these two
 * behaviours, and neither holds any state beyond kind.
 */
package app.callbacks;

import account.AudioFocusManager;

/**
 * Kind 0 does nothing. Any other kind emits kotlin.Unit.INSTANCE on audioFocusSubject.
 */
public final class SignalTask implements Runnable {

    public static final SignalTask SIGNAL;
    public static final SignalTask NOOP;

    static {
        NOOP = new SignalTask(0);
        SIGNAL = new SignalTask(1);
    }

    public final int kind;

    public SignalTask(int value) {
        this.kind = value;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            default:
                AudioFocusManager.audioFocusSubject.onNext(kotlin.Unit.INSTANCE);
                return;
        }
    }
}
