/*
 * Packs many unrelated small callbacks into one class. Each instance holds a target object and an
 * int kind, and each of its four callback methods switches on kind, casts target to the type that
 * branch expects and acts on it. accept handles values from RxJava streams: it writes text into
 * cell or screen bindings, rebinds adapters, or turns API responses into values pushed to view
 * model subjects. onLoadMore and onRefresh serve pull-to-load and pull-to-refresh layouts by
 * starting page loads, and run mostly signals a view model's errorEvents subject. The same kind
 * number selects unrelated branches in different methods, and any kind a switch does not list
 * falls into that switch's default branch.
 */
package app.callback;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityNotificationSettingBinding;
import com.pelneto.yasibro.databinding.ActivityShareAppBinding;
import com.pelneto.yasibro.databinding.ActivityUserGrade2Binding;
import com.pelneto.yasibro.databinding.ActivityUserRelationBinding;
import com.pelneto.yasibro.databinding.ActivityVipOpenRecordBinding;
import com.pelneto.yasibro.databinding.FragmentChooseCouponDialogBinding;
import com.pelneto.yasibro.databinding.FragmentTeacherMainAppraiseBinding;
import com.pelneto.yasibro.databinding.FragmentTeacherMainDynamicBinding;
import com.pelneto.yasibro.databinding.FragmentTeacherMainLessonBinding;
import com.pelneto.yasibro.databinding.FragmentUserMainDynamicBinding;
import com.pelneto.yasibro.databinding.FragmentUserMainPracticeBinding;
import com.pelneto.yasibro.databinding.GradeTaskCellBinding;
import com.pelneto.yasibro.databinding.MyPracticeReadCellBinding;
import com.pelneto.yasibro.databinding.ElriNoReportCellBinding;
import com.pelneto.yasibro.databinding.TeacherMainAppraiseCellBinding;
import com.pelneto.yasibro.databinding.VipOpenRecordCellBinding;
import com.pelneto.yasibro.databinding.VipProductCellBinding;
import com.pelneto.yasibro.databinding.VipProductRecommendCellBinding;
import com.pelneto.yasibro.databinding.VipRightCellBinding;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.me.my_dynamic.controllers.MyDynamicActivity;
import com.pelneto.yasibro.modules.me.my_note.controllers.MyNoteSearchActivity;
import com.pelneto.yasibro.modules.me.my_plan.controllers.MyPlanActivity;
import com.pelneto.yasibro.modules.me.my_right.models.MyRightContentBean;
import com.pelneto.yasibro.modules.me.my_vip.controllers.VipOpenRecordActivity;
import com.pelneto.yasibro.modules.me.my_vip.models.CouponBean;
import com.pelneto.yasibro.modules.me.my_vip.models.ProductBean;
import com.pelneto.yasibro.modules.me.my_vip.models.ProductCouponInfoBean;
import com.pelneto.yasibro.modules.me.scan.controllers.ScanLoginActivity;
import com.pelneto.yasibro.modules.me.setting.controllers.NotificationSettingActivity;
import com.pelneto.yasibro.modules.me.share_app.controllers.ShareAppActivity;
import com.pelneto.yasibro.modules.me.user_grade2.controllers.UserGrade2Activity;
import com.pelneto.yasibro.modules.me.user_main.controllers.UserRelationActivity;
import com.pelneto.yasibro.modules.me.user_main.models.UserMainOralDataVO;
import com.pelneto.yasibro.modules.me.user_main.teacher_main.models.TeacherMainDynamicSynoLorBean;
import com.pelneto.yasibro.modules.practice.dradezo.controllers.DradeZoRecordActivity;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import functional.MapBuilder;

