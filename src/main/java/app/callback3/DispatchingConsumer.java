/*
 * Takes values emitted by RxJava streams and applies each one to a screen, list cell, view model
 * or payment API, so one class stands in for many small callbacks. The integer kind is fixed at
 * construction and picks one of 29 numbered branches or the default branch. Each branch casts
 * owner and the emitted value to the types it expects, so a kind paired with the wrong owner or
 * value type fails with ClassCastException on the first emission. Most branches write to views or
 * push into streams held by the owner. Kind 21 also starts a network request whose result goes to
 * another consumer.
 */
package app.callback3;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityAccountAndSafeBinding;
import com.pelneto.yasibro.databinding.ActivityMyReportBinding;
import com.pelneto.yasibro.databinding.ActivityMyRightBinding;
import com.pelneto.yasibro.databinding.ActivityOrderAddressBinding;
import com.pelneto.yasibro.databinding.ActivityScanLoginBinding;
import com.pelneto.yasibro.databinding.ActivityShareAppBinding;
import com.pelneto.yasibro.databinding.ActivityUserAvatarUpdateBinding;
import com.pelneto.yasibro.databinding.ActivityUserGrade2Binding;
import com.pelneto.yasibro.databinding.ActivityVipPaySuccessBinding;
import com.pelneto.yasibro.databinding.FragmentBuyVipDialogBinding;
import com.pelneto.yasibro.databinding.FragmentChooseCouponDialogBinding;
import com.pelneto.yasibro.databinding.FragmentElriNoReportBinding;
import com.pelneto.yasibro.databinding.GradeTaskCellBinding;
import com.pelneto.yasibro.databinding.MyPracticeOralCellBinding;
import com.pelneto.yasibro.databinding.MyPracticeReadCellBinding;
import com.pelneto.yasibro.databinding.MyRightCellBinding;
import com.pelneto.yasibro.databinding.ElriNoReportCellBinding;
import com.pelneto.yasibro.databinding.VipOpenRecordCellBinding;
import com.pelneto.yasibro.databinding.VipProductCellBinding;
import com.pelneto.yasibro.databinding.VipProductRecommendCellBinding;
import com.pelneto.yasibro.databinding.VipRightCellBinding;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.modules.me.my_report.controllers.MyReportActivity;
import com.pelneto.yasibro.modules.me.my_right.controllers.MyRightActivity;
import com.pelneto.yasibro.modules.me.my_vip.controllers.OrderAddressActivity;
import com.pelneto.yasibro.modules.me.my_vip.controllers.VipPaySuccessActivity;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderSignBean;
import com.pelneto.yasibro.modules.me.my_vip.models.PayType;
import com.pelneto.yasibro.modules.me.scan.controllers.ScanLoginActivity;
import com.pelneto.yasibro.modules.me.setting.controllers.AccountAndSafeActivity;
import com.pelneto.yasibro.modules.me.setting.models.PushConfigBean;
import com.pelneto.yasibro.modules.me.share_app.controllers.ShareAppActivity;
import com.pelneto.yasibro.modules.me.user_grade2.controllers.UserGrade2Activity;
import com.pelneto.yasibro.modules.me.user_info.controllers.UserAvatarUpdateActivity;
import com.pelneto.yasibro.modules.me.user_info.controllers.UsernameUpdateActivity;
import com.pelneto.yasibro.modules.me.user_main.models.UserMainDynamicChooseType;
import com.pelneto.yasibro.modules.me.user_main.models.UserMainOralDataVO;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.pelneto.yasibro.pri.models.DictBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.consumers3.MultiActionConsumer;

import app.callbacks.ActionDispatcher;

import kotlin.text.StringsKt;

import app.ui.dispatch3.GradeTaskCell;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SpanUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.net.AppApiTransformer;
import app.net.RetrofitClient;

import app.oral.OralDetailViewModel;
import app.oral.OralRecordAudioCellBean;

import app.location.MajorTypeSelectHandler;
import app.location.UserPersonalInfoViewModel;

import app.wheelpicker.WheelPickerDataBean;
import app.wheelpicker.WheelPickerFragment2;

import app.binders.OralPracticeCell;
import app.binders.ReadPracticeCell;

