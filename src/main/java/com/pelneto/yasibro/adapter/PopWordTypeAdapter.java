/*
 * Adapter that shows a list of strings, each in one text view. The text view's height is set
 * explicitly to the measured height of the string when wrapped at the screen width minus 40dp,
 * with a 10dp top margin. getTextViewHeight does that measuring with the text view's own paint, so
 * the computed height follows its font settings.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.List;

public class PopWordTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private List<String> data;
    private static final String TAG = "PopWordTypeAdapter";
    private Context context;

    public PopWordTypeAdapter(List<String> data, Context context) {
        this.data = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the item XML's root layout params are not applied;
        // binding sets the text view's params explicitly instead.
        View view = inflater.inflate(R.layout.pop_adapter_word_type, null);
        return new PopWordTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding is printed and skipped, and the text set before the failure
        // stays in place.
        try {
            PopWordTypeViewHolder popWordTypeViewHolder = (PopWordTypeViewHolder) holder;
            popWordTypeViewHolder.tvContent.setText(data.get(position));
            // Example: if dip2px(40) returns 120 on a display 1080 pixels wide, the text is
            // measured wrapping at 960 pixels.
            int height = getTextViewHeight(data.get(position), popWordTypeViewHolder.tvContent, Mj_Util_Screen.getInstence(context).getDisPlayWidthInt() - Mj_Util_Screen.dip2px(context, 40));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
            layoutParams.topMargin = Mj_Util_Screen.dip2px(context, 10);
            popWordTypeViewHolder.tvContent.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 测量指定宽度下TextView显示文本所需的高度
     *
     * @param text：要显示的String文本
     * @param textView：本身的TextView对象
     * @param textViewWidth:指定的显示宽度
     * @return 文本高度
     */
    public int getTextViewHeight(String text, TvTextStyle textView, int textViewWidth) {
        StaticLayout layout = null;
        try {
            // Spacing multiplier 1.0, extra spacing 0 and includePad false make the height equal
            // to the plain sum of the wrapped line heights.
            layout = new StaticLayout(text, textView.getPaint(), textViewWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return layout.getHeight();

    }

    @Override
    public int getItemCount() {
        // The row count comes from the caller's list, which the adapter holds by reference.
        return data.size();
    }

    private class PopWordTypeViewHolder extends RecyclerView.ViewHolder {
        TvTextStyle tvContent;

        public PopWordTypeViewHolder(View itemView) {
            super(itemView);
            tvContent = (TvTextStyle) itemView.findViewById(R.id.pop_adapter_word_type_tv_content);
        }
    }

}
