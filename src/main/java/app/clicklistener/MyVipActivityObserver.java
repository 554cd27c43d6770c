/*
 * Binds values emitted from the VIP screen's view model to its layout. Each instance is an RxJava
 * consumer, and the which value fixed at construction picks one of four handlers. Which 0 polls
 * the order status after pay request type 1 and sends the result back into the view model. Which 1
 * shows or hides the discount panel, and which 2 redraws the membership header from vipTitle and
 * vipState. Any other value makes the right-hand list rebind. Every handler touches views, so
 * emissions must arrive on Android's main thread.
 */
package app.clicklistener;

import android.util.ArrayMap;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityMyVipBinding;
import com.pelneto.yasibro.modules.me.my_vip.controllers.MyVipActivity;
import com.pelneto.yasibro.modules.me.my_vip.models.VipState;
import com.pelneto.yasibro.wxapi.WXPayEntryActivity;

import java.util.ArrayList;

import app.vip.DataFailureHandler;
import app.vip.MyVipListConsumer;
import app.vip.VipViewModel;
import app.net.RetrofitClient;
import app.net.AppApiTransformer;

public final class MyVipActivityObserver implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which of the bodies below accept() runs.
    public final int which;

    /**
     * Activity whose view binding and view model every handler reads. The field holds a strong
     * reference to it for as long as this consumer lives.
     */
    public final MyVipActivity activity;

    public MyVipActivityObserver(MyVipActivity myVipActivity, int which) {
        this.which = which;
        this.activity = myVipActivity;
    }

    @Override
    public final void accept(Object obj) {
        // A which value outside 0 to 2 falls to the default branch instead of failing.
        switch (this.which) {
            case 0: {
                MyVipActivity myVipActivity = this.activity;
                // Only the arrival of the map matters here; none of its entries are read.
                ArrayMap map = (ArrayMap) obj;
                int noOffset = MyVipActivity.NO_OFFSET;
                WXPayEntryActivity.Companion companion = WXPayEntryActivity.Companion;
                // Only pay request type 1 starts a status query; for any other type the emission
                // is dropped.
                if (WXPayEntryActivity.payRequestType == 1) {
                    VipViewModel viewModel = myVipActivity.getViewModel();
                    String orderCode = viewModel.getOrderCode();
                    // The order code is read when the emission arrives, so the query uses whatever
                    // code the view model holds at that moment. AppApiTransformer is composed in
                    // before subscribing, so both callbacks see its transformed stream.
                    io.reactivex.rxjava3.core.Observable observable = RetrofitClient.api.getOrderStatus(orderCode).compose(new AppApiTransformer<>());
                    // Success goes to MyVipListConsumer in mode 1 and errors go to
                    // DataFailureHandler. Both write into the same view model rather than into the
                    // activity.
                    io.reactivex.rxjava3.disposables.Disposable disposable = observable.subscribe(new MyVipListConsumer(viewModel, 1), new DataFailureHandler(viewModel));
                    // Keeping the subscription in the view model's composite disposable lets it be
                    // disposed together with that model's other requests.
                    viewModel.compositeDisposable.add(disposable);
                    return;
                }
                return;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                MyVipActivity myVipActivity = this.activity;
                int noOffset = MyVipActivity.NO_OFFSET;
                // VISIBLE (0) when true, GONE (8) otherwise, so a hidden discount panel takes no
                // layout space.
                if (bool.booleanValue()) {
                    ((ActivityMyVipBinding) myVipActivity.getBinding2()).discountConstraintLayout.setVisibility(0);
                    return;
                } else {
                    ((ActivityMyVipBinding) myVipActivity.getBinding2()).discountConstraintLayout.setVisibility(8);
                    return;
                }
            }
            case 2: {
                MyVipActivity myVipActivity = this.activity;
                kotlin.Unit unit = (kotlin.Unit) obj;
                int noOffset = MyVipActivity.NO_OFFSET;
                ((ActivityMyVipBinding) myVipActivity.getBinding2()).openVipHintTextView.setText(myVipActivity.getViewModel().vipTitle.getValue());
                VipState state = myVipActivity.getViewModel().vipState.getValue();
                // WhenMappings turns the enum's ordinal into a branch number, and a null state
                // becomes -1. For example, a null vipState gives -1, which matches no branch, so
                // only the title changes and every visibility stays as it was.
                int ordinal = state == null ? -1 : MyVipActivity.WhenMappings.$SwitchMap$com$pelneto$yasibro$modules$me$my_vip$models$VipState[state.ordinal()];
                // Branch 1 skips this block and runs the final sequence below. The state image
                // replaces the label, the pay panel and open-VIP layout are removed, and the
                // repay, repay-card and helper-close views are shown. The marquee becomes
                // INVISIBLE (4), so it keeps its layout space.
                if (ordinal != 1) {
                    // Branch 2, the sequence after this block, differs from branch 3 only in
                    // hiding the record link and in its two label strings.
                    if (ordinal != 2) {
                        // Branch 3 shows the state label, record link, marquee, pay panel and
                        // open-VIP layout, and hides the image and both repay views.
                        if (ordinal == 3) {
                            ((ActivityMyVipBinding) myVipActivity.getBinding2()).vipStateTextView.setVisibility(0);
                            ((ActivityMyVipBinding) myVipActivity.getBinding2()).vipStateTextView.setText("已到期");
                            ((ActivityMyVipBinding) myVipActivity.getBinding2()).vipStateImageView.setVisibility(8);
                            ((ActivityMyVipBinding) myVipActivity.getBinding2()).openVipRecordNavTextView.setVisibility(0);
                            ((ActivityMyVipBinding) myVipActivity.getBinding2()).marqueeRecyclerView.setVisibility(0);
                            ((ActivityMyVipBinding) myVipActivity.getBinding2()).payConstraintLayout.setVisibility(0);
                            ((ActivityMyVipBinding) myVipActivity.getBinding2()).repayTextView.setVisibility(8);
                            ((ActivityMyVipBinding) myVipActivity.getBinding2()).openVipConstraintLayout.setVisibility(0);
                            ((ActivityMyVipBinding) myVipActivity.getBinding2()).vipHelperCloseConstraintLayout.setVisibility(8);
                            ((ActivityMyVipBinding) myVipActivity.getBinding2()).repayCardTextView.setVisibility(8);
                            ((ActivityMyVipBinding) myVipActivity.getBinding2()).nowOpenTextView.setText("立即续费");
                            return;
                        }
                        // Any other branch number, including -1, leaves the layout untouched.
                        return;
                    }
                    ((ActivityMyVipBinding) myVipActivity.getBinding2()).vipStateTextView.setVisibility(0);
                    ((ActivityMyVipBinding) myVipActivity.getBinding2()).vipStateTextView.setText("未开通");
                    ((ActivityMyVipBinding) myVipActivity.getBinding2()).vipStateImageView.setVisibility(8);
                    ((ActivityMyVipBinding) myVipActivity.getBinding2()).openVipRecordNavTextView.setVisibility(8);
                    ((ActivityMyVipBinding) myVipActivity.getBinding2()).marqueeRecyclerView.setVisibility(0);
                    ((ActivityMyVipBinding) myVipActivity.getBinding2()).payConstraintLayout.setVisibility(0);
                    ((ActivityMyVipBinding) myVipActivity.getBinding2()).repayTextView.setVisibility(8);
                    ((ActivityMyVipBinding) myVipActivity.getBinding2()).openVipConstraintLayout.setVisibility(0);
                    ((ActivityMyVipBinding) myVipActivity.getBinding2()).vipHelperCloseConstraintLayout.setVisibility(8);
                    ((ActivityMyVipBinding) myVipActivity.getBinding2()).repayCardTextView.setVisibility(8);
                    ((ActivityMyVipBinding) myVipActivity.getBinding2()).nowOpenTextView.setText("立即开通");
                    return;
                }
                ((ActivityMyVipBinding) myVipActivity.getBinding2()).vipStateTextView.setVisibility(8);
                ((ActivityMyVipBinding) myVipActivity.getBinding2()).vipStateImageView.setVisibility(0);
                ((ActivityMyVipBinding) myVipActivity.getBinding2()).openVipRecordNavTextView.setVisibility(0);
                ((ActivityMyVipBinding) myVipActivity.getBinding2()).marqueeRecyclerView.setVisibility(4);
                ((ActivityMyVipBinding) myVipActivity.getBinding2()).payConstraintLayout.setVisibility(8);
                ((ActivityMyVipBinding) myVipActivity.getBinding2()).repayTextView.setVisibility(0);
                ((ActivityMyVipBinding) myVipActivity.getBinding2()).openVipConstraintLayout.setVisibility(8);
                ((ActivityMyVipBinding) myVipActivity.getBinding2()).vipHelperCloseConstraintLayout.setVisibility(0);
                ((ActivityMyVipBinding) myVipActivity.getBinding2()).repayCardTextView.setVisibility(0);
                ((ActivityMyVipBinding) myVipActivity.getBinding2()).nowOpenTextView.setText("立即开通");
                return;
            }
            default: {
                MyVipActivity myVipActivity = this.activity;
                ArrayList arrayList = (ArrayList) obj;
                int noOffset = MyVipActivity.NO_OFFSET;
                // The emitted list is not handed to the adapter; the adapter is only told to
                // rebind all rows. If no adapter is attached, nothing happens.
                RecyclerView.Adapter adapter = ((ActivityMyVipBinding) myVipActivity.getBinding2()).rightRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
        }
    }
}
