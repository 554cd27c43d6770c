/*
 * Long-press handler that opens a report path for one of three cell types, chosen by a kind fixed
 * at construction. Kinds 0 and 1 show a bottom sheet with one report entry and the report icon,
 * and hand the owner to the action that runs on selection. Any other kind delegates to the owner's
 * own showReportDialog.
 */
package app.comment;

import android.view.View;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.component.bottom_sheet.HCPBottomSheetDialog2Bean;

import com.zalrerex.utils.ListUtils;
import app.dispatch3.PaperMemoryCellView;
import app.dispatch3.PaperMemoryUserCell;
import app.dispatch3.ReportPaperMemoryFunction;

import bottomsheet.HcpBottomSheetDialog2;

import ui.base.BaseCell;

public final class CommentLongClickListener implements View.OnLongClickListener {
    /**
     * 0 means the owner is a CommentCellView, 1 a PaperMemoryCellView, and anything else a
     * PaperMemoryUserCell; a mismatch throws ClassCastException at long press, not at
     * construction.
     */
    public final int kind;

    public final Object owner;

    public CommentLongClickListener(BaseCell cell, int kind) {
        this.kind = kind;
        this.owner = cell;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            CommentCellView commentCellView = (CommentCellView) this.owner;
            HCPBottomSheetDialog2Bean bean = new HCPBottomSheetDialog2Bean("举报", Integer.valueOf(R.drawable.icon_comment_item_report));
            HcpBottomSheetDialog2.show(ListUtils.asList(bean), new CommentReportAction(commentCellView));
            // Returning true marks the long press as consumed by the view.
            return true;
        } else if (kind == 1) {
            PaperMemoryCellView paperMemoryCellView = (PaperMemoryCellView) this.owner;
            HCPBottomSheetDialog2Bean bean2 = new HCPBottomSheetDialog2Bean("举报", Integer.valueOf(R.drawable.icon_comment_item_report));
            HcpBottomSheetDialog2.show(ListUtils.asList(bean2), new ReportPaperMemoryFunction(paperMemoryCellView));
            return true;
        } else {
            ((PaperMemoryUserCell) this.owner).showReportDialog();
            // Unlike kinds 0 and 1, this branch reports the long press as not consumed.
            return false;
        }
    }
}
