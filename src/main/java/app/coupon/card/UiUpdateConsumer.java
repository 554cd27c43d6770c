/*
 * Routes one RxJava Consumer callback to one of thirty branches, chosen by the id fixed at
 * construction, so a single class serves many screens, cells and view models. Each branch casts
 * both target and the emitted value to the types it expects, so the id must match both the object
 * passed as target and the stream the consumer subscribes to. Response branches unwrap an
 * AppApiContentBean into a list, falling back to an empty one. They then either replace a
 * subject's value, or append to a view model's BehaviorSubject and advance a page counter, or
 * signal that paging has ended. List branches toggle empty-state views or redraw an adapter; Unit
 * branches stop refresh or load-more animations or close a screen; the remaining branches copy a
 * string or flag into a bound view.
 */
package app.coupon.card;

import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.coupon.CouponListViewModel;
import app.coupon.ProductListViewModel;
import app.binders.ListenPracticeCell;
import app.binders.OralPracticeCell;
import app.binders.ReadPracticeCell;
import app.binders.WritePracticeCell;
import app.consumers3.MyOrderCancelFragment;
import app.consumers3.MyOrderPayedFragment;
import app.myorder.cell.MyOrderCancelCell;
import app.myorder.cell.PayedOrderCell;
import app.myright.view.MyRightCell;
import app.notes.ui.NoteListFragment;
import app.order2.OrderCancelListViewModel;
import app.order2.OrderViewModel;
import app.plan.list.PlanListViewModel;
import app.ui.coupon.CouponProductView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityMyDynamicBinding;
import com.pelneto.yasibro.databinding.ActivityMyPlanBinding;
import com.pelneto.yasibro.databinding.ActivityMyPracticeBinding;
import com.pelneto.yasibro.databinding.ActivityOrderAddressBinding;
import com.pelneto.yasibro.databinding.CouponProductDialogCellBinding;
import com.pelneto.yasibro.databinding.FragmentConvertCardItemBinding;
import com.pelneto.yasibro.databinding.FragmentMyCouponItemBinding;
import com.pelneto.yasibro.databinding.FragmentMyNoteBinding;
import com.pelneto.yasibro.databinding.FragmentMyOrderCancelBinding;
import com.pelneto.yasibro.databinding.FragmentMyOrderPayedBinding;
import com.pelneto.yasibro.databinding.FragmentDallaRexReportBinding;
import com.pelneto.yasibro.databinding.FragmentElriNoReportBinding;
import com.pelneto.yasibro.databinding.MyDynamicZalbeLioCellBinding;
import com.pelneto.yasibro.databinding.MyNoteCellBinding;
import com.pelneto.yasibro.databinding.MyOrderCancelCellBinding;
import com.pelneto.yasibro.databinding.MyOrderPayedCellBinding;
import com.pelneto.yasibro.databinding.MyPracticeListenCellBinding;
import com.pelneto.yasibro.databinding.MyPracticeOralCellBinding;
import com.pelneto.yasibro.databinding.MyPracticeReadCellBinding;
import com.pelneto.yasibro.databinding.MyPracticeWriteCellBinding;
import com.pelneto.yasibro.databinding.MyRightCellBinding;
import com.pelneto.yasibro.databinding.VipProductCellBinding;
import com.pelneto.yasibro.modules.me.my_coupon.models.MyCouponBean;
import com.pelneto.yasibro.modules.me.my_coupon.models.MyCouponProductBean;
import com.pelneto.yasibro.modules.me.my_dynamic.controllers.MyDynamicActivity;
import com.pelneto.yasibro.modules.me.my_order.controllers.MyOrderAppraiseActivity;
import com.pelneto.yasibro.modules.me.my_order.models.OrderBean;
import com.pelneto.yasibro.modules.me.my_plan.controllers.MyPlanActivity;
import com.pelneto.yasibro.modules.me.my_plan.models.PlanBean;
import com.pelneto.yasibro.modules.me.my_practice.controllers.MyPracticeActivity;
import com.pelneto.yasibro.modules.me.my_vip.controllers.OrderAddressActivity;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import zalbelio.ZalbeLioCell;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Collection;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import androidx.viewbinding.ViewBinding;

