package account;

import unnamed.RouteLauncher;

/**
 * When run, opens the written memory whose id is stored in delay (after login), without its comments.
 */
public final class DelayedRunnable implements Runnable {
    public final long delay;

    public DelayedRunnable(long delay) {
        this.delay = delay;
    }

    @Override
    public final void run() {
        RouteLauncher.openWrittenMemory(this.delay, false, UserSession.INSTANCE);
    }
}
