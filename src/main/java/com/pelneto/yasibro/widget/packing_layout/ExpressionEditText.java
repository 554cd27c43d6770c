/*
 * Edit text that can fill itself from HTML in which each img source names a mipmap resource.
 * setExpressionText parses the string on a background AsyncTask using expressionGetter, then sets
 * the result on the main thread.
 */
package com.pelneto.yasibro.widget.packing_layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.util.AttributeSet;

import com.pelneto.yasibro.widget.EtTextStyle;

public class ExpressionEditText extends EtTextStyle {

    private Context context;

    public ExpressionEditText(Context context) {
        super(context);
        this.context = context;
    }

    public ExpressionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ExpressionEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Each call starts its own task, and the box keeps its old text until that task finishes.
     */
    public void setExpressionText(String s) {
        new MyAsync(s).execute();
    }

    private Html.ImageGetter expressionGetter = new Html.ImageGetter() {

        @Override
        public Drawable getDrawable(String source) {
            // Looks up the source as a mipmap name in the app's package and draws it at 1.25 times
            // its intrinsic size, so 40x40 becomes 50x50.
            int id = ExpressionEditText.this.getResources().getIdentifier(source,
                    "mipmap", context.getPackageName());
            Drawable drawable = ExpressionEditText.this.getResources()
                    .getDrawable(id);
            int width = (int) (drawable.getIntrinsicWidth() * 1.25);
            int height = (int) (drawable.getIntrinsicHeight() * 1.25);
            drawable.setBounds(0, 0, width, height);
            return drawable;
        }
    };

    class MyAsync extends AsyncTask<Void, Void, CharSequence> {
        String text;

        public MyAsync(String s) {
            text = s;
        }

        @Override
        protected CharSequence doInBackground(Void... params) {
            // Each img tag in the text is resolved through expressionGetter while parsing off the
            // main thread.
            return Html.fromHtml(text, expressionGetter, null);
        }

        @Override
        protected void onPostExecute(CharSequence charSequence) {
            super.onPostExecute(charSequence);
            ExpressionEditText.this.setText(charSequence);
        }
    }
}
