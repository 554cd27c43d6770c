/*
 * RxJava consumer that writes an emitted value into a ZalbeLioCommentCell's binding. The type
 * given at construction picks the target view and the class the value must have.
 */
package app.galnovel.zalbelio;

import android.view.View;

import com.pelneto.yasibro.modules.exam_circle.fish_answer.views.ZalbeLioCommentCell;

import ui.bean.UserAvatarViewBean;

public final class ZalbeLioCommentAvatarConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public static final int UPDATE_USER_AVATAR_VIEW = 0;
    public static final int UPDATE_CONTENT_TEXT_VIEW = 1;

    public final ZalbeLioCommentCell cell;
    public final int type;

    public ZalbeLioCommentAvatarConsumer(ZalbeLioCommentCell cell, int type) {
        this.cell = cell;
        this.type = type;
    }

    @Override
    public void accept(Object object) {
        switch (type) {
            // This type expects a UserAvatarViewBean.
            case UPDATE_USER_AVATAR_VIEW:
                cell.getBinding().userAvatarView.setData((UserAvatarViewBean) object);
                break;
            // This type expects a String.
            case UPDATE_CONTENT_TEXT_VIEW:
                cell.getBinding().contentTextView.setText((String) object);
                break;
            // Any other type expects a Boolean. True shows the high-quality tag, and false hides
            // it with GONE so it takes no layout space. A null value throws NullPointerException
            // on unboxing.
            default:
                Boolean isTop = (Boolean) object;
                if (isTop) {
                    cell.getBinding().highQualityTagTextView.setVisibility(View.VISIBLE);
                } else {
                    cell.getBinding().highQualityTagTextView.setVisibility(View.GONE);
                }
                break;
        }
    }

}
