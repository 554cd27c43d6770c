// Stand-in for Guava's ImmutableCollection (served guava) under the obfuscated name app.callback4.MultiActionHandler
// uses: b_2.a is the package-private ImmutableCollection.Builder.expandedCapacity.
package lj;

public final class o_2 {
    private o_2() {
    }

    public static final class b_2 {
        private b_2() {
        }

        /** A capacity of at least minCapacity, growing oldCapacity by half plus one. */
        public static int a(int oldCapacity, int minCapacity) {
            if (minCapacity < 0) {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            return newCapacity;
        }
    }
}
