/*
 * Drives the recording controls of the doing screen from three streams, picked by type. Type 0
 * takes a Long tick and flips the voice icon between two images. Type 1 shows or hides the voice
 * icon from a Boolean. Any other type switches between the recording state, with its finish hint,
 * and the retry state.
 */
package app.dallarex;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityDallaRexDoingBinding;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexDoingActivity;

public final class DallaRexDoingRecordSubscriber implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this instance serves
    public final int type;
    public final DallaRexDoingActivity activity;

    public DallaRexDoingRecordSubscriber(DallaRexDoingActivity dallaRexDoingActivity, int type) {
        this.type = type;
        this.activity = dallaRexDoingActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                DallaRexDoingActivity dallaRexDoingActivity = this.activity;
                // Casting to int keeps the low bits, so parity is the same as the Long's: tick 3
                // gives remainder 1 and recording_image, and tick 4 gives 0 and record_image.
                Long tick = (Long) obj;
                // Alternate the voice icon on every tick
                if (((int) tick.longValue()) % 2 == 0) {
                    dallaRexDoingActivity.getBinding().voiceImageView.setImageResource(R.drawable.record_image);
                    return;
                } else {
                    dallaRexDoingActivity.getBinding().voiceImageView.setImageResource(R.drawable.recording_image);
                    return;
                }
            case 1:
                DallaRexDoingActivity dallaRexDoingActivity2 = this.activity;
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    dallaRexDoingActivity2.getBinding().voiceImageView.setVisibility(0);
                    return;
                } else {
                    // 4 is View.INVISIBLE, so the icon keeps its space and the layout does not
                    // shift while it blinks on and off.
                    dallaRexDoingActivity2.getBinding().voiceImageView.setVisibility(4);
                    return;
                }
            default:
                DallaRexDoingActivity dallaRexDoingActivity3 = this.activity;
                Boolean bool2 = (Boolean) obj;
                // True shows the record button (0) and hides the retry button (4), with the hint
                // reading tap to finish. False does the reverse, with the hint reading tap to
                // retry.
                if (bool2.booleanValue()) {
                    dallaRexDoingActivity3.getBinding().recordImageView.setVisibility(0);
                    dallaRexDoingActivity3.getBinding().recordRetryImageView.setVisibility(4);
                    dallaRexDoingActivity3.getBinding().recordHintTextView.setText("点击结束");
                    return;
                } else {
                    dallaRexDoingActivity3.getBinding().recordImageView.setVisibility(4);
                    dallaRexDoingActivity3.getBinding().recordRetryImageView.setVisibility(0);
                    dallaRexDoingActivity3.getBinding().recordHintTextView.setText("点击重试");
                    return;
                }
        }
    }
}
