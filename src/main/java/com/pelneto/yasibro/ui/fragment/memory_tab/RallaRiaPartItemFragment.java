/*
 * Holds one editable part of the publish-memory form. It inflates the part layout, gives the edit
 * box a hint built from the part number in its arguments, and lets the host read the trimmed text
 * or change the hint later. getContent and setHintText work only after onViewCreated has found the
 * edit box; before that they return an empty string or do nothing.
 */
package com.pelneto.yasibro.ui.fragment.memory_tab;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.widget.EtTextStyle;

/**
 * 发布记忆，part的item
 */

public class RallaRiaPartItemFragment extends Fragment {

    private static final String TAG ="RallaRiaPartItemFragment";
    private EtTextStyle etPartContent;
    private int position;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_publish_memory_part_item, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etPartContent = (EtTextStyle) view.findViewById(R.id.publish_memory_part_item_fragment_et_content);
        // The listener only logs focus gains and losses; it changes no state.
        etPartContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //判断焦点进行进行处理
                if (hasFocus) {
                    //获取焦点
                    LogUtils.i("haa", "hasFocus=" + hasFocus);
                } else {
                    // 失去焦点
                    LogUtils.i("haa", "hasFocus=" + hasFocus);
                }
            }
        });

        // Expects arguments carrying an int under "position"; a missing key reads as 0. For
        // position 2 the hint becomes 请输入part2内容.
        Bundle arguments = getArguments();
        int position = arguments.getInt("position");
        etPartContent.setHint("请输入part"+position+"内容");

    }

    /**
     * 获取内容
     */
    public String getContent() {
        if (etPartContent != null) {
            // Trimmed, so text made only of spaces returns an empty string.
            return etPartContent.getText().toString().trim();
        } else {
            return "";
        }

    }

    /**
     * 设置提示内容
     */
    public void setHintText(String hintText) {
        if (etPartContent != null) {
            etPartContent.setHint(hintText);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports resume and pause under TAG, so the two calls pair up for this fragment.
        UMUtils.getInstace()._onResumeFragment(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseFragment(TAG);
    }
}
