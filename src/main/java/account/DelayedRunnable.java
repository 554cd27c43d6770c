package account;

import unnamed.StringUtils;

/**
 * When run, passes the stored delay, false and UserSession.INSTANCE to StringUtils.runDelayed.
 */
public final class DelayedRunnable implements Runnable {
    public final long delay;

    public DelayedRunnable(long delay) {
        this.delay = delay;
    }

    @Override
    public final void run() {
        StringUtils.runDelayed(this.delay, false, UserSession.INSTANCE);
    }
}
