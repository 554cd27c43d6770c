// Stand-in for the live UI SDK's DrawableBuilder (not served by the registry): no connection, no stream.
package com.baijiayun.bjyutils.drawable;

import android.graphics.drawable.Drawable;

public class DrawableBuilder {
    public Object baseDrawable(Drawable drawable) { return null; }
}