import app.callback4.CallbackDispatcher;
import app.callback2.UserMainDynamicFragment;
import app.callback2.UserMainPracticeFragment;
import app.callback3.UserHomePracticeViewModel;
import app.callback5.ElriNoListViewModel;
import app.callback5.ReportListViewModel;
import app.clicklistener.CouponChooseDialog;
import app.clicklistener.PaySuccessImageTarget;
import app.clicklistener.VipPaySuccessHelperDialog;
import app.consume.ForecastFragmentListViewModel;
import app.consumers3.MyOrderPayedFragment;
import app.coupon.card.ConvertCardListFragment;
import app.coupon.card.UiUpdateConsumer;
import app.binders.ReadPracticeCell;
import app.crop.GlideImageEngine;
import app.crop.ImageCompressEngine;
import app.crop.PictureCropEngine;
import app.lessons.TeacherAppraiseCell;
import app.listen.ListenQuestionFragment;
import app.location.ExamInfoViewModel;
import app.location.PhotoResultCallback;
import app.message.viewmodel.CommentViewModel;
import app.message.viewmodel.FansMessageViewModel;
import app.message.viewmodel.MessageCenterListViewModel;
import app.message.viewmodel.SystemMessageViewModel;
import app.net.ApiService;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import allera.DallaRexReportFragment;
import app.allera.ElriNoReportCell;
import product.lesson.ui.LessonProductFragment;
import app.practice.error.ErrorQuestionFragment;
import app.practice.error2.PracticeErrorQuestionListViewModel;
import app.practice.listen.UserExerciseLogListViewModel;
import app.callback.LoginViewModel;
import app.practice.listen.PaperTopicListViewModel;
import app.practice.listen.SecretPaperViewModel;
import app.practice.viewmodel.MyCollectViewModel;
import app.profile.viewmodel.TeacherSynoLorViewModel;
import app.user.viewmodel.UserRelationListViewModel;
import app.elrania.AiMainListViewModel;
import app.elrania.AiQuestionListViewModel;
import app.ui.dispatch3.GradeTaskCell;
import app.vip.CouponListViewModel;
import app.vip.VipOpenRecordListViewModel;
import vip.cell.VipOpenRecordCell;
import vip.cell.VipProductCell;
import vip.cell.VipProductRecommendCell;
import vip.cell.VipRightCell;
import account2.PushSettingsViewModel;
import elrania.CallbackRouter;
import elrania.ConsumerDispatcher;
import myright.MyRightListViewModel;
import note.viewmodel.PracticeNoteListState;
import account.NetworkStateHolder;
import ui.base.BaseActivity;
import ui.base.BaseBottomSheetDialogFragment;
import ui.base.BaseCell;
import ui.base.BaseFragment;
import app.teacher.main.TeacherAppraiseFragment;
import app.teacher.main.TeacherMainDynamicFragment;
import app.teacher.main.TeacherMainLessonFragment;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import androidx.viewbinding.ViewBinding;

import utils.SpanTextBuilder;

import com.bumptech.glide.util.Executors;

import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import unnamed.MessageBuilder;

import java.util.ArrayList;

/**
 * Shared callback object; {@code kind} selects which handler runs for its target.
 */
public final class SwitchedCallback implements Action, OnLoadMoreListener, OnRefreshListener, Consumer {
    /**
     * Fixed at construction. Its meaning depends on which callback method is invoked: 17 toggles a
     * push setting in accept but loads a relation page in onLoadMore. Values a switch does not
     * list reach that switch's default branch.
     */
    public final int kind;
    /**
     * Object that the selected branch casts and acts on. A target of the wrong type fails with
     * ClassCastException at the cast. A null target makes the Kotlin parameter check throw in
     * every branch except case 0 of accept, which guards its own writes.
     */
    public final Object target;

