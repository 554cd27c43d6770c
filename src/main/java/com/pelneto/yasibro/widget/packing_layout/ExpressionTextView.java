/*
 * Text view that shows comment text with emoji images, parsed by ExpressionUtil.getExpressionText.
 * The parsing runs either at once at the times scale or on a background AsyncTask at scale 1. The
 * async path can also color and bold a user name, and it sets the result back on the main thread
 * when parsing ends.
 */
package com.pelneto.yasibro.widget.packing_layout;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.utils.ExpressionUtil;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.widget.TvTextStyle;

public class ExpressionTextView extends TvTextStyle {

    private static final String TAG = "ExpressionTextView";
    private Context context;
    /**
     * This is the scale setSingleExpressionText passes to getExpressionText, 1.25 by default. Set
     * it with setTimes before setting text, because text already shown is not redrawn.
     */
    float times = 1.25f;

    public ExpressionTextView(Context context) {
        this(context, null);
        this.context = context;
    }

    public ExpressionTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public ExpressionTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    private Html.ImageGetter expressionGetter = new Html.ImageGetter() {

        @Override
        public Drawable getDrawable(String source) {
            LogUtils.e(TAG,"source" + source);
            Drawable drawable = new BitmapDrawable(ExpressionUtil.emotionBitmaps.get(source));
            int width = (int) (drawable.getIntrinsicWidth() * times);
            int height = (int) (drawable.getIntrinsicHeight() * times);
            drawable.setBounds(0, 0, width, height);
            return drawable;
        }
    };

    public void setTimes(float times) {
        this.times = times;
    }

    /**
     * Parses on the calling thread, unlike setExpressionText.
     */
    public void setSingleExpressionText(String source) {
        setText(ExpressionUtil.getExpressionText(context, source, times));
        LogUtils.e(TAG, "text=" + source);
    }

    /**
     * 设置表情评论文字,带强调色
     */
    public void setExpressionText(String s, String userName) {
        // An empty or null user name shows the parsed text with no styling.
        new MyAsync(s, userName).execute();
    }

    class MyAsync extends AsyncTask<Void, Void, CharSequence> {
        String text;
        String userName;

        public MyAsync(String s, String userName) {
            text = s;
            this.userName = userName;
        }

        @Override
        protected CharSequence doInBackground(Void... params) {
            // Always parses at scale 1, whatever times is set to.
            return ExpressionUtil.getExpressionText(context, text, 1f);
        }

        @Override
        protected void onPostExecute(CharSequence charSequence) {
            super.onPostExecute(charSequence);
            if (TextUtils.isEmpty(userName)) {
                ExpressionTextView.this.setText(charSequence);
            } else {
                // Both spans cover userName.length() characters starting at offset 2, so the name
                // must sit right after two leading characters of the parsed text. For example, the
                // name Tom styles offsets 2 to 4.
                SpannableString spannableString = new SpannableString(charSequence);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.the_main_color_app))
                        , 2, userName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 2, userName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ExpressionTextView.this.setText(spannableString);
            }
        }
    }
}
