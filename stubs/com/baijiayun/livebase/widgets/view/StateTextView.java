// Stand-in for the live UI SDK's StateTextView (not served by the registry): a text view (the SDK's state drawing is not rebuilt).
package com.baijiayun.livebase.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class StateTextView extends TextView {

    public StateTextView(Context context) {
        super(context);
    }

    public StateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
