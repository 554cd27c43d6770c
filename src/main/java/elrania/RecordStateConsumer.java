/*
 * Updates an ElraNiaFragment from stream values, with the constructor's type selecting the
 * handler. Mode 0 takes a Boolean and switches the whole recorder screen between its recording and
 * finished looks. That covers the dot colour, the status text, the hint and record icon
 * visibility, the playback frame, and the publish button's text and outline colours. Any other
 * mode takes a Unit signal and dismisses the fragment. Both handlers read the fragment's binding
 * field directly.
 */
package elrania;

import android.graphics.Color;
import android.view.View;

import app.common.AppUtils;
import com.pelneto.yasibro.R;
import style.ViewStyler;
import utils.DensityUtils2;

import com.pelneto.yasibro.databinding.FragmentElraNiaBinding;

public final class RecordStateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final ElraNiaFragment fragment;

    public RecordStateConsumer(ElraNiaFragment elraNiaFragment, int type) {
        this.type = type;
        this.fragment = elraNiaFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                ElraNiaFragment fragment = this.fragment;
                Boolean isRecording = (Boolean) obj;
                ElraNiaFragment.Companion companion = ElraNiaFragment.Companion;
                // Recording shows the record icon and hides the playback frame, and finished
                // reverses them, so only one of the two controls is visible. The publish button
                // gets grey text and a grey stroke while recording and the accent colour once
                // finished.
                if (isRecording) {
                    ViewStyler.setRoundBackground(fragment.binding.dotView,
                            Color.parseColor("#FFFAD25C"), DensityUtils2.dp2px(2.5F));
                    fragment.binding.stateTextView.setText("\u6b63\u5728\u5f55\u97f3");
                    fragment.binding.hitTextView.setVisibility(View.VISIBLE);
                    fragment.binding.recordImageView.setVisibility(View.VISIBLE);
                    fragment.binding.playFrameLayout.setVisibility(View.GONE);
                    fragment.binding.publishTextView
                            .setTextColor(Color.parseColor("#AEAEAE"));
                    ViewStyler.setRoundStrokeBackground(fragment.binding.publishTextView,
                            Color.parseColor("#FFFFFF"), DensityUtils2.dp2px(10.0F), DensityUtils2.dp2px(1.0F),
                            Color.parseColor("#AEAEAE"));
                } else {
                    ViewStyler.setRoundBackground(fragment.binding.dotView,
                            AppUtils.getColorCompat(R.color.record_state_accent), DensityUtils2.dp2px(2.5F));
                    fragment.binding.stateTextView.setText("\u5b8c\u6210\u5f55\u97f3");
                    // INVISIBLE keeps the hint's space, so the layout does not shift when
                    // recording stops. The record icon, by contrast, is set to GONE.
                    fragment.binding.hitTextView.setVisibility(View.INVISIBLE);
                    fragment.binding.recordImageView.setVisibility(View.GONE);
                    fragment.binding.playFrameLayout.setVisibility(View.VISIBLE);
                    fragment.binding.publishTextView
                            .setTextColor(AppUtils.getColorCompat(R.color.record_state_accent));
                    ViewStyler.setRoundStrokeBackground(fragment.binding.publishTextView,
                            Color.parseColor("#FFFFFF"), DensityUtils2.dp2px(10.0F), DensityUtils2.dp2px(1.0F),
                            AppUtils.getColorCompat(R.color.record_state_accent));
                }
                return;
            }
            default: {
                ElraNiaFragment fragment = this.fragment;
                kotlin.Unit event = (kotlin.Unit) obj;
                ElraNiaFragment.Companion companion = ElraNiaFragment.Companion;
                // The Unit carries no data; each emission closes the fragment.
                fragment.dismiss();
                return;
            }
        }
    }
}
