/*
 * Long-press handler shared by two cell types; it holds the owner as an Object and casts it by
 * selector. Any nonzero selector treats the owner as a LiveCommentLandscapeCell and asks its view
 * model to show the report menu. Zero treats it as a LorleVanCellView and opens a one-item bottom
 * sheet wired to WishReportAction. Both paths return false, so the long press is reported as not
 * consumed.
 */
package app.lorlevan.ui;

import android.view.View;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.component.bottom_sheet.HCPBottomSheetDialog2Bean;

import app.live.consumers.LiveCommentLandscapeCell;

import bottomsheet.HcpBottomSheetDialog2;

import ui.base.BaseCell;

import com.zalrerex.utils.ListUtils;

public final class ReportLongClickListener implements View.OnLongClickListener {
    public final int selector;
    public final Object owner;

    public ReportLongClickListener(BaseCell baseCell, int selector) {
        this.selector = selector;
        this.owner = baseCell;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.selector != 0) {
            ((LiveCommentLandscapeCell) this.owner).getVm().showReportMenu();
            return false;
        }
        LorleVanCellView lorleVanCellView = (LorleVanCellView) this.owner;
        HCPBottomSheetDialog2Bean[] beans = new HCPBottomSheetDialog2Bean[1];
        beans[0] = new HCPBottomSheetDialog2Bean("\u4e3e\u62a5", Integer.valueOf(R.drawable.ic_bottom_sheet_report));
        HcpBottomSheetDialog2.show(ListUtils.listOf(beans), new WishReportAction(lorleVanCellView));
        return false;
    }
}
