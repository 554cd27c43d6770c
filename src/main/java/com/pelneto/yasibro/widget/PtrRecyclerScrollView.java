/*
 * A pull-to-refresh wrapper around a vertical RecyclerView laid out by a FullyLinearLayoutManager.
 * The PullToRefreshBase parent builds the list through createRefreshableView, then calls
 * isReadyForPullStart and isReadyForPullEnd to decide whether a pull may start at either edge. The
 * top check compares against topHeight, so setTopHeight needs the dp offset of the first item when
 * fully scrolled up. While flag is 1, each scroll step is posted on the default EventBus.
 */
package com.pelneto.yasibro.widget;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.utils.DisplayUtil;
import com.pelneto.yasibro.utils.LogUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.greenrobot.eventbus.EventBus;

public class PtrRecyclerScrollView extends PullToRefreshBase<RecyclerView> {

    /**
     * Only the value 1 turns on posting scroll deltas; any other value keeps scrolling silent.
     */
    private int flag;

    /**
     * Offset in dp, not pixels, that the first item's top must match; it is converted with
     * DisplayUtil.dip2px on every check.
     */
    private int topHeight;

    private FullyLinearLayoutManager manager;

    public PtrRecyclerScrollView(Context context) {
        super(context);
    }

    public PtrRecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrRecyclerScrollView(Context context, Mode mode) {
        super(context, mode);
    }

    public PtrRecyclerScrollView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getTopHeight() {
        return topHeight;
    }

    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;

    }

    @Override
    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context, attrs);
        // The manager is assigned only here, so getManager returns null until the parent has built
        // the refreshable view.
        manager = new FullyLinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setId(R.id.ptr_recycler);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (flag == 1) {
                    // Subscribers receive the vertical delta as an Integer event, positive when
                    // the list scrolls toward its end.
                    EventBus.getDefault().post(new Integer(dy));
                }
            }
        });

        return recyclerView;
    }

    public LinearLayoutManager getManager() {
        return manager;
    }

    @Override
    protected boolean isReadyForPullStart() {
        boolean ready = true;
        RecyclerView recyclerView = getRefreshableView();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter or no items the list counts as at its top, so a pull from the start is
        // allowed.
        if (null != adapter && adapter.getItemCount() != 0) {

            View view = recyclerView.getChildAt(0);
            int count = recyclerView.getChildAdapterPosition(view);
            if (count == 0) {
                LogUtils.i("hpdvideo","view.getTop()="+view.getTop()+"   topHeight="+topHeight);
                // The match must be exact: if dip2px turns topHeight into 100, a top of 100 allows
                // the pull and a top of 98 does not.
                if (view.getTop() - DisplayUtil.dip2px(view.getContext(), topHeight) != 0) {
                    ready = false;
                }
            } else {
                ready = false;
            }
        }
        return ready;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        boolean ready = false;
        RecyclerView recyclerView = getRefreshableView();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (null != adapter && adapter.getItemCount() != 0) {

            View view = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
            int count = recyclerView.getChildAdapterPosition(view);
            // With 20 items, the last attached child must be position 19 and its bottom must fit,
            // e.g. 1180 inside a 1200-pixel list.
            if (count == adapter.getItemCount() - 1) {
                if (view.getBottom() <= recyclerView.getHeight()) {
                    ready = true;
                }
            }
        }
        return ready;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        getRefreshableView().setItemAnimator(animator);
    }
}
