/*
 * Fills the order detail screen of OrderViewModel2 from server data: mode 0 stores the fetched
 * order on the owner and pushes each display field to its stream, with formatted prices and dates
 * and fallbacks for missing values. Any other mode checks an order-status response the same way
 * OrderDetailStatusConsumer does, notifying the owner when the status is 2 and showing a failure
 * toast otherwise.
 */
package app.order2;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.me.my_order.models.OrderBean;
import com.pelneto.yasibro.modules.me.my_order.models.OrderType;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.Objects;

import pricing.PriceFormatter;
import util.time.DateFormatter;

public final class OrderDetailUpdateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final OrderViewModel2 owner;

    public OrderDetailUpdateConsumer(OrderViewModel2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                AppApiContentBean<OrderBean> response = (AppApiContentBean<OrderBean>) o;
                OrderBean data = response.getData();
                // Stored before the field updates below, which all read owner.order; a null
                // payload clears the stored order, so every field falls back to its default.
                owner.order = data;
                // A missing order or pay status counts as 0, so an empty response renders as
                // unpaid; a status outside 0 to 2 leaves orderType and valueText at their previous
                // values.
                int value = data != null && data.getOrderPayStatus() != null ? data.getOrderPayStatus() : 0;
                switch (value) {
                    case 0:
                        owner.orderType.onNext(OrderType.unpay);
                        // The pay button text carries the order price, the same amount the total
                        // field further down shows.
                        owner.valueText.onNext("立即支付 ¥" + PriceFormatter.INSTANCE.formatPrice(owner.order == null ? null : owner.order.getPrice(), 10));
                        break;
                    case 1:
                        owner.orderType.onNext(OrderType.payed);
                        owner.valueText.onNext("");
                        break;
                    case 2:
                        owner.orderType.onNext(OrderType.cancel);
                        owner.valueText.onNext("重新购买");
                        break;
                }
                // Text fields default to an empty string when the order or the value is missing,
                // so these streams never receive null.
                owner.getSubtitle().onNext(owner.order == null || owner.order.getImg() == null ? "" : owner.order.getImg());
                owner.getHint().onNext(owner.order == null || owner.order.getItemName() == null ? "" : owner.order.getItemName());
                owner.remark.onNext("已选：" + (owner.order == null || owner.order.getSkuDescStr() == null ? "" : owner.order.getSkuDescStr()));
                // The quantity defaults to 1 when absent, and the same value feeds dateText below;
                // a quantity of 3 yields "X3" here and "共3件" there.
                owner.getMessage().onNext("X" + (owner.order == null || owner.order.getNumber() == null ? 1 : owner.order.getNumber()));
                owner.summaryText.onNext(PriceFormatter.INSTANCE.formatSpan(owner.order == null ? null : owner.order.getItemPrice(), 14));
                owner.statusText.onNext(owner.order == null || owner.order.getAttr() == null ? "" : owner.order.getAttr());
                owner.dateText.onNext("共" + (owner.order == null || owner.order.getNumber() == null ? 1 : owner.order.getNumber()) + "件");
                owner.priceText.onNext("¥" + PriceFormatter.INSTANCE.formatPrice(owner.order == null ? null : owner.order.getOrderTotalPrice(), 10));
                // The discount line is the formatted discounted price prefixed with a minus sign
                // and the yuan symbol.
                owner.countText.onNext("- ¥" + PriceFormatter.INSTANCE.formatPrice(owner.order == null ? null : owner.order.getDiscountedPrice(), 10));
                owner.getTotalText().onNext(PriceFormatter.INSTANCE.formatSpan(owner.order == null ? null : owner.order.getPrice(), 14));
                owner.tipText.onNext("订单编号：" + (owner.order == null || owner.order.getOrderCode() == null ? "" : owner.order.getOrderCode()));
                DateFormatter formatter = DateFormatter.INSTANCE;
                // Creation and payment times are formatted with the same pattern and no blank
                // check, unlike the effective date below.
                String createTime = DateFormatter.formatDate(formatter, owner.order == null ? null : owner.order.getCreateDate(), null, "yyyy-MM-dd HH:mm:ss", 2);
                owner.noteText.onNext("创建时间：" + createTime);
                String pay = DateFormatter.formatDate(formatter, owner.order == null ? null : owner.order.getPayTime(), null, "yyyy-MM-dd HH:mm:ss", 2);
                owner.actionText.onNext("付款时间：" + pay);
                String effectiveDate = owner.order == null ? null : owner.order.getEffectiveDate();
                // A null effective date, or one for which isBlank returns true, clears the label
                // instead of formatting it.
                if (effectiveDate == null || kotlin.text.StringsKt.isBlank(effectiveDate)) {
                    owner.labelText.onNext("");
                } else {
                    String temp = DateFormatter.formatDate(formatter, owner.order == null ? null : owner.order.getEffectiveDate(), null, "yyyy-MM-dd HH:mm:ss", 2);
                    owner.labelText.onNext("有效期至：" + temp);
                }
                return;
            }
            default: {
                AppApiContentBean<OrderStatusBean> response = (AppApiContentBean<OrderStatusBean>) o;
                // Same rule as the detail status check: only status 2 counts as paid.
                boolean paid = response.getData() != null && Objects.equals(response.getData().getOrderStatus(), 2);
                if (paid) {
                    owner.notifyOrderChanged();
                } else {
                    ToastUtils.showShort("验证失败");
                }
                return;
            }
        }
    }
}
