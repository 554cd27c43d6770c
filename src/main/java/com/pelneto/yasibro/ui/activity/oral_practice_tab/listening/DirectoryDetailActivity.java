/*
 * Shows the detail screen of a listening-practice directory. It inflates the layout, finds the
 * header and bottom control views, sets a fixed header title, and makes the header's right text
 * clickable, with this activity answering each click with a short toast.
 */
package com.pelneto.yasibro.ui.activity.oral_practice_tab.listening;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.pelneto.yasibro.widget.HearingControlLayout;

/**
 * 听力练习目录的详情
 */

public class DirectoryDetailActivity extends BaseActivity implements HeaderBackLayout
        .RightTextClickListener {

    private HeaderBackLayout headerBackLayout;
    private HearingControlLayout hearingControlLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory_detail);
        initViews();
        setData();
    }

    private void setData() {
        // The title is a fixed string, not taken from the intent.
        headerBackLayout.setTitle("IE TEST1 GOD");
        headerBackLayout.setRightTextClickable(true);
        headerBackLayout.setRightTextClickListener(this);
    }

    private void initViews() {
        headerBackLayout = (HeaderBackLayout) findViewById(R.id.activity_directory_detail_header_back);
        hearingControlLayout = (HearingControlLayout) findViewById(R.id.activity_directory_detail_bottom_control);
    }

    @Override
    public void rightTextClick(View v) {
        Toast.makeText(this,"精听",Toast.LENGTH_SHORT).show();
    }
}
