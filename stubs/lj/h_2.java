// Stand-in for Guava's package-private CollectPreconditions (served guava), under the obfuscated name
// app.callback4.MultiActionHandler calls: b is checkNonnegative.
package lj;

public final class h_2 {
    private h_2() {
    }

    public static int b(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
