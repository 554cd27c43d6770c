/*
 * Renders one GarroDexCell's score label or standard-voice icon from streams, with the
 * constructor's mode picking which. Mode 0 takes an Integer score, builds a single coloured span
 * with SpanTextBuilder and sets the built text on the score label. Any other mode takes a Boolean
 * and swaps between two icons.
 */
package garrodex;

import android.graphics.Color;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.GarroDexCellBinding;

import utils.SpanTextBuilder;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class GarroDexScoreUpdater implements Consumer {
    public final int mode;
    public final GarroDexCell owner;

    public GarroDexScoreUpdater(GarroDexCell owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0: {
                final GarroDexCell cell = owner;
                Integer score = (Integer) obj;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                // A new builder is made for each emission, so earlier scores are not appended to
                // the text.
                SpanTextBuilder builder = new SpanTextBuilder();
                // -1 is shown as a grey dash, 80 and above in green, anything else in red
                if (score != null && score.intValue() == -1) {
                    // Each branch calls flushSpan before it sets spanType, text and colour, and
                    // build then produces the styled text.
                    builder.flushSpan();
                    builder.spanType = 0;
                    builder.text = "-";
                    builder.foregroundColor = Color.parseColor("#8E95A3");
                } else {
                    // Any value other than -1 reaches the 80 threshold. Examples: 92 gives a green
                    // "92", while a negative score such as -5 shows in red.
                    if ((score == null ? null : Double.valueOf((double) score.intValue())).doubleValue() >= 80.0d) {
                        builder.flushSpan();
                        builder.spanType = 0;
                        builder.text = String.valueOf(score);
                        builder.foregroundColor = Color.parseColor("#2FC049");
                    } else {
                        builder.flushSpan();
                        builder.spanType = 0;
                        builder.text = String.valueOf(score);
                        builder.foregroundColor = Color.parseColor("#EE6A5B");
                    }
                }
                cell.getBinding().scoreTextView.setText(builder.build());
                return;
            }
            default: {
                final GarroDexCell cell = owner;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                if (it) {
                    cell.getBinding().standardVoiceImageView.setImageResource(R.drawable.ic_standard_voice_005e);
                } else {
                    cell.getBinding().standardVoiceImageView.setImageResource(R.drawable.ic_standard_voice_005f);
                }
                return;
            }

        }
    }
}
