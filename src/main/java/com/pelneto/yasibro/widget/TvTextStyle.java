/*
 * A TextView that applies the application-wide typeface whenever one is set, falling back to the
 * given typeface otherwise.
 */
package com.pelneto.yasibro.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelneto.yasibro.application.IeltsApplication;

public class TvTextStyle extends TextView {

    private Context context;

    public TvTextStyle(Context context) {
        super(context);
        this.context = context;
    }

    public TvTextStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TvTextStyle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void setTypeface(Typeface tf) {
        // The application typeface, when available, replaces the argument, so a typeface passed in
        // is ignored then.
        if (IeltsApplication.getInstance().getTypeface() != null) {
            super.setTypeface(IeltsApplication.getInstance().getTypeface());
        } else {
            super.setTypeface(tf);
        }
    }
}
