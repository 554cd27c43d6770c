// Stand-in for kotlinx.coroutines' package-private Empty (a job's empty state, active or not), which code outside
// that package cannot name.
package coroutines;

public final class BooleanFlag {
    public final boolean isActive;

    public BooleanFlag(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive ? "Active" : "New") + "}";
    }
}