    /**
     * Stores both arguments as given. Nothing here ties kind to the target's type, so a wrong
     * pairing only shows up when a callback fires.
     */
    public SwitchedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles one emitted value. The value is cast without a check to the type the branch expects:
     * a ZanBean, String, API content bean, list, Boolean or Unit. An emission of any other type
     * throws ClassCastException.
     */
    @Override
    public void accept(final Object value) {
        final int kind = this.kind;
        // Shared by the list-extracting branches 2, 5 and 10. It starts null so that a response
        // without a data payload falls through to the empty-list fallback.
        ArrayList list = null;
        switch (kind) {
            // Copies the ZanBean's isZan flag and count onto the oral data item as its praised
            // flag and star count. When bean.isNull() is true, nothing is written and the branch
            // just breaks. A null target is tolerated because each write checks it first.
            case 0: {
                final UserMainOralDataVO oralData = (UserMainOralDataVO)this.target;
                final ZanBean bean = (ZanBean)value;
                if (!bean.isNull()) {
                    if (oralData != null) {
                        oralData.setPraised(bean.isZan());
                    }
                    if (oralData != null) {
                        oralData.setShowStars(bean.getCount());
                    }
                    return;
                }
                break;
            }
            // Writes the emitted string into the read-practice cell's subtitle text view. The
            // parameter check throws NullPointerException before the binding is touched if the
            // target is null.
            case 1: {
                final BaseCell cell = (app.binders.ReadPracticeCell)this.target;
                final String text = (String)value;
                final int defaultValue = app.binders.ReadPracticeCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                ((MyPracticeReadCellBinding)cell.getBinding()).subTitleTextView.setText((CharSequence)text);
                break;
            }
            // Sends a report list response to the reports subject, then resets curPage to 1.
            // Example: a response whose data is null emits a new empty ArrayList rather than null,
            // and curPage still becomes 1.
            case 2: {
                final ReportListViewModel viewModel = (ReportListViewModel)this.target;
                final AppApiContentBean bean = (AppApiContentBean)value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                final AppApiListBean data = (AppApiListBean)bean.getData();
                if (data != null) {
                    list = data.getList();
                }
                ArrayList items;
                // The assignment inside the condition picks the extracted list when present and
                // falls back to an empty list otherwise, so subscribers never receive null.
                if ((items = list) == null) {
                    items = new ArrayList();
                }
                viewModel.getReports().onNext(items);
                viewModel.setCurPage(1);
                break;
            }
            // Derives both the loading flag and the count from an Integer payload, and loading is
            // always emitted before count.
            case 3: {
                final ElriNoListViewModel viewModel = (ElriNoListViewModel)this.target;
                final AppApiContentBean bean = (AppApiContentBean)value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                final Integer data = (Integer)bean.getData();
                // -1 marks a missing payload. A null payload therefore emits loading false, while
                // any real number, zero included, emits loading true. Example: data 3 emits
                // loading true and then count 3; data null emits loading false and then count -1.
                int count = -1;
                if (data != null) {
                    count = data;
                }
                if (count == -1) {
                    viewModel.getLoading().onNext(false);
                }
                else {
                    viewModel.getLoading().onNext(true);
                }
                viewModel.getCount().onNext(count);
                break;
            }
            // Writes the emitted string into the report cell's time text view, after the same null
            // check on the target.
            case 4: {
                final BaseCell cell = (app.allera.ElriNoReportCell)this.target;
                final String text = (String)value;
                final int defaultType = app.allera.ElriNoReportCell.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                ((ElriNoReportCellBinding)cell.getBinding()).timeTextView.setText((CharSequence)text);
                break;
            }
            // Takes the rights list out of the content bean and emits it on myRights. A null data
            // object or a null rights list becomes an empty list, so myRights never receives null.
            case 5: {
                final MyRightListViewModel viewModel = (MyRightListViewModel)this.target;
                final AppApiContentBean bean = (AppApiContentBean)value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                final MyRightContentBean data = (MyRightContentBean)bean.getData();
                if (data != null) {
                    list = data.getRightsList();
                }
                ArrayList rights;
                if ((rights = list) == null) {
                    rights = new ArrayList();
                }
                viewModel.myRights.onNext(rights);
                break;
            }
            // Rebinds the whole coupon list when a new list is emitted. The list itself is not
            // handed to the adapter here, and if no adapter is attached yet the branch does
            // nothing.
            case 6: {
                final BaseBottomSheetDialogFragment dialog = (CouponChooseDialog)this.target;
                final ArrayList items = (ArrayList)value;
                final int defaultIndex = app.clicklistener.CouponChooseDialog.defaultIndex;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                final ViewBinding binding = dialog.binding;
                // Throws if the dialog's binding field is null at the moment the value arrives.
                Intrinsics.checkNotNull(binding);
                final RecyclerView.Adapter adapter = ((FragmentChooseCouponDialogBinding)binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            }
            // Same rebind as case 6 but for the VIP open record screen, which reaches its binding
            // through getBinding2.
            case 7: {
                final BaseActivity activity = (VipOpenRecordActivity)this.target;
                final ArrayList items = (ArrayList)value;
                final int defaultValue = VipOpenRecordActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final RecyclerView.Adapter adapter = ((ActivityVipOpenRecordBinding)activity.getBinding2()).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            }
            case 8: {
                final VipPaySuccessHelperDialog dialog = (VipPaySuccessHelperDialog)this.target;
                String text = (String)value;
                int defaultIndex = VipPaySuccessHelperDialog.defaultIndex;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Loads the image named by the string in value through Glide into a
                // PaySuccessImageTarget for this dialog. No request listener is set; Glide calls
                // the target back on the main thread.
                com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(dialog).asBitmap().load(text);
                requestBuilder.into(new PaySuccessImageTarget(dialog));
                return;
            }
            // Sets each coupon's chosen and usable flags from the selected coupon and selected
            // product, then emits the whole list.
            case 9: {
                final CouponListViewModel viewModel = (CouponListViewModel)this.target;
                final AppApiContentBean bean = (AppApiContentBean)value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                final ProductCouponInfoBean data = (ProductCouponInfoBean)bean.getData();
                Iterable<CouponBean> coupons;
                if (data == null) {
                    coupons = null;
                }
                else {
                    coupons = data.getCouponVO();
                }
                if (coupons == null) {
                    coupons = new ArrayList<CouponBean>();
                }
                // Without a selected product, or when its price is null, the price is taken as 0.
                // In that case every type 0 or type 2 coupon with a positive fullAmountMoney is
                // marked unusable.
                final ProductBean selectedProduct = viewModel.selectedProduct;
                Float productPrice;
                float price;
                if (selectedProduct != null && (productPrice = selectedProduct.getPrice()) != null) {
                    price = productPrice;
                }
                else {
                    price = 0.0f;
                }
                // Coupon types 0 and 2 need the price to reach their threshold, type 1 always applies.
                for (final CouponBean couponBean : coupons) {
                    final Integer userCouponId = couponBean.getUserCouponId();
                    final CouponBean selectedCoupon = viewModel.selectedCoupon;
                    // A coupon is marked chosen when its userCouponId equals the selected
                    // coupon's. With no selected coupon, the comparison is against null, so only
                    // coupons whose own id is null get marked.
                    couponBean.setCustomIsChoose(Intrinsics.areEqual(userCouponId, (selectedCoupon == null) ? null : selectedCoupon.getUserCouponId()));
                    final Integer couponType = couponBean.getCouponType();
                    // Type 1 is grouped with type 0 here but takes the else path below, where it
                    // is usable without any price check. Example for type 0: price 88 against
                    // fullAmountMoney 100 gives false, against 80 gives true, and a null
                    // fullAmountMoney counts as 0 and gives true.
                    if ((couponType != null && couponType == 0) || (couponType != null && couponType == 1)) {
                        float threshold = 0.0f;
                        if (couponType == 0) {
                            final Float fullAmountMoney = couponBean.getFullAmountMoney();
                            if (fullAmountMoney != null) {
                                threshold = fullAmountMoney;
                            }
                            couponBean.setCustomCanUse(price >= threshold);
                        }
                        else {
                            couponBean.setCustomCanUse(true);
                        }
                    }
                    else if (couponType != null && couponType == 2) {
                        // Type 2 applies the same price >= fullAmountMoney rule as type 0. Equal
                        // values count as usable, so price 100 against a threshold of 100 gives
                        // true.
                        float fullAmountThreshold = 0.0f;
                        final Float fullAmountMoney = couponBean.getFullAmountMoney();
                        if (fullAmountMoney != null) {
                            fullAmountThreshold = fullAmountMoney;
                        }
                        couponBean.setCustomCanUse(price >= fullAmountThreshold);
                    }
                    else {
                        // A null coupon type, or any type other than 0, 1 and 2, is never usable.
                        couponBean.setCustomCanUse(false);
                    }
                }
                ((BehaviorSubject)viewModel.coupons).onNext(coupons);
                break;
            }
            // Same extraction as case 2, but for open records, and the page counter is left
            // unchanged.
            case 10: {
                final VipOpenRecordListViewModel viewModel = (VipOpenRecordListViewModel)this.target;
                final AppApiContentBean bean = (AppApiContentBean)value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                final AppApiListBean data = (AppApiListBean)bean.getData();
                if (data != null) {
                    list = data.getList();
                }
                ArrayList items;
                if ((items = list) == null) {
                    items = new ArrayList();
                }
                viewModel.records.onNext(items);
                break;
            }
            // Writes the emitted string into the record cell's pay price text view.
            case 11: {
                final BaseCell cell = (VipOpenRecordCell)this.target;
                final String text = (String)value;
                final int defaultFlag = VipOpenRecordCell.defaultFlag;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                ((VipOpenRecordCellBinding)cell.getBinding()).payPriceTextView.setText((CharSequence)text);
                break;
            }
            // Writes the emitted string into the product cell's day text view.
            case 12: {
                final BaseCell cell = (VipProductCell)this.target;
                final String text = (String)value;
                final int defaultFlag = VipProductCell.defaultFlag;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                ((VipProductCellBinding)cell.getBinding()).dayTextView.setText((CharSequence)text);
                break;
            }
            // Same as case 12, but on the recommend cell's own binding type.
            case 13: {
                final BaseCell cell = (VipProductRecommendCell)this.target;
                final String text = (String)value;
                final int defaultFlag = VipProductRecommendCell.defaultFlag;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                ((VipProductRecommendCellBinding)cell.getBinding()).dayTextView.setText((CharSequence)text);
                break;
            }
            // Writes the emitted string into the right cell's title text view.
            case 14: {
                final BaseCell cell = (VipRightCell)this.target;
                final String text = (String)value;
                final int defaultFlag = VipRightCell.defaultFlag;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                ((VipRightCellBinding)cell.getBinding()).titleTextView.setText((CharSequence)text);
                break;
            }
            // Finishes the scan login screen on any Unit emission. Ending with return instead of
            // break has the same effect here.
            case 15: {
                final Activity activity = (ScanLoginActivity)this.target;
                final Unit unit = (Unit)value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            // Mirrors an emitted Boolean onto the total notification switch. A null Boolean fails
            // checkNotNullExpressionValue before the switch is touched. setChecked notifies any
            // checked-change listener on the switch when the state actually changes.
            case 16: {
                final BaseActivity activity = (NotificationSettingActivity)this.target;
                final Boolean checked = (Boolean)value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final SwitchCompat totalNotificationSwitch = ((ActivityNotificationSettingBinding)activity.getBinding2()).totalNotificationSwitch;
                Intrinsics.checkNotNullExpressionValue(checked, "it");
                totalNotificationSwitch.setChecked((boolean)checked);
                break;
            }
            // Flips vibrationEnabled whenever a response arrives, without reading the response.
            // getValue() is unboxed, so the subject must already hold a value or a
            // NullPointerException is thrown. Example: true becomes false and false becomes true.
            case 17: {
                final PushSettingsViewModel viewModel = (PushSettingsViewModel)this.target;
                final AppApiContentBean bean = (AppApiContentBean)value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                final BehaviorSubject<Boolean> vibrationEnabled = viewModel.vibrationEnabled;
                vibrationEnabled.onNext(vibrationEnabled.getValue() ^ true);
                break;
            }
            // Writes the emitted string into the share screen's username text view.
            case 18: {
                final BaseActivity activity = (ShareAppActivity)this.target;
                final String text = (String)value;
                final int defaultCode = ShareAppActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityShareAppBinding)activity.getBinding2()).usernameTextView.setText((CharSequence)text);
                break;
            }
            // Writes the emitted string into the grade task cell's title text view.
            case 19: {
                final BaseCell cell = (GradeTaskCell)this.target;
                final String text = (String)value;
                final int defaultValue = app.ui.dispatch3.GradeTaskCell.defaultValue;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                ((GradeTaskCellBinding)cell.getBinding()).titleTextView.setText((CharSequence)text);
                break;
            }
            // Builds a styled multi-part text for the left-exam-day view. It holds the emitted
            // string at size 20 in a custom font, then a fixed suffix at size 14, a line break,
            // and a fixed label at size 12, each with its own color.
            case 20: {
                final BaseActivity activity = (UserGrade2Activity)this.target;
                final String text = (String)value;
                final int defaultPage = UserGrade2Activity.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final TextView leftExamDayTextView = ((ActivityUserGrade2Binding)activity.getBinding2()).leftExamDayTextView;
                final SpanTextBuilder spanBuilder = new SpanTextBuilder();
                spanBuilder.append((CharSequence)text);
                // The font is loaded through the application instance. The checks throw if that
                // instance is not set or if getFont returns null, so this branch needs the
                // application object to exist.
                final AppApplication.Companion companion = AppApplication.Companion;
                final AppApplication instance = AppApplication.instance;
                Intrinsics.checkNotNull(instance);
                final Typeface typeface = ResourcesCompat.getFont(instance, R.font.font_doudou);
                Intrinsics.checkNotNull(typeface);
                spanBuilder.typeface = typeface;
                spanBuilder.setFontSize(20, true);
                spanBuilder.foregroundColor = Color.parseColor("#242424");
                spanBuilder.apply();
                // Each segment after the first is started by resetting type to 0 and assigning new
                // text, then given its size and color before the next apply() call.
                spanBuilder.type = 0;
                spanBuilder.text = (CharSequence)" \u5929";
                spanBuilder.setFontSize(14, true);
                spanBuilder.foregroundColor = Color.parseColor("#333333");
                spanBuilder.apply();
                spanBuilder.type = 0;
                spanBuilder.text = (CharSequence)"\n";
                // The line break segment gets no size or color of its own.
                spanBuilder.apply();
                spanBuilder.type = 0;
                spanBuilder.text = (CharSequence)"\u8ddd\u79bb\u8003\u8bd5";
                spanBuilder.setFontSize(12, true);
                spanBuilder.foregroundColor = Color.parseColor("#83410B");
                // The last segment's settings are followed directly by create(), with no apply()
                // before it.
                leftExamDayTextView.setText((CharSequence)spanBuilder.create());
                break;
            }
            // On a granted permission, opens the gallery from the current top activity for one
            // image, with crop and compress engines. The result goes to a PhotoResultCallback
            // bound to this view model. A denied result shows a short toast with a fixed message
            // instead.
            case 21: {
                final ExamInfoViewModel viewModel = (ExamInfoViewModel)this.target;
                final Boolean granted = (Boolean)value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // A null Boolean throws here, before either path is chosen.
                Intrinsics.checkNotNullExpressionValue(granted, "it");
                if (granted) {
                    PictureSelector.create(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideImageEngine.SingletonHolder.instance).setMaxSelectNum(1).setCropEngine(new PictureCropEngine()).setCompressEngine(new ImageCompressEngine()).forResult(new PhotoResultCallback(viewModel));
                    break;
                }
                ToastUtils.showShort("\u8bf7\u6253\u5f00\u5b58\u50a8\u548c\u76f8\u673a\u6743\u9650\u54e6~");
                break;
            }
            // Toggles the empty hint by list size. Size 0 sets visibility 0 (VISIBLE), and any
            // other size sets 8 (GONE). Example: an empty list shows the hint, and a list of three
            // hides it.
            case 22: {
                final BaseFragment fragment = (UserMainDynamicFragment)this.target;
                final ArrayList items = (ArrayList)value;
                final int defaultIndex = UserMainDynamicFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (items.size() == 0) {
                    // Both paths read and null-check the fragment's binding, so an emission after
                    // the binding is cleared throws.
                    final ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentUserMainDynamicBinding)binding).emptyTextView.setVisibility(0);
                    break;
                }
                final ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentUserMainDynamicBinding)binding).emptyTextView.setVisibility(8);
                break;
            }
            // Rebinds the practice list adapter on each new list, if an adapter is attached.
            case 23: {
                final BaseFragment fragment = (UserMainPracticeFragment)this.target;
                final ArrayList items = (ArrayList)value;
                final int defaultType = UserMainPracticeFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                final RecyclerView.Adapter adapter = ((FragmentUserMainPracticeBinding)binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            }
            // Rebinds the relation list adapter on each new list, if an adapter is attached.
            case 24: {
                final BaseActivity activity = (UserRelationActivity)this.target;
                final ArrayList items = (ArrayList)value;
                final int defaultType = UserRelationActivity.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final RecyclerView.Adapter adapter = ((ActivityUserRelationBinding)activity.getBinding2()).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            }
            // On any Unit signal, ends load-more on the appraise list in its no-more-data state.
            case 25: {
                final BaseFragment fragment = (TeacherAppraiseFragment)this.target;
                final Unit unit = (Unit)value;
                final int defaultIndex = app.teacher.main.TeacherAppraiseFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((FragmentTeacherMainAppraiseBinding)binding).smartRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            }
            // Stops both the refresh and the load-more indicators, so one signal covers whichever
            // gesture was running. The binding is read and null-checked once per call.
            case 26: {
                final BaseFragment fragment = (TeacherMainDynamicFragment)this.target;
                final Unit unit = (Unit)value;
                final int defaultIndex = TeacherMainDynamicFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final ViewBinding firstBinding = fragment.binding;
                Intrinsics.checkNotNull(firstBinding);
                ((FragmentTeacherMainDynamicBinding)firstBinding).smartRefreshLayout.finishRefresh();
                final ViewBinding secondBinding = fragment.binding;
                Intrinsics.checkNotNull(secondBinding);
                ((FragmentTeacherMainDynamicBinding)secondBinding).smartRefreshLayout.finishLoadMore();
                break;
            }
            // Rebinds the lesson list adapter on each new list, if an adapter is attached.
            case 27: {
                final BaseFragment fragment = (TeacherMainLessonFragment)this.target;
                final ArrayList items = (ArrayList)value;
                final int defaultIndex = TeacherMainLessonFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                final RecyclerView.Adapter adapter = ((FragmentTeacherMainLessonBinding)binding).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            }
            // Same praise copy as case 0, applied to the view model's topic. The target must be
            // non-null here, but a null topic is skipped by each guard.
            case 28: {
                final TeacherSynoLorViewModel viewModel = (TeacherSynoLorViewModel)this.target;
                final ZanBean bean = (ZanBean)value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                if (!bean.isNull()) {
                    final TeacherMainDynamicSynoLorBean topic = viewModel.topic;
                    if (topic != null) {
                        topic.setIfHasPraise(bean.isZan());
                    }
                    final TeacherMainDynamicSynoLorBean currentTopic = viewModel.topic;
                    if (currentTopic != null) {
                        currentTopic.setPraiseNumber(bean.getCount());
                    }
                    return;
                }
                break;
            }
            // Reached for negative kinds and for kinds above 28. Writes the string into the
            // teacher appraise cell's content text view.
            default: {
                final BaseCell cell = (TeacherAppraiseCell)this.target;
                final String text = (String)value;
                final int defaultIndex = TeacherAppraiseCell.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                ((TeacherMainAppraiseCellBinding)cell.getBinding()).contentTextView.setText((CharSequence)text);
                break;
            }
        }
    }

    /**
     * Starts loading the next page for the pull-up gesture. Only kind 17 is listed, so every other
     * kind loads the next page of wrong questions.
     */
    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        final int kind = this.kind;
        switch (kind) {
            case 17: {
                final UserRelationActivity activity = (UserRelationActivity)this.target;
                final int defaultType = UserRelationActivity.defaultType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(refreshLayout, "it");
                final UserRelationListViewModel relationViewModel = activity.getViewModel();
                // isFans picks the fans list request; otherwise the attention list is requested
                // with the same two parameters. Example: when getPage() returns 2, curPage 3 is
                // sent.
                if (relationViewModel.isFans) {
                    final int nextPage = relationViewModel.getPage() + 1;
                    final String userId = relationViewModel.getUserId();
                    // userId must be non-null, or the Kotlin check throws before any request is
                    // built.
                    Intrinsics.checkNotNullParameter(userId, "userId");
                    final RetrofitClient client = RetrofitClient.INSTANCE;
                    final ApiService api = RetrofitClient.api;
                    // The request is transformed, given a doFinally action, and subscribed with a
                    // result consumer and an ExceptionConsumer for errors. The page data reaches
                    // the view model through that result consumer, not through this method.
                    final Disposable disposable = MessageBuilder.applyTransform(api.getFunPageList(MapBuilder.mapOf(new Pair[] { new Pair<>("curPage", nextPage), new Pair<>("userId", userId) })), "RetrofitClient.api.userF\u2026edulersUnPackTransform())").doFinally((Action)new app.callback2.CallbackDispatcher(relationViewModel, 26)).subscribe((Consumer)new app.product.buydialog.CallbackDispatcher(relationViewModel, 7), (Consumer)new ExceptionConsumer(false, 1));
                    Intrinsics.checkNotNullExpressionValue(disposable, "AppApiWork.userFansList(\u2026  }, ExceptionConsumer())");
                    final CompositeDisposable compositeDisposable = relationViewModel.compositeDisposable;
                    Intrinsics.checkFieldIsNotNull(compositeDisposable, "compositeDisposable");
                    // Keeping the Disposable in the view model's CompositeDisposable means
                    // disposing that container also cancels this request.
                    compositeDisposable.add(disposable);
                    return;
                }
                // The attention path uses the same page arithmetic but its own finally and result
                // dispatchers.
                final int nextPage = relationViewModel.getPage() + 1;
                final String userId = relationViewModel.getUserId();
                Intrinsics.checkNotNullParameter(userId, "userId");
                final RetrofitClient client = RetrofitClient.INSTANCE;
                final Disposable disposable = MessageBuilder.applyTransform(RetrofitClient.api.getAttentionPageList(MapBuilder.mapOf(new Pair[] { new Pair<>("curPage", nextPage), new Pair<>("userId", userId) })), "RetrofitClient.api.userA\u2026edulersUnPackTransform())").doFinally((Action)new app.dispatch4.CallbackDispatcher(relationViewModel, 23)).subscribe((Consumer)new app.callback2.CallbackDispatcher(relationViewModel, 14), (Consumer)new ExceptionConsumer(false, 1));
                Intrinsics.checkNotNullExpressionValue(disposable, "AppApiWork.userAttention\u2026  }, ExceptionConsumer())");
                final CompositeDisposable compositeDisposable = relationViewModel.compositeDisposable;
                Intrinsics.checkFieldIsNotNull(compositeDisposable, "compositeDisposable");
                compositeDisposable.add(disposable);
                return;
            }
            // Covers every kind except 17. It requests the next page of wrong questions using the
            // filters currently held by the fragment's view model.
            default: {
                final ErrorQuestionFragment fragment = (ErrorQuestionFragment)this.target;
                final int viewTypeNone = ErrorQuestionFragment.VIEW_TYPE_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(refreshLayout, "it");
                final PracticeErrorQuestionListViewModel viewModel = fragment.getViewModel();
                // The page counter is not advanced here; the request only asks for curPage + 1.
                final int nextPage = viewModel.getCurPage() + 1;
                // valueType and timeType are unboxed to int, so both subjects must hold a value.
                // ifCollected is sent as is and may be null.
                final int exercisePart = (int)viewModel.valueType.getValue();
                final int filterType = (int)viewModel.timeType.getValue();
                final Integer ifCollected = viewModel.ifCollected;
                final RetrofitClient client = RetrofitClient.INSTANCE;
                // Page size is fixed at 50. Example: curPage 0, valueType 2 and timeType 1 send
                // curPage 1, exercisePart 2, filterType 1 and limit 50.
                final Disposable disposable = MessageBuilder.applyTransform(RetrofitClient.api.getExerciseWrongPage(MapBuilder.mapOf(new Pair[] { new Pair<>("curPage", nextPage), new Pair<>("exercisePart", exercisePart), new Pair<>("filterType", filterType), new Pair<>("ifCollected", ifCollected), new Pair<>("limit", 50) })), "RetrofitClient.api.pract\u2026edulersUnPackTransform())").doFinally((Action)new CallbackRouter(viewModel, 1)).subscribe((Consumer)new ConsumerDispatcher(viewModel, 9), (Consumer)new ExceptionConsumer(false, 1));
                Intrinsics.checkNotNullExpressionValue(disposable, "AppApiWork.practiceError\u2026  }, ExceptionConsumer())");
                final CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
                Intrinsics.checkFieldIsNotNull(compositeDisposable, "compositeDisposable");
                // The Disposable is kept in the view model's composite container, as in the kind
                // 17 branch.
                compositeDisposable.add(disposable);
                return;
            }
        }
    }

    /**
     * Restarts a list for the pull-down gesture by delegating to the target's view model. Kinds
     * without a case, such as 0 or 9, reload listen questions.
     */
    @Override
    public void onRefresh(final RefreshLayout it) {
        final int kind = this.kind;
        switch (kind) {
            // Delegates to the convert card view model's refresh.
            case 6: {
                final ConvertCardListFragment fragment = (ConvertCardListFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.getViewModel().refresh();
                return;
            }
            // Reloads the dynamic list through the activity's view model.
            case 7: {
                final MyDynamicActivity activity = (MyDynamicActivity)this.target;
                final int defaultType = MyDynamicActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                activity.getViewModel().loadDynamicList();
                return;
            }
            // Unlike the other branches, builds the search request here. It always asks for page 1
            // with limit 10 and the current noteContent, which must be non-null.
            case 8: {
                final MyNoteSearchActivity activity = (MyNoteSearchActivity)this.target;
                final int defaultPage = MyNoteSearchActivity.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                final PracticeNoteListState state = activity.getViewModel();
                final String noteContent = state.noteContent;
                Intrinsics.checkNotNullParameter(noteContent, "noteContent");
                final RetrofitClient client = RetrofitClient.INSTANCE;
                // subscribeWith takes the flags false and 1, the transformed request with its
                // doFinally action, a UiUpdateConsumer for results, and a label string. The
                // returned Disposable is kept in the state's composite container.
                final Disposable disposable = MessageBuilder.subscribeWith(false, 1, MessageBuilder.applyTransform(RetrofitClient.api.searchNotebook(MapBuilder.mapOf(new Pair[] { new Pair<>("noteContent", noteContent), new Pair<>("curPage", 1), new Pair<>("limit", 10) })), "RetrofitClient.api.myNot\u2026edulersUnPackTransform())").doFinally((Action)new CallbackDispatcher(state, 22)), new UiUpdateConsumer(state, 9), "AppApiWork.myNoteSearch(\u2026  }, ExceptionConsumer())");
                final CompositeDisposable compositeDisposable = state.compositeDisposable;
                Intrinsics.checkFieldIsNotNull(compositeDisposable, "compositeDisposable");
                compositeDisposable.add(disposable);
                return;
            }
            // Reloads paid orders through the fragment's view model getData call.
            case 10: {
                final MyOrderPayedFragment fragment = (MyOrderPayedFragment)this.target;
                final int stateDefault = MyOrderPayedFragment.STATE_DEFAULT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.getViewModel().getData();
                return;
            }
            // Reloads the plan list through the activity's view model.
            case 11: {
                final MyPlanActivity activity = (MyPlanActivity)this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                activity.getViewModel().loadPlanList();
                return;
            }
            // Reloads reports through the fragment's view model.
            case 13: {
                final DallaRexReportFragment fragment = (DallaRexReportFragment)this.target;
                final int initialCount = DallaRexReportFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.getViewModel().loadReports();
                return;
            }
            // Reloads dynamics for the user main fragment; the same fragment type uses case 22 in
            // accept.
            case 16: {
                final UserMainDynamicFragment fragment = (UserMainDynamicFragment)this.target;
                final int defaultIndex = UserMainDynamicFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.getViewModel().loadDynamics();
                return;
            }
            // Delegates to the lesson product view model's refresh.
            case 22: {
                final LessonProductFragment fragment = (LessonProductFragment)this.target;
                final int defaultIndex = LessonProductFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.getViewModel().refresh();
                return;
            }
            // Reloads practice records through the activity's view model.
            case 24: {
                final DradeZoRecordActivity activity = (DradeZoRecordActivity)this.target;
                final int defaultValue = DradeZoRecordActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                activity.getViewModel().loadPractice();
                return;
            }
            // loadQuestion is passed false for every kind that reaches this branch.
            default: {
                final ListenQuestionFragment fragment = (ListenQuestionFragment)this.target;
                final int initialIndex = ListenQuestionFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.getViewModel().loadQuestion(false);
                return;
            }
        }
    }

    /**
     * Runs as an RxJava Action. Most kinds push Unit.INSTANCE into the target view model's
     * errorEvents subject, and kinds 0 and 28 differ as noted below.
     */
    @Override
    public void run() {
        final int kind = this.kind;
        switch (kind) {
            // Besides the errorEvents signal, publishes false to the shared loginState subject of
            // NetworkStateHolder, which every subscriber of that global holder observes.
            case 28: {
                final SecretPaperViewModel viewModel = (SecretPaperViewModel)this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errorEvents.onNext(Unit.INSTANCE);
                final NetworkStateHolder holder = NetworkStateHolder.INSTANCE;
                NetworkStateHolder.loginState.onNext(false);
                return;
            }
            case 27: {
                final PaperTopicListViewModel viewModel = (PaperTopicListViewModel)this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            // Same errorEvents signal as the neighboring branches; only the target type differs.
            case 25: {
                final UserExerciseLogListViewModel viewModel = (UserExerciseLogListViewModel)this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            case 23: {
                final ForecastFragmentListViewModel viewModel = (ForecastFragmentListViewModel)this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            case 20: {
                final AiMainListViewModel viewModel = (AiMainListViewModel)this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            case 19: {
                final AiQuestionListViewModel viewModel = (AiQuestionListViewModel)this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            case 18: {
                final UserRelationListViewModel viewModel = (UserRelationListViewModel)this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            case 15: {
                final VipOpenRecordListViewModel viewModel = (VipOpenRecordListViewModel)this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            case 14: {
                final ReportListViewModel viewModel = (ReportListViewModel)this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            case 12: {
                final UserHomePracticeViewModel viewModel = (UserHomePracticeViewModel)this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            // The target here is a PracticeNoteListState rather than a class named as a view
            // model, but it is signalled the same way.
            case 9: {
                final PracticeNoteListState state = (PracticeNoteListState)this.target;
                Intrinsics.checkNotNullParameter(state, "this$0");
                state.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            case 5: {
                final MyCollectViewModel viewModel = (MyCollectViewModel)this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            case 4: {
                final CommentViewModel viewModel = (CommentViewModel)this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            case 3: {
                final SystemMessageViewModel viewModel = (SystemMessageViewModel)this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            case 2: {
                final FansMessageViewModel viewModel = (FansMessageViewModel)this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            case 1: {
                final MessageCenterListViewModel viewModel = (MessageCenterListViewModel)this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
            // Kind 0 only emits false on the refreshing subject and sends nothing to errorEvents.
            case 0: {
                final app.square.detail.SquareCommentViewModel viewModel = (app.square.detail.SquareCommentViewModel)this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.refreshing.onNext(false);
                return;
            }
            // Every unlisted kind casts the target to LoginViewModel. That includes 6, 7, 8, 10,
            // 11, 13, 16, 17, 21, 22, 24 and 26, as well as negative values and values above 28.
            default: {
                final LoginViewModel viewModel = (LoginViewModel)this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errorEvents.onNext(Unit.INSTANCE);
                return;
            }
        }
    }
}
