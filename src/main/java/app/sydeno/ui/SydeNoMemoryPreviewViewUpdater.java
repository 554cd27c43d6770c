package app.sydeno.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivitySydeNoMemoryPreviewBinding;
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryPreviewActivity;

import java.util.List;

import ui.bean.UserAvatarViewBean;

/**
 * Consumer for preview streams: mode 0 takes the task 2 reference code, mode 1 the user avatar, and any other mode the Boolean that shows the whole writing block.
 */
public final class SydeNoMemoryPreviewViewUpdater implements io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final SydeNoMemoryPreviewActivity activity;

    public SydeNoMemoryPreviewViewUpdater(SydeNoMemoryPreviewActivity sydeNoMemoryPreviewActivity, int mode) {
        this.mode = mode;
        this.activity = sydeNoMemoryPreviewActivity;
    }

    @Override
    public final void accept(Object it) {
        ActivitySydeNoMemoryPreviewBinding binding = this.activity.getBinding2();
        switch (this.mode) {
            case 0:
                // A blank code hides the reference line.
                binding.task2RefTextView.setText((String) it);
                binding.task2RefTextView.setVisibility(((String) it).trim().isEmpty() ? View.GONE : View.VISIBLE);
                return;
            case 1:
                binding.userAvatarView.setData((UserAvatarViewBean) it);
                return;
            default:
                binding.writeFixTextView.setVisibility(((Boolean) it) ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
