// Stand-in for the package-private members of Guava's ImmutableList (served guava), under the obfuscated name
// app.callback4.MultiActionHandler reads: b is EMPTY_ITR (the iterator an empty ImmutableList hands back),
// j(elements, length) asImmutableList.
package lj;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.Arrays;

public final class q_2 {
    public static final UnmodifiableListIterator<Object> b = ImmutableList.of().listIterator();

    private q_2() {
    }

    /** The first length elements as an immutable list. */
    @SuppressWarnings("unchecked")
    public static <E> ImmutableList<E> j(Object[] elements, int length) {
        return ImmutableList.copyOf((E[]) Arrays.copyOf(elements, length));
    }
}
