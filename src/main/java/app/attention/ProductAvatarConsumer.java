/*
 * Feeds one emitted value into a product attention cell, chosen by the branch fixed at
 * construction. Branch 0 passes a UserAvatarViewBean to the avatar view. Any other branch writes a
 * string into the lesson name text view. Each instance must be subscribed to a stream whose type
 * matches its cast.
 */
package app.attention;

import io.reactivex.rxjava3.functions.Consumer;

import ui.bean.UserAvatarViewBean;

public final class ProductAvatarConsumer implements Consumer {

    public final int branch;
    public final TeacherProductAttentionCell owner;

    public ProductAvatarConsumer(TeacherProductAttentionCell owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void accept(Object data) {
        switch (branch) {
            case 0:
                owner.getBinding().userAvatarView.setData((UserAvatarViewBean) data);
                break;

            default:
                owner.getBinding().lessonNameTextView.setText((String) data);
                break;
        }
    }
}
