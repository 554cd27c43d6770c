/*
 * Applies one kind of UI or view-model update per instance. The mode fixed at construction picks
 * one of 30 branches (modes 0 to 28 plus a default), and each branch casts the stored target and
 * the emitted value to the types it expects. Most branches set one bound text view from a String,
 * stop both indicators of a SmartRefreshLayout, or show or hide an empty-state view by list size.
 * The rest read a page from an API content response into a BehaviorSubject on a view model, or
 * derive an oral practice status label. A mode paired with a wrong target or value type fails with
 * ClassCastException.
 */
package app.me.relation;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityMyDynamicBinding;
import com.pelneto.yasibro.databinding.ActivityMyNoteSearchBinding;
import com.pelneto.yasibro.databinding.ActivityMyPlanBinding;
import com.pelneto.yasibro.databinding.ActivityMyPracticeBinding;
import com.pelneto.yasibro.databinding.CouponProductDialogCellBinding;
import com.pelneto.yasibro.databinding.FragmentConvertCardItemBinding;
import com.pelneto.yasibro.databinding.FragmentMyOrderCancelBinding;
import com.pelneto.yasibro.databinding.FragmentMyOrderPayedBinding;
import com.pelneto.yasibro.databinding.FragmentMyOrderUnpayBinding;
import com.pelneto.yasibro.databinding.FragmentDallaRexReportBinding;
import com.pelneto.yasibro.databinding.FragmentElriNoReportBinding;
import com.pelneto.yasibro.databinding.MessageSystemCellBinding;
import com.pelneto.yasibro.databinding.MessageUserRelationCellBinding;
import com.pelneto.yasibro.databinding.MessageZanCellBinding;
import com.pelneto.yasibro.databinding.MyCollectOralCellBinding;
import com.pelneto.yasibro.databinding.MyCollectOralTopicCellBinding;
import com.pelneto.yasibro.databinding.MyDynamicZalbeLioCellBinding;
import com.pelneto.yasibro.databinding.MyNoteCellBinding;
import com.pelneto.yasibro.databinding.MyOrderCancelCellBinding;
import com.pelneto.yasibro.databinding.MyOrderUnpayCellBinding;
import com.pelneto.yasibro.databinding.MyPracticeListenCellBinding;
import com.pelneto.yasibro.databinding.MyPracticeWriteCellBinding;
import com.pelneto.yasibro.modules.me.my_dynamic.controllers.MyDynamicActivity;
import com.pelneto.yasibro.modules.me.my_note.controllers.MyNoteSearchActivity;
import com.pelneto.yasibro.modules.me.my_plan.controllers.MyPlanActivity;
import com.pelneto.yasibro.modules.me.my_practice.controllers.MyPracticeActivity;
import com.pelneto.yasibro.modules.me.my_report.models.MyReportBean;
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeBean;
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import app.binders.ListenPracticeCell;
import app.binders.WritePracticeCell;
import app.callback3.UserHomePracticeViewModel;
import app.callback5.ReportListViewModel;
import app.callback5.ReportLoadingViewModel;
import app.consumers3.MyOrderCancelFragment;
import app.consumers3.MyOrderPayedFragment;
import app.consumers3.OrderUnpayFragment;
import app.coupon.card.ConvertCardListFragment;
import app.coupon.card.CouponListFragment;
import app.coupon.card.CouponProductDialog;
import app.myorder.cell.MyOrderCancelCell;
import app.myorder.cell.UnpaidOrderCell;
import app.order2.OrderPayedListViewModel;
import app.oral.collect.OralCollectCell;
import app.oral.collect.OralTopicCellView;
import app.practice.viewmodel.OralPracticeDetailViewModel;
import app.ui.coupon.CouponProductView;
import ui.bean.UserAvatarViewBean;
import community.dynamic.UserMainDynamicViewModel;
import zalbelio.ZalbeLioCell;
import note.cell.MyNoteCell;
import allera.DallaRexReportFragment;
import allera.ElriNoReportFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import collections.CollectionUtils;
import kotlin.Unit;
import utils.DensityUtils2;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Holds no state beyond its two final fields, so accept can run any number of times, once per
 * emission.
 */
