/*
 * Keeps a teacher cell's time and share texts in step with values emitted to it, with the kind
 * fixed when the consumer is built.
 */
package app.lessons;

import com.pelneto.yasibro.databinding.TeacherMainDynamicSynoLorCellBinding;
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Updates a TeacherSynoLorCell. Kind 0 sets the time text, and any other kind sets the share
 * text from the emitted ShareBean.
 */
public final class TopicCellConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final TeacherSynoLorCell target;

    public final int kind;

    public TopicCellConsumer(TeacherSynoLorCell teacherSynoLorCell, int kind) {
        this.kind = kind;
        this.target = teacherSynoLorCell;
    }

    @Override
    public final void accept(Object object) {
        // Each branch casts the payload to its own type, so a String sent to a non-zero kind fails
        // at the ShareBean cast.
        switch (this.kind) {
            case 0:
                TeacherSynoLorCell teacherSynoLorCell = this.target;
                String time = (String) object;
                Intrinsics.checkNotNullParameter(teacherSynoLorCell, "this$0");
                teacherSynoLorCell.getBinding().timeTextView.setText(time);
                return;
            default:
                TeacherSynoLorCell shareTopicCell = this.target;
                ShareBean shareBean = (ShareBean) object;
                Intrinsics.checkNotNullParameter(shareTopicCell, "this$0");
                // The share text is whatever commonCount returns for the bean, not a count stored
                // in the cell.
                shareTopicCell.getBinding().shareTextView.setText(shareBean.commonCount());
                return;
        }
    }
}
