// Stand-in for a library count-down completion (the library is not served), under the invented name
// app.callbacks.DispatchRunnable kind 17 casts to: remaining counts down under lock, complete() marks it
// finished and failure records an error.
package sync;

public class PendingCounter {
    public final Object lock = new Object();
    public boolean finished;
    public long remaining;
    public Throwable failure;

    public PendingCounter(long remaining) {
        this.remaining = remaining;
    }

    public void complete() {
        synchronized (lock) {
            finished = true;
        }
    }
}
