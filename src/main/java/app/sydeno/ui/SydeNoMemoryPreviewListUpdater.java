package app.sydeno.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivitySydeNoMemoryPreviewBinding;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryPreviewActivity;

import java.util.List;

import ui.bean.UserAvatarViewBean;

/**
 * Consumer for preview streams: mode 0 takes the task 1 text, mode 1 the exam date line, and any other mode the reading list.
 */
public final class SydeNoMemoryPreviewListUpdater implements io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final SydeNoMemoryPreviewActivity activity;

    public SydeNoMemoryPreviewListUpdater(SydeNoMemoryPreviewActivity sydeNoMemoryPreviewActivity, int mode) {
        this.mode = mode;
        this.activity = sydeNoMemoryPreviewActivity;
    }

    @Override
    public final void accept(Object it) {
        ActivitySydeNoMemoryPreviewBinding binding = this.activity.getBinding2();
        switch (this.mode) {
            case 0:
                // A blank text hides its view.
                binding.task1TextView.setText((String) it);
                binding.task1TextView.setVisibility(((String) it).trim().isEmpty() ? View.GONE : View.VISIBLE);
                return;
            case 1:
                binding.examTimeTextView.setText((String) it);
                return;
            default:
                // An empty list hides both the heading and the list; the adapter is notified either way.
                if (((List) it).size() == 0) {
                    binding.readFixTextView.setVisibility(View.GONE);
                    binding.readRecyclerView.setVisibility(View.GONE);
                } else {
                    binding.readFixTextView.setVisibility(View.VISIBLE);
                    binding.readRecyclerView.setVisibility(View.VISIBLE);
                }
                RecyclerView.Adapter adapter = binding.readRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
        }
    }
}
