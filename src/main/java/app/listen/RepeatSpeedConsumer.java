/*
 * Updates IntensiveWritePaperFragment from view-model streams: kind 0 redraws the repeat list, and
 * every other kind shows the selected playback speed.
 */
package app.listen;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.databinding.FragmentIntensiveWritePaperBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.base.BaseFragment;

public final class RepeatSpeedConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final IntensiveWritePaperFragment owner;

    public RepeatSpeedConsumer(IntensiveWritePaperFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object localObject) {
        switch (this.kind)
        {
            // The value is ignored; any emission just forces repeatRecyclerView to rebind, and a
            // null adapter skips that.
            case 0:
                {
                    BaseFragment this$0 = this.owner;

                    RecyclerView.Adapter adapter;
                    ViewBinding viewBinding = this$0.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    adapter  = ((FragmentIntensiveWritePaperBinding) viewBinding).repeatRecyclerView.getAdapter();
                    if(adapter != null)
                        adapter.notifyDataSetChanged();
                    return;
                }

            default:
                {
                    IntensiveWritePaperFragment this$1 = this.owner;
                    // Used as the lookup into the view model's speed options, not as the speed
                    // itself.
                    Integer it = (Integer) localObject;

                    // The label is the option found under it, wrapped in "播放速度：" and "X", e.g. an
                    // option of 1.5 gives "播放速度：1.5X"; speedOptions must already hold a value.
                    ViewBinding viewBinding = this$1.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentIntensiveWritePaperBinding) viewBinding).speedTextView.setText("播放速度：" + this$1.getViewModel().getSpeedOptions().getValue().get(it) + "X");
                }
        }
    }


}
