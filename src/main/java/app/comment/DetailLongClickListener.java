/*
 * Long-press handler shared by several comment and answer owners. Depending on the kind, it either
 * shows a bottom sheet with a single report entry and binds a kind-specific selection action to
 * the owner, or calls the owner's own report dialog or menu. Kind 0 is the only one that returns
 * true and marks the press as consumed.
 */
package app.comment;

import android.view.View;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.component.bottom_sheet.HCPBottomSheetDialog2Bean;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.views.ZalbeLioCommentCell;

import com.zalrerex.utils.ListUtils;

import app.dispatch3.PaperMemoryUserCell;

import app.galnovel.zalbelio.ReportAnswerHandler;

import app.zalbelio.ReportClickAction;

import app.live.consumers.LiveCommentCell2;

import bottomsheet.HcpBottomSheetDialog2;

/**
 * The owner is cast per kind: 0 is CommentDetailCell, 1 ZalbeLioDetailActivity, 2
 * ZalbeLioCommentCell, 3 PaperMemoryUserCell, and any other value LiveCommentCell2. A mismatched
 * owner throws ClassCastException.
 */
public final class DetailLongClickListener implements View.OnLongClickListener {
    public final int kind;

    public final Object owner;

    /**
     * The owner is typed as Object so one class can serve every kind, and type checking waits
     * until a long press triggers the cast.
     */
    public DetailLongClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            CommentDetailCell commentDetailCell = (CommentDetailCell) this.owner;
            HCPBottomSheetDialog2Bean bean = new HCPBottomSheetDialog2Bean("举报", Integer.valueOf(R.drawable.icon_comment_item_report));
            HcpBottomSheetDialog2.show(ListUtils.asList(bean), new ReportLambda(commentDetailCell));
            return true;
        } else if (kind != 1) {
            if (kind == 2) {
                ZalbeLioCommentCell zalbeLioCommentCell = (ZalbeLioCommentCell) this.owner;
                HCPBottomSheetDialog2Bean bean2 = new HCPBottomSheetDialog2Bean("举报", Integer.valueOf(R.drawable.icon_comment_item_report));
                HcpBottomSheetDialog2.show(ListUtils.asList(bean2), new ReportAnswerHandler(zalbeLioCommentCell));
                // The sheet is still shown, but returning false reports the long press as not
                // consumed.
                return false;
            } else if (kind == 3) {
                ((PaperMemoryUserCell) this.owner).showReportDialog();
                return false;
            } else {
                ((LiveCommentCell2) this.owner).getVm().showReportMenu();
                return false;
            }
        } else {
            ZalbeLioDetailActivity zalbeLioDetailActivity = (ZalbeLioDetailActivity) this.owner;
            HCPBottomSheetDialog2Bean bean3 = new HCPBottomSheetDialog2Bean("举报", Integer.valueOf(R.drawable.icon_comment_item_report));
            HcpBottomSheetDialog2.show(ListUtils.asList(bean3), new ReportClickAction(zalbeLioDetailActivity));
            // Kind 1 matches kind 0's sheet, but its action is built from the activity, and unlike
            // kind 0 it returns false.
            return false;
        }
    }
}
