/*
 * Routes RxJava emissions to many unrelated screens, cells and view models through one Consumer.
 * The constructor stores a target object and an action code, and accept switches on that code,
 * casts the target to the type that branch expects and applies the emitted value to it. Most
 * branches copy a string or span into a bound view, refresh an adapter, toggle visibility or
 * forward a server response into a view model's subjects; action 18 builds and sends a WeChat pay
 * request. The action code must match both the target's runtime type and the emitted value's type,
 * because every branch casts both unchecked and a mismatch throws ClassCastException out of
 * accept.
 */
package app.consumers3;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.ActivityMyPracticeBinding;
import com.pelneto.yasibro.databinding.ActivityNotificationSettingBinding;
import com.pelneto.yasibro.databinding.ActivityShareAppBinding;
import com.pelneto.yasibro.databinding.ActivityUserGradeBinding;
import com.pelneto.yasibro.databinding.ActivityVipOpenRecordBinding;
import com.pelneto.yasibro.databinding.ActivityVipRightIntroduceBinding;
import com.pelneto.yasibro.databinding.FragmentMyOrderUnpayBinding;
import com.pelneto.yasibro.databinding.FragmentDallaRexReportBinding;
import com.pelneto.yasibro.databinding.FragmentElriNoReportBinding;
import com.pelneto.yasibro.databinding.MyOrderCancelCellBinding;
import com.pelneto.yasibro.databinding.MyOrderUnpayCellBinding;
import com.pelneto.yasibro.databinding.MyPlanCellBinding;
import com.pelneto.yasibro.databinding.MyPracticeListenCellBinding;
import com.pelneto.yasibro.databinding.MyPracticeWriteCellBinding;
import com.pelneto.yasibro.databinding.MyRightCellBinding;
import com.pelneto.yasibro.databinding.DallaRexReportCellBinding;
import com.pelneto.yasibro.databinding.VipOpenRecordCellBinding;
import com.pelneto.yasibro.databinding.VipProductCellBinding;
import com.pelneto.yasibro.databinding.VipProductRecommendCellBinding;
import com.pelneto.yasibro.databinding.VipRightCellBinding;
import com.pelneto.yasibro.modules.me.my_plan.controllers.MyPlanActivity;
import com.pelneto.yasibro.modules.me.my_practice.controllers.MyPracticeActivity;
import com.pelneto.yasibro.modules.me.my_vip.controllers.OrderAddressActivity;
import com.pelneto.yasibro.modules.me.my_vip.controllers.VipOpenRecordActivity;
import com.pelneto.yasibro.modules.me.my_vip.controllers.VipRightIntroduceActivity;
import com.pelneto.yasibro.modules.me.my_vip.models.CouponBean;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderSignBean;
import com.pelneto.yasibro.modules.me.my_vip.models.ProductCouponInfoBean;
import com.pelneto.yasibro.modules.me.setting.controllers.NotificationSettingActivity;
import com.pelneto.yasibro.modules.me.share_app.controllers.ShareAppActivity;
import com.pelneto.yasibro.modules.me.user_grade.controllers.UserGradeActivity;
import com.pelneto.yasibro.pri.models.DictBean;
import com.pelneto.yasibro.pri.mvvm_base.BaseBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Objects;

import style.ViewStyler;

import utils.DensityUtils2;

import app.order2.OrderCancelListViewModel;
import app.vip.PurchaseViewModel;
import app.vip.VipAssistantConfigViewModel;
import app.clicklistener.CouponChooseDialog;
import app.myorder.cell.MyOrderCancelCell;
import app.myorder.cell.UnpaidOrderCell;
import app.binders.ListenPracticeCell;
import app.binders.WritePracticeCell;
import app.allera.DallaRexReportCell;
import app.myright.view.MyRightCell;
import myplan.MyPlanCell;
import allera.DallaRexReportFragment;
import allera.ElriNoReportFragment;
import oral.login.LoginViewModel;
import account2.WechatBindViewModel;
import vip.cell.VipOpenRecordCell;
import vip.cell.VipProductCell;
import vip.cell.VipProductRecommendCell;
import vip.cell.VipRightCell;

/**
 * Both fields are final and set only in the constructor, so an instance is bound to one target and
 * one action for its whole life and keeps no state between emissions.
 */
