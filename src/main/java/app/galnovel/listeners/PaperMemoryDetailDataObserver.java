/*
 * Fills the paper memory detail screen from view model output, and the kind picks the callback.
 * Kind 0 takes a PaperMemoryBean and first clears the detail container and hides the same-city
 * cell. For a bean that does not report isNull(), it may open the pending comment dialog once and
 * builds one of two memory cells, depending on the bean's old flag. For exam type 0 with a
 * positive avatar total, it also shows the same-city cell with avatars and a coloured count. Any
 * other kind takes the comment count and pushes it to both the comment header and the fake comment
 * input.
 */
package app.galnovel.listeners;

import android.widget.TextView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityPaperMemoryDetailBinding;
import com.pelneto.yasibro.databinding.PaperMemoryOfficeCellBinding;
import com.pelneto.yasibro.databinding.PaperMemoryUserCellBinding;
import com.pelneto.yasibro.databinding.SameCityMemoryCellBinding;
import com.pelneto.yasibro.modules.comment.views.CommentHeaderView;
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.PaperMemoryDetailActivity;
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean;
import com.pelneto.yasibro.pri.common.views.AvatarHorizontalView;

import app.common.AppUtils;

import app.callback4.PaperMemoryItemViewModel;
import app.callback4.PaperMemoryViewModel;

import app.dispatch3.LongClickHandler;
import app.dispatch3.PaperMemoryCellView;
import app.dispatch3.PaperMemoryUserCell;

import utils.SpanTextBuilder;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

import ui.base.BaseCell;

import java.util.ArrayList;
import java.util.Objects;

public final class PaperMemoryDetailDataObserver implements Consumer {

    // Selects which of the two callbacks this instance runs.
    public final int kind;
    public final PaperMemoryDetailActivity activity;

