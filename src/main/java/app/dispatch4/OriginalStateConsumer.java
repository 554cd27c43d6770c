/*
 * Reacts to Boolean emissions for an OralDetailQuestionCell, with the constructor's type selecting
 * one of two handlers. Mode 0 switches between showing the question text and showing the audio
 * duration and waveform, and also swaps the fold and unfold icon on the original-text toggle. Any
 * other mode swaps the play button image. Every branch sets every view it touches, so the result
 * depends only on the latest value and not on earlier ones.
 */
package app.dispatch4;

import android.view.View;

import com.pelneto.yasibro.R;
import res.DrawableUtils;

import com.pelneto.yasibro.databinding.OralDetailQuestionCellBinding;

public final class OriginalStateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final OralDetailQuestionCell cell;

    public OriginalStateConsumer(OralDetailQuestionCell oralDetailQuestionCell, int type) {
        this.type = type;
        this.cell = oralDetailQuestionCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                OralDetailQuestionCell cell = this.cell;
                Boolean showOriginal = (Boolean) obj;
                // When the value is true, the question text appears and both audio views are set
                // to GONE, so they take no space. False reverses all three, which keeps the text
                // and the audio pair mutually exclusive.
                if (showOriginal) {
                    // The drawable goes in the end slot (the third argument) of the relative
                    // compound drawables, which follows layout direction. Using intrinsic bounds
                    // avoids a separate setBounds call.
                    cell.getBinding().originalTextView
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    DrawableUtils.getDrawable(R.drawable.ic_original_unfold), null);
                    cell.getBinding().questionTextView.setVisibility(View.VISIBLE);
                    cell.getBinding().audioDurationTextView
                            .setVisibility(View.GONE);
                    cell.getBinding().audioWaveProgressView
                            .setVisibility(View.GONE);
                } else {
                    cell.getBinding().originalTextView
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    DrawableUtils.getDrawable(R.drawable.ic_original_fold), null);
                    cell.getBinding().questionTextView.setVisibility(View.GONE);
                    cell.getBinding().audioDurationTextView
                            .setVisibility(View.VISIBLE);
                    cell.getBinding().audioWaveProgressView
                            .setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                OralDetailQuestionCell cell = this.cell;
                Boolean isPlaying = (Boolean) obj;
                // Each state maps to its own drawable resource. Which image stands for playing is
                // decided by those resources.
                if (isPlaying) {
                    cell.getBinding().playImageView.setImageResource(R.drawable.ic_play_0477);
                } else {
                    cell.getBinding().playImageView.setImageResource(R.drawable.ic_play_0478);
                }
                return;
            }
        }
    }
}
