package app.ui.dispatch2;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback3.UserHomePracticeViewModel;
import app.consumers3.MyOrderCancelFragment;
import app.consumers3.MyOrderPayedFragment;
import app.consumers3.OrderUnpayFragment;
import app.coupon.card.ConvertCardListFragment;
import app.coupon.card.CouponListFragment;
import app.bus.AppBus;
import app.me.relation.MessageCommentCell;
import app.me.relation.MessageZanCell;
import app.message.viewmodel.CommentViewModel;
import app.message.viewmodel.FansMessageViewModel;
import app.message.viewmodel.MessageCenterListViewModel;
import app.message.viewmodel.SystemMessageViewModel;
import app.messagecenter.MessageCenterIsEarlyExtractor;
import app.messagecount.MessageCenterUnreadCounts;
import app.myorder.cell.MyOrderCancelCell;
import app.myorder.cell.UnpaidOrderCell;
import app.navigation.ProductMainRoute;
import app.notes.ui.NoteListFragment;
import app.order2.OrderDetailViewModel;
import app.order2.OrderUnpayListViewModel;
import app.practice.viewmodel.MyCollectViewModel;
import app.ui.coupon.ConvertCardView;
import util.DensityUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.ActivityMessageCenterRelationBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterServiceBinding;
import com.pelneto.yasibro.databinding.ActivityMyCollectBinding;
import com.pelneto.yasibro.databinding.ActivityMyDynamicBinding;
import com.pelneto.yasibro.databinding.ActivityMyOrderAppraiseBinding;
import com.pelneto.yasibro.databinding.ActivityMyPracticeBinding;
import com.pelneto.yasibro.databinding.ActivitySystemCommentBinding;
import com.pelneto.yasibro.databinding.ConvertCardItemCellBinding;
import com.pelneto.yasibro.databinding.FragmentConvertCardItemBinding;
import com.pelneto.yasibro.databinding.FragmentMyCouponItemBinding;
import com.pelneto.yasibro.databinding.FragmentMyNoteBinding;
import com.pelneto.yasibro.databinding.FragmentMyOrderCancelBinding;
import com.pelneto.yasibro.databinding.FragmentMyOrderPayedBinding;
import com.pelneto.yasibro.databinding.FragmentMyOrderUnpayBinding;
import com.pelneto.yasibro.databinding.MessageCommentCellBinding;
import com.pelneto.yasibro.databinding.MessageZanCellBinding;
import com.pelneto.yasibro.databinding.MyNoteCellBinding;
import com.pelneto.yasibro.databinding.MyOrderCancelCellBinding;
import com.pelneto.yasibro.databinding.MyOrderUnpayCellBinding;
import com.pelneto.yasibro.databinding.MyPlanCellBinding;
import com.pelneto.yasibro.modules.comment.models.CommentBean;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterRelationActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterServiceActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.SystemCommentActivity;
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean;
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterListBean;
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterListType;
import com.pelneto.yasibro.modules.me.my_collect.controllers.MyCollectActivity;
import com.pelneto.yasibro.modules.me.my_coupon.models.MyCouponProductBean;
import com.pelneto.yasibro.modules.me.my_dynamic.controllers.MyDynamicActivity;
import com.pelneto.yasibro.modules.me.my_note.models.MyNoteBean;
import com.pelneto.yasibro.modules.me.my_order.controllers.MyOrderAppraiseActivity;
import com.pelneto.yasibro.modules.me.my_order.models.OrderBean;
import com.pelneto.yasibro.modules.me.my_practice.controllers.MyPracticeActivity;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean;
import com.pelneto.yasibro.modules.product.models.ProductCatalogType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;


import java.util.ArrayList;
import java.util.Collection;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import myplan.MyPlanCell;

import note.cell.MyNoteCell;
import note.viewmodel.PracticeNoteListState;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * One consumer class that serves many unrelated callbacks. The id given to the constructor picks
 * the branch in accept, and f$0 holds the object that branch casts to. If the id and the object
 * don't match, the first accept throws ClassCastException.
 */