    public PaperMemoryDetailDataObserver(PaperMemoryDetailActivity paperMemoryDetailActivity, int kind) {
        this.kind = kind;
        this.activity = paperMemoryDetailActivity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PaperMemoryDetailActivity this$0 = this.activity;
                PaperMemoryBean paperMemoryBean = (PaperMemoryBean) obj;
                int i = PaperMemoryDetailActivity.ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((ActivityPaperMemoryDetailBinding) this$0.getViewBinding()).memoryDetailFrameLayout.removeAllViews();
                ((ActivityPaperMemoryDetailBinding) this$0.getViewBinding()).sameCityMemoryCell.setVisibility(8);
                if (!paperMemoryBean.isNull()) {
                    // The flag is cleared before the dialog opens, so the dialog appears only for
                    // the first non-empty bean and not on every later update. The app bar is
                    // collapsed along with it.
                    if (this$0.shouldShowCommentDialog) {
                        this$0.shouldShowCommentDialog = false;
                        this$0.openCommentDialog();
                        ((ActivityPaperMemoryDetailBinding) this$0.getViewBinding()).appBarLayout.setExpanded(false);
                    }
                    // Only an old flag of exactly TRUE picks the older cell. False or null falls
                    // through to the user cell.
                    if (Intrinsics.areEqual(paperMemoryBean.getIfOldFlag(), Boolean.TRUE)) {
                        // In this detail view the older cell hides its comment, share and collect
                        // actions. Its view model gets the bean and showDetail before the cell is
                        // marked initialized.
                        PaperMemoryCellView paperMemoryCellView = new PaperMemoryCellView(this$0, null, 0);
                        paperMemoryCellView.getBinding().commentTextView.setVisibility(8);
                        paperMemoryCellView.getBinding().shareTextView.setVisibility(8);
                        paperMemoryCellView.getBinding().collectTextView.setVisibility(8);
                        PaperMemoryItemViewModel vm = paperMemoryCellView.getVm();
                        vm.memoryBean = paperMemoryBean;
                        vm.showDetail = true;
                        paperMemoryCellView.setInitialized(true);
                        paperMemoryCellView.getBinding().getRoot().setOnLongClickListener(new LongClickHandler(paperMemoryCellView, 0));
                        ((ActivityPaperMemoryDetailBinding) this$0.getViewBinding()).memoryDetailFrameLayout.addView(paperMemoryCellView);
                    } else {
                        // The user cell hides comment, share and zan actions instead and enables
                        // reporting. Its long-click handler gets kind 1, against 0 for the older
                        // cell.
                        PaperMemoryUserCell paperMemoryUserCell = new PaperMemoryUserCell(this$0, null, 0);
                        paperMemoryUserCell.getBinding().commentTextView.setVisibility(8);
                        paperMemoryUserCell.getBinding().shareTextView.setVisibility(8);
                        paperMemoryUserCell.getBinding().zanTextView.setVisibility(8);
                        PaperMemoryViewModel vm2 = paperMemoryUserCell.getVm();
                        vm2.memoryBean = paperMemoryBean;
                        vm2.isDataSet = true;
                        vm2.refreshState(); // the cell's texts follow the memory set above
                        paperMemoryUserCell.reportEnabled = true;
                        paperMemoryUserCell.getBinding().getRoot().setOnLongClickListener(new LongClickHandler(paperMemoryUserCell, 1));
                        ((ActivityPaperMemoryDetailBinding) this$0.getViewBinding()).memoryDetailFrameLayout.addView(paperMemoryUserCell);
                    }
                    Integer examType = paperMemoryBean.getExamType();
                    // A null exam type counts as not 0, so the same-city cell stays hidden.
                    if (examType != null && examType.intValue() == 0) {
                        ArrayList<String> avaterList = paperMemoryBean.getAvaterList();
                        // A missing avatar list becomes an empty one, so populate still runs when
                        // only the total is known.
                        if (avaterList == null) {
                            avaterList = new ArrayList<>();
                        }
                        Integer avaterTotal = paperMemoryBean.getAvaterTotal();
                        // A null total is read as 0, which keeps the cell hidden. With a total of
                        // 5 the cell is shown and its count text starts with "5".
                        int count = avaterTotal == null ? 0 : avaterTotal.intValue();
                        if (count > 0) {
                            ((ActivityPaperMemoryDetailBinding) this$0.getViewBinding()).sameCityMemoryCell.setVisibility(0);
                            BaseCell baseCell = ((ActivityPaperMemoryDetailBinding) this$0.getViewBinding()).sameCityMemoryCell;
                            Objects.requireNonNull(baseCell);
                            AvatarHorizontalView avatarHorizontalView = ((SameCityMemoryCellBinding) baseCell.getBinding()).avatarHorizontalView;
                            Intrinsics.checkNotNullExpressionValue(avatarHorizontalView, "binding.avatarHorizontalView");
                            AvatarHorizontalView.Companion.populate(avatarHorizontalView, avaterList, false);
                            TextView textView = ((SameCityMemoryCellBinding) baseCell.getBinding()).countTextView;
                            // The count is appended and given the black colour. Then the span type
                            // is reset and the fixed suffix is set as the builder's text, before
                            // create() builds what the count view shows.
                            SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
                            spanTextBuilder.append(String.valueOf(count));
                            spanTextBuilder.foregroundColor = AppUtils.getColorCompat(R.color.pureblackColor);
                            spanTextBuilder.applyPending();
                            spanTextBuilder.spanType = 0;
                            spanTextBuilder.text = "条考场回忆";
                            textView.setText(spanTextBuilder.create());
                        }
                    }
                }
                return;
            default:
                PaperMemoryDetailActivity activity = this.activity;
                Integer it = (Integer) obj;
                int i2 = PaperMemoryDetailActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CommentHeaderView commentHeaderView = ((ActivityPaperMemoryDetailBinding) activity.getViewBinding()).commentHeaderView;
                Intrinsics.checkNotNullExpressionValue(commentHeaderView, "binding.commentHeaderView");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // For a count of 12 the header gets 12 with its fixed label, and the same Integer
                // goes to the fake input. A null Integer throws in the check above.
                int commentCount = it.intValue();
                int defaultTotal = CommentHeaderView.DEFAULT_TOTAL;
                commentHeaderView.setTotalText(commentCount, "评论");
                ((ActivityPaperMemoryDetailBinding) activity.getViewBinding()).fakeCommentInputView.setCommentData(it);
                return;
        }
    }
}
