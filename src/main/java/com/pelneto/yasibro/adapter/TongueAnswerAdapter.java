/*
 * Binds TongueAnswerInfo entries to rows showing an answer-type label, the answer content and the
 * author's name, reading the list it was given rather than a copy. The label reads as a preset
 * answer when is_default is "0" and as a user-shared answer when it is "1"; for any other value it
 * is hidden. The first row gets a shorter label area without gravity, the rest a taller vertically
 * centred one. Every row's root is set to the full display width.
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
import com.pelneto.yasibro.info.TongueAnswerInfo;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.List;

public class TongueAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TongueAnswerInfo> data;
    private LayoutInflater inflater;

    public TongueAnswerAdapter(Context context ,List<TongueAnswerInfo> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's own layout_* attributes are not applied;
        // onBindViewHolder sets the root's size explicitly.
        View itemView = inflater.inflate(R.layout.tougue_answer_adapter, null);
        return new TongueAnswerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TongueAnswerViewHolder tongueAnswerViewHolder = (TongueAnswerViewHolder)holder;
        TongueAnswerInfo answerInfo = data.get(position);
        String answerType = "";
        // is_default must be non-null, since equals is called on it.
        if(answerInfo.is_default.equals("0")){
            tongueAnswerViewHolder.ll_answer_type.setVisibility(View.VISIBLE);
            answerType = "系统预置答案";
        }else {
            if(answerInfo.is_default.equals("1")){
                tongueAnswerViewHolder.ll_answer_type.setVisibility(View.VISIBLE);
                answerType = "用户分享答案";
            }else {
                tongueAnswerViewHolder.ll_answer_type.setVisibility(View.GONE);
            }
        }
        // For values other than "0" and "1", the label text becomes an empty string while its area
        // is hidden.
        tongueAnswerViewHolder.tvAnswerType.setText(answerType);
        tongueAnswerViewHolder.tvDescription.setText(answerInfo.content);
        tongueAnswerViewHolder.tvName.setText(answerInfo.username);
        // The label height is rebuilt on every bind, 22dp for position 0 and 32dp otherwise, so a
        // recycled holder takes the height of its new position.
        int h;
        if(position == 0){
            h = Mj_Util_Screen.dip2px(context,22);
        }else {
            h = Mj_Util_Screen.dip2px(context,32);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,h);
        tongueAnswerViewHolder.ll_answer_type.setLayoutParams(params);
        if(position == 0){
            tongueAnswerViewHolder.ll_answer_type.setGravity(Gravity.NO_GRAVITY);
        }else {
            tongueAnswerViewHolder.ll_answer_type.setGravity(Gravity.CENTER_VERTICAL);
        }
        // Root width is the display width in pixels with wrapped height, replacing the parameters
        // lost by inflating without a parent.
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(Mj_Util_Screen.getInstence(context).getDisPlayWidthInt(), LinearLayout.LayoutParams.WRAP_CONTENT);
        tongueAnswerViewHolder.llRoot.setLayoutParams(rootParams);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row views once, when each row is created.
     */
    private class TongueAnswerViewHolder extends RecyclerView.ViewHolder{
        private TvTextStyle tvAnswerType;
        private TvTextStyle tvDescription;
        private TvTextStyle tvName;
        LinearLayout ll_answer_type;
        LinearLayout llRoot;
        public TongueAnswerViewHolder(View itemView) {
            super(itemView);
            tvAnswerType = (TvTextStyle) itemView.findViewById(R.id.tongue_answer_adapter_tv_answer_type);
            tvDescription = (TvTextStyle) itemView.findViewById(R.id.tongue_answer_adapter_tv_description);
            tvName = (TvTextStyle) itemView.findViewById(R.id.tongue_answer_adapter_tv_name);
            ll_answer_type = (LinearLayout) itemView.findViewById(R.id.tongue_answer_adapter_ll_answer_type);
            llRoot = (LinearLayout) itemView.findViewById(R.id.tongue_answer_adapter_ll_root);
        }
    }

}
