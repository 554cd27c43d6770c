package app.dispatch4;

import android.view.View;

import res.DrawableUtils;

import com.pelneto.yasibro.databinding.OralDetailQuestionCellBinding;

/**
 * Type 0 switches the cell between the question text and the audio wave views. Any other type
 * swaps the play icon by playing state.
 */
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
                // Showing the question text hides the duration and wave views, and hiding it shows
                // them, so the two groups are never visible together. The end drawable on the
                // original label changes with them.
                if (showOriginal) {
                    ((OralDetailQuestionCellBinding) cell.getBinding()).originalTextView
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    DrawableUtils.getDrawable(2131231041), null);
                    ((OralDetailQuestionCellBinding) cell.getBinding()).questionTextView.setVisibility(View.VISIBLE);
                    ((OralDetailQuestionCellBinding) cell.getBinding()).audioDurationTextView
                            .setVisibility(View.GONE);
                    ((OralDetailQuestionCellBinding) cell.getBinding()).audioWaveProgressView
                            .setVisibility(View.GONE);
                } else {
                    ((OralDetailQuestionCellBinding) cell.getBinding()).originalTextView
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    DrawableUtils.getDrawable(2131231039), null);
                    ((OralDetailQuestionCellBinding) cell.getBinding()).questionTextView.setVisibility(View.GONE);
                    ((OralDetailQuestionCellBinding) cell.getBinding()).audioDurationTextView
                            .setVisibility(View.VISIBLE);
                    ((OralDetailQuestionCellBinding) cell.getBinding()).audioWaveProgressView
                            .setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                OralDetailQuestionCell cell = this.cell;
                Boolean isPlaying = (Boolean) obj;
                // Each call sets the icon outright, so repeated equal values are harmless.
                if (isPlaying) {
                    ((OralDetailQuestionCellBinding) cell.getBinding()).playImageView.setImageResource(2131231863);
                } else {
                    ((OralDetailQuestionCellBinding) cell.getBinding()).playImageView.setImageResource(2131231864);
                }
                return;
            }
        }
    }
}
