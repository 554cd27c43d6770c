/*
 * Feeds one emitted value into a product attention cell, chosen by the branch fixed at
 * construction. Branch 0 passes a UserNameViewBean to the name view. Any other branch writes a
 * string into the lesson count text view. Each instance must be subscribed to a stream of the
 * matching type.
 */
package app.attention;

import io.reactivex.rxjava3.functions.Consumer;

import ui.bean.UserNameViewBean;

public final class ProductNameConsumer implements Consumer {

    public final int branch;
    public final TeacherProductAttentionCell owner;

    public ProductNameConsumer(TeacherProductAttentionCell owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void accept(Object data) {
        switch (branch) {
            case 0:
                owner.getBinding().userNameView.setData((UserNameViewBean) data);
                break;
            default:
                owner.getBinding().lessonCountTextView.setText((String) data);
                break;
        }
    }
}
