/*
 * Base fragment that either inflates a layout resource or uses a view supplied by the subclass,
 * wraps it in a QueryPlus helper, runs init and then subscribes an optional presenter. A presenter
 * set through setBasePresenter before or during init is subscribed when the view is created. In
 * onDestroy it is unsubscribed, destroyed and released. Lifecycle and visibility callbacks are
 * passed to Tracker before the framework's own handling.
 */
package com.baijiayun.livebase.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.baijiayun.bjyutils.query.QueryPlus;
import com.baijiayun.bjyutils.toast.ToastCompat;
import com.bytedance.applog.tracker.Tracker;

public abstract class BaseFragment extends Fragment implements View.OnTouchListener {
    private final String TAG = BaseFragment.class.getCanonicalName();
    public View view;
    /**
     * Set in onCreateView and cleared in onDestroy, so it is null before the view exists and after
     * the fragment is destroyed.
     */
    public QueryPlus $;
    private BasePresenter basePresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // A layout id of 0 switches to getContentView(). That method returns null by default, so a
        // subclass returning 0 must also override getContentView().
        if (layoutId == 0) {
            view = getContentView();
        } else {
            view = inflater.inflate(layoutId, container, false);
        }
        $ = QueryPlus.with(view);
        // Runs after view and $ are ready but before the presenter check, so a presenter set
        // inside init is subscribed straight away.
        init(savedInstanceState);
        if (basePresenter != null) {
            basePresenter.subscribe();
        }
        return view;
    }

    public View getContentView() {
        return null;
    }

    public void init(Bundle savedInstanceState) {
    }

    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (basePresenter != null) {
            // The presenter is unsubscribed before it is destroyed, and the field is then nulled
            // so a later call does not reach it again.
            basePresenter.unSubscribe();
            basePresenter.destroy();
            basePresenter = null;
        }
        $ = null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so it goes on to normal handling.
        return false;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        Activity activity = getActivity();
        // When attached, the activity's inflater is used, and the default path is taken only when
        // there is no activity.
        if (activity != null) {
            return activity.getLayoutInflater();
        }
        return super.onGetLayoutInflater(savedInstanceState);
    }

    public void setBasePresenter(BasePresenter basePresenter) {
        this.basePresenter = basePresenter;
    }

    public void showToast(String message) {
        // Skips the toast when the fragment is detached or its activity is already destroyed.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            ToastCompat.showToastCenter(getContext(), message, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

}