import app.allera.ElriNoReportCell;

import allera.ElriNoReportFragment;

import app.callback5.ElriNoListViewModel;

import app.common.AppUtils;

import app.myright.view.MyRightCell;

import account2.BindPhoneErrorConsumer;
import account2.PushSettingsViewModel;
import account2.WechatBindViewModel;

import app.callback2.UserMainDynamicFragment;

import app.user.viewmodel.UserMainDynamicViewModel;

import vip.cell.VipOpenRecordCell;
import vip.cell.VipProductCell;
import vip.cell.VipProductRecommendCell;
import vip.cell.VipRightCell;

import app.clicklistener.BuyVipDialog;
import app.clicklistener.CouponChooseDialog;

import style.ViewStyler;

import app.vip.VipViewModel;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * One Rx consumer shared by many screens; {@code kind} selects which callback runs
 * and {@code owner} is the object that callback works on.
 */
public final class DispatchingConsumer implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Branch selector read on every accept call. Values 0 to 28 have their own branch, and any
     * other value, negatives included, falls to the default branch.
     */
    public final int kind;

    /**
     * Object the selected branch works on, cast to a different type per kind. Only kind 0 checks
     * it for null. Every other branch dereferences it directly.
     */
    public final Object owner;

    /**
     * Arguments come owner first and kind second, the reverse of the field order. Both fields are
     * final, so one instance always runs the same branch against the same object.
     */
    public DispatchingConsumer(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * RxJava calls this with each emitted item. Branches 4, 7 and 27 ignore arg. Branches that
     * change views rely on being called on the Android main thread.
     */
    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0: {
                UserMainOralDataVO oralData = (UserMainOralDataVO) owner;
                CollectBean bean = (CollectBean) arg;
                // The collect bean itself must be non-null and must not report isNull. A null data
                // object only skips the two writes. For example, a bean with isCollect true and
                // count 12 sets collected to true and the count text to "12".
                if (!bean.isNull()) {
                    if (oralData != null) {
                        oralData.setCollected(bean.isCollect());
                    }
                    if (oralData != null) {
                        oralData.setCollectedCount(String.valueOf(bean.getCount()));
                    }
                }
                break;
            }
            case 1: {
                OralPracticeCell this$01 = (OralPracticeCell) owner;
                String time3 = (String) arg;
                // Writes the emitted string straight into the cell's time label without
                // formatting.
                this$01.getBinding().timeTextView.setText(time3);
                break;
            }
            case 2: {
                ReadPracticeCell this$02 = (ReadPracticeCell) owner;
                String title = (String) arg;
                // Writes the emitted string straight into the cell's title label; an empty string
                // shows an empty title.
                this$02.getBinding().titleTextView.setText(title);
                break;
            }
            case 3: {
                MyReportActivity this$03 = (MyReportActivity) owner;
                Boolean it5 = (Boolean) arg;
                // The pager adds the review page before the tabs are retitled. true gives two tabs
                // and false gives one. Either way index 0 is selected. (A whole-set refresh would
                // rebind the shown page while ViewPager2 still holds it: "Design assumption violated".)
                RecyclerView.Adapter adapter = this$03.getBinding2().viewPager.getAdapter();
                if (adapter != null && it5.booleanValue()) {
                    adapter.notifyItemInserted(1);
                }
                if (it5.booleanValue()) {
                    HCPTabLayout hCPTabLayout = this$03.getBinding2().tabLayout;
                    // Title order matches page order: index 0 is the existing page and index 1 is
                    // the page inserted above. The second argument selects tab 0 in both branches.
                    ArrayList titleArray = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"口语模考", "答案升级"});
                    hCPTabLayout.setTitles(titleArray, 0);
                } else {
                    HCPTabLayout hCPTabLayout2 = this$03.getBinding2().tabLayout;
                    ArrayList titleArray2 = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"口语模考"});
                    hCPTabLayout2.setTitles(titleArray2, 0);
                }
                break;
            }
            case 4: {
                ElriNoReportFragment this$04 = (ElriNoReportFragment) owner;
                // The binding field is nullable. requireNonNull turns a cleared binding into a
                // NullPointerException here instead of a silent no-op.
                ViewBinding viewBinding = this$04.binding;
                Objects.requireNonNull(viewBinding);
                ((FragmentElriNoReportBinding) viewBinding).smartRefreshLayout.finishRefresh();
                ViewBinding viewBinding2 = this$04.binding;
                Objects.requireNonNull(viewBinding2);
                ((FragmentElriNoReportBinding) viewBinding2).smartRefreshLayout.finishLoadMore();
                break;
            }
            case 5: {
                ElriNoListViewModel this$05 = (ElriNoListViewModel) owner;
                AppApiContentBean contentBean = (AppApiContentBean) arg;
                // Data and its list may each be null. Either case yields an empty list, so
                // subscribers to reports get an empty page rather than null. A non-null list must
                // be an ArrayList because of the cast passed to onNext.
                AppApiListBean appApiListBean = (AppApiListBean) contentBean.getData();
                List rs = appApiListBean != null ? appApiListBean.getList() : null;
                if (rs == null) {
                    rs = new ArrayList();
                }
                this$05.getReports().onNext((ArrayList) rs);
                // The page counter is set to 1 only after the list has been emitted.
                this$05.setCurPage(1);
                break;
            }
            case 6: {
                ElriNoReportCell this$06 = (ElriNoReportCell) owner;
                OralRecordAudioCellBean it7 = (OralRecordAudioCellBean) arg;
                // Hands the audio bean to the view model of the audio cell nested inside this
                // cell, which does the binding.
                OralDetailViewModel vm = this$06.getBinding().oralRecordAudioCell.getVm();
                vm.bind(it7);
                break;
            }
            case 7: {
                MyRightActivity this$07 = (MyRightActivity) owner;
                // Refreshes the whole list and ignores the emitted value. A RecyclerView with no
                // adapter yet is skipped.
                RecyclerView.Adapter adapter2 = this$07.getBinding2().recyclerView.getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                break;
            }
            case 8: {
                MyRightCell this$08 = (MyRightCell) owner;
                String title2 = (String) arg;
                // isBlank treats "" and whitespace-only text such as "  " as blank. Blank hides
                // the label with GONE (8) so it frees its space; otherwise it is made VISIBLE (0).
                // The text is set in both cases.
                if (StringsKt.isBlank(title2)) {
                    this$08.getBinding().leftCountTextView.setVisibility(8);
                } else {
                    this$08.getBinding().leftCountTextView.setVisibility(0);
                }
                this$08.getBinding().leftCountTextView.setText(title2);
                break;
            }
            case 9: {
                BuyVipDialog this$09 = (BuyVipDialog) owner;
                PayType payType8 = (PayType) arg;
                // Both layouts get the same fill color and the same 16 and 2 dp size arguments.
                // Only the last color differs: the chosen option gets #FF906E and the other gets a
                // value equal to its fill. PayType values other than these two change nothing, so
                // the previous styling stays.
                if (payType8 == PayType.wxPAY) {
                    ViewBinding viewBinding3 = this$09.binding;
                    Objects.requireNonNull(viewBinding3);
                    ViewStyler.applyBackground(((FragmentBuyVipDialogBinding) viewBinding3).wechatPayFrameLayout, Color.parseColor("#F4F4F4"), com.blankj.utilcode.util.SizeUtils.dp2px(16.0f), com.blankj.utilcode.util.SizeUtils.dp2px(2.0f), Color.parseColor("#FF906E"));
                    ViewBinding viewBinding4 = this$09.binding;
                    Objects.requireNonNull(viewBinding4);
                    ViewStyler.applyBackground(((FragmentBuyVipDialogBinding) viewBinding4).aliPayFrameLayout, Color.parseColor("#F4F4F4"), com.blankj.utilcode.util.SizeUtils.dp2px(16.0f), com.blankj.utilcode.util.SizeUtils.dp2px(2.0f), Color.parseColor("#F4F4F4"));
                } else if (payType8 == PayType.aliPay) {
                    ViewBinding viewBinding3 = this$09.binding;
                    Objects.requireNonNull(viewBinding3);
                    ViewStyler.applyBackground(((FragmentBuyVipDialogBinding) viewBinding3).aliPayFrameLayout, Color.parseColor("#F4F4F4"), com.blankj.utilcode.util.SizeUtils.dp2px(16.0f), com.blankj.utilcode.util.SizeUtils.dp2px(2.0f), Color.parseColor("#FF906E"));
                    ViewBinding viewBinding4 = this$09.binding;
                    Objects.requireNonNull(viewBinding4);
                    ViewStyler.applyBackground(((FragmentBuyVipDialogBinding) viewBinding4).wechatPayFrameLayout, Color.parseColor("#F4F4F4"), com.blankj.utilcode.util.SizeUtils.dp2px(16.0f), com.blankj.utilcode.util.SizeUtils.dp2px(2.0f), Color.parseColor("#F4F4F4"));
                }
                break;
            }
            case 10: {
                CouponChooseDialog this$010 = (CouponChooseDialog) owner;
                ArrayList it9 = (ArrayList) arg;
                // The empty message shows only for a list of size 0. Any non-empty list hides it
                // with GONE (8), so it takes no space.
                if (it9.size() == 0) {
                    ViewBinding viewBinding5 = this$010.binding;
                    Objects.requireNonNull(viewBinding5);
                    ((FragmentChooseCouponDialogBinding) viewBinding5).emptyTextView.setVisibility(0);
                } else {
                    ViewBinding viewBinding6 = this$010.binding;
                    Objects.requireNonNull(viewBinding6);
                    ((FragmentChooseCouponDialogBinding) viewBinding6).emptyTextView.setVisibility(8);
                }
                break;
            }
            case 11: {
                OrderAddressActivity this$011 = (OrderAddressActivity) owner;
                String locationDetail = (String) arg;
                ((ActivityOrderAddressBinding) this$011.getBinding2()).locationDetailEditText.setText(locationDetail);
                break;
            }
            case 12: {
                VipPaySuccessActivity this$012 = (VipPaySuccessActivity) owner;
                Boolean isShowAddress2 = (Boolean) arg;
                // Exactly one of the two views is visible. INVISIBLE (4) keeps the hidden view's
                // space, so switching between the address and the congratulation does not shift
                // the layout.
                if (isShowAddress2.booleanValue()) {
                    ((ActivityVipPaySuccessBinding) this$012.getBinding2()).addressTextView.setVisibility(0);
                    ((ActivityVipPaySuccessBinding) this$012.getBinding2()).congratulationTextView.setVisibility(4);
                } else {
                    ((ActivityVipPaySuccessBinding) this$012.getBinding2()).addressTextView.setVisibility(4);
                    ((ActivityVipPaySuccessBinding) this$012.getBinding2()).congratulationTextView.setVisibility(0);
                }
                break;
            }
            case 13: {
                VipViewModel this$012 = (VipViewModel) owner;
                AppApiContentBean contentBean2 = (AppApiContentBean) arg;
                // Null data becomes an empty list, so subscribers to the benefit list never
                // receive null.
                ArrayList arrayList = (ArrayList) contentBean2.getData();
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                this$012.getBenefitList().onNext(arrayList);
                break;
            }
            case 14: {
                IWXAPI iwxapi = (IWXAPI) owner;
                // arg must be an AppApiContentBean. A null OrderSignBean still produces a request,
                // with every field empty.
                OrderSignBean wxSign = (OrderSignBean) ((AppApiContentBean) arg).getData();
                // Logs only whether the signature bean arrived, not its contents.
                Log.i("MyVipActivityVM", "wxSign received =  " + (wxSign != null));
                PayReq payReq = new PayReq();

                // Missing bean or missing values are sent as empty strings
                String appId;
                if (wxSign == null || (appId = wxSign.getAppid()) == null) {
                    appId = "";
                }
                payReq.appId = appId;
                String partnerId;
                if (wxSign == null || (partnerId = wxSign.getPartnerid()) == null) {
                    partnerId = "";
                }
                payReq.partnerId = partnerId;
                String prepayId;
                if (wxSign == null || (prepayId = wxSign.getPrepayid()) == null) {
                    prepayId = "";
                }
                payReq.prepayId = prepayId;
                String packageValue;
                if (wxSign == null || (packageValue = wxSign.getPackage()) == null) {
                    packageValue = "";
                }
                payReq.packageValue = packageValue;
                String nonceStr;
                if (wxSign == null || (nonceStr = wxSign.getNoncestr()) == null) {
                    nonceStr = "";
                }
                payReq.nonceStr = nonceStr;
                String timeStamp;
                if (wxSign == null || (timeStamp = wxSign.getTimestamp()) == null) {
                    timeStamp = "";
                }
                payReq.timeStamp = timeStamp;
                // Same empty-string fallback as the fields above, written without an assignment
                // inside the condition.
                String sign = "";
                if (wxSign != null) {
                    String signValue = wxSign.getSign();
                    if (signValue != null) {
                        sign = signValue;
                    }
                }
                payReq.sign = sign;

                // Only the prepay id and package value are logged; the sign is not.
                Log.i("MyVipActivityVM", "request.prepayId =  " + payReq.prepayId);
                Log.i("MyVipActivityVM", " request.packageValue =  " + payReq.packageValue);
                // Passes the filled request to the WeChat SDK. The boolean that sendReq returns is
                // not used here.
                iwxapi.sendReq(payReq);
                break;
            }
            case 15: {
                VipOpenRecordCell this$013 = (VipOpenRecordCell) owner;
                String time4 = (String) arg;
                ((VipOpenRecordCellBinding) this$013.getBinding()).timeTextView.setText(time4);
                break;
            }
            case 16: {
                VipProductCell this$014 = (VipProductCell) owner;
                String title3 = (String) arg;
                // Unlike the right cell, a blank label here uses INVISIBLE (4), so the label keeps
                // its space in the product cell while showing nothing.
                if (StringsKt.isBlank(title3)) {
                    ((VipProductCellBinding) this$014.getBinding()).labelTextView.setVisibility(4);
                } else {
                    ((VipProductCellBinding) this$014.getBinding()).labelTextView.setVisibility(0);
                }
                ((VipProductCellBinding) this$014.getBinding()).labelTextView.setText(title3);
                break;
            }
            case 17: {
                VipProductRecommendCell this$015 = (VipProductRecommendCell) owner;
                String title4 = (String) arg;
                ((VipProductRecommendCellBinding) this$015.getBinding()).labelTextView.setText(title4);
                break;
            }
            case 18: {
                VipRightCell this$016 = (VipRightCell) owner;
                String url3 = (String) arg;
                ImageView imageView = ((VipRightCellBinding) this$016.getBinding()).picImageView;
                try {
                    // CenterCrop scales the image to fill the view and crops the overflow.
                    // Exceptions are swallowed and the view keeps its previous image. For example,
                    // Glide.with throws IllegalArgumentException for the context of a destroyed
                    // activity.
                    Glide.with(imageView.getContext()).asDrawable().load(url3).apply(new RequestOptions().transform(new CenterCrop())).into(imageView);
                } catch (Exception unused) {
                }
                break;
            }
            case 19: {
                ScanLoginActivity this$017 = (ScanLoginActivity) owner;
                Boolean success = (Boolean) arg;
                // true shows the error layout and hides the normal one, and false does the
                // reverse. Both use INVISIBLE (4), so the screen's layout size stays the same.
                if (success.booleanValue()) {
                    this$017.getBinding2().normalConstraintLayout.setVisibility(4);
                    this$017.getBinding2().errorConstraintLayout.setVisibility(0);
                } else {
                    this$017.getBinding2().normalConstraintLayout.setVisibility(0);
                    this$017.getBinding2().errorConstraintLayout.setVisibility(4);
                }
                break;
            }
            case 20: {
                AccountAndSafeActivity this$018 = (AccountAndSafeActivity) owner;
                Boolean it10 = (Boolean) arg;
                // The bound state shows gray text #BCBCBC. The unbound state uses the
                // record_state_accent color resource read through getColorCompat.
                if (it10.booleanValue()) {
                    this$018.getBinding2().wechatBindTextView.setText("已绑定");
                    this$018.getBinding2().wechatBindTextView.setTextColor(Color.parseColor("#BCBCBC"));
                } else {
                    this$018.getBinding2().wechatBindTextView.setText("去绑定");
                    this$018.getBinding2().wechatBindTextView.setTextColor(AppUtils.getColorCompat(R.color.record_state_accent));
                }
                break;
            }
            case 21: {
                WechatBindViewModel this$018 = (WechatBindViewModel) owner;
                SendAuth.Resp it11 = (SendAuth.Resp) arg;
                // Only answers to the request started from the account screen are handled
                if (Objects.equals(it11.state, "AccountAndSafeActivity")) {
                    // The code from the response is exchanged through getWeChatUserInfo.
                    // AppApiTransformer is applied first, then each result is mapped through
                    // ActionDispatcher.KIND_12 with concatMap, which keeps results in order.
                    Observable callback = RetrofitClient.appApi.getWeChatUserInfo(it11.code).compose(new AppApiTransformer<>());
                    // Results are delivered on the main thread to a MultiActionConsumer of kind 27
                    // on this view model, and errors go to BindPhoneErrorConsumer.
                    Disposable disposable = callback.concatMap(ActionDispatcher.KIND_12).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiActionConsumer(this$018, 27), new BindPhoneErrorConsumer());
                    // Adding the disposable to the view model's composite ties the request to it,
                    // so disposing or clearing that composite cancels the request.
                    CompositeDisposable compositeDisposable3 = this$018.compositeDisposable;
                    compositeDisposable3.add(disposable);
                }
                break;
            }
            case 22: {
                PushSettingsViewModel this$019 = (PushSettingsViewModel) owner;
                AppApiContentBean it12 = (AppApiContentBean) arg;
                // The whole config is stored first, even when it is null. The two switches below
                // are derived from the same data.
                this$019.setPushConfig((PushConfigBean) it12.getData());
                PushConfigBean pushConfigBean = (PushConfigBean) it12.getData();
                Integer attentionLikeSwitch;
                // Only the value 1 counts as on. 0, any other number, a null field or a null
                // config all emit FALSE. attentionLikeSwitch feeds soundEnabled.
                if (pushConfigBean != null && (attentionLikeSwitch = pushConfigBean.getAttentionLikeSwitch()) != null
                        && attentionLikeSwitch.intValue() == 1) {
                    this$019.soundEnabled.onNext(Boolean.TRUE);
                } else {
                    this$019.soundEnabled.onNext(Boolean.FALSE);
                }
                PushConfigBean pushConfigBean2 = (PushConfigBean) it12.getData();
                Integer interactiveMessageSwitch;
                // interactiveMessageSwitch feeds vibrationEnabled, with the same rule: only 1
                // emits TRUE.
                if (pushConfigBean2 != null && (interactiveMessageSwitch = pushConfigBean2.getInteractiveMessageSwitch()) != null
                        && interactiveMessageSwitch.intValue() == 1) {
                    this$019.vibrationEnabled.onNext(Boolean.TRUE);
                } else {
                    this$019.vibrationEnabled.onNext(Boolean.FALSE);
                }
                break;
            }
            case 23: {
                ShareAppActivity this$020 = (ShareAppActivity) owner;
                String imageUrl = (String) arg;
                ImageView imageView2 = this$020.getBinding2().avatarImageView;
                try {
                    // Transforms run in the order given: CenterCrop first, then RoundedCorners
                    // with a 16 dp radius, so the cropped image gets the rounded corners. Load
                    // errors are swallowed as in kind 18.
                    Glide.with(imageView2.getContext()).asDrawable().load(imageUrl).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(16.0f)))).into(imageView2);
                } catch (Exception unused2) {
                }
                break;
            }
            case 24: {
                GradeTaskCell this$021 = (GradeTaskCell) owner;
                String url4 = (String) arg;
                ImageView imageView3 = this$021.getBinding().picImageView;
                try {
                    // Same loading as kind 18, aimed at the grade task cell's picture.
                    Glide.with(imageView3.getContext()).asDrawable().load(url4).apply(new RequestOptions().transform(new CenterCrop())).into(imageView3);
                } catch (Exception unused3) {
                }
                break;
            }
            case 25: {
                UserGrade2Activity this$022 = (UserGrade2Activity) owner;
                String str13 = (String) arg;
                TextView textView = this$022.getBinding2().targetScoreTextView;
                // SpanUtils applies each set call to the segment appended just before it. For
                // example, "7.5" becomes "7.5 分", with the score at 20 in number_font and the unit
                // at 14. "目标分数" goes on the next line at 12. The newline segment gets no style of
                // its own.
                SpanUtils spanText = new SpanUtils();
                spanText.append(str13);
                AppApplication app = AppApplication.instance;
                // Throws if the application instance is not set, or if getFont returns null
                // because the font could not be loaded.
                Objects.requireNonNull(app);
                Typeface typeface = ResourcesCompat.getFont(app, R.font.number_font);
                Objects.requireNonNull(typeface);
                spanText.setTypeface(typeface);
                // The true argument makes the size a value in sp rather than pixels, so it follows
                // the user's text scale.
                spanText.setFontSize(20, true);
                spanText.setForegroundColor(Color.parseColor("#242424"));
                spanText.append(" 分");
                spanText.setFontSize(14, true);
                spanText.setForegroundColor(Color.parseColor("#333333"));
                spanText.append("\n");
                spanText.append("目标分数");
                spanText.setFontSize(12, true);
                spanText.setForegroundColor(Color.parseColor("#83410B"));
                textView.setText(spanText.create());
                break;
            }
            case 26: {
                UserAvatarUpdateActivity this$023 = (UserAvatarUpdateActivity) owner;
                String avatar3 = (String) arg;
                // A blank URL skips loading entirely, so the current avatar stays in place.
                // Otherwise loading works as in kind 18.
                if (!StringsKt.isBlank(avatar3)) {
                    ImageView imageView4 = this$023.getBinding2().avatarImageView;
                    try {
                        Glide.with(imageView4.getContext()).asDrawable().load(avatar3).apply(new RequestOptions().transform(new CenterCrop())).into(imageView4);
                    } catch (Exception unused4) {
                    }
                    break;
                }
                break;
            }
            case 27: {
                UsernameUpdateActivity this$024 = (UsernameUpdateActivity) owner;
                // Closes the screen on any emission; the emitted value is not read.
                this$024.finish();
                break;
            }
            case 28: {
                UserPersonalInfoViewModel this$024 = (UserPersonalInfoViewModel) owner;
                AppApiContentBean contentBean3 = (AppApiContentBean) arg;
                ArrayList arrayList2 = (ArrayList) contentBean3.getData();
                // Null data becomes an empty list, so the picker still opens, with no rows.
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList();
                }
                ArrayList majorTypeList = arrayList2;
                // collectionSizeOrDefault returns the list's own size for a collection, so the
                // result list is presized exactly and the 10 is never used here.
                ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(majorTypeList, 10));
                for (Object item : (Iterable) majorTypeList) {
                    WheelPickerDataBean pickerItem = new WheelPickerDataBean();
                    // A DictBean with a null value gets an empty title. For example, values "A"
                    // and null give the titles "A" and "".
                    String value = ((DictBean) item).getValue();
                    if (value == null) {
                        value = "";
                    }
                    pickerItem.setTitle(value);
                    arrayList3.add(pickerItem);
                }
                // The picker gets only the titles built above, while the handler gets the DictBean
                // list and the view model. The two lists have the same length and order.
                WheelPickerFragment2.show("专业大类", arrayList3, new MajorTypeSelectHandler(this$024, majorTypeList));
                break;
            }
            // Catches every kind outside 0 to 28. It expects a UserMainDynamicFragment owner and a
            // UserMainDynamicChooseType value.
            default: {
                UserMainDynamicFragment this$025 = (UserMainDynamicFragment) owner;
                UserMainDynamicChooseType type2 = (UserMainDynamicChooseType) arg;
                UserMainDynamicViewModel viewModel11 = this$025.getViewModel();
                // Fails fast with NullPointerException if the fragment has no view model. The new
                // choice type is stored on the view model before loadDynamics is called.
                Objects.requireNonNull(viewModel11);
                viewModel11.dynamicChooseType = type2;
                viewModel11.loadDynamics();
                break;
            }
        }
    }
}
