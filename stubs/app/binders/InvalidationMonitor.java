// Stand-in for androidx.room's InvalidationTracker internals (their fields are not public), under the invented
// name app.callbacks.DispatchRunnable kind 6 casts to: refreshPending, and the observed-table tracker whose
// trigger states are reset and needsSync set.
package app.binders;

public class InvalidationMonitor {
    public boolean refreshPending;
    public final TableTracker tableTracker = new TableTracker(0);

    public static class TableTracker {
        public final boolean[] triggerStates;
        public boolean needsSync;

        public TableTracker(int tableCount) {
            this.triggerStates = new boolean[tableCount];
        }
    }
}
