/*
 * Fills the order-detail screen's creation time, picture and remark from observed values, and the
 * branch number given at construction chooses the target. Branch 0 sets the creation-time text.
 * Branch 1 loads the picture URL into the image view. Any other branch sets the remark text and
 * shows or hides the remark block.
 */
package app.consumers3;

import android.widget.ImageView;

import ui.base.BaseActivity;

import com.pelneto.yasibro.databinding.ActivityOrderDetailBinding;
import com.pelneto.yasibro.modules.me.my_order.controllers.OrderDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderDetailRemarkConsumer implements Consumer {
    public final int branch;
    public final OrderDetailActivity activity;

    public OrderDetailRemarkConsumer(OrderDetailActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        // Each branch casts the value to String, so a non-string value throws ClassCastException.
        switch (this.branch) {
            case 0: {
                BaseActivity owner = this.activity;
                String createTime = (String) value;
                int defaultValue = OrderDetailActivity.DEFAULT_VALUE;
                ((ActivityOrderDetailBinding) owner.getBinding2()).createTimeTextView.setText(createTime);
                break;
            }
            case 1: {
                BaseActivity owner = this.activity;
                String picUrl = (String) value;
                int defaultValue = OrderDetailActivity.DEFAULT_VALUE;
                // The same view supplies the Glide context and is the load target.
                ImageView imageView = ((ActivityOrderDetailBinding) owner.getBinding2()).picImageView;
                try {
                    // Glide applies the transforms in order: center-crop first, then corners
                    // rounded by 8 dp converted to pixels. At a density of 2 that radius is 16 px.
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(picUrl)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(8.0F)))).into(imageView);
                } catch (Exception exception) {
                    // Image loading failures are ignored.
                }
                break;
            }
            // Any branch number other than 0 or 1 lands here.
            default: {
                BaseActivity owner = this.activity;
                String remark = (String) value;
                int defaultValue = OrderDetailActivity.DEFAULT_VALUE;
                ((ActivityOrderDetailBinding) owner.getBinding2()).remarkContentTextView.setText(remark);
                // Hide the remark block when the remark is blank.
                if (kotlin.text.StringsKt.isBlank(remark)) {
                    ((ActivityOrderDetailBinding) owner.getBinding2()).remarkConstraintLayout.setVisibility(8);
                } else {
                    ((ActivityOrderDetailBinding) owner.getBinding2()).remarkConstraintLayout.setVisibility(0);
                }
                // Blank means empty or whitespace only, so a remark of just spaces is still
                // written to the text view but its block is hidden.
                break;
            }
        }

    }
}
