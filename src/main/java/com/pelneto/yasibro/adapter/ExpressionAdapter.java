/*
 * Lays out expression strings as square ExpressionTextView cells, each one seventh of the usable
 * screen width. Taps are forwarded to an optional OnItemClick listener along with the cell's
 * string and position. The list given to the constructor is held by reference, and getItemCount
 * reads it directly.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.widget.packing_layout.ExpressionTextView;

import java.util.List;

public class ExpressionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ExpressionAdapter";
    private Context context;
    private List<String> data;
    private LayoutInflater inflater;

    public ExpressionAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's XML layout params are not applied; the cell
        // size is set in onBindViewHolder instead.
        View view = inflater.inflate(R.layout.adapter_expression, null);
        return new ExpressionHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ExpressionHolder mHolder = (ExpressionHolder) holder;
        // Subtracts 6dp from the display width and splits the rest into seven parts with integer
        // division. For example, on a 1080px display where 6dp is 18px, (1080 - 18) / 7 = 151px,
        // and the remainder is dropped.
        int width = (Mj_Util_Screen.getInstence(context).getDisPlayWidthInt() - Mj_Util_Screen.dip2px(context, 6)) / 7;
        // Using the same value for width and height makes each cell square.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width);
        mHolder.expressionTextView.setGravity(Gravity.CENTER);
        mHolder.expressionTextView.setLayoutParams(lp);

        mHolder.expressionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, so taps do nothing until _setItemClick has been
                // called.
                if (onItemClick != null) {
                    onItemClick.responseClick(data.get(position), position);
                }
            }
        });
        mHolder.expressionTextView.setSingleExpressionText(data.get(position));
        LogUtils.e(TAG,"data.size()="+data.size()+"content="+data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class ExpressionHolder extends RecyclerView.ViewHolder {
        ExpressionTextView expressionTextView;

        public ExpressionHolder(View itemView) {
            super(itemView);
            expressionTextView = (ExpressionTextView) itemView.findViewById(R.id.expression_item_text_view);
        }
    }

    /**
     * The field is read at click time, so a later call replaces the handler for every row already
     * bound.
     */
    public void _setItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void responseClick(String content, int position);
    }

    private OnItemClick onItemClick;
}
