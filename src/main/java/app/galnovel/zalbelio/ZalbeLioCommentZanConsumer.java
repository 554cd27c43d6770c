/*
 * RxJava consumer for a ZalbeLioCommentCell: UPDATE_LUCKY_TEXT_VIEW writes a String into the lucky
 * text view, and any other type renders a ZanBean into the zan text view.
 */
package app.galnovel.zalbelio;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.views.ZalbeLioCommentCell;

import res.DrawableUtils;

public final class ZalbeLioCommentZanConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public static final int UPDATE_LUCKY_TEXT_VIEW = 0;

    public final ZalbeLioCommentCell cell;
    public final int type;

    public ZalbeLioCommentZanConsumer(ZalbeLioCommentCell cell, int type) {
        this.cell = cell;
        this.type = type;
    }

    @Override
    public void accept(Object object) {
        switch (type) {
            case UPDATE_LUCKY_TEXT_VIEW:
                cell.getBinding().luckyTextView.setText((String) object);
                break;
            // The count text and the leading icon both come from the same ZanBean, so they stay in
            // step. The icon goes in the start slot with intrinsic bounds, and the other three
            // slots are cleared.
            default:
                ZanBean zanBean = (ZanBean) object;
                cell.getBinding().zanTextView.setText(zanBean.commonCount());
                // isZan() picks which of the two drawables is shown.
                if (zanBean.isZan()) {
                    cell.getBinding().zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_zan_04d6), null, null, null);
                } else {
                    cell.getBinding().zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_zan_04d1), null, null, null);
                }
                break;
        }
    }

}