public final class MultiActionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Selects the branch in accept: codes 0 to 28 each have their own case, and any other value
     * falls through to the default UserGradeActivity branch.
     */
    private final int action;
    /**
     * Held as Object and cast separately in each branch, so its runtime type must be the one the
     * chosen action expects.
     */
    private final Object target;

    public MultiActionConsumer(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void accept(Object it) {
        switch (this.action) {
            case 0:
                ((MyOrderPayedFragment) this.target).getViewModel().getData();
                return;
            case 1:
                OrderUnpayFragment unpayFragment = (OrderUnpayFragment) this.target;
                // The fragment's binding field is cast to FragmentMyOrderUnpayBinding; a recycler
                // view with no adapter yet is left alone instead of throwing.
                RecyclerView.Adapter adapter = ((FragmentMyOrderUnpayBinding) unpayFragment.binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                OrderCancelListViewModel cancelListViewModel = (OrderCancelListViewModel) this.target;
                // Expects a wrapped list response; a missing data object and a missing list both
                // become an empty list, so orders never receives null in this branch.
                AppApiContentBean listResponse = (AppApiContentBean) it;
                AppApiListBean appApiListBean = (AppApiListBean) listResponse.getData();
                ArrayList list = appApiListBean != null ? appApiListBean.getList() : null;
                if (list == null) {
                    list = new ArrayList();
                }
                cancelListViewModel.orders.onNext(list);
                // Resets the page counter to 1 after publishing the list, treating this response
                // as the first page of results.
                cancelListViewModel.setCurPage(1);
                return;
            case 3:
                MyOrderCancelCell cancelCell = (MyOrderCancelCell) this.target;
                String title = (String) it;
                ((MyOrderCancelCellBinding) cancelCell.getBinding()).titleTextView.setText(title);
                return;
            case 4:
                UnpaidOrderCell unpaidCell = (UnpaidOrderCell) this.target;
                String desc = (String) it;
                ((MyOrderUnpayCellBinding) unpaidCell.getBinding()).descTextView.setText(desc);
                return;
            case 5:
                ((MyPlanActivity) this.target).getViewModel().getData();
                return;
            case 6:
                MyPlanCell planCell = (MyPlanCell) this.target;
                Boolean finished = (Boolean) it;
                // true selects the finished label and grey-style background, false the unfinished
                // label and other colour; unboxing means a null emission throws
                // NullPointerException.
                if (finished.booleanValue()) {
                    planCell.getBinding().stateTextView.setText("打卡完成");
                    // Both states use the same 9dp radius. Only the text
                    // and colour change.
                    ViewStyler.setRoundBackground(planCell.getBinding().stateTextView, Color.parseColor("#AFB4BF"), DensityUtils2.dp2px(9.0F));
                    return;
                }
                planCell.getBinding().stateTextView.setText("打卡");
                ViewStyler.setRoundBackground(planCell.getBinding().stateTextView, Color.parseColor("#0096FF"), DensityUtils2.dp2px(9.0F));
                return;
            case 7:
                MyPracticeActivity practiceActivity = (MyPracticeActivity) this.target;
                RecyclerView.Adapter practiceAdapter = practiceActivity.getBinding2().recyclerView.getAdapter();
                if (practiceAdapter != null) {
                    practiceAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 8:
                ListenPracticeCell listenCell = (ListenPracticeCell) this.target;
                String listenTime = (String) it;
                // Writes the emitted string into the listen-practice cell's time label.
                listenCell.getBinding().timeTextView.setText(listenTime);
                return;
            case 9:
                WritePracticeCell writeCell = (WritePracticeCell) this.target;
                String the_state = (String) it;
                // The write-practice cell receives the emitted state string in its timeTextView,
                // the same label the listen cell uses for time.
                writeCell.getBinding().timeTextView.setText(the_state);
                return;
            case 10:
                DallaRexReportFragment mockReportFragment = (DallaRexReportFragment) this.target;
                ArrayList reports = (ArrayList) it;
                // An empty list shows the empty hint (visibility 0 is View.VISIBLE) and any
                // non-empty list hides it (8 is View.GONE); the list contents are not read.
                if (reports.size() == 0) {
                    mockReportFragment.binding.emptyTextView.setVisibility(0);
                    return;
                }
                mockReportFragment.binding.emptyTextView.setVisibility(8);
                return;
            case 11:
                ElriNoReportFragment reviewReportFragment = (ElriNoReportFragment) this.target;
                Boolean iks = (Boolean) it;
                // true shows the purchased layout and hides the not-purchased one, false does the
                // reverse, so exactly one of the two is visible after each emission.
                if (iks.booleanValue()) {
                    ((FragmentElriNoReportBinding) reviewReportFragment.binding).hasBuyConstraintLayout.setVisibility(View.VISIBLE);
                    ((FragmentElriNoReportBinding) reviewReportFragment.binding).notBuyLinearLayout.setVisibility(View.GONE);
                    return;
                }
                ((FragmentElriNoReportBinding) reviewReportFragment.binding).hasBuyConstraintLayout.setVisibility(View.GONE);
                ((FragmentElriNoReportBinding) reviewReportFragment.binding).notBuyLinearLayout.setVisibility(View.VISIBLE);
                return;
            case 12:
                DallaRexReportCell mockReportCell = (DallaRexReportCell) this.target;
                String sst = (String) it;
                // Shows the emitted count string on the report cell.
                mockReportCell.getBinding().countTextView.setText(sst);
                return;
            case 13:
                MyRightCell rightCell = (MyRightCell) this.target;
                String url = (String) it;
                ImageView imageView = rightCell.getBinding().picImageView;
                try {
                    // Loads the emitted URL into the picture view through Glide with a center-crop
                    // transform, using the image view's own context.
                    Glide.with(imageView.getContext()).asDrawable().load(url).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(imageView);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 14:
                CouponChooseDialog couponDialog = (CouponChooseDialog) this.target;
                BaseBean coupon = (CouponBean) it;
                // A coupon whose isNull() is true reaches onConfirm as null rather than as the
                // object; when onConfirm is unset, neither branch calls anything.
                if (coupon.isNull()) {
                    kotlin.jvm.functions.Function1 callback = couponDialog.onConfirm;
                    if (callback != null) {
                        callback.invoke(null);
                    }
                } else {
                    kotlin.jvm.functions.Function1 callback = couponDialog.onConfirm;
                    if (callback != null) {
                        callback.invoke(coupon);
                    }
                }
                // The dialog is dismissed after every emission, whether or not a listener was set.
                couponDialog.dismiss();
                return;
            case 15:
                ((OrderAddressActivity) this.target).finish();
                return;
            case 16:
                VipOpenRecordActivity openRecordActivity = (VipOpenRecordActivity) this.target;
                ((ActivityVipOpenRecordBinding) openRecordActivity.getBinding2()).smartRefreshLayout.finishRefresh();
                ((ActivityVipOpenRecordBinding) openRecordActivity.getBinding2()).smartRefreshLayout.finishLoadMore();
                return;
            case 17:
                VipRightIntroduceActivity introduceActivity = (VipRightIntroduceActivity) this.target;
                ArrayList pics = (ArrayList) it;
                // Refreshes the rights list first, then gives the banner a new adapter built from
                // the emitted picture list through the activity's inner AdvertBannerAdapter class.
                RecyclerView.Adapter rightAdapter = ((ActivityVipRightIntroduceBinding) introduceActivity.getBinding2()).rightRecyclerView.getAdapter();
                if (rightAdapter != null) {
                    rightAdapter.notifyDataSetChanged();
                }
                Banner banner = ((ActivityVipRightIntroduceBinding) introduceActivity.getBinding2()).picsBanner;
                banner.setAdapter(introduceActivity.new AdvertBannerAdapter(pics));
                return;
            case 18:
                IWXAPI wxApi = (IWXAPI) this.target;
                // Each PayReq field takes the matching OrderSignBean value, or an empty string
                // when the bean or that field is null; a response with null data therefore yields
                // a request whose seven fields are all empty strings, and it is still sent.
                OrderSignBean orderSignBean = (OrderSignBean) ((AppApiContentBean) it).getData();
                Log.i("BuyVipDialogFragmentVM", "wxSign =  " + orderSignBean);
                PayReq payReq = new PayReq();
                String appId = orderSignBean != null ? orderSignBean.getAppid() : null;
                payReq.appId = appId != null ? appId : "";
                String partnerId = orderSignBean != null ? orderSignBean.getPartnerid() : null;
                payReq.partnerId = partnerId != null ? partnerId : "";
                String prepayId = orderSignBean != null ? orderSignBean.getPrepayid() : null;
                payReq.prepayId = prepayId != null ? prepayId : "";
                String packageValue = orderSignBean != null ? orderSignBean.getPackage() : null;
                payReq.packageValue = packageValue != null ? packageValue : "";
                String nonceStr = orderSignBean != null ? orderSignBean.getNoncestr() : null;
                payReq.nonceStr = nonceStr != null ? nonceStr : "";
                String timeStamp = orderSignBean != null ? orderSignBean.getTimestamp() : null;
                payReq.timeStamp = timeStamp != null ? timeStamp : "";
                String sign = orderSignBean != null ? orderSignBean.getSign() : null;
                payReq.sign = sign != null ? sign : "";
                Log.i("BuyVipDialogFragmentVM", "request.prepayId =  " + payReq.prepayId);
                Log.i("BuyVipDialogFragmentVM", " request.packageValue =  " + payReq.packageValue);
                // Hands the request to the WeChat SDK; the payment outcome is not reported back to
                // this method.
                wxApi.sendReq(payReq);
                return;
            case 19:
                PurchaseViewModel purchaseViewModel = (PurchaseViewModel) this.target;
                AppApiContentBean couponResponse = (AppApiContentBean) it;
                // A null data object or null coupon list becomes an empty list, so the size checks
                // below never see null.
                ProductCouponInfoBean productCouponInfoBean = (ProductCouponInfoBean) couponResponse.getData();
                ArrayList couponList = productCouponInfoBean != null ? productCouponInfoBean.getCouponVO() : null;
                if (couponList == null) {
                    couponList = new ArrayList();
                }
                io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> statusSubject = purchaseViewModel.getLoading();
                ProductCouponInfoBean couponInfo = (ProductCouponInfoBean) couponResponse.getData();
                Boolean showStatus = couponInfo != null ? couponInfo.getShowStatus() : null;
                // The response's showStatus is pushed into the subject returned by getLoading(),
                // with a missing info object or null status treated as false.
                statusSubject.onNext(Boolean.valueOf(showStatus != null ? showStatus.booleanValue() : false));
                purchaseViewModel.coupons.onNext(couponList);
                // Zero coupons publishes the fixed no-coupon hint; otherwise the hint is the count
                // followed by a fixed suffix, so 3 coupons gives "3" plus that suffix.
                if (couponList.size() == 0) {
                    purchaseViewModel.couponHint.onNext("暂无优惠券");
                    return;
                }
                purchaseViewModel.couponHint.onNext(couponList.size() + "张可用券");
                return;
            case 20:
                VipAssistantConfigViewModel configViewModel = (VipAssistantConfigViewModel) this.target;
                AppApiContentBean configResponse = (AppApiContentBean) it;
                ArrayList<DictBean> dicts = (ArrayList) configResponse.getData();
                if (dicts == null) {
                    dicts = new ArrayList<>();
                }
                // Each entry keyed "img" emits its value, with null sent as an empty string, to
                // configValue, so several "img" entries emit several values in list order; entries
                // with other keys emit nothing.
                for (DictBean dictBean : dicts) {
                    if (Objects.equals(dictBean.getKey(), "type")) {
                        dictBean.getValue();
                    } else if (Objects.equals(dictBean.getKey(), "img")) {
                        String value = dictBean.getValue();
                        configViewModel.configValue.onNext(value != null ? value : "");
                    }
                }
                return;
            case 21:
                VipOpenRecordCell openRecordCell = (VipOpenRecordCell) this.target;
                String duration = (String) it;
                ((VipOpenRecordCellBinding) openRecordCell.getBinding()).vipDurationTextView.setText(duration);
                return;
            case 22:
                VipProductCell productCell = (VipProductCell) this.target;
                SpannableStringBuilder realPrice = (SpannableStringBuilder) it;
                ((VipProductCellBinding) productCell.getBinding()).realPriceTextView.setText(realPrice);
                return;
            case 23:
                VipProductRecommendCell recommendCell = (VipProductRecommendCell) this.target;
                SpannableStringBuilder recommendPrice = (SpannableStringBuilder) it;
                ((VipProductRecommendCellBinding) recommendCell.getBinding()).realPriceTextView.setText(recommendPrice);
                return;
            case 24:
                VipRightCell vipRightCell = (VipRightCell) this.target;
                String subtitle = (String) it;
                ((VipRightCellBinding) vipRightCell.getBinding()).subtitleTextView.setText(subtitle);
                return;
            case 25:
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                // The value is not read: a success toast is shown, then Unit is emitted on
                // loadingEvents.
                ToastUtils.showShort("扫码登录成功");
                loginViewModel.loadingEvents.onNext(kotlin.Unit.INSTANCE);
                return;
            case 26:
                NotificationSettingActivity settingActivity = (NotificationSettingActivity) this.target;
                Boolean fk = (Boolean) it;
                SwitchCompat switchCompat = settingActivity.getBinding2().attentionLikeSwitch;
                // Unboxes the emitted Boolean into the switch state; a null emission throws
                // NullPointerException.
                switchCompat.setChecked(fk.booleanValue());
                return;
            case 27:
                WechatBindViewModel bindViewModel = (WechatBindViewModel) this.target;
                ToastUtils.showShort("绑定成功");
                // Shows a success toast and publishes true to isBound; the emitted value itself is
                // not read.
                bindViewModel.isBound.onNext(Boolean.TRUE);
                return;
            case 28:
                ShareAppActivity shareAppActivity = (ShareAppActivity) this.target;
                String shareSubtitle = (String) it;
                // Copies the emitted subtitle into the share screen's subtitle label.
                shareAppActivity.getBinding2().subtitleTextView.setText(shareSubtitle);
                return;
            default:
                // Reached for every action code outside 0 to 28, so any unexpected code casts the
                // target to UserGradeActivity.
                UserGradeActivity gradeActivity = (UserGradeActivity) this.target;
                String luckyNav = (String) it;
                gradeActivity.getBinding2().luckyNavTextView.setText(luckyNav);
        }
    }
}
