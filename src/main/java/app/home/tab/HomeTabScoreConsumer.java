/*
 * Handles two Rx streams for the home tab fragment, and kind chooses which one. Kind 0 ignores the
 * emitted value and asks the fragment's view model to fetch the user's current level info. Any
 * other kind takes a String score and shows it in the score text view. The text is built with
 * SpanUtils as a plain label segment followed by a styled score segment. The font is loaded
 * through AppApplication.instance, so that instance must be set before a score arrives.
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

import io.reactivex.rxjava3.functions.Consumer;

import ui.base.BaseFragment;

public final class HomeTabScoreConsumer implements Consumer {
    public final int kind;
    public final HomeTabFragment fragment;

    public HomeTabScoreConsumer(HomeTabFragment homeTabFragment, int kind) {
        this.kind = kind;
        this.fragment = homeTabFragment;

    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                HomeTabFragment homeTabFragment = this.fragment;
                int defaultIndex = HomeTabFragment.DEFAULT_INDEX;
                // The emitted value is discarded, so the emission serves only as a trigger for the
                // fetch.
                homeTabFragment.getVm().getUserCurrentLevelInfo();
                return;
            default:
                BaseFragment baseFragment = this.fragment;
                String score = (String) obj;
                int defaultIndex2 = HomeTabFragment.DEFAULT_INDEX;
                ViewBinding viewBinding = baseFragment.binding;
                TextView scoreTextView = ((FragmentHomeTabBinding) viewBinding).scoreTextView;
                // label text, then the score in the font resource at 16dp in orange
                SpanUtils spanBuilder = new SpanUtils();
                spanBuilder.append("\u76ee\u6807\u5206\u6570 ");
                spanBuilder.append(score);
                AppApplication.Companion companion = AppApplication.Companion;
                AppApplication application = AppApplication.instance;
                Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(application, R.font.number_font);
                // SpanUtils applies these style calls to the segment appended last. They therefore
                // style only the score and leave the label before it plain.
                spanBuilder.setTypeface(typeface);
                spanBuilder.setFontSize(16, true);
                spanBuilder.setForegroundColor(Color.parseColor("#FD925D"));
                scoreTextView.setText(spanBuilder.create());
                return;
        }
    }
}
