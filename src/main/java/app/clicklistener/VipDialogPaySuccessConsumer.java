/*
 * Handles two emissions for the buy-VIP dialog. Branch 0 ignores the value and acts only when
 * WXPayEntryActivity's static payRequestType equals 2. In that case it requests the order detail
 * for the view model's current order code and passes it through AppApiTransformer. It then
 * subscribes with BuyVipDialogMainConsumer branch 1 for results and AgreementPayFailureConsumer
 * for errors. Any other branch shows or removes the discount layout from a Boolean.
 */
package app.clicklistener;

import android.view.View;

import app.net.AppApiTransformer;
import app.net.RetrofitClient;
import app.vip.AgreementPayFailureConsumer;
import app.vip.BuyVipDialogMainConsumer;
import app.vip.PurchaseViewModel;

import com.pelneto.yasibro.databinding.FragmentBuyVipDialogBinding;
import com.pelneto.yasibro.wxapi.WXPayEntryActivity;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

public final class VipDialogPaySuccessConsumer implements Consumer {

    public final int branch;
    public final BuyVipDialog owner;

    public VipDialogPaySuccessConsumer(BuyVipDialog owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void accept(Object data) {
        switch (branch) {
            case 0:
                BuyVipDialog dialog = owner;
                // payRequestType is a static field, so this check reads whatever value was last
                // stored there, not a value tied to this dialog.
                if (WXPayEntryActivity.payRequestType == 2) {
                    PurchaseViewModel vm = dialog.getVm();
                    String orderCode = vm.getOrderCode();
                    Observable orderBeanObservable = RetrofitClient.api.getAppOrderDetail(orderCode).compose(new AppApiTransformer<>());

                    Disposable disposable = orderBeanObservable.subscribe(new BuyVipDialogMainConsumer(vm, 1), new AgreementPayFailureConsumer(vm));
                    // The subscription is held by the view model's composite disposable, so it is
                    // disposed when that container is cleared rather than with this consumer.
                    vm.compositeDisposable.add(disposable);
                }
                break;
            default:
                Boolean it1 = (Boolean) data;
                if (it1) {
                    ((FragmentBuyVipDialogBinding) owner.binding).discountConstraintLayout.setVisibility(View.VISIBLE);
                } else {
                    ((FragmentBuyVipDialogBinding) owner.binding).discountConstraintLayout.setVisibility(View.GONE);

                }
                break;
        }
    }
}
