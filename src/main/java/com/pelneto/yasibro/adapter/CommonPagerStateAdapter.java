/*
 * Serves a ViewPager one fragment per entry of the given list, in list order.
 * FragmentStatePagerAdapter destroys fragments that leave the kept range and rebuilds them from
 * saved state on return.
 */
package com.pelneto.yasibro.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 说明:ViewPager 的通用适配器,每页一个 Fragment(离开的页只保存状态,页多时用)
 */
public class CommonPagerStateAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private final List<Fragment> fragments;

    public CommonPagerStateAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count follows the list's size each time the pager asks. After the list changes, the
        // pager needs notifyDataSetChanged before it shows the new size.
        return fragments.size();
    }
}
