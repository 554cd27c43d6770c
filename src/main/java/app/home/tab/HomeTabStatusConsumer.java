/*
 * Drives two home tab views from Rx emissions, and kind chooses which one. Kind 0 takes a
 * LoadState and switches the load view between loading, hidden and error. Any other kind takes a
 * String day count and writes it into the left-days text view with a styled number. The LoadState
 * is mapped through HomeTabFragment.SwitchMapHolder.loadStateOrdinalMap, so that table, not this
 * class, decides which states reach which case. Both paths reach views through the fragment's
 * binding, so the binding must be set when a value arrives.
 */
package app.home.tab;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentHomeTabBinding;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SpanUtils;

import loadstate.LoadState;

import io.reactivex.rxjava3.functions.Consumer;

import ui.base.BaseFragment;

public final class HomeTabStatusConsumer implements Consumer {
    public final int kind;
    public final HomeTabFragment fragment;

    public HomeTabStatusConsumer(HomeTabFragment homeTabFragment, int kind) {
        this.kind = kind;
        this.fragment = homeTabFragment;

    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                BaseFragment baseFragment = this.fragment;
                LoadState loadState = (LoadState) obj;
                int defaultIndex = HomeTabFragment.DEFAULT_INDEX;
                int state;
                // A null state becomes -1. That value matches no case below, so the load view
                // keeps whatever it showed before.
                if (loadState == null) {
                    state = -1;
                } else {
                    state = HomeTabFragment.SwitchMapHolder.loadStateOrdinalMap[loadState.ordinal()];
                }
                // Mapped value 1 shows loading, 2 hides the view and 3 shows the error. Any other
                // value, such as 0 or -1, leaves the view unchanged.
                if (state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            ViewBinding viewBinding = baseFragment.binding;
                            ((FragmentHomeTabBinding) viewBinding).loadView.showError();
                        }
                    } else {
                        ViewBinding viewBinding = baseFragment.binding;
                        ((FragmentHomeTabBinding) viewBinding).loadView.hide();
                    }
                } else {
                    ViewBinding viewBinding = baseFragment.binding;
                    ((FragmentHomeTabBinding) viewBinding).loadView.showLoading();
                }
                return;
            }
            default: {
                BaseFragment baseFragment = this.fragment;
                String days = (String) obj;
                int defaultIndex = HomeTabFragment.DEFAULT_INDEX;
                ViewBinding viewBinding = baseFragment.binding;
                TextView leftDaysTextView = ((FragmentHomeTabBinding) viewBinding).leftDaysTextView;
                // label text, the day count in the font resource at 16dp in orange, then the unit
                SpanUtils spanBuilder = new SpanUtils();
                spanBuilder.append(" \u8ddd\u79bb\u8003\u8bd5\u8fd8\u6709 ");
                spanBuilder.append(days);
                AppApplication.Companion companion = AppApplication.Companion;
                AppApplication application = AppApplication.instance;
                Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(application, R.font.number_font);
                // The order matters here. SpanUtils applies style calls to the last appended
                // segment, so they must come between appending the day count and appending the
                // unit. Moving them after the unit append would style the unit and leave the count
                // plain.
                spanBuilder.setTypeface(typeface);
                spanBuilder.setFontSize(16, true);
                spanBuilder.setForegroundColor(Color.parseColor("#FD925D"));
                spanBuilder.append(" \u5929");
                leftDaysTextView.setText(spanBuilder.create());
                return;
            }
        }
    }
}