public final class UiUpdateConsumer implements Consumer {
    /**
     * Set once by the creator and never changed; it alone decides how target and each emitted
     * value are cast.
     */
    public final int mode;
    /**
     * The object that every accept call updates; its required type depends on mode, so it is
     * stored as Object.
     */
    public final Object target;

    public UiUpdateConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // mode selects which screen element this instance updates
        switch (this.mode) {
            // Modes 0, 1, 2, 4, 5, 12, 14, 19, 20, 24 and 25 each copy the emitted value straight
            // into one view of the target's binding, with no formatting or checks.
            case 0:
                MessageSystemCell messageSystemCell = (MessageSystemCell) this.target;
                String it = (String) obj;
                messageSystemCell.getBinding().titleTextView.setText(it);
                return;
            case 1:
                MessageUserRelationCell messageUserRelationCell = (MessageUserRelationCell) this.target;
                String it2 = (String) obj;
                messageUserRelationCell.getBinding().stateTextView.setText(it2);
                return;
            case 2:
                MessageZanCell messageZanCell = (MessageZanCell) this.target;
                UserAvatarViewBean userAvatarViewBean = (UserAvatarViewBean) obj;
                messageZanCell.getBinding().userAvatarView.setData(userAvatarViewBean);
                return;
            case 3:
                // Reacts to a practice id by counting one more play on the displayed practice and
                // refreshing its status label.
                OralPracticeDetailViewModel oralPracticeDetailViewModel = (OralPracticeDetailViewModel) this.target;
                String practiceId = (String) obj;
                OralPracticeBean oralPracticeBean = oralPracticeDetailViewModel.oralPractice;
                // Ids for any other practice are ignored. Objects.equals also matches when no
                // practice is loaded and the id is null; every later read is null-guarded, so that
                // case ends by emitting the zero-play label.
                if (Objects.equals(oralPracticeBean != null ? oralPracticeBean.getOralPracticeId() : null, practiceId)) {
                    OralPracticeBean oralPracticeBean2 = oralPracticeDetailViewModel.oralPractice;
                    Integer num = oralPracticeBean2 != null ? oralPracticeBean2.getPlaytimes() : null;
                    // A missing count counts as 0, so the first play stores 1.
                    int oldPlaytimes = num != null ? num : 0;
                    int newPlaytimes = oldPlaytimes + 1;
                    OralPracticeBean oralPracticeBean3 = oralPracticeDetailViewModel.oralPractice;
                    if (oralPracticeBean3 != null) {
                        oralPracticeBean3.setPlaytimes(newPlaytimes);
                    }
                    OralPracticeBean oralPracticeBean4 = oralPracticeDetailViewModel.oralPractice;
                    Integer oralStatus = oralPracticeBean4 != null ? oralPracticeBean4.getOralStatus() : null;
                    // The label follows a fixed order: oral status 3 wins and emits the 审核中 label,
                    // then ifPrivate equal to 0 emits the 私密 label, and only otherwise is the play
                    // count shown. The count is raised before this check, so it changes even when
                    // a status label hides it.
                    if (!(oralStatus != null && oralStatus.intValue() == 3)) {
                        OralPracticeBean oralPracticeBean5 = oralPracticeDetailViewModel.oralPractice;
                        Integer ifPrivate = oralPracticeBean5 != null ? oralPracticeBean5.getIfPrivate() : null;
                        // isPrivate is 1 only when ifPrivate is exactly 0; a null ifPrivate gives
                        // 0 and falls through to the play count.
                        int isPrivate = ifPrivate != null && ifPrivate.intValue() == 0 ? 1 : 0;
                        if (!(isPrivate != 0)) {
                            BehaviorSubject<String> behaviorSubject = oralPracticeDetailViewModel.statusText;
                            OralPracticeBean oralPracticeBean6 = oralPracticeDetailViewModel.oralPractice;
                            Integer playtimes = oralPracticeBean6 != null ? oralPracticeBean6.getPlaytimes() : null;
                            String playtimesText;
                            // A null or zero count shows as "0"; counts from 1 to 9999 show as
                            // plain digits.
                            if (playtimes != null && playtimes.intValue() != 0) {
                                if (playtimes.intValue() >= 10000) {
                                    playtimesText = String.format("%.1f\u4e07", Arrays.copyOf(new Object[]{Double.valueOf(playtimes.intValue() / 10000.0d)}, 1));
                                } else {
                                    playtimesText = String.valueOf(playtimes);
                                }
                            } else {
                                playtimesText = "0";
                            }
                            // The suffix is appended after formatting, so 5 plays becomes "5次播放".
                            behaviorSubject.onNext(playtimesText + "次播放");
                            return;
                        }
                        oralPracticeDetailViewModel.statusText.onNext("私密");
                        return;
                    }
                    oralPracticeDetailViewModel.statusText.onNext("审核中");
                    return;
                }
                return;
            case 4:
                OralCollectCell oralCollectCell = (OralCollectCell) this.target;
                String it3 = (String) obj;
                oralCollectCell.getBinding().pathTextView.setText(it3);
                return;
            case 5:
                OralTopicCellView oralTopicCellView = (OralTopicCellView) this.target;
                String it4 = (String) obj;
                oralTopicCellView.getBinding().partTextView.setText(it4);
                return;
            case 6:
                // Both finish calls are made so that whichever of refresh or load-more is running
                // stops; the emitted value is ignored. Modes 13, 15, 17 and 22 do the same for
                // their screens.
                ConvertCardListFragment convertCardListFragment = (ConvertCardListFragment) this.target;
                ((FragmentConvertCardItemBinding) convertCardListFragment.binding).smartRefreshLayout.finishRefresh();
                ((FragmentConvertCardItemBinding) convertCardListFragment.binding).smartRefreshLayout.finishLoadMore();
                return;
            case 7:
                CouponProductDialog couponProductDialog = (CouponProductDialog) this.target;
                // Closes the dialog whatever value arrives.
                couponProductDialog.dismiss();
                return;
            case 8:
                ((CouponListFragment) this.target).getViewModel().loadCoupons();
                return;
            case 9:
                CouponProductView couponProductView = (CouponProductView) this.target;
                String it6 = (String) obj;
                ImageView imageView = ((CouponProductDialogCellBinding) couponProductView.getBinding()).picImageView;
                // Loads the emitted String source into the picture view, center-cropped first and
                // then given 8 dp corners converted to pixels, so the rounding applies to the
                // cropped image. Any exception thrown while starting the load is caught and
                // ignored, leaving the view as it was.
                try {
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(it6)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils2.dpToPx(8.0f)))).into(imageView);
                } catch (Exception unused) {
                }
                return;
            case 10:
                MyDynamicActivity myDynamicActivity = (MyDynamicActivity) this.target;
                ArrayList arrayList3 = (ArrayList) obj;
                // An empty list shows the empty-state text (0 is View.VISIBLE); any other size
                // hides it with 8, View.GONE, which also frees its layout space.
                if (arrayList3.size() == 0) {
                    myDynamicActivity.getBinding2().emptyTextView.setVisibility(0);
                    return;
                } else {
                    myDynamicActivity.getBinding2().emptyTextView.setVisibility(8);
                    return;
                }
            case 11:
                UserMainDynamicViewModel userMainDynamicViewModel = (UserMainDynamicViewModel) this.target;
                // Replaces the dynamic list with this page rather than appending, and resets
                // currentPage to 1. Missing data or a missing list emits an empty list, which
                // clears what was shown.
                AppApiListBean dynamicPage = (AppApiListBean) ((AppApiContentBean) obj).getData();
                Object list = dynamicPage != null ? dynamicPage.getList() : null;
                if (list == null) {
                    list = new ArrayList<>();
                }
                ((BehaviorSubject) userMainDynamicViewModel.dynamicList).onNext(list);
                userMainDynamicViewModel.currentPage = 1;
                return;
            case 12:
                ZalbeLioCell zalbeLioCell = (ZalbeLioCell) this.target;
                String it7 = (String) obj;
                zalbeLioCell.getBinding().timeTextView.setText(it7);
                return;
            case 13:
                MyNoteSearchActivity myNoteSearchActivity = (MyNoteSearchActivity) this.target;
                myNoteSearchActivity.getBinding2().smartRefreshLayout.finishRefresh();
                myNoteSearchActivity.getBinding2().smartRefreshLayout.finishLoadMore();
                return;
            case 14:
                MyNoteCell myNoteCell = (MyNoteCell) this.target;
                String it8 = (String) obj;
                myNoteCell.getBinding().pathTextView.setText(it8);
                return;
            case 15:
                MyOrderCancelFragment myOrderCancelFragment = (MyOrderCancelFragment) this.target;
                ((FragmentMyOrderCancelBinding) myOrderCancelFragment.binding).smartRefreshLayout.finishRefresh();
                ((FragmentMyOrderCancelBinding) myOrderCancelFragment.binding).smartRefreshLayout.finishLoadMore();
                return;
            case 16:
                MyOrderPayedFragment myOrderPayedFragment = (MyOrderPayedFragment) this.target;
                ArrayList arrayList4 = (ArrayList) obj;
                // Same rule as mode 10: size 0 shows the empty-state text, and any other size
                // removes it.
                if (arrayList4.size() == 0) {
                    ((FragmentMyOrderPayedBinding) myOrderPayedFragment.binding).emptyTextView.setVisibility(0);
                    return;
                } else {
                    ((FragmentMyOrderPayedBinding) myOrderPayedFragment.binding).emptyTextView.setVisibility(8);
                    return;
                }
            case 17:
                OrderUnpayFragment orderUnpayFragment = (OrderUnpayFragment) this.target;
                ((FragmentMyOrderUnpayBinding) orderUnpayFragment.binding).smartRefreshLayout.finishRefresh();
                ((FragmentMyOrderUnpayBinding) orderUnpayFragment.binding).smartRefreshLayout.finishLoadMore();
                return;
            case 18:
                OrderPayedListViewModel orderPayedListViewModel = (OrderPayedListViewModel) this.target;
                // Like mode 11: the page replaces the order list, and the page counter goes back
                // to 1.
                AppApiListBean orderPage = (AppApiListBean) ((AppApiContentBean) obj).getData();
                Object list2 = orderPage != null ? orderPage.getList() : null;
                if (list2 == null) {
                    list2 = new ArrayList<>();
                }
                ((BehaviorSubject) orderPayedListViewModel.orders).onNext(list2);
                orderPayedListViewModel.setCurPage(1);
                return;
            case 19:
                MyOrderCancelCell myOrderCancelCell = (MyOrderCancelCell) this.target;
                String it9 = (String) obj;
                ((MyOrderCancelCellBinding) myOrderCancelCell.getBinding()).descTextView.setText(it9);
                return;
            case 20:
                UnpaidOrderCell unpaidOrderCell = (UnpaidOrderCell) this.target;
                String count = (String) obj;
                ((MyOrderUnpayCellBinding) unpaidOrderCell.getBinding()).countTextView.setText(count);
                return;
            case 21:
                MyPlanActivity myPlanActivity = (MyPlanActivity) this.target;
                // Clears the plan input whatever value arrives.
                myPlanActivity.getBinding2().planEditText.setText("");
                return;
            case 22:
                MyPracticeActivity myPracticeActivity = (MyPracticeActivity) this.target;
                myPracticeActivity.getBinding2().smartRefreshLayout.finishRefresh();
                myPracticeActivity.getBinding2().smartRefreshLayout.finishLoadMore();
                return;
            case 23:
                UserHomePracticeViewModel userHomePracticeViewModel = (UserHomePracticeViewModel) this.target;
                // Appends a page of practices to the list practiceList already holds and advances
                // pageNumber. For example, 20 items held plus a page of 10 emits a new list of 30
                // and raises pageNumber by one.
                AppApiListBean appApiListBean = (AppApiListBean) ((AppApiContentBean) obj).getData();
                ArrayList practices = null;
                if (appApiListBean != null) {
                    practices = appApiListBean.getList();
                }
                if (practices == null) {
                    practices = new ArrayList<>();
                }
                if (practices.size() > 0) {
                    BehaviorSubject<ArrayList<UserMainPracticeBean>> behaviorSubject2 = userHomePracticeViewModel.practiceList;
                    // currentPractices is whatever practiceList last held; the combined list from
                    // CollectionUtils.plus is emitted in its place.
                    Object currentPractices = behaviorSubject2.getValue();
                    behaviorSubject2.onNext((ArrayList) CollectionUtils.plus((Collection) currentPractices, practices));
                    userHomePracticeViewModel.pageNumber++;
                    return;
                }
                // An empty or missing page leaves the list and pageNumber unchanged and signals
                // finishEvents instead, once per such response.
                userHomePracticeViewModel.finishEvents.onNext(Unit.INSTANCE);
                return;
            case 24:
                ListenPracticeCell listenPracticeCell = (ListenPracticeCell) this.target;
                String it10 = (String) obj;
                listenPracticeCell.getBinding().titleTextView.setText(it10);
                return;
            case 25:
                WritePracticeCell writePracticeCell = (WritePracticeCell) this.target;
                String it11 = (String) obj;
                writePracticeCell.getBinding().titleTextView.setText(it11);
                return;
            case 26:
                DallaRexReportFragment dallaRexReportFragment = (DallaRexReportFragment) this.target;
                // Redraws the whole list from the adapter's current data; with no adapter
                // attached, nothing happens.
                RecyclerView.Adapter adapter = dallaRexReportFragment.binding.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 27:
                ElriNoReportFragment elriNoReportFragment = (ElriNoReportFragment) this.target;
                Integer num4 = (Integer) obj;
                // String.valueOf on a null Integer yields the text "null".
                elriNoReportFragment.binding.leftTimesTextView.setText(String.valueOf(num4));
                return;
            case 28:
                ReportLoadingViewModel reportLoadingViewModel = (ReportLoadingViewModel) this.target;
                Integer num5 = (Integer) ((AppApiContentBean) obj).getData();
                // A missing count maps to -1, so only a positive count sets isLoading true; e.g. 2
                // gives true, while 0 or null gives false.
                if ((num5 == null ? -1 : num5.intValue()) > 0) {
                    reportLoadingViewModel.isLoading.onNext(Boolean.TRUE);
                    return;
                } else {
                    reportLoadingViewModel.isLoading.onNext(Boolean.FALSE);
                    return;
                }
            default:
                // Reached by every mode outside 0 to 28. Appends a page of reports to the current
                // value of getReports() and raises the page counter by one, as mode 23 does. An
                // empty page changes nothing and, unlike mode 23, sends no finish signal.
                ReportListViewModel reportListViewModel = (ReportListViewModel) this.target;
                AppApiListBean appApiListBean2 = (AppApiListBean) ((AppApiContentBean) obj).getData();
                ArrayList reportPage = null;
                if (appApiListBean2 != null) {
                    reportPage = appApiListBean2.getList();
                }
                if (reportPage == null) {
                    reportPage = new ArrayList<>();
                }
                if (reportPage.size() > 0) {
                    BehaviorSubject<ArrayList<MyReportBean>> behaviorSubject3 = reportListViewModel.getReports();
                    Object currentReports = behaviorSubject3.getValue();
                    behaviorSubject3.onNext((ArrayList) CollectionUtils.plus((Collection) currentReports, reportPage));
                    reportListViewModel.setCurPage(reportListViewModel.getCurPage() + 1);
                    return;
                }
                return;
        }
    }
}
