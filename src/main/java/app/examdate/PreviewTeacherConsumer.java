/*
 * Rebuilds and fills the teacher area of the preview screen from stream emissions, with the branch
 * fixed by the case index given at construction. For a list of strings, it moves the current cells
 * into TeacherImpressCell's shared view pool, clears the flexbox layout and adds one cell per
 * string. Each cell comes from TeacherImpressCell.obtain, so pooled views can be handed back out.
 * The other cases pass a UserNameViewBean to the name view or set the part-three text.
 */
package app.examdate;

import com.pelneto.yasibro.databinding.ActivityPublishVelviViaPreviewBinding;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.controllers.PublishVelviViaPreviewActivity;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import app.dispatch3.TeacherImpressCell;
import io.reactivex.rxjava3.functions.Consumer;
import ui.bean.UserNameViewBean;
import androidx.core.view.ViewGroupKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class PreviewTeacherConsumer implements Consumer {
    // Selects which subscription this callback serves.
    public final int caseIndex;
    public final PublishVelviViaPreviewActivity activity;

    public PreviewTeacherConsumer(PublishVelviViaPreviewActivity publishVelviViaPreviewActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = publishVelviViaPreviewActivity;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                PublishVelviViaPreviewActivity publishVelviViaPreviewActivity = this.activity;
                ArrayList arrayList = (ArrayList) obj;
                // The child count is read before removal, because after removeAllViews the layout
                // would report no children to collect.
                int childCount = publishVelviViaPreviewActivity.getBinding2().teacherFlexboxLayout.getChildCount();
                // Return the current cells to the shared pool before rebuilding the layout.
                for (int i = 0; i < childCount; i++) {
                    // Every child is cast to TeacherImpressCell, so the layout must hold only such
                    // cells or the cast throws.
                    TeacherImpressCell.viewPool.add((TeacherImpressCell) ViewGroupKt.get(publishVelviViaPreviewActivity.getBinding2().teacherFlexboxLayout, i));
                }
                publishVelviViaPreviewActivity.getBinding2().teacherFlexboxLayout.getAlignItems();
                // Views are detached only after they were added to the pool, so obtain below can
                // reuse them for the new strings.
                publishVelviViaPreviewActivity.getBinding2().teacherFlexboxLayout.removeAllViews();
                Iterator it2 = arrayList.iterator();
                // Cells are added in list order, one per string. An empty list leaves the layout
                // empty, and the old cells stay in the pool.
                while (it2.hasNext()) {
                    String data = (String) it2.next();
                    TeacherImpressCell obtain = TeacherImpressCell.obtain(publishVelviViaPreviewActivity);
                    obtain.setData(data);
                    publishVelviViaPreviewActivity.getBinding2().teacherFlexboxLayout.addView(obtain);
                }
                return;
            case 1:
                PublishVelviViaPreviewActivity publishVelviViaPreviewActivity2 = this.activity;
                UserNameViewBean userNameViewBean = (UserNameViewBean) obj;
                UserNameView userNameView = publishVelviViaPreviewActivity2.getBinding2().userNameView;
                userNameView.setData(userNameViewBean);
                return;
            default:
                PublishVelviViaPreviewActivity publishVelviViaPreviewActivity3 = this.activity;
                String part3Text = (String) obj;
                publishVelviViaPreviewActivity3.getBinding2().part3TextView.setText(part3Text);
                return;
        }
    }
}
