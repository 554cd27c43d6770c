/*
 * RxJava consumer for a ZalbeLioCommentCell: UPDATE_TIME_TEXT_VIEW writes a String into the time
 * text view, and any other type writes a ShareBean's commonCount() into the share text view.
 */
package app.galnovel.zalbelio;

import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.views.ZalbeLioCommentCell;

public final class ZalbeLioCommentTimeConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public static final int UPDATE_TIME_TEXT_VIEW = 0;

    public final ZalbeLioCommentCell cell;
    public final int type;

    public ZalbeLioCommentTimeConsumer(ZalbeLioCommentCell cell, int type) {
        this.cell = cell;
        this.type = type;
    }

    @Override
    public void accept(Object object) {
        switch (type) {
            case UPDATE_TIME_TEXT_VIEW:
                cell.getBinding().timeTextView.setText((String) object);
                break;
            // The value must be a ShareBean here, or the cast throws ClassCastException.
            default:
                cell.getBinding().shareTextView.setText(((ShareBean) object).commonCount());
                break;
        }
    }

}
