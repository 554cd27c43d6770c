/*
 * Works out a target output size from the device's displays and caches it in a process-wide
 * singleton. getInstance creates the helper lazily, using double-checked locking on INSTANCE_LOCK.
 * getTargetSize computes the size once through computeTargetSize and then reuses it.
 * computeTargetSize takes the real size of the largest usable display in landscape order, caps it
 * at 1920x1080 by area, and lets a size quirk raise it again.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

import applog.MaxSizeProvider;
import quirks.SizeQuirk;

public class DisplaySizeHelper {
    /**
     * Volatile so that threads passing the unlocked null check in getInstance see a fully
     * constructed helper.
     */
    public static volatile DisplaySizeHelper instance;
    public static final Size MAX_PREVIEW_SIZE = new Size(1920, 1080);
    public static final Object INSTANCE_LOCK = new Object();
    /**
     * Null until the first getTargetSize call. Threads racing past the null check may each compute
     * a size, and the last write wins.
     */
    public volatile Size cachedSize = null;
    public final MaxSizeProvider sizeCache = new MaxSizeProvider();
    public final DisplayManager displayManager;

    public DisplaySizeHelper(Context context) {
        displayManager = (DisplayManager) context.getSystemService("display");
    }

    public static DisplaySizeHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new DisplaySizeHelper(context);
                }
            }
        }
        return instance;
    }

    public final Size computeTargetSize() {
        Point point = new Point();
        findLargestDisplay().getRealSize(point);
        // Puts the longer side first. For example, a 1080x2400 portrait display becomes 2400x1080.
        Size size = point.x > point.y ? new Size(point.x, point.y) : new Size(point.y, point.x);
        // Compared by pixel area, not side by side. For example, 2400x1080 = 2,592,000 exceeds
        // 1920x1080 = 2,073,600, so the result becomes 1920x1080.
        if (size.getWidth() * size.getHeight() > MAX_PREVIEW_SIZE.getWidth() * MAX_PREVIEW_SIZE.getHeight()) {
            size = MAX_PREVIEW_SIZE;
        }
        SizeQuirk quirk = this.sizeCache.sizeQuirk;
        if (quirk != null) {
            Size quirkSize = quirk.getSize(1);
            // A quirk size wins only with strictly more area than the current result, so it can
            // lift the result above the 1920x1080 cap.
            if (quirkSize != null && quirkSize.getWidth() * quirkSize.getHeight() > size.getWidth() * size.getHeight()) {
                size = quirkSize;
            }
        }
        return size;
    }

    /** Returns the only display, or else the largest display that is not off. */
    public Display findLargestDisplay() {
        Display[] displays = this.displayManager.getDisplays();
        // A lone display is returned without checking its state.
        if (displays.length == 1) {
            return displays[0];
        }
        int maxArea = -1;
        Display display = null;
        for (Display candidate : displays) {
            if (candidate.getState() != 1) {
                Point point = new Point();
                candidate.getRealSize(point);
                int area = point.x * point.y;
                // The strict comparison keeps the first display when several have equal area.
                if (area > maxArea) {
                    display = candidate;
                    maxArea = area;
                }
            }
        }
        if (display != null) {
            return display;
        }
        // Reached when there are no displays, or several displays that are all off.
        throw new IllegalArgumentException("No display can be found from the input display manager!");
    }

    public Size getTargetSize() {
        if (this.cachedSize != null) {
            return this.cachedSize;
        }
        this.cachedSize = computeTargetSize();
        return this.cachedSize;
    }
}
