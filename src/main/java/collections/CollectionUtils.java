package collections;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * List helpers: joining two lists, joining items into a string, and the first of the activity list
 * (the top activity, as ActivityUtils.getActivityList() orders it).
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** A new list of the items of {@code first} followed by those of {@code second}. */
    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> result = new ArrayList<>(first);
        for (T item : second) {
            result.add(item);
        }
        return result;
    }

    public static <T> List<T> merge(Collection<? extends T> first, Iterable<? extends T> second) {
        return plus(first, second);
    }

    /** The first item, or null for an empty list. */
    public static <T> T elementOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The first (top) activity, or null when there is none. */
    public static Activity findActivity(List<Activity> activities) {
        return elementOrNull(activities);
    }

    /** The first (top) activity as a context, or null when there is none. */
    public static Context toContext(List<Activity> activities) {
        return elementOrNull(activities);
    }

    /**
     * The items as text between {@code prefix} and {@code postfix}, split by {@code separator}; after
     * {@code limit} items (when not negative) {@code truncated} ends the text. Each bit of
     * {@code defaults} marks an argument that is not given and takes its default: 1 separator ", ",
     * 2 prefix "", 4 postfix "", 8 limit -1, 16 truncated "...", 32 transform none.
     */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
                                          CharSequence postfix, int limit, CharSequence truncated,
                                          Function1<? super T, ? extends CharSequence> transform, int defaults) {
        if ((defaults & 1) != 0) separator = ", ";
        if ((defaults & 2) != 0) prefix = "";
        if ((defaults & 4) != 0) postfix = "";
        if ((defaults & 8) != 0) limit = -1;
        if ((defaults & 16) != 0) truncated = "...";
        if ((defaults & 32) != 0) transform = null;
        StringBuilder builder = new StringBuilder(prefix);
        int count = 0;
        for (T item : items) {
            if (++count > 1) {
                builder.append(separator);
            }
            if (limit >= 0 && count > limit) {
                builder.append(truncated);
                break;
            }
            builder.append(transform != null ? transform.invoke(item) : String.valueOf(item));
        }
        builder.append(postfix);
        return builder.toString();
    }
}
