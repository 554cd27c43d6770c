/*
 * RxJava consumer that pushes an emitted value into one view of a ZalbeLioCell's binding, chosen
 * by the type fixed at construction.
 */
package app.galnovel.zalbelio;

import ui.bean.UserAvatarViewBean;

public final class ZalbeLioCellConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public static final int UPDATE_USER_AVATAR = 0;

    public final ZalbeLioCell cell;
    public final int type;

    public ZalbeLioCellConsumer(ZalbeLioCell cell, int type) {
        this.cell = cell;
        this.type = type;
    }

    @Override
    public void accept(Object object) {
        switch (type) {
            case UPDATE_USER_AVATAR:
                cell.getBinding().userAvatarView.setData((UserAvatarViewBean) object);
                break;
            // Any type other than UPDATE_USER_AVATAR treats the value as a String for the count
            // text view, and a value of another class throws ClassCastException.
            default:
                cell.getBinding().countTextView.setText((String) object);
                break;
        }
    }

}
