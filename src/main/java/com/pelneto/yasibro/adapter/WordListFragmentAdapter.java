/*
 * Shows a list of strings, one per row, with each row's text view placed inside an included
 * content layout next to a delete button, and the button's click only shows a short toast.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.pelneto.yasibro.R;

import java.util.List;

public class WordListFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    private List<String> data;

    public WordListFragmentAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_word_item_swipe, parent, false);
        return new WordItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WordItemViewHolder wordItemViewHolder = (WordItemViewHolder) holder;
        // Each bind sets a new click listener, replacing the one the recycled holder carried.
        wordItemViewHolder.textView.setText(data.get(position));
        wordItemViewHolder.imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "为什么", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class WordItemViewHolder extends RecyclerView.ViewHolder {

        private View includeC;
        private TextView textView;
        private ImageButton imageButton;

        public WordItemViewHolder(View itemView) {
            super(itemView);

            // The text view is nested in the include_content sub-layout, so it is found through
            // that view, while the delete button is found from the row root.
            includeC = itemView.findViewById(R.id.include_content);
            textView = (TextView) includeC.findViewById(R.id.test);
            imageButton = (ImageButton) itemView.findViewById(R.id.ibtn_item_swipe_delete);

        }
    }
}
