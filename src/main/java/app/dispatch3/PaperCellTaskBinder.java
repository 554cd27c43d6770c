/*
 * Updates the task and like parts of one PaperMemoryUserCell from reactive values, using the same
 * selector-per-instance pattern as the info binder. Selector 0 toggles the whole task-2 row from a
 * Boolean. Selector 1 fills the task-2 text and hides it when blank. Selector 2 takes a ZanBean
 * and sets its count and the icon for its liked state. Any other selector hands a UserNameViewBean
 * to the user name view. Every branch reads the cell's binding at call time, so the cell's binding
 * must exist whenever a value arrives.
 */
package app.dispatch3;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.PaperMemoryUserCellBinding;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import ui.bean.UserNameViewBean;

import res.DrawableUtils;

import app.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class PaperCellTaskBinder implements Consumer {
    /**
     * Fixed at construction; the same class serves four different streams depending on this value.
     */
    public final int $r8$classId;
    public final PaperMemoryUserCell f$0;

    public PaperCellTaskBinder(PaperMemoryUserCell paperMemoryUserCell, int i) {
        this.$r8$classId = i;
        this.f$0 = paperMemoryUserCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                PaperMemoryUserCell paperMemoryUserCell = this.f$0;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(paperMemoryUserCell, "this$0");
                // Unboxing a null Boolean throws here. true shows the task-2 row (VISIBLE, 0), and
                // false removes it from layout (GONE, 8), which also hides everything inside it,
                // including the text handled by selector 1.
                if (!bool.booleanValue()) {
                    paperMemoryUserCell.getBinding().task2LinearLayout.setVisibility(8);
                    return;
                } else {
                    paperMemoryUserCell.getBinding().task2LinearLayout.setVisibility(0);
                    return;
                }
            case 1:
                PaperMemoryUserCell paperMemoryUserCell2 = this.f$0;
                String task2Text = (String) obj;
                Intrinsics.checkNotNullParameter(paperMemoryUserCell2, "this$0");
                Intrinsics.checkNotNullExpressionValue(task2Text, "it");
                // Visibility follows StringUtils.isBlank. The text on the next line is written in
                // both cases, so a hidden view still holds the latest string.
                if (StringUtils.isBlank(task2Text)) {
                    paperMemoryUserCell2.getBinding().task2TextView.setVisibility(8);
                } else {
                    paperMemoryUserCell2.getBinding().task2TextView.setVisibility(0);
                }
                paperMemoryUserCell2.getBinding().task2TextView.setText(task2Text);
                return;
            case 2:
                PaperMemoryUserCell paperMemoryUserCell3 = this.f$0;
                ZanBean zanBean = (ZanBean) obj;
                Intrinsics.checkNotNullParameter(paperMemoryUserCell3, "this$0");
                // The count is written before the icon is chosen. isZan picks one of two
                // drawables, which is placed at the start edge with its own intrinsic size and
                // with no top, end or bottom drawable.
                paperMemoryUserCell3.getBinding().zanTextView.setText(zanBean.commonCount());
                if (zanBean.isZan()) {
                    paperMemoryUserCell3.getBinding().zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_zan_04d6), null, null, null);
                    return;
                } else {
                    paperMemoryUserCell3.getBinding().zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_zan_04d1), null, null, null);
                    return;
                }
            default:
                PaperMemoryUserCell paperMemoryUserCell4 = this.f$0;
                UserNameViewBean userNameViewBean = (UserNameViewBean) obj;
                Intrinsics.checkNotNullParameter(paperMemoryUserCell4, "this$0");
                UserNameView userNameView = paperMemoryUserCell4.getBinding().userNameView;
                Intrinsics.checkNotNullExpressionValue(userNameViewBean, "it");
                // The bean is checked for null first, so a null emission throws instead of
                // reaching setData.
                userNameView.setData(userNameViewBean);
                return;
        }
    }
}
