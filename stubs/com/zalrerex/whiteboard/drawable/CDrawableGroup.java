// Stand-in for the whiteboard SDK's CDrawableGroup (not served by the registry): several drawables undone and redone as one.
package com.zalrerex.whiteboard.drawable;

import java.util.List;

public class CDrawableGroup extends CDrawable {
    private final List<CDrawable> drawables;

    public CDrawableGroup(List<CDrawable> drawables) {
        this.drawables = drawables;
    }

    public List<CDrawable> getDrawablesList() {
        return drawables;
    }
}
