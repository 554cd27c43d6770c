/*
 * Pushes emitted values onto one PaperMemoryUserCell's binding, with the case number fixed at
 * construction picking the field. Case 0 takes a Boolean for the task-1 block, 1 a String for the
 * task-2 question, 2 a String for the comment, 3 a UserAvatarViewBean for the avatar, and any
 * other number a list that toggles and refreshes the read list with its fixed label. Each value is
 * cast for its case, so a wrong type throws ClassCastException.
 */
package app.dispatch3;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.PaperMemoryUserCellBinding;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

import java.util.ArrayList;

import ui.bean.UserAvatarViewBean;

public final class PaperUserListConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which binding field the emitted value is applied to
    public final int caseId;
    public final PaperMemoryUserCell cell;

    public PaperUserListConsumer(PaperMemoryUserCell paperMemoryUserCell, int caseId) {
        this.caseId = caseId;
        this.cell = paperMemoryUserCell;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        PaperMemoryUserCell paperMemoryUserCell = this.cell;
        switch (this.caseId) {
            case 0:
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryUserCell, "this$0");
                // No explicit null check runs here, so a null Boolean fails with
                // NullPointerException when unboxed; false uses GONE (8) and removes the whole
                // block from the layout.
                if (!bool.booleanValue()) {
                    paperMemoryUserCell.getBinding().task1LinearLayout.setVisibility(8);
                    return;
                } else {
                    paperMemoryUserCell.getBinding().task1LinearLayout.setVisibility(0);
                    return;
                }
            case 1:
                String task2QuestionText = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryUserCell, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task2QuestionText, "it");
                // Blank means empty or whitespace only, e.g. "  " hides the question view; the
                // text is still written afterwards, so the hidden view holds the latest value.
                if (kotlin.text.StringsKt.isBlank(task2QuestionText)) {
                    paperMemoryUserCell.getBinding().task2QuestionTextView.setVisibility(8);
                } else {
                    paperMemoryUserCell.getBinding().task2QuestionTextView.setVisibility(0);
                }
                paperMemoryUserCell.getBinding().task2QuestionTextView.setText(task2QuestionText);
                return;
            case 2:
                String commentText = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryUserCell, "this$0");
                paperMemoryUserCell.getBinding().commentTextView.setText(commentText);
                return;
            case 3:
                UserAvatarViewBean userAvatarViewBean = (UserAvatarViewBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryUserCell, "this$0");
                UserAvatarView userAvatarView = paperMemoryUserCell.getBinding().userAvatarView;
                // A null bean throws here, before setData runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userAvatarViewBean, "it");
                userAvatarView.setData(userAvatarViewBean);
                return;
            default:
                ArrayList arrayList = (ArrayList) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryUserCell, "this$0");
                // The fixed label and the list share one visibility, so an empty list hides both
                // and a non-empty one shows both.
                if (arrayList.size() == 0) {
                    paperMemoryUserCell.getBinding().readFixTextView.setVisibility(8);
                    paperMemoryUserCell.getBinding().readRecyclerView.setVisibility(8);
                } else {
                    paperMemoryUserCell.getBinding().readFixTextView.setVisibility(0);
                    paperMemoryUserCell.getBinding().readRecyclerView.setVisibility(0);
                }
                RecyclerView.Adapter adapter = paperMemoryUserCell.getBinding().readRecyclerView.getAdapter();
                // Only a redraw is requested; the list is not handed to the adapter, and with none
                // attached only the visibility changes.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
