/*
 * Backs a ListView of SortModel rows inflated from ChooseAreaItemCellBinding. getView takes a
 * row's letter code from getSectionForPosition, then asks getPositionForSection for the first row
 * with that letter, and shows the header only on that row. Equal letters must sit together, as
 * after sorting, for the headers to group.
 */
package com.pelneto.yasibro.widget.sortlistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import com.pelneto.yasibro.databinding.ChooseAreaItemCellBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 按首字母分组的列表:每组的第一项显示首字母,SideBar 的字母通过 getPositionForSection 定位到该组。
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {

    private final Context mContext;
    /**
     * updateListView swaps this reference, so a later addAll may append into a list the caller
     * passed in.
     */
    private List<SortModel> list = new ArrayList<>();

    public SortAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addAll(List<SortModel> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /** 数据变化(如搜索过滤)时用新的列表刷新 */
    public void updateListView(List<SortModel> list) {
        // Keeps the caller's list itself, so later changes the caller makes to it appear after the
        // next notify.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChooseAreaItemCellBinding binding;
        if (convertView == null) {
            binding = ChooseAreaItemCellBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = binding.getRoot();
            // The binding rides in the tag so recycled rows skip inflation.
            convertView.setTag(binding);
        } else {
            binding = (ChooseAreaItemCellBinding) convertView.getTag();
        }
        SortModel model = list.get(position);
        int section = getSectionForPosition(position);
        // Example: with letters B, B, C, row 1 has section 66, first found at row 0, so its header
        // is hidden.
        if (position == getPositionForSection(section)) {
            binding.letterTextView.setVisibility(View.VISIBLE);
            binding.letterTextView.setText(model.getSortLetters());
        } else {
            binding.letterTextView.setVisibility(View.GONE);
        }
        binding.titleTextView.setText(model.getName());
        return convertView;
    }

    /** 该位置所在组的首字母 */
    @Override
    public int getSectionForPosition(int position) {
        // Char code of the first letter, e.g. 66 for "B". An empty sortLetters throws here.
        return list.get(position).getSortLetters().charAt(0);
    }

    /** 首字母为 section 的第一项的位置,没有则为 -1 */
    @Override
    public int getPositionForSection(int section) {
        // Linear scan, run once per bound row from getView.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        // Supplies no section labels; callers pass letter char codes directly.
        return null;
    }
}
