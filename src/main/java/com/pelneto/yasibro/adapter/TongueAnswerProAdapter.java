/*
 * Hosts two fixed rows, each holding a nested answer list. Answers are split in the constructor
 * and again on every setDataChange. Entries whose is_default is "0" go to sysData, and every other
 * entry, not only "1", goes to userData. Both lists are passed by reference to TongueAnswerAdapter
 * instances created during binding.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.TongueAnswerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Two rows, each hosting a nested TongueAnswerAdapter. Row 0 gets system answers and row 1 user
 * answers.
 */
public class TongueAnswerProAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    /**
     * Last list passed in; used only as the source for the split.
     */
    private List<TongueAnswerInfo> data;
    private LayoutInflater inflater;
    /**
     * Split results; they persist across setDataChange calls and are the list objects the child
     * adapters display.
     */
    private List<TongueAnswerInfo> sysData =new ArrayList<>();
    private List<TongueAnswerInfo> userData =new ArrayList<>();
    /**
     * Each is replaced by a fresh adapter whenever its row is bound.
     */
    private TongueAnswerAdapter sysAdapter;
    private TongueAnswerAdapter userAdapter;

    public TongueAnswerProAdapter(Context context, List<TongueAnswerInfo> data){
        this.context = context;
        this.data = data;
        // is_default must be non-null here. For example, entries with "0", "1" and "2" put one
        // entry in sysData and two in userData.
        for(int i = 0 ; i < data.size() ; i ++){
            if(data.get(i).is_default.equals("0")){
                sysData.add(data.get(i));
            }else {
                userData.add(data.get(i));
            }
        }
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends to sysData and userData without clearing them, then rebinds both rows so the child
     * adapters, which hold these same list objects, show the change.
     */
    public void setDataChange(List<TongueAnswerInfo> mData){
        data=mData;
        for(int i = 0 ; i < data.size() ; i ++){
            if(data.get(i).is_default.equals("0")){
                sysData.add(data.get(i));
            }else {
                userData.add(data.get(i));
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates the same layout holding both nested RecyclerViews; binding fills only
        // the one matching the row.
        View itemView = inflater.inflate(R.layout.adapter_tongue_answer_pro, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        // A new LinearLayoutManager is made per bind because a layout manager cannot be attached
        // to two RecyclerViews, and it replaces the previous one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Row 0 gets the system list and row 1 the user list, on every bind.
        if(position == 0){
            mHolder.sysRecycler.setLayoutManager(layoutManager);
            sysAdapter = new TongueAnswerAdapter(context,sysData);
            mHolder.sysRecycler.setAdapter(sysAdapter);
        }else {
            mHolder.userRecycler.setLayoutManager(layoutManager);
            userAdapter = new TongueAnswerAdapter(context,userData);
            mHolder.userRecycler.setAdapter(userAdapter);
        }
    }

    /**
     * Always two rows, even when sysData or userData is empty.
     */
    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * Finds both nested RecyclerViews in the row layout.
     */
    private class ViewHolder extends RecyclerView.ViewHolder{
        RecyclerView sysRecycler;
        RecyclerView userRecycler;
        public ViewHolder(View itemView) {
            super(itemView);
            sysRecycler = (RecyclerView) itemView.findViewById(R.id.adapter_tongue_answer_sys_recycler_view);
            userRecycler = (RecyclerView) itemView.findViewById(R.id.adapter_tongue_answer_user_recycler_view);
        }
    }
}
