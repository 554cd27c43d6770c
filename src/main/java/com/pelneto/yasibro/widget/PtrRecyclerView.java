/*
 * Wraps a vertical RecyclerView with a plain LinearLayoutManager in the PullToRefreshBase pull
 * gesture. The parent calls createRefreshableView once to build the list, then polls
 * isReadyForPullStart and isReadyForPullEnd while the user drags. A top pull needs item 0 to sit
 * exactly topHeight dp below the list top, and a bottom pull needs the last item fully visible.
 * When flag equals 1, scroll deltas are broadcast on the default EventBus; the adapter, animator
 * and decoration setters just forward to the inner list.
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

public class PtrRecyclerView extends PullToRefreshBase<RecyclerView> {
    /**
     * UP has the value 1, the same value that makes onScrolled post events; DOWN (0) leaves
     * posting off.
     */
    public static final int UP=1;
    public static final int DOWN=0;

    private int flag;

    /**
     * Set in dp and converted to pixels each time isReadyForPullStart runs; the default 0 means
     * item 0 must touch the list top.
     */
    private int topHeight;

    private LinearLayoutManager manager;

    public PtrRecyclerView(Context context) {
        super(context);
    }

    public PtrRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrRecyclerView(Context context, Mode mode) {
        super(context, mode);
    }

    public PtrRecyclerView(Context context, Mode mode, AnimationStyle style) {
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
        // Built here rather than in a constructor because the parent asks for the refreshable view
        // itself; getManager returns null before that.
        manager = new LinearLayoutManager(context);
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
                    // Each onScrolled call posts one boxed Integer holding dy, so a single fling
                    // may deliver many events.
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
        // An absent adapter or an empty one makes the start edge ready, so a pull from the top is
        // always allowed then.
        if (null != adapter && adapter.getItemCount() != 0) {

        View view = recyclerView.getChildAt(0);
            int count = recyclerView.getChildAdapterPosition(view);
            if (count == 0) {
                LogUtils.i("hpdvideo","view.getTop()="+view.getTop()+"   topHeight="+topHeight);
                // Any difference at all blocks the pull: if the converted offset is 60 pixels, a
                // top of 60 is ready but 61 or 59 is not.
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
            // The last attached child must be the adapter's last item, e.g. position 9 of 10, and
            // its bottom must not pass the list height.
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

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        // Does nothing when the refreshable view is not built yet, so the decoration is then
        // dropped instead of queued.
        if (getRefreshableView() != null)
            getRefreshableView().addItemDecoration(itemDecoration);
    }
}
