/*
 * Loads pages of orders for OrderUnpayListViewModel: the response list, or an empty list when the
 * payload is missing, either replaces the orders in mode 0 or is appended in any other mode, with
 * the owner's current page tracked alongside.
 */
package app.order2;

import com.pelneto.yasibro.modules.me.my_order.models.OrderBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;
import java.util.Collection;

public final class OrderListLoadConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final OrderUnpayListViewModel owner;

    public OrderListLoadConsumer(OrderUnpayListViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        AppApiContentBean<AppApiListBean<OrderBean>> response = (AppApiContentBean<AppApiListBean<OrderBean>>) o;
        ArrayList<OrderBean> list = response.getData() != null ? response.getData().getList() : null;
        switch (mode) {
            // First page: replace the list
            case 0: {
                if (list == null) {
                    list = new ArrayList<>();
                }
                owner.orders.onNext(list);
                // The page counter resets to 1 even when the first page is empty.
                owner.setCurPage(1);
                return;
            }
            // Next page: append, or signal that nothing more is left
            default: {
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (list.size() > 0) {
                    io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<OrderBean>> orders = owner.orders;
                    Object current = orders.getValue();
                    // plus builds a new list of the current items followed by the new ones, so the
                    // subject emits a fresh value; with 20 orders shown and 10 loaded it emits 30,
                    // and a page of 2 becomes 3.
                    orders.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) current, list));
                    owner.setCurPage(owner.getCurPage() + 1);
                } else {
                    // An empty page leaves both the list and the page counter unchanged.
                    owner.noMoreData.onNext(kotlin.Unit.INSTANCE);
                }
                return;
            }
        }
    }
}
