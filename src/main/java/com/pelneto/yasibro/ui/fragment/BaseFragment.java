/*
 * Base fragment that sends clicks to an overridable setViewClick hook and offers helpers that
 * start an activity by class, with or without a bundle of extras.
 */
package com.pelneto.yasibro.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;

/**
 * Fragment 基类
 */

public class BaseFragment extends Fragment implements View.OnClickListener{

    /**
     * Tab indexes 0 to 3, held as instance constants.
     */
    public final int TAB_1 = 0;
    public final int TAB_2 = 1;
    public final int TAB_3 = 2;
    public final int TAB_4 = 3;

    /**
     * Subclasses register this fragment as the listener and override setViewClick instead of
     * onClick.
     */
    @Override
    public void onClick(View v) {
        setViewClick(v);
    }

    public void setViewClick(View view){

    }

    /**
     * 页面跳转
     * @param mActivity
     */
    public void startIntent(Class<?> mActivity){
        startActivity(new Intent(getContext(),mActivity));
    }

    /**
     * 页面跳转携带任意数据
     * @param mActivity
     * @param mBundle
     */
    public void startIntentAddBundle(Class<?> mActivity,Bundle mBundle){
        Intent intent = new Intent(getContext(),mActivity);
        intent.putExtras(mBundle);
        startActivity(intent);
    }
}