public final /* synthetic */ class ResultDispatcher implements Consumer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    /**
     * The id and the target are fixed for the life of the instance. Pair every new id with exactly
     * one target type.
     */
    public /* synthetic */ ResultDispatcher(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    /**
     * The type expected for obj depends on the id: ArrayList, String, AppApiContentBean, OrderBean
     * or Unit. Any id outside 0 to 28, negatives included, runs the default branch.
     */
    @Override
    public final void accept(Object obj) {
        Object obj2;
        Object obj3;
        // obj6 and list start null on purpose. Cases 6, 10 and 17 rely on list staying null when
        // getData() is null, so the empty-list fallback applies. Case 23 relies on obj6 staying
        // null when no order is held.
        Object obj6 = null;
        ArrayList list = null;
        switch (this.$r8$classId) {
            // The emitted list is ignored; only the whole adapter is redrawn. An adapter that is
            // not attached yet is skipped without error.
            case 0:
                MessageCenterRelationActivity messageCenterRelationActivity = (MessageCenterRelationActivity) this.f$0;
                ArrayList arrayList = (ArrayList) obj;
                int i = MessageCenterRelationActivity.NORMAL_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(messageCenterRelationActivity, "this$0");
                RecyclerView.Adapter adapter = messageCenterRelationActivity.getBinding2().recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                MessageCenterServiceActivity messageCenterServiceActivity = (MessageCenterServiceActivity) this.f$0;
                ArrayList arrayList2 = (ArrayList) obj;
                int i2 = MessageCenterServiceActivity.NORMAL_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(messageCenterServiceActivity, "this$0");
                RecyclerView.Adapter adapter2 = messageCenterServiceActivity.getBinding2().recyclerView.getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                SystemCommentActivity systemCommentActivity = (SystemCommentActivity) this.f$0;
                Unit unit = (Unit) obj;
                int i3 = SystemCommentActivity.defaultCode;
                Intrinsics.checkNotNullParameter(systemCommentActivity, "this$0");
                systemCommentActivity.getBinding2().smartRefreshLayout.finishRefresh();
                systemCommentActivity.getBinding2().smartRefreshLayout.finishLoadMore();
                return;
            // Two passes. The first stores unread counts from the server rows in static counters.
            // The second copies each server row onto the held entry of the same type.
            case 3:
                MessageCenterListViewModel messageCenterListViewModel = (MessageCenterListViewModel) this.f$0;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(messageCenterListViewModel, "this$0");
                ArrayList<MessageCenterListBean> arrayList3 = (ArrayList) appApiContentBean.getData();
                // Null data becomes an empty list. The counters then keep their old values and no
                // entry changes, but the held list is still emitted again below.
                if (arrayList3 == null) {
                    arrayList3 = new ArrayList<>();
                }
                for (MessageCenterListBean messageCenterListBean : arrayList3) {
                    Integer messageType = messageCenterListBean.getMessageType();
                    if (messageType != null && messageType.intValue() == MessageCenterListType.system.getValue()) {
                        Integer messageNums = messageCenterListBean.getMessageNums();
                        // A missing count is stored as 0, not kept from before. Rows of a type not
                        // listed here leave every counter untouched.
                        MessageCenterUnreadCounts.systemCount = messageNums == null ? 0 : messageNums.intValue();
                    } else if (messageType != null && messageType.intValue() == MessageCenterListType.lesson.getValue()) {
                        Integer messageNums2 = messageCenterListBean.getMessageNums();
                        MessageCenterUnreadCounts.lessonCount = messageNums2 == null ? 0 : messageNums2.intValue();
                    } else if (messageType != null && messageType.intValue() == MessageCenterListType.service.getValue()) {
                        Integer messageNums3 = messageCenterListBean.getMessageNums();
                        MessageCenterUnreadCounts.serviceCount = messageNums3 == null ? 0 : messageNums3.intValue();
                    } else if (messageType != null && messageType.intValue() == MessageCenterListType.zan.getValue()) {
                        Integer messageNums4 = messageCenterListBean.getMessageNums();
                        MessageCenterUnreadCounts.zanCount = messageNums4 == null ? 0 : messageNums4.intValue();
                    } else if (messageType != null && messageType.intValue() == MessageCenterListType.fans.getValue()) {
                        Integer messageNums5 = messageCenterListBean.getMessageNums();
                        MessageCenterUnreadCounts.fansCount = messageNums5 == null ? 0 : messageNums5.intValue();
                    } else if (messageType != null && messageType.intValue() == MessageCenterListType.comment.getValue()) {
                        Integer messageNums6 = messageCenterListBean.getMessageNums();
                        MessageCenterUnreadCounts.commentCount = messageNums6 == null ? 0 : messageNums6.intValue();
                    }
                }
                // The entries already held by messageList set the order and number of rows. Server
                // rows with no held entry of that type are dropped. Held entries with no server
                // row pass through unchanged.
                Object value = messageCenterListViewModel.messageList.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "list.value");
                Iterable<MessageCenterListBean> iterable = (Iterable) value;
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (MessageCenterListBean messageCenterListBean2 : iterable) {
                    ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                    for (MessageCenterListBean messageCenterListBean3 : arrayList3) {
                        if (Intrinsics.areEqual(messageCenterListBean2.getMessageType(), messageCenterListBean3.getMessageType())) {
                            // The held bean is changed in place, so anything else holding it sees
                            // the new values even before the emission.
                            messageCenterListBean2.setMessageNums(messageCenterListBean3.getMessageNums());
                            messageCenterListBean2.setLastDate(messageCenterListBean3.getLastDate());
                            messageCenterListBean2.setLastContent(messageCenterListBean3.getLastContent());
                            // The placeholder text is used only when the server sent no last
                            // content. A type not named below keeps null.
                            if (messageCenterListBean2.getLastContent() == null) {
                                Integer messageType2 = messageCenterListBean3.getMessageType();
                                if (messageType2 == null || messageType2.intValue() != MessageCenterListType.system.getValue()) {
                                    if (messageType2 == null || messageType2.intValue() != MessageCenterListType.lesson.getValue()) {
                                        if (messageType2 == null || messageType2.intValue() != MessageCenterListType.service.getValue()) {
                                            if (messageType2 == null || messageType2.intValue() != MessageCenterListType.fans.getValue()) {
                                                if (messageType2 == null || messageType2.intValue() != MessageCenterListType.comment.getValue()) {
                                                    if (messageType2 != null && messageType2.intValue() == MessageCenterListType.zan.getValue()) {
                                                        messageCenterListBean2.setLastContent("暂无点赞");
                                                    }
                                                } else {
                                                    messageCenterListBean2.setLastContent("暂无评论");
                                                }
                                            } else {
                                                messageCenterListBean2.setLastContent("暂无粉丝");
                                            }
                                        } else {
                                            messageCenterListBean2.setLastContent("暂无消息");
                                        }
                                    } else {
                                        messageCenterListBean2.setLastContent("暂无提醒");
                                    }
                                } else {
                                    messageCenterListBean2.setLastContent("暂无消息");
                                }
                            }
                        }
                        arrayList5.add(Unit.INSTANCE);
                    }
                    arrayList4.add(messageCenterListBean2);
                }
                // This emits on every response, even when nothing matched.
                messageCenterListViewModel.messageList.onNext(arrayList4);
                return;
            // First page of fan messages. This replaces the shown list; it does not append. Null
            // data or a null list shows an empty list.
            case 4:
                FansMessageViewModel fansMessageViewModel = (FansMessageViewModel) this.f$0;
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(fansMessageViewModel, "this$0");
                AppApiListBean appApiListBean = (AppApiListBean) appApiContentBean2.getData();
                ArrayList fansList;
                if (appApiListBean == null) {
                    fansList = null;
                } else {
                    fansList = appApiListBean.getList();
                }
                if (fansList == null) {
                    fansList = new ArrayList();
                }
                BehaviorSubject<ArrayList<MessageCenterBean>> fansMessages = fansMessageViewModel.getMessages();
                int fansCount = MessageCenterUnreadCounts.fansCount;
                // This call runs before the loop, so the unread count below is applied to the list
                // in its order after this call.
                CollectionsKt.sortWith(fansList, MessageCenterIsEarlyExtractor.INSTANCE);
                ArrayList<MessageCenterBean> fansRows = new ArrayList<>();
                int fansIndex = 0;
                for (Object fansItem : fansList) {
                    int nextFansIndex = fansIndex + 1;
                    // The index goes negative only after int overflow. The branch ends the loop
                    // with an exception instead of inserting rows at wrapped positions.
                    if (fansIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MessageCenterBean fansBean = (MessageCenterBean) fansItem;
                    // a divider row goes in front of the first message past the unread count
                    if (fansCount == fansIndex) {
                        // The divider is a bean whose fields are all empty and whose customIsEarly
                        // flag is true. That flag is the only thing that tells it apart from a
                        // message. Example: with fansCount 3 and 5 messages, the rows are messages
                        // 0 to 2, the divider, then messages 3 and 4, six rows in all. A count of
                        // 0 puts the divider first. A count of 5 or more, or a negative one, adds
                        // no divider.
                        MessageCenterBean fansEarlyRow = new MessageCenterBean(null, null, null, null, null, null, null,
                                null, null, null, false);
                        fansEarlyRow.setCustomIsEarly(true);
                        fansRows.add(fansEarlyRow);
                    }
                    fansRows.add(fansBean);
                    fansIndex = nextFansIndex;
                }
                fansMessages.onNext(fansRows);
                // The page resets to 1 because this branch always rebuilds the list from the first
                // page.
                fansMessageViewModel.curPage = 1;
                return;
            // Next page of system messages. An empty page leaves the list and curPage as they are,
            // so the same page is asked for next time.
            case 5:
                SystemMessageViewModel systemMessageViewModel = (SystemMessageViewModel) this.f$0;
                AppApiContentBean appApiContentBean3 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(systemMessageViewModel, "this$0");
                AppApiListBean appApiListBean2 = (AppApiListBean) appApiContentBean3.getData();
                ArrayList systemList;
                if (appApiListBean2 == null) {
                    systemList = null;
                } else {
                    systemList = appApiListBean2.getList();
                }
                if (systemList == null) {
                    systemList = new ArrayList();
                }
                if (systemList.size() > 0) {
                    Object value2 = systemMessageViewModel.getMessages().getValue();
                    Intrinsics.checkNotNullExpressionValue(value2, "list.value");
                    // The held rows and the new page are combined before the divider is placed.
                    // The divider index counts over the combined rows, not over the new page
                    // alone.
                    ArrayList arrayList6 = (ArrayList) kotlin.collections.CollectionsKt.plus((Collection) value2, systemList);
                    java.util.Iterator systemIterator = arrayList6.iterator();
                    while (systemIterator.hasNext()) {
                        if (Boolean.TRUE.equals(((MessageCenterBean) systemIterator.next()).getCustomIsEarly())) {
                            systemIterator.remove();
                        }
                    }
                    int systemCount = MessageCenterUnreadCounts.systemCount;
                    CollectionsKt.sortWith(arrayList6, MessageCenterIsEarlyExtractor.INSTANCE);
                    ArrayList<MessageCenterBean> systemRows = new ArrayList<>();
                    int systemIndex = 0;
                    for (Object systemItem : arrayList6) {
                        int nextSystemIndex = systemIndex + 1;
                        if (systemIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        MessageCenterBean systemBean = (MessageCenterBean) systemItem;
                        // a divider row goes in front of the first message past the unread count
                        if (systemCount == systemIndex) {
                            MessageCenterBean systemEarlyRow = new MessageCenterBean(null, null, null, null, null, null,
                                    null, null, null, null, false);
                            systemEarlyRow.setCustomIsEarly(true);
                            systemRows.add(systemEarlyRow);
                        }
                        systemRows.add(systemBean);
                        systemIndex = nextSystemIndex;
                    }
                    systemMessageViewModel.getMessages().onNext(systemRows);
                    // The page counter moves only after rows were emitted.
                    systemMessageViewModel.curPage++;
                    return;
                }
                return;
            // Next page of comments. It is appended only when the page has rows. pageSize is used
            // here as a page counter and goes up by one per non-empty page.
            case 6:
                CommentViewModel commentViewModel = (CommentViewModel) this.f$0;
                AppApiContentBean appApiContentBean4 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(commentViewModel, "this$0");
                AppApiListBean appApiListBean3 = (AppApiListBean) appApiContentBean4.getData();
                if (appApiListBean3 != null) {
                    list = appApiListBean3.getList();
                }
                if (list == null) {
                    list = new ArrayList();
                }
                if (list.size() > 0) {
                    BehaviorSubject<ArrayList<CommentBean>> commentListSubject = commentViewModel.commentListSubject;
                    Object value4 = commentListSubject.getValue();
                    Intrinsics.checkNotNullExpressionValue(value4, "comments.value");
                    commentListSubject.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) value4, list));
                    commentViewModel.setPageSize(commentViewModel.getPageSize() + 1);
                    return;
                }
                return;
            case 7:
                MessageCommentCell messageCommentCell = (MessageCommentCell) this.f$0;
                String commentTime = (String) obj;
                int i4 = MessageCommentCell.defaultStyle;
                Intrinsics.checkNotNullParameter(messageCommentCell, "this$0");
                messageCommentCell.getBinding().timeTextView.setText(commentTime);
                return;
            case 8:
                MessageZanCell messageZanCell = (MessageZanCell) this.f$0;
                String zanTime = (String) obj;
                int i5 = MessageZanCell.defaultStyle;
                Intrinsics.checkNotNullParameter(messageZanCell, "this$0");
                messageZanCell.getBinding().timeTextView.setText(zanTime);
                return;
            case 9:
                MyCollectActivity myCollectActivity = (MyCollectActivity) this.f$0;
                ArrayList arrayList7 = (ArrayList) obj;
                int i6 = MyCollectActivity.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(myCollectActivity, "this$0");
                RecyclerView.Adapter adapter3 = myCollectActivity.getBinding2().recyclerView.getAdapter();
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                    return;
                }
                return;
            // Next page of collected items. The collectList field, not the emitted value, is what
            // later pages are appended to. Month headers are applied only to what is emitted.
            case 10:
                MyCollectViewModel myCollectViewModel = (MyCollectViewModel) this.f$0;
                AppApiContentBean appApiContentBean5 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(myCollectViewModel, "this$0");
                AppApiListBean appApiListBean4 = (AppApiListBean) appApiContentBean5.getData();
                if (appApiListBean4 != null) {
                    list = appApiListBean4.getList();
                }
                if (list == null) {
                    list = new ArrayList();
                }
                if (list.size() > 0) {
                    myCollectViewModel.collectList = (ArrayList) kotlin.collections.CollectionsKt.plus(myCollectViewModel.collectList, list);
                    myCollectViewModel.collectListState.onNext(myCollectViewModel.insertMonthHeaders(myCollectViewModel.collectList));
                    myCollectViewModel.setPage(myCollectViewModel.getPage() + 1);
                    return;
                }
                return;
            // An empty list shows the empty text (View.VISIBLE is 0); otherwise it is hidden
            // (View.GONE is 8). The same rule holds in cases 20, 22 and 28.
            case 11:
                ConvertCardListFragment convertCardListFragment = (ConvertCardListFragment) this.f$0;
                ArrayList arrayList8 = (ArrayList) obj;
                ConvertCardListFragment emptyFragment = ConvertCardListFragment.EMPTY_FRAGMENT;
                Intrinsics.checkNotNullParameter(convertCardListFragment, "this$0");
                if (arrayList8.size() == 0) {
                    FragmentConvertCardItemBinding fragmentConvertCardItemBinding = (FragmentConvertCardItemBinding) convertCardListFragment.binding;
                    Intrinsics.checkNotNull(fragmentConvertCardItemBinding);
                    fragmentConvertCardItemBinding.emptyTextView.setVisibility(0);
                    return;
                }
                FragmentConvertCardItemBinding fragmentConvertCardItemBinding2 = (FragmentConvertCardItemBinding) convertCardListFragment.binding;
                Intrinsics.checkNotNull(fragmentConvertCardItemBinding2);
                fragmentConvertCardItemBinding2.emptyTextView.setVisibility(8);
                return;
            case 12:
                CouponListFragment couponListFragment = (CouponListFragment) this.f$0;
                Unit unit2 = (Unit) obj;
                PublishSubject<Unit> refreshSubject = CouponListFragment.refreshSubject;
                Intrinsics.checkNotNullParameter(couponListFragment, "this$0");
                FragmentMyCouponItemBinding fragmentMyCouponItemBinding = (FragmentMyCouponItemBinding) couponListFragment.binding;
                Intrinsics.checkNotNull(fragmentMyCouponItemBinding);
                fragmentMyCouponItemBinding.smartRefreshLayout.finishRefresh();
                FragmentMyCouponItemBinding fragmentMyCouponItemBinding2 = (FragmentMyCouponItemBinding) couponListFragment.binding;
                Intrinsics.checkNotNull(fragmentMyCouponItemBinding2);
                fragmentMyCouponItemBinding2.smartRefreshLayout.finishLoadMore();
                return;
            // The coupon bean is the target here and the response is not read. A null item code is
            // sent as an empty string so the route always gets a non-null code.
            case 13:
                MyCouponProductBean myCouponProductBean = (MyCouponProductBean) this.f$0;
                AppApiContentBean appApiContentBean6 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(myCouponProductBean, "$bean");
                ProductCatalogType productCatalogType = ProductCatalogType.none;
                String itemCode = myCouponProductBean.getItemCode();
                if (itemCode == null) {
                    itemCode = "";
                }
                Intrinsics.checkNotNullParameter(productCatalogType, "type");
                AppBus.INSTANCE.post(new ProductMainRoute(productCatalogType, itemCode, "优惠券可用商品列表", -1));
                return;
            case 14:
                ConvertCardView convertCardView = (ConvertCardView) this.f$0;
                String cardTime = (String) obj;
                int i8 = ConvertCardView.initialValue;
                Intrinsics.checkNotNullParameter(convertCardView, "this$0");
                ((ConvertCardItemCellBinding) convertCardView.getBinding()).timeTextView.setText(cardTime);
                return;
            case 15:
                MyDynamicActivity myDynamicActivity = (MyDynamicActivity) this.f$0;
                Unit unit3 = (Unit) obj;
                int i9 = MyDynamicActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(myDynamicActivity, "this$0");
                myDynamicActivity.getBinding2().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            case 16:
                NoteListFragment noteListFragment = (NoteListFragment) this.f$0;
                Unit unit4 = (Unit) obj;
                int i10 = NoteListFragment.PAGE_START;
                Intrinsics.checkNotNullParameter(noteListFragment, "this$0");
                FragmentMyNoteBinding fragmentMyNoteBinding = noteListFragment.binding;
                Intrinsics.checkNotNull(fragmentMyNoteBinding);
                fragmentMyNoteBinding.smartRefreshLayout.finishRefresh();
                FragmentMyNoteBinding fragmentMyNoteBinding2 = noteListFragment.binding;
                Intrinsics.checkNotNull(fragmentMyNoteBinding2);
                fragmentMyNoteBinding2.smartRefreshLayout.finishLoadMore();
                return;
            // Next page of notes. Here the page counter goes up before the list is emitted, unlike
            // cases 6 and 10, which raise it after.
            case 17:
                PracticeNoteListState practiceNoteListState = (PracticeNoteListState) this.f$0;
                AppApiContentBean appApiContentBean7 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(practiceNoteListState, "this$0");
                AppApiListBean appApiListBean5 = (AppApiListBean) appApiContentBean7.getData();
                if (appApiListBean5 != null) {
                    list = appApiListBean5.getList();
                }
                if (list == null) {
                    list = new ArrayList();
                }
                if (list.size() > 0) {
                    practiceNoteListState.page++;
                    BehaviorSubject<ArrayList<MyNoteBean>> notesSubject = practiceNoteListState.notesSubject;
                    Object value3 = notesSubject.getValue();
                    Intrinsics.checkNotNullExpressionValue(value3, "searchResultList.value");
                    notesSubject.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) value3, list));
                    return;
                }
                return;
            case 18:
                MyNoteCell myNoteCell = (MyNoteCell) this.f$0;
                String noteContent = (String) obj;
                int i11 = MyNoteCell.defaultCount;
                Intrinsics.checkNotNullParameter(myNoteCell, "this$0");
                myNoteCell.getBinding().contentTextView.setText(noteContent);
                return;
            case 19:
                MyOrderAppraiseActivity myOrderAppraiseActivity = (MyOrderAppraiseActivity) this.f$0;
                String appraiseTitle = (String) obj;
                MyOrderAppraiseActivity.Companion companion = MyOrderAppraiseActivity.Companion;
                Intrinsics.checkNotNullParameter(myOrderAppraiseActivity, "this$0");
                ((ActivityMyOrderAppraiseBinding) myOrderAppraiseActivity.getBinding2()).titleTextView.setText(appraiseTitle);
                return;
            case 20:
                MyOrderCancelFragment myOrderCancelFragment = (MyOrderCancelFragment) this.f$0;
                ArrayList arrayList9 = (ArrayList) obj;
                int i12 = MyOrderCancelFragment.STATE_DEFAULT;
                Intrinsics.checkNotNullParameter(myOrderCancelFragment, "this$0");
                if (arrayList9.size() == 0) {
                    FragmentMyOrderCancelBinding fragmentMyOrderCancelBinding = (FragmentMyOrderCancelBinding) myOrderCancelFragment.binding;
                    Intrinsics.checkNotNull(fragmentMyOrderCancelBinding);
                    fragmentMyOrderCancelBinding.emptyTextView.setVisibility(0);
                    return;
                }
                FragmentMyOrderCancelBinding fragmentMyOrderCancelBinding2 = (FragmentMyOrderCancelBinding) myOrderCancelFragment.binding;
                Intrinsics.checkNotNull(fragmentMyOrderCancelBinding2);
                fragmentMyOrderCancelBinding2.emptyTextView.setVisibility(8);
                return;
            case 21:
                MyOrderPayedFragment myOrderPayedFragment = (MyOrderPayedFragment) this.f$0;
                Unit unit5 = (Unit) obj;
                int i13 = MyOrderPayedFragment.STATE_DEFAULT;
                Intrinsics.checkNotNullParameter(myOrderPayedFragment, "this$0");
                FragmentMyOrderPayedBinding fragmentMyOrderPayedBinding = (FragmentMyOrderPayedBinding) myOrderPayedFragment.binding;
                Intrinsics.checkNotNull(fragmentMyOrderPayedBinding);
                fragmentMyOrderPayedBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            case 22:
                OrderUnpayFragment orderUnpayFragment = (OrderUnpayFragment) this.f$0;
                ArrayList arrayList10 = (ArrayList) obj;
                int i14 = OrderUnpayFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(orderUnpayFragment, "this$0");
                if (arrayList10.size() == 0) {
                    FragmentMyOrderUnpayBinding fragmentMyOrderUnpayBinding = (FragmentMyOrderUnpayBinding) orderUnpayFragment.binding;
                    Intrinsics.checkNotNull(fragmentMyOrderUnpayBinding);
                    fragmentMyOrderUnpayBinding.emptyTextView.setVisibility(0);
                    return;
                }
                FragmentMyOrderUnpayBinding fragmentMyOrderUnpayBinding2 = (FragmentMyOrderUnpayBinding) orderUnpayFragment.binding;
                Intrinsics.checkNotNull(fragmentMyOrderUnpayBinding2);
                fragmentMyOrderUnpayBinding2.emptyTextView.setVisibility(8);
                return;
            // Only an event for the order being shown marks it as commented. Events for other
            // order codes are ignored. commentFlag still emits TRUE when the held order is null
            // but the codes match.
            case 23:
                OrderDetailViewModel orderDetailViewModel = (OrderDetailViewModel) this.f$0;
                OrderBean orderBean = (OrderBean) obj;
                Intrinsics.checkNotNullParameter(orderDetailViewModel, "this$0");
                String orderCode = orderBean.getOrderCode();
                OrderBean orderBean2 = orderDetailViewModel.order;
                if (orderBean2 != null) {
                    obj6 = orderBean2.getOrderCode();
                }
                if (Intrinsics.areEqual(orderCode, obj6)) {
                    OrderBean orderBean3 = orderDetailViewModel.order;
                    if (orderBean3 != null) {
                        orderBean3.setIfComment(Boolean.TRUE);
                    }
                    orderDetailViewModel.commentFlag.onNext(Boolean.TRUE);
                    return;
                }
                return;
            // Only an order status of exactly 2 continues to confirmReceipt. Null data, a null
            // status or any other value shows the failure toast instead.
            case 24:
                OrderUnpayListViewModel orderUnpayListViewModel = (OrderUnpayListViewModel) this.f$0;
                AppApiContentBean appApiContentBean8 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(orderUnpayListViewModel, "this$0");
                OrderStatusBean orderStatusBean = (OrderStatusBean) appApiContentBean8.getData();
                Integer orderStatus;
                boolean verified = false;
                if (orderStatusBean != null && (orderStatus = orderStatusBean.getOrderStatus()) != null) {
                    verified = 2 == orderStatus.intValue();
                }
                if (verified) {
                    orderUnpayListViewModel.confirmReceipt();
                    return;
                } else {
                    ToastUtils.showShort("验证失败");
                    return;
                }
            // Loads the cover image with an 8 dp corner radius, converted to pixels for the
            // current screen.
            case 25:
                MyOrderCancelCell myOrderCancelCell = (MyOrderCancelCell) this.f$0;
                String imageUrl = (String) obj;
                int i15 = MyOrderCancelCell.defaultValue;
                Intrinsics.checkNotNullParameter(myOrderCancelCell, "this$0");
                ImageView imageView = ((MyOrderCancelCellBinding) myOrderCancelCell.getBinding()).picImageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.picImageView");
                // The load is wrapped because starting it can throw. Glide, for example, refuses a
                // context whose activity is already destroyed.
                try {
                    Glide.with(imageView.getContext()).asDrawable().load(imageUrl).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(8.0f)))).into(imageView);
                    return;
                } catch (Exception e) {
                    // a failed image load leaves the view as it is
                    return;
                }
            case 26:
                UnpaidOrderCell unpaidOrderCell = (UnpaidOrderCell) this.f$0;
                String unpaidTitle = (String) obj;
                int i16 = UnpaidOrderCell.STYLE_DEFAULT;
                Intrinsics.checkNotNullParameter(unpaidOrderCell, "this$0");
                ((MyOrderUnpayCellBinding) unpaidOrderCell.getBinding()).titleTextView.setText(unpaidTitle);
                return;
            case 27:
                MyPlanCell myPlanCell = (MyPlanCell) this.f$0;
                String planContent = (String) obj;
                int i17 = MyPlanCell.ZERO;
                Intrinsics.checkNotNullParameter(myPlanCell, "this$0");
                myPlanCell.getBinding().contentTextView.setText(planContent);
                return;
            case 28:
                MyPracticeActivity myPracticeActivity = (MyPracticeActivity) this.f$0;
                ArrayList arrayList11 = (ArrayList) obj;
                int i18 = MyPracticeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(myPracticeActivity, "this$0");
                if (arrayList11.size() == 0) {
                    myPracticeActivity.getBinding2().emptyTextView.setVisibility(0);
                    return;
                } else {
                    myPracticeActivity.getBinding2().emptyTextView.setVisibility(8);
                    return;
                }
            // Any id not handled above lands here. It replaces the practice list with the first
            // page and resets pageNumber to 1. Null data or a null list emits an empty list, so
            // observers still clear the old rows.
            default:
                UserHomePracticeViewModel userHomePracticeViewModel = (UserHomePracticeViewModel) this.f$0;
                AppApiContentBean appApiContentBean9 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(userHomePracticeViewModel, "this$0");
                AppApiListBean appApiListBean6 = (AppApiListBean) appApiContentBean9.getData();
                if (appApiListBean6 == null) {
                    obj2 = null;
                } else {
                    obj2 = appApiListBean6.getList();
                }
                if (obj2 == null) {
                    obj3 = new ArrayList();
                } else {
                    obj3 = obj2;
                }
                ((BehaviorSubject) userHomePracticeViewModel.practiceList).onNext(obj3);
                userHomePracticeViewModel.pageNumber = 1;
                return;
        }
    }
}
