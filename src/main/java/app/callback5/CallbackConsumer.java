/*
 * Routes each emission of an Rx subscription to one fixed action on one target, chosen by the case
 * number given at construction. Each case casts target and value to the types it expects, so an
 * instance works only when its target and its stream match its case; a mismatch throws
 * ClassCastException in accept. Response cases unwrap AppApiContentBean.getData() and put empty
 * lists in place of null data, while view cases write a String, Boolean or Integer straight into a
 * binding. Case numbers with no branch fall to default and drop the value.
 */
package app.callback5;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pelneto.yasibro.databinding.ActivityAccountAndSafeBinding;
import com.pelneto.yasibro.databinding.DallaRexReportCellBinding;
import com.pelneto.yasibro.databinding.FragmentUserMainPracticeBinding;
import com.pelneto.yasibro.databinding.TeacherMainAppraiseCellBinding;
import com.pelneto.yasibro.databinding.VipOpenRecordCellBinding;
import com.pelneto.yasibro.databinding.VipProductCellBinding;
import com.pelneto.yasibro.databinding.VipProductRecommendCellBinding;
import com.pelneto.yasibro.databinding.VipRightCellBinding;
import com.pelneto.yasibro.modules.me.my_report.models.MyReportBean;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean;
import com.pelneto.yasibro.modules.me.my_vip.models.VipRightAdvertBean;
import com.pelneto.yasibro.modules.me.setting.controllers.AccountAndSafeActivity;
import com.pelneto.yasibro.modules.me.user_info.models.UserPersonalInfoBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;

import app.allera.DallaRexReportCell;
import app.callback2.UserMainPracticeFragment;
import app.callbacks.SwitchRunnable;
import app.lessons.TeacherAppraiseCell;
import app.location.UserPersonalInfoViewModel;
import app.vip.PurchaseViewModel;
import app.vip.VipMainViewModel;
import io.reactivex.rxjava3.functions.Consumer;
import vip.cell.VipOpenRecordCell;
import vip.cell.VipProductCell;
import vip.cell.VipProductRecommendCell;
import vip.cell.VipRightCell;

/**
 * One consumer for several subscriptions: the case number picks what the emitted value does to
 * the target (a cell, screen or view model).
 */
public final class CallbackConsumer implements Consumer {
    /**
     * The cell, screen or view model that the chosen case casts to; it must match caseIndex, or
     * accept throws ClassCastException.
     */
    public final Object target;
    /**
     * Fixed at construction, so one instance runs the same branch for every emission it receives.
     */
    public final int caseIndex;

