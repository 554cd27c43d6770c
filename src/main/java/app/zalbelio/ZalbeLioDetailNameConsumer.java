/*
 * Handles two Rx streams on ZalbeLioDetailActivity by index. Index 0 gives a UserNameViewBean to
 * the user name view, and any other index takes a Unit signal and ends the refresh layout's
 * loading states.
 */
package app.zalbelio;

import com.pelneto.yasibro.databinding.ActivityZalbeLioDetailBinding;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioDetailActivity;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;
import ui.bean.UserNameViewBean;

public final class ZalbeLioDetailNameConsumer implements Consumer {
    public final int index;
    public final ZalbeLioDetailActivity activity;

    public ZalbeLioDetailNameConsumer(ZalbeLioDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                ZalbeLioDetailActivity activity = this.activity;
                UserNameViewBean it = (UserNameViewBean) obj;
                int initialValue = ZalbeLioDetailActivity.INITIAL_VALUE;
                UserNameView userNameView = activity.getBinding().userNameView;
                // The bean goes to the view unchanged.
                userNameView.setData(it);
                return;
            }
            default: {
                ZalbeLioDetailActivity activity = this.activity;
                Unit it = (Unit) obj;
                int initialValue = ZalbeLioDetailActivity.INITIAL_VALUE;
                // Both finish calls are made so that whichever of pull-to-refresh or load-more was
                // running is stopped. The Unit payload is not read.
                activity.getBinding().smartRefreshLayout.finishRefresh();
                activity.getBinding().smartRefreshLayout.finishLoadMore();
                return;
            }
        }
    }
}