import utils.DensityUtils2;

import kotlin.Unit;

import account.UserSession;

import note.cell.MyNoteCell;

import note.viewmodel.PracticeNoteListState;

import io.reactivex.rxjava3.functions.Consumer;

import allera.DallaRexReportFragment;
import allera.ElriNoReportFragment;

import com.alibaba.android.arouter.launcher.ARouter;

import vip.cell.VipProductCell;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps no state of its own beyond its two final fields, so one instance can serve every emission
 * of the stream it is subscribed to.
 */
public final class UiUpdateConsumer implements Consumer {
    /**
     * Selects the branch in accept: 0 to 28 pick a numbered case, and any other value, negative
     * ones included, falls to the VipProductCell branch.
     */
    public final int id;
    /**
     * Object the chosen branch acts on; its runtime type must be the one that branch casts to, or
     * accept throws ClassCastException on the first emission, and a null target fails the Kotlin
     * null check at the start of every branch.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a mismatched target and id only surfaces when accept first runs.
     */
    public UiUpdateConsumer(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    /**
     * The emitted value is read according to id: Unit for the load-more, refresh and close
     * branches, ArrayList for the empty-state and redraw branches, AppApiContentBean for server
     * responses, String for the text branches and Boolean for the default branch.
     */
    @Override
    public final void accept(Object obj) {
        String str;
        ArrayList arrayList;
        ArrayList arrayList2;
        // arrayList3 is shared by the product and cancelled-order branches, and arrayList by the
        // coupon and plan branches; each branch assigns it before reading it, so nothing carries
        // over between calls.
        ArrayList arrayList3;
        switch (this.id) {
            case 0:
                ConvertCardListFragment convertCardListFragment = (ConvertCardListFragment) this.target;
                Unit unit = (Unit) obj;
                ConvertCardListFragment convertCardListFragment2 = ConvertCardListFragment.EMPTY_FRAGMENT;
                Intrinsics.checkNotNullParameter(convertCardListFragment, "this$0");
                // Any Unit here means the convert-card list has no further pages, so load-more is
                // closed with no more data rather than just stopped; a null binding makes
                // checkNotNull throw, so the event must arrive while the fragment's binding is
                // set.
                ViewBinding convertBinding = convertCardListFragment.binding;
                Intrinsics.checkNotNull(convertBinding);
                ((FragmentConvertCardItemBinding) convertBinding).smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            case 1:
                CouponListFragment couponListFragment = (CouponListFragment) this.target;
                ArrayList arrayList4 = (ArrayList) obj;
                io.reactivex.rxjava3.subjects.PublishSubject<Unit> eventSubject = CouponListFragment.refreshSubject;
                Intrinsics.checkNotNullParameter(couponListFragment, "this$0");
                // Only the size is read: 0 shows the empty text (0 is View.VISIBLE), and any other
                // size hides it (8 is View.GONE).
                if (arrayList4.size() == 0) {
                    ViewBinding couponEmptyBinding = couponListFragment.binding;
                    Intrinsics.checkNotNull(couponEmptyBinding);
                    ((FragmentMyCouponItemBinding) couponEmptyBinding).emptyTextView.setVisibility(0);
                    return;
                }
                ViewBinding couponListBinding = couponListFragment.binding;
                Intrinsics.checkNotNull(couponListBinding);
                ((FragmentMyCouponItemBinding) couponListBinding).emptyTextView.setVisibility(8);
                return;
            case 2:
                ProductListViewModel productListViewModel = (ProductListViewModel) this.target;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(productListViewModel, "this$0");
                // A response with no data or a null list is pushed as an empty list, and each
                // response replaces the products value rather than appending to it.
                AppApiListBean appApiListBean = (AppApiListBean) appApiContentBean.getData();
                if (appApiListBean == null) {
                    arrayList3 = null;
                } else {
                    arrayList3 = appApiListBean.getList();
                }
                if (arrayList3 == null) {
                    arrayList3 = new ArrayList<>();
                }
                productListViewModel.products.onNext(arrayList3);
                return;
            case 3:
                MyCouponProductBean myCouponProductBean = (MyCouponProductBean) this.target;
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(myCouponProductBean, "$product");
                // Nothing happens when the response carries no string. Otherwise the separator
                // depends on whether Uri.parse finds a query: a base of /p gives
                // /p?itemCode=A1&token=T&source=0, while /p?x=1 gives
                // /p?x=1&itemCode=A1&token=T&source=0, and a null itemCode is written as itemCode=
                // with nothing after it.
                String str2 = (String) appApiContentBean2.getData();
                if (str2 != null) {
                    if (Uri.parse(str2).getQuery() == null) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(str2);
                        sb2.append("?itemCode=");
                        String itemCode = myCouponProductBean.getItemCode();
                        if (itemCode == null) {
                            itemCode = "";
                        }
                        sb2.append(itemCode);
                        sb2.append("&token=");
                        UserSession userSession = UserSession.INSTANCE;
                        sb2.append(UserSession.token);
                        sb2.append("&source=0");
                        str = sb2.toString();
                    } else {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(str2);
                        sb3.append("&itemCode=");
                        String itemCode2 = myCouponProductBean.getItemCode();
                        if (itemCode2 == null) {
                            itemCode2 = "";
                        }
                        sb3.append(itemCode2);
                        sb3.append("&token=");
                        UserSession userSession2 = UserSession.INSTANCE;
                        sb3.append(UserSession.token);
                        sb3.append("&source=0");
                        str = sb3.toString();
                    }
                    Intrinsics.checkNotNullParameter(str, "url");
                    // The assembled address is handed to the ARouter route for the full-screen web
                    // activity under the url key; the token is whatever UserSession holds at the
                    // moment of the response.
                    ARouter.getInstance().build("/app/FullWebActivity").withString("url", str).navigation();
                    return;
                }
                return;
            case 4:
                CouponListViewModel couponListViewModel = (CouponListViewModel) this.target;
                AppApiContentBean appApiContentBean3 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(couponListViewModel, "this$0");
                AppApiListBean appApiListBean2 = (AppApiListBean) appApiContentBean3.getData();
                if (appApiListBean2 == null) {
                    arrayList = null;
                } else {
                    arrayList = appApiListBean2.getList();
                }
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                // Each new coupon is stamped with the view model's current state before the page
                // is passed to CollectionsKt.plus and pushed, so subscribers only ever receive stamped
                // coupons.
                if (arrayList.size() > 0) {
                    ArrayList arrayList5 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    for (Object next : arrayList) {
                        ((MyCouponBean) next).setCustomStateType(couponListViewModel.getState());
                        arrayList5.add(Unit.INSTANCE);
                    }
                    BehaviorSubject<ArrayList<MyCouponBean>> behaviorSubject = couponListViewModel.coupons;
                    // The coupons subject must already hold a list, since the check throws on
                    // null. For example, 10 held coupons plus a page of 10 push a new list of 20
                    // and move curPage from 1 to 2, while an empty page emits finishEvents and
                    // leaves both unchanged.
                    Object currentCoupons = behaviorSubject.getValue();
                    Intrinsics.checkNotNullExpressionValue(currentCoupons, "list.value");
                    behaviorSubject.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) currentCoupons, arrayList));
                    couponListViewModel.setCurPage(couponListViewModel.getCurPage() + 1);
                    return;
                }
                couponListViewModel.finishEvents.onNext(Unit.INSTANCE);
                return;
            case 5:
                CouponProductView couponProductView = (CouponProductView) this.target;
                String str3 = (String) obj;
                int productInitialValue = CouponProductView.initialValue;
                Intrinsics.checkNotNullParameter(couponProductView, "this$0");
                ((CouponProductDialogCellBinding) couponProductView.getBinding()).titleTextView.setText(str3);
                return;
            case 6:
                MyDynamicActivity myDynamicActivity = (MyDynamicActivity) this.target;
                ArrayList arrayList6 = (ArrayList) obj;
                int dynamicDefaultType = MyDynamicActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(myDynamicActivity, "this$0");
                // The emitted list is not read; its arrival only triggers a full redraw of the
                // attached adapter, and with no adapter set nothing happens.
                RecyclerView.Adapter adapter = ((ActivityMyDynamicBinding) myDynamicActivity.getBinding2()).recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 7:
                ZalbeLioCell zalbeLioCell = (ZalbeLioCell) this.target;
                String str4 = (String) obj;
                int fishDefaultFlag = ZalbeLioCell.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(zalbeLioCell, "this$0");
                ((MyDynamicZalbeLioCellBinding) zalbeLioCell.getBinding()).luckyTextView.setText(str4);
                return;
            case 8:
                NoteListFragment noteListFragment = (NoteListFragment) this.target;
                ArrayList arrayList7 = (ArrayList) obj;
                int notePageStart = NoteListFragment.PAGE_START;
                Intrinsics.checkNotNullParameter(noteListFragment, "this$0");
                // Same empty-state rule as the coupon list: size 0 shows emptyTextView, and any
                // other size hides it.
                if (arrayList7.size() == 0) {
                    ViewBinding noteEmptyBinding = noteListFragment.binding;
                    Intrinsics.checkNotNull(noteEmptyBinding);
                    ((FragmentMyNoteBinding) noteEmptyBinding).emptyTextView.setVisibility(0);
                    return;
                }
                ViewBinding noteListBinding = noteListFragment.binding;
                Intrinsics.checkNotNull(noteListBinding);
                ((FragmentMyNoteBinding) noteListBinding).emptyTextView.setVisibility(8);
                return;
            case 9:
                PracticeNoteListState practiceNoteListState = (PracticeNoteListState) this.target;
                AppApiContentBean appApiContentBean4 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(practiceNoteListState, "this$0");
                // page is reset to 1 before the list is pushed. The list replaces the subject's
                // value directly rather than going through CollectionsKt.plus as the paging branches do. A
                // null list is pushed as an empty one.
                practiceNoteListState.page = 1;
                AppApiListBean appApiListBean3 = (AppApiListBean) appApiContentBean4.getData();
                if (appApiListBean3 == null) {
                    arrayList2 = null;
                } else {
                    arrayList2 = appApiListBean3.getList();
                }
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList<>();
                }
                // Subscribers of notesSubject receive this first page as the whole list, whatever
                // was held before.
                practiceNoteListState.notesSubject.onNext(arrayList2);
                return;
            case 10:
                MyNoteCell myNoteCell = (MyNoteCell) this.target;
                String str5 = (String) obj;
                int noteDefaultCount = MyNoteCell.defaultCount;
                Intrinsics.checkNotNullParameter(myNoteCell, "this$0");
                Intrinsics.checkNotNullExpressionValue(str5, "it");
                // When isBlank is true for the string, both the picture and its count are
                // hidden. Otherwise the image load starts and both views are shown.
                if (kotlin.text.StringsKt.isBlank(str5)) {
                    ((MyNoteCellBinding) myNoteCell.getBinding()).picImageView.setVisibility(8);
                    ((MyNoteCellBinding) myNoteCell.getBinding()).picCountTextView.setVisibility(8);
                    return;
                }
                // The transforms run in order: CenterCrop fills the view's bounds first, then
                // RoundedCorners rounds the cropped result with a 7 dp radius that
                // DensityUtils2.dp2px converts to pixels.
                ImageView picImageView = ((MyNoteCellBinding) myNoteCell.getBinding()).picImageView;
                Intrinsics.checkNotNullExpressionValue(picImageView, "binding.picImageView");
                try {
                    com.bumptech.glide.Glide.with(picImageView.getContext()).asDrawable().load(str5)
                            .apply(new RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils2.dp2px(7.0F)))).into(picImageView);
                } catch (Exception e) {
                    // a failed image load leaves the view as it is
                }
                ((MyNoteCellBinding) myNoteCell.getBinding()).picImageView.setVisibility(0);
                ((MyNoteCellBinding) myNoteCell.getBinding()).picCountTextView.setVisibility(0);
                return;
            case 11:
                MyOrderAppraiseActivity myOrderAppraiseActivity = (MyOrderAppraiseActivity) this.target;
                Unit unit2 = (Unit) obj;
                MyOrderAppraiseActivity.Companion myOrderAppraiseActivity2 = MyOrderAppraiseActivity.Companion;
                Intrinsics.checkNotNullParameter(myOrderAppraiseActivity, "this$0");
                // Any Unit closes the appraise screen; the value carries no data.
                myOrderAppraiseActivity.finish();
                return;
            case 12:
                MyOrderCancelFragment myOrderCancelFragment = (MyOrderCancelFragment) this.target;
                Unit unit3 = (Unit) obj;
                int cancelStateDefault = MyOrderCancelFragment.STATE_DEFAULT;
                Intrinsics.checkNotNullParameter(myOrderCancelFragment, "this$0");
                // As with the convert-card list, a Unit closes load-more for cancelled orders with
                // no more data, and the binding must be set or checkNotNull throws.
                ViewBinding cancelBinding = myOrderCancelFragment.binding;
                Intrinsics.checkNotNull(cancelBinding);
                ((FragmentMyOrderCancelBinding) cancelBinding).smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            case 13:
                MyOrderPayedFragment myOrderPayedFragment = (MyOrderPayedFragment) this.target;
                ArrayList arrayList8 = (ArrayList) obj;
                int payedStateDefault = MyOrderPayedFragment.STATE_DEFAULT;
                Intrinsics.checkNotNullParameter(myOrderPayedFragment, "this$0");
                ViewBinding payedBinding = myOrderPayedFragment.binding;
                Intrinsics.checkNotNull(payedBinding);
                // The list is not read; the payed-order adapter, if attached, is redrawn in full.
                RecyclerView.Adapter adapter2 = ((FragmentMyOrderPayedBinding) payedBinding).recyclerView.getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                    return;
                }
                return;
            case 14:
                OrderViewModel orderViewModel = (OrderViewModel) this.target;
                AppApiContentBean appApiContentBean5 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(orderViewModel, "this$0");
                // The response content is not read; it only signals success. The view model's own
                // order, when set, is pushed to the static orderSubject on
                // MyOrderAppraiseActivity, and loadingEvents fires whether or not an order was
                // set.
                OrderBean orderBean = orderViewModel.order;
                if (orderBean != null) {
                    MyOrderAppraiseActivity.orderSubject.onNext(orderBean);
                }
                orderViewModel.loadingEvents.onNext(Unit.INSTANCE);
                return;
            case 15:
                OrderCancelListViewModel orderCancelListViewModel = (OrderCancelListViewModel) this.target;
                AppApiContentBean appApiContentBean6 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(orderCancelListViewModel, "this$0");
                AppApiListBean appApiListBean4 = (AppApiListBean) appApiContentBean6.getData();
                if (appApiListBean4 == null) {
                    arrayList3 = null;
                } else {
                    arrayList3 = appApiListBean4.getList();
                }
                if (arrayList3 == null) {
                    arrayList3 = new ArrayList<>();
                }
                // Same paging rule as coupons but without the state stamp: a non-empty page is
                // appended to orders and curPage advances, while an empty page emits finishEvents.
                // orders must already hold a list or the check throws.
                if (arrayList3.size() > 0) {
                    BehaviorSubject<ArrayList<OrderBean>> behaviorSubject2 = orderCancelListViewModel.orders;
                    Object currentOrders = behaviorSubject2.getValue();
                    Intrinsics.checkNotNullExpressionValue(currentOrders, "list.value");
                    behaviorSubject2.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) currentOrders, arrayList3));
                    orderCancelListViewModel.setCurPage(orderCancelListViewModel.getCurPage() + 1);
                    return;
                }
                orderCancelListViewModel.finishEvents.onNext(Unit.INSTANCE);
                return;
            case 16:
                MyOrderCancelCell myOrderCancelCell = (MyOrderCancelCell) this.target;
                String str6 = (String) obj;
                int cancelCellDefault = MyOrderCancelCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myOrderCancelCell, "this$0");
                ((MyOrderCancelCellBinding) myOrderCancelCell.getBinding()).countTextView.setText(str6);
                return;
            case 17:
                PayedOrderCell payedOrderCell = (PayedOrderCell) this.target;
                String str7 = (String) obj;
                int payedStyleDefault = PayedOrderCell.STYLE_DEFAULT;
                Intrinsics.checkNotNullParameter(payedOrderCell, "this$0");
                ((MyOrderPayedCellBinding) payedOrderCell.getBinding()).descTextView.setText(str7);
                return;
            case 18:
                MyPlanActivity myPlanActivity = (MyPlanActivity) this.target;
                ArrayList arrayList9 = (ArrayList) obj;
                MyPlanActivity.Companion myPlanActivity2 = MyPlanActivity.Companion;
                Intrinsics.checkNotNullParameter(myPlanActivity, "this$0");
                // An empty list hides the data layout and shows noDataImageView, and any other
                // size does the reverse; the adapter is redrawn in both cases.
                if (arrayList9.size() == 0) {
                    ((ActivityMyPlanBinding) myPlanActivity.getBinding2()).hasDataConstraintLayout.setVisibility(8);
                    ((ActivityMyPlanBinding) myPlanActivity.getBinding2()).noDataImageView.setVisibility(0);
                } else {
                    ((ActivityMyPlanBinding) myPlanActivity.getBinding2()).hasDataConstraintLayout.setVisibility(0);
                    ((ActivityMyPlanBinding) myPlanActivity.getBinding2()).noDataImageView.setVisibility(8);
                }
                RecyclerView.Adapter adapter3 = ((ActivityMyPlanBinding) myPlanActivity.getBinding2()).recyclerView.getAdapter();
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                    return;
                }
                return;
            case 19:
                PlanListViewModel planListViewModel = (PlanListViewModel) this.target;
                AppApiContentBean appApiContentBean7 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(planListViewModel, "this$0");
                AppApiListBean appApiListBean5 = (AppApiListBean) appApiContentBean7.getData();
                if (appApiListBean5 == null) {
                    arrayList = null;
                } else {
                    arrayList = appApiListBean5.getList();
                }
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                // Unlike the coupon and order branches, an empty page here emits nothing: no
                // finish event and no page change.
                if (arrayList.size() > 0) {
                    Object currentPlans = planListViewModel.plans.getValue();
                    Intrinsics.checkNotNullExpressionValue(currentPlans, "list.value");
                    // plus builds a new list holding the same plan objects, so the numbering below
                    // also rewrites plans already held; with 5 held and 3 new, all 8 are numbered
                    // 1 to 8.
                    Iterable plans = (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) currentPlans, arrayList);
                    int index = 0;
                    for (Object next2 : plans) {
                        int nextIndex = index + 1;
                        // index starts at 0 and only grows, so the else branch is reached only
                        // after more than Integer.MAX_VALUE items. Numbers start at 1 and cover
                        // every item of the list returned by CollectionsKt.plus, not only the new page. For
                        // example, a list of five plans is numbered 1 to 5.
                        if (index >= 0) {
                            ((PlanBean) next2).setCustomIndex(nextIndex);
                            index = nextIndex;
                        } else {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    ((BehaviorSubject) planListViewModel.plans).onNext(plans);
                    // The page counter moves only after the renumbered list has been pushed, and
                    // it is incremented on the field directly.
                    planListViewModel.currentPage++;
                    return;
                }
                return;
            case 20:
                MyPracticeActivity myPracticeActivity = (MyPracticeActivity) this.target;
                Unit unit4 = (Unit) obj;
                int practiceDefaultIndex = MyPracticeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(myPracticeActivity, "this$0");
                ((ActivityMyPracticeBinding) myPracticeActivity.getBinding2()).smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            case 21:
                // Cases 21 to 24 each copy the emitted string into one text view of a practice
                // cell: the subtitle for listen and write, the play count for oral, and the time
                // for read.
                ListenPracticeCell listenPracticeCell = (ListenPracticeCell) this.target;
                String str8 = (String) obj;
                int listenDefaultValue = ListenPracticeCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(listenPracticeCell, "this$0");
                ((MyPracticeListenCellBinding) listenPracticeCell.getBinding()).subTitleTextView.setText(str8);
                return;
            case 22:
                OralPracticeCell oralPracticeCell = (OralPracticeCell) this.target;
                String str9 = (String) obj;
                int oralDefaultValue = OralPracticeCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(oralPracticeCell, "this$0");
                ((MyPracticeOralCellBinding) oralPracticeCell.getBinding()).playCountTextView.setText(str9);
                return;
            case 23:
                ReadPracticeCell readPracticeCell = (ReadPracticeCell) this.target;
                String str10 = (String) obj;
                int readDefaultValue = ReadPracticeCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(readPracticeCell, "this$0");
                ((MyPracticeReadCellBinding) readPracticeCell.getBinding()).timeTextView.setText(str10);
                return;
            case 24:
                WritePracticeCell writePracticeCell = (WritePracticeCell) this.target;
                String str11 = (String) obj;
                int writeDefaultValue = WritePracticeCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(writePracticeCell, "this$0");
                ((MyPracticeWriteCellBinding) writePracticeCell.getBinding()).subTitleTextView.setText(str11);
                return;
            case 25:
                DallaRexReportFragment dallaRexReportFragment = (DallaRexReportFragment) this.target;
                Unit unit5 = (Unit) obj;
                int mockInitialCount = DallaRexReportFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(dallaRexReportFragment, "this$0");
                ViewBinding mockBinding = dallaRexReportFragment.binding;
                Intrinsics.checkNotNull(mockBinding);
                ((FragmentDallaRexReportBinding) mockBinding).smartRefreshLayout.finishRefresh();
                ViewBinding mockBinding2 = dallaRexReportFragment.binding;
                Intrinsics.checkNotNull(mockBinding2);
                ((FragmentDallaRexReportBinding) mockBinding2).smartRefreshLayout.finishLoadMore();
                return;
            case 26:
                ElriNoReportFragment elriNoReportFragment = (ElriNoReportFragment) this.target;
                ArrayList arrayList10 = (ArrayList) obj;
                int reviewInitialCount = ElriNoReportFragment.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(elriNoReportFragment, "this$0");
                ViewBinding reviewBinding = elriNoReportFragment.binding;
                Intrinsics.checkNotNull(reviewBinding);
                // The list is not read; the report adapter, if attached, is redrawn in full.
                RecyclerView.Adapter adapter4 = ((FragmentElriNoReportBinding) reviewBinding).recyclerView.getAdapter();
                if (adapter4 != null) {
                    adapter4.notifyDataSetChanged();
                    return;
                }
                return;
            case 27:
                MyRightCell myRightCell = (MyRightCell) this.target;
                String str12 = (String) obj;
                int rightDefaultStyle = MyRightCell.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(myRightCell, "this$0");
                ((MyRightCellBinding) myRightCell.getBinding()).descTextView.setText(str12);
                return;
            case 28:
                OrderAddressActivity orderAddressActivity = (OrderAddressActivity) this.target;
                String str13 = (String) obj;
                OrderAddressActivity.Companion orderAddressActivity2 = OrderAddressActivity.Companion;
                Intrinsics.checkNotNullParameter(orderAddressActivity, "this$0");
                ((ActivityOrderAddressBinding) orderAddressActivity.getBinding2()).mobileEditText.setText(str13);
                return;
            default:
                // Reached by any id outside 0 to 28, so a wrong id lands here and fails on the
                // VipProductCell cast.
                VipProductCell vipProductCell = (VipProductCell) this.target;
                Boolean bool = (Boolean) obj;
                int vipDefaultFlag = VipProductCell.defaultFlag;
                Intrinsics.checkNotNullParameter(vipProductCell, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // The unboxed flag picks the background: true uses the selected drawable and false
                // the unselected one, so each emission fully decides the cell's look.
                if (bool.booleanValue()) {
                    ((VipProductCellBinding) vipProductCell.getBinding()).contentConstraintLayout.setBackgroundResource(R.drawable.cell_vip_product_selected_bg);
                    return;
                } else {
                    ((VipProductCellBinding) vipProductCell.getBinding()).contentConstraintLayout.setBackgroundResource(R.drawable.cell_vip_product_unselected_bg);
                    return;
                }
        }
    }
}
