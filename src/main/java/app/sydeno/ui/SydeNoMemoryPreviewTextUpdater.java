/*
 * Writes one preview stream's values into the activity's binding, and mode picks the view. Modes 0
 * and 1 cast the value to String, and any other mode casts it to Boolean. A value of another type
 * throws ClassCastException. The binding is fetched again on every call, so each value goes to
 * whatever binding the activity holds at that moment.
 */
package app.sydeno.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivitySydeNoMemoryPreviewBinding;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryPreviewActivity;

import java.util.List;

import ui.bean.UserAvatarViewBean;

/**
 * Consumer for preview streams: mode 0 takes the task 2 text, mode 1 the created time, and any other mode the Boolean that shows task 2.
 */
public final class SydeNoMemoryPreviewTextUpdater implements io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final SydeNoMemoryPreviewActivity activity;

    public SydeNoMemoryPreviewTextUpdater(SydeNoMemoryPreviewActivity sydeNoMemoryPreviewActivity, int mode) {
        this.mode = mode;
        this.activity = sydeNoMemoryPreviewActivity;
    }

    @Override
    public final void accept(Object it) {
        ActivitySydeNoMemoryPreviewBinding binding = this.activity.getBinding2();
        switch (this.mode) {
            case 0:
                // A blank text hides its view.
                binding.task2TextView.setText((String) it);
                // The trim means whitespace-only text counts as blank, so "  " hides the view
                // while " a " shows it.
                binding.task2TextView.setVisibility(((String) it).trim().isEmpty() ? View.GONE : View.VISIBLE);
                return;
            case 1:
                binding.timeTextView.setText((String) it);
                return;
            default:
                // Only the task 2 block is toggled: false gives View.GONE and true gives
                // View.VISIBLE.
                binding.task2LinearLayout.setVisibility(((Boolean) it) ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
