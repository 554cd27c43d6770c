package state;

/** A counter shared across screens; the practice consumers set it back to 0. */
public final class CounterState {
    public static int count;

    private CounterState() {
    }
}