    public CallbackConsumer(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object value) {
        switch (this.caseIndex) {
            case 0: {
                // A further page of reports: appended to those already held.
                ElriNoListViewModel vm = (ElriNoListViewModel) this.target;
                AppApiListBean<MyReportBean> page = (AppApiListBean<MyReportBean>) ((AppApiContentBean) value).getData();
                // Example: with 20 reports held and a page of 10, a new list of 30 is emitted and
                // curPage goes from 1 to 2; a null held list starts from empty. The held list is
                // copied, not added to.
                ArrayList<MyReportBean> old = vm.getReports().getValue();
                ArrayList<MyReportBean> merged = old == null ? new ArrayList<>() : new ArrayList<>(old);
                if (page != null && page.getList() != null) {
                    merged.addAll(page.getList());
                }
                // The page counter advances even when the page or its list is null; in that case
                // the held reports are emitted again unchanged.
                vm.setCurPage(vm.getCurPage() + 1);
                vm.getReports().onNext(merged);
                return;
            }
            case 1: {
                DallaRexReportCell cell = (DallaRexReportCell) this.target;
                // The value is cast to String, so this subscription must emit the text to show.
                cell.getBinding().timeTextView.setText((String) value);
                return;
            }
            case 6: {
                // The order status after Alipay reported success: only status 2 counts as paid.
                PurchaseViewModel vm = (PurchaseViewModel) this.target;
                OrderStatusBean status = (OrderStatusBean) ((AppApiContentBean) value).getData();
                // A missing body or a missing status goes to the failure branch, as does any
                // status other than 2, for example 1.
                Integer orderStatus = status == null ? null : status.getOrderStatus();
                if (orderStatus != null && orderStatus.intValue() == 2) {
                    vm.submitOrder();
                } else {
                    ToastUtils.showShort("验证失败");
                    // The failure is shown to the user and reported to the view model with the
                    // same text.
                    vm.reportPayResult(false, "验证失败");
                }
                return;
            }
            case 8: {
                VipMainViewModel vm = (VipMainViewModel) this.target;
                ArrayList<VipRightAdvertBean> adverts = (ArrayList<VipRightAdvertBean>) ((AppApiContentBean) value).getData();
                // Null data becomes an empty list, so subscribers of adverts never receive null.
                vm.getAdverts().onNext(adverts == null ? new ArrayList<>() : adverts);
                return;
            }
            case 9: {
                VipOpenRecordCell cell = (VipOpenRecordCell) this.target;
                ((VipOpenRecordCellBinding) cell.getBinding()).orderCodeTextView.setText((String) value);
                return;
            }
            case 10: {
                VipProductCell cell = (VipProductCell) this.target;
                ((VipProductCellBinding) cell.getBinding()).discountDescTextView.setText((String) value);
                return;
            }
            case 11: {
                VipProductRecommendCell cell = (VipProductRecommendCell) this.target;
                ImageView imageView = ((VipProductRecommendCellBinding) cell.getBinding()).picImageView;
                try {
                    // Exceptions thrown while starting the load are swallowed, so they do not end
                    // the subscription; the picture is center-cropped to the view.
                    Glide.with(imageView.getContext()).asDrawable().load((String) value).apply(new RequestOptions().transform(new CenterCrop())).into(imageView);
                } catch (Exception unused) {
                }
                return;
            }
            case 12: {
                // The pro-page right shows its animation instead of the picture; the animation
                // starts once the view is laid out.
                VipRightCell cell = (VipRightCell) this.target;
                VipRightCellBinding binding = (VipRightCellBinding) cell.getBinding();
                // The value is unboxed here, so a null emission throws NullPointerException.
                if (((Boolean) value).booleanValue()) {
                    binding.picImageView.setVisibility(View.GONE);
                    binding.lottieAnimationView.setVisibility(View.VISIBLE);
                    binding.lottieAnimationView.post(new SwitchRunnable(cell, 9));
                } else {
                    // False reverses the swap: the animation view is hidden and the picture view
                    // is shown again.
                    binding.lottieAnimationView.setVisibility(View.GONE);
                    binding.picImageView.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 13: {
                AccountAndSafeActivity activity = (AccountAndSafeActivity) this.target;
                activity.getBinding().userIdTextView.setText((String) value);
                return;
            }
            case 21: {
                ((UserPersonalInfoViewModel) this.target).fillFromBean((UserPersonalInfoBean) ((AppApiContentBean) value).getData());
                return;
            }
            case 22: {
                // The edited profile field is saved: the edit screen closes.
                ((app.location.UserPerformanceViewModel) this.target).finish.onNext(Boolean.TRUE);
                return;
            }
            case 24: {
                // The last page is loaded: the list stops offering more.
                UserMainPracticeFragment fragment = (UserMainPracticeFragment) this.target;
                fragment.getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            case 29: {
                TeacherAppraiseCell cell = (TeacherAppraiseCell) this.target;
                // The Integer score becomes the bar's float rating; for example, 4 gives a rating
                // of 4.0.
                cell.getBinding().simpleRatingBar.setRating(((Integer) value).floatValue());
                return;
            }
            // Any other case number ignores the value.
            default:
                return;
        }
    }
}
