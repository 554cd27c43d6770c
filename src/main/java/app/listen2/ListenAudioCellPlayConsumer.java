/*
 * RxJava consumer tied to one ListenAudioCell, where the construction-time id decides what each
 * emission updates. Id 0 takes a Boolean and swaps the play button image between two drawables;
 * any other id takes a String and sets it as the duration text.
 */
package app.listen2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ListenDetailListenAudioCellBinding;
import ui.base.BaseCell;
import kotlin.jvm.internal.Intrinsics;

public final class ListenAudioCellPlayConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int id;
    public final ListenAudioCell cell;

    public ListenAudioCellPlayConsumer(ListenAudioCell listenAudioCell, int id) {
        this.id = id;
        this.cell = listenAudioCell;
    }

    @Override
    public final void accept(Object t) {
        // Every id except 0 lands in the default branch, so only 0 and one other id give distinct
        // behaviour.
        switch (this.id) {
            case 0:
                BaseCell listenAudioCell = this.cell;
                Boolean bool = (Boolean) t;
                Intrinsics.checkNotNullParameter(listenAudioCell, "this$0");
                // A null Boolean is rejected here, before it is unboxed.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // true shows ic_play_01af and false shows ic_play_01b0.
                if (bool.booleanValue()) {
                    ((ListenDetailListenAudioCellBinding) listenAudioCell.getBinding()).playImageView.setImageResource(R.drawable.ic_play_01af);
                    return;
                } else {
                    ((ListenDetailListenAudioCellBinding) listenAudioCell.getBinding()).playImageView.setImageResource(R.drawable.ic_play_01b0);
                    return;
                }
            default:
                listenAudioCell = this.cell;
                // The string is shown exactly as emitted, with no formatting or null check.
                String durationText = (String) t;
                Intrinsics.checkNotNullParameter(listenAudioCell, "this$0");
                ((ListenDetailListenAudioCellBinding) listenAudioCell.getBinding()).durationTextView.setText(durationText);
                return;
        }
    }
}
