/*
 * Defers one no-argument action on a target object, with kind choosing both the cast and the
 * action, so a single class serves many unrelated jobs. The actions include camera and session
 * steps, a Room query-log callback, UI work such as stopping animations, dismissing share dialogs,
 * hiding alert views and resizing a list, login analytics, releasing an analytics collector and a
 * synthetic key press on a time bar. Nothing is caught at the top level; only the binding-based
 * kinds 7 to 9 swallow exceptions.
 */
package app.callbacks;

import android.view.KeyEvent;
import android.view.ViewGroup;

import account.UmengAnalytics;
import account.UserSession;

import app.refresh.RefreshFooterView;
import app.home.tab.HomeTabFragment;
import app.dispatch2.OralShareDialogFragment;

import share2.ShareDialogFragment;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheetDialogFragment;
import ui.base.BaseCell;
import ui.base.BaseFragment;
import ui.base.BaseView;

import vip.cell.VipRightCell;

import com.bytedance.applog.AppLog;
import com.pelneto.yasibro.databinding.ActivityOralTopicSearchBinding;
import com.pelneto.yasibro.databinding.FragmentHomeTabBinding;
import com.pelneto.yasibro.databinding.LivingProductAlertViewBinding;
import com.pelneto.yasibro.databinding.VipRightCellBinding;
import com.pelneto.yasibro.modules.lesson.live.views.LivingProductAlertView;
import com.pelneto.yasibro.modules.login.models.LoginBean;
import com.pelneto.yasibro.modules.practice.oral.controllers.OralTopicSearchActivity;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import java.util.Collections;
import java.util.Objects;

/**
 * Runnable that performs one of several posted actions on its target, chosen by {@code kind}.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    /**
     * Cast per kind; a target of the wrong type throws ClassCastException when run executes.
     */
    public final Object target;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                ((z.j_2) this.target).a();
                return;
            case 1:
                {
                    s.e2_2 session = (s.e2_2) this.target;
                    // The session is passed to its own r method as the argument.
                    session.r(session);
                    return;
                }
            case 2:
                s.g2_2.v((s.g2_2) this.target);
                return;
            case 3:
                ((androidx.camera.core.q_2) this.target).a();
                return;
            case 4:
                ((androidx.room.RoomDatabase.QueryCallback) this.target).onQuery("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList());
                return;
            case 5:
                ((RefreshFooterView) this.target).getAnimationDrawable().stop();
                return;
            case 6:
                {
                    BaseBottomSheetDialogFragment dialog = (ShareDialogFragment) this.target;
                    dialog.dismiss();
                    return;
                }
            case 7:
                {
                    BaseFragment fragment = (HomeTabFragment) this.target;
                    // requireNonNull throws when the binding is already null; that exception and
                    // any from hide() are swallowed, so the call does nothing instead of crashing.
                    try {
                        androidx.viewbinding.ViewBinding binding = fragment.binding;
                        Objects.requireNonNull(binding);
                        ((FragmentHomeTabBinding) binding).lessonLiveAlertView.getVm().hide();
                    } catch (Exception e) {
                        // The view may already be gone.
                    }
                    return;
                }
            case 8:
                {
                    BaseView view = (LivingProductAlertView) this.target;
                    // setVisibility(4) is View.INVISIBLE, which hides the layout but keeps its
                    // space; failures are swallowed as in kind 7.
                    try {
                        ((LivingProductAlertViewBinding) view.getBinding()).hotSaleConstraintLayout.setVisibility(4);
                    } catch (Exception e) {
                        // The view may already be gone.
                    }
                    return;
                }
            case 9:
                {
                    BaseCell cell = (VipRightCell) this.target;
                    try {
                        ((VipRightCellBinding) cell.getBinding()).lottieAnimationView.playAnimation();
                    } catch (Exception e) {
                        // The cell may already be recycled.
                    }
                    return;
                }
            case 10:
                {
                    BaseBottomSheetDialogFragment dialog = (OralShareDialogFragment) this.target;
                    dialog.dismiss();
                    return;
                }
            case 11:
                {
                    // Stretch the list down to the bottom of the scroll view.
                    BaseActivity activity = (OralTopicSearchActivity) this.target;
                    // Example: a scroll view 1600 px tall with the list at y = 400 gives a list
                    // height of 1200, and the int cast truncates any fraction. No try guards this
                    // branch, so an exception here propagates.
                    float height = ((ActivityOralTopicSearchBinding) activity.getBinding()).nestedScrollView.getHeight()
                            - ((ActivityOralTopicSearchBinding) activity.getBinding()).highFrequencyRecyclerView.getY();
                    ViewGroup.LayoutParams layoutParams = ((ActivityOralTopicSearchBinding) activity.getBinding()).highFrequencyRecyclerView
                            .getLayoutParams();
                    layoutParams.height = (int) height;
                    ((ActivityOralTopicSearchBinding) activity.getBinding()).highFrequencyRecyclerView.setLayoutParams(layoutParams);
                    return;
                }
            case 12:
                {
                    LoginBean loginBean = (LoginBean) this.target;
                    // The unique ID is set even when loginBean is null; only the login report
                    // depends on it.
                    AppLog.setUserUniqueID(UserSession.userId);
                    if (loginBean != null) {
                        UmengAnalytics.INSTANCE.reportLoginResult(loginBean.getCustomLoginType(), loginBean.getNewUser(), Boolean.TRUE);
                    }
                    return;
                }
            case 13:
                {
                    DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) this.target;
                    collector.release();
                    return;
                }
            // Only sets the target's F flag to true.
            case 14:
                ((jh.t_2) this.target).F = true;
                return;
            // Feeds the time bar a synthetic DPAD_CENTER key-down event through its own onKeyDown
            // handler.
            case 15:
                ((DefaultTimeBar) this.target).onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
                return;
            // Kinds 16 and above, and any negative kind, start the m field of a yh.m_2 target.
            default:
                ((yh.m_2) this.target).m.start();
                return;
        }
    }
}
