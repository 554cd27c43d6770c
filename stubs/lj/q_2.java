// Stand-in for the package-private members of Guava's ImmutableList (served guava), under the obfuscated name
// app.callback4.MultiActionHandler reads: b is EMPTY_ITR, j(elements, length) asImmutableList.
package lj;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

public final class q_2 {
    public static final a_2 b = new a_2();

    private q_2() {
    }

    /** The first length elements as an immutable list. */
    @SuppressWarnings("unchecked")
    public static <E> ImmutableList<E> j(Object[] elements, int length) {
        return ImmutableList.copyOf((E[]) Arrays.copyOf(elements, length));
    }
}
