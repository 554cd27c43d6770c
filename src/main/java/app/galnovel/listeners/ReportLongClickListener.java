/*
 * Handles long clicks on two detail screens by offering a report option in a bottom sheet. The
 * type field decides which activity the stored target is cast to and which callback receives the
 * sheet's choice. Type 0 pairs VelviViaDetailActivity with VelviViaDetailReportLambda, and any
 * other type pairs SynoLorDetailActivity with ReportSynoLorAction. The listener always returns
 * false, so the long click is reported as not consumed.
 */
package app.galnovel.listeners;

import android.view.View;

import ui.base.BaseActivity;
import bottomsheet.HcpBottomSheetDialog2;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.component.bottom_sheet.HCPBottomSheetDialog2Bean;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.VelviViaDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorDetailActivity;
import kotlin.collections.CollectionsKt;
import app.galnovel.synolor.ReportSynoLorAction;
import kotlin.jvm.internal.Intrinsics;

public final class ReportLongClickListener implements View.OnLongClickListener {
    public final int type;
    /**
     * Held as Object so one class can serve both activity types, with the cast done on each click.
     */
    public final Object target;

    /**
     * The target must be an VelviViaDetailActivity when type is 0 and a
     * SynoLorDetailActivity otherwise. A mismatch only surfaces as a ClassCastException on
     * the first long click.
     */
    public ReportLongClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.target = baseActivity;
    }

    // A long click opens a bottom sheet with a single report entry.
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                VelviViaDetailActivity velviViaDetailActivity = (VelviViaDetailActivity) this.target;
                int position = VelviViaDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(velviViaDetailActivity, "this$0");
                // Passes a one-entry list, the report label with its icon, to the static show
                // method, together with a callback built around the activity. Acting on the choice
                // is left to that callback.
                HcpBottomSheetDialog2.show(CollectionsKt.arrayListOf(new HCPBottomSheetDialog2Bean[]{new HCPBottomSheetDialog2Bean("举报", Integer.valueOf(R.drawable.icon_comment_report))}), new VelviViaDetailReportLambda(velviViaDetailActivity));
                break;
            default:
                SynoLorDetailActivity synoLorDetailActivity = (SynoLorDetailActivity) this.target;
                int flag = SynoLorDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(synoLorDetailActivity, "this$0");
                // Shows the same sheet contents as type 0, and only the activity and the callback
                // class differ.
                HcpBottomSheetDialog2.show(CollectionsKt.arrayListOf(new HCPBottomSheetDialog2Bean[]{new HCPBottomSheetDialog2Bean("举报", Integer.valueOf(R.drawable.icon_comment_report))}), new ReportSynoLorAction(synoLorDetailActivity));
                break;
        }
        // Returning false tells Android the long click was not consumed, so the view's default
        // long-click handling may still run.
        return false;
    }
}
