package colors;

import app.common.AppUtils;

/** Colour resources as colour ints (see {@link AppUtils#getColorCompat(int)}). */
public final class ColorLookup {

    private ColorLookup() {
    }

    public static int getColor(int resId) {
        return AppUtils.getColorCompat(resId);
    }
}
