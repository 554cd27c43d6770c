/*
 * Updates a product attention cell from one stream, chosen by the branch fixed at construction.
 * Branch 0 writes a string into the time text view. Any other branch sets a SpannableStringBuilder
 * as the price text, so whatever spans it carries style the price.
 */
package app.attention;

import android.text.SpannableStringBuilder;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProductPriceConsumer implements Consumer {

    public final int branch;
    public final TeacherProductAttentionCell owner;

    public ProductPriceConsumer(TeacherProductAttentionCell owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void accept(Object data) {
        switch (branch) {
            case 0:
                owner.getBinding().timeTextView.setText((String) data);
                break;

            default:
                owner.getBinding().lessonPriceTextView.setText((SpannableStringBuilder) data);
                break;
        }
    }
}
