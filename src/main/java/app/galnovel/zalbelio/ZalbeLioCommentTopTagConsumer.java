/*
 * RxJava consumer for a ZalbeLioCommentCell: UPDATE_TOP_TAG_TEXT_VIEW toggles the top tag from a
 * Boolean, and any other type writes a String into the comment text view.
 */
package app.galnovel.zalbelio;

import android.view.View;

import com.pelneto.yasibro.modules.exam_circle.fish_answer.views.ZalbeLioCommentCell;

public final class ZalbeLioCommentTopTagConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public static final int UPDATE_TOP_TAG_TEXT_VIEW = 0;

    public final ZalbeLioCommentCell cell;
    public final int type;

    public ZalbeLioCommentTopTagConsumer(ZalbeLioCommentCell cell, int type) {
        this.cell = cell;
        this.type = type;
    }

    @Override
    public void accept(Object object) {
        switch (type) {
            case UPDATE_TOP_TAG_TEXT_VIEW:
                Boolean isTop = (Boolean) object;
                // True shows the tag, and false uses GONE so it leaves no gap. A null value throws
                // NullPointerException when unboxed.
                if (isTop) {
                    cell.getBinding().topTagTextView.setVisibility(View.VISIBLE);
                } else {
                    cell.getBinding().topTagTextView.setVisibility(View.GONE);
                }

                break;
            default:
                cell.getBinding().commentTextView.setText((String) object);

                break;
        }
    }

}
