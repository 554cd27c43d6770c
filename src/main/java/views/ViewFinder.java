package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.ColorUtils;

/**
 * Finds child views by id for the view-binding classes, and reads colour resources.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The descendant of {@code rootView} (or the view itself) with this id, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** The colour resource {@code id} as a colour int. */
    public static int color(int id) {
        return ColorUtils.getColor(id);
    }
}
