/*
 * Routes values from many RxJava subscriptions through one Consumer class: the constructor fixes a
 * numeric type and a target object, and accept switches on that type, casts the target to the
 * class its case expects and casts the emitted value the same way. Many cases push the value
 * straight into a view binding (text, visibility or image). Some stop refresh indicators or
 * trigger a reload and ignore the value. The list cases turn an AppApiContentBean into a view
 * model's BehaviorSubject emission. Type and target are final, so each instance serves one case
 * for its whole life, and a mismatched target throws ClassCastException on the first emission.
 */
package app.me.relation;

import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.coupon.VipCardListViewModel;
import app.coupon.card.ConvertCardListFragment;
import app.coupon.card.CouponListFragment;
import app.consumers3.MyOrderCancelFragment;
import app.consumers3.MyOrderPayedFragment;
import app.consumers3.OrderUnpayFragment;
import app.myorder.cell.PayedOrderCell;
import app.myorder.cell.UnpaidOrderCell;
import app.navigation.ProductMainRoute;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import app.net.SchedulersUnPackTransform;
import app.notes.ui.NoteListFragment;
import app.order2.OrderDetailStatusConsumer;
import app.order2.OrderDetailViewModel;
import app.order2.OrderItemViewModel;
import app.order2.OrderPayedListViewModel;
import app.order2.OrderViewModel2;
import app.practice.viewmodel.OralPracticeDetailViewModel;
import app.ui.coupon.ConvertCardView;
import app.ui.coupon.CouponProductView;
import app.ui.coupon.MyCouponView;
import utils.DensityUtils2;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.ActivityMyCollectBinding;
import com.pelneto.yasibro.databinding.ActivityMyDynamicBinding;
import com.pelneto.yasibro.databinding.ActivityMyOrderAppraiseBinding;
import com.pelneto.yasibro.databinding.ActivityMyPlanBinding;
import com.pelneto.yasibro.databinding.ActivityMyPracticeBinding;
import com.pelneto.yasibro.databinding.ConvertCardItemCellBinding;
import com.pelneto.yasibro.databinding.CouponProductDialogCellBinding;
import com.pelneto.yasibro.databinding.FragmentMyCouponItemBinding;
import com.pelneto.yasibro.databinding.FragmentMyNoteBinding;
import com.pelneto.yasibro.databinding.FragmentMyOrderPayedBinding;
import com.pelneto.yasibro.databinding.MessageSystemCellBinding;
import com.pelneto.yasibro.databinding.MessageUserRelationCellBinding;
import com.pelneto.yasibro.databinding.MessageZanCellBinding;
import com.pelneto.yasibro.databinding.MyCouponItemCellBinding;
import com.pelneto.yasibro.databinding.MyDynamicZalbeLioCellBinding;
import com.pelneto.yasibro.databinding.MyNoteCellBinding;
import com.pelneto.yasibro.databinding.MyOrderPayedCellBinding;
import com.pelneto.yasibro.databinding.MyOrderUnpayCellBinding;
import com.pelneto.yasibro.databinding.MyPlanCellBinding;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.me.my_collect.controllers.MyCollectActivity;
import com.pelneto.yasibro.modules.me.my_dynamic.controllers.MyDynamicActivity;
import com.pelneto.yasibro.modules.me.my_order.controllers.MyOrderAppraiseActivity;
import com.pelneto.yasibro.modules.me.my_order.models.OrderBean;
import com.pelneto.yasibro.modules.me.my_plan.controllers.MyPlanActivity;
import com.pelneto.yasibro.modules.me.my_practice.controllers.MyPracticeActivity;
import com.pelneto.yasibro.modules.me.user_main.models.UserMainDynamicBean;
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean;
import com.pelneto.yasibro.modules.product.models.ProductCatalogType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import community.dynamic.UserMainDynamicViewModel;
import zalbelio.ZalbeLioCell;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import myplan.MyPlanCell;
import note.cell.MyNoteCell;
import note.viewmodel.PracticeNoteListViewModel;
import account.UserSession;

/**
 * Shared consumer for several subscriptions; {@code type} selects which one
 * this instance handles and {@code target} is the object it updates.
 */
public final class DispatchConsumer implements io.reactivex.rxjava3.functions.Consumer {
	/**
	 * Selects the branch in accept: 0 through 28 each have their own case, and any other value,
	 * negative ones included, falls to the MyPracticeActivity default.
	 */
	public final int type;
	/**
	 * Receives every update; its runtime class must be the one the chosen case casts it to.
	 */
	public final Object target;

	public DispatchConsumer(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	/**
	 * Each case casts t without a check, so the emitted type must match the case, and the Boolean
	 * cases need a non-null value to unbox.
	 */
	@Override
	public void accept(Object t) {
		switch (type) {
			case 0: {
				final MessageSystemCell it = (MessageSystemCell) this.target;
				// True shows the reply text; false removes it from the layout with GONE.
				if ((Boolean) t) {
					it.getBinding().replyTextView.setVisibility(View.VISIBLE);
				} else {
					it.getBinding().replyTextView.setVisibility(View.GONE);
				}
				break;
			}
			case 1: {
				final MessageUserRelationCell it = (MessageUserRelationCell) this.target;
				final Boolean value = (Boolean) t;
				// The mapping is inverted from case 0: true hides the relation frame and false
				// shows it.
				if (value) {
					it.getBinding().relationFrameLayout.setVisibility(View.GONE);
				} else {
					it.getBinding().relationFrameLayout.setVisibility(View.VISIBLE);
				}
				break;
			}
			case 2: {
				final MessageZanCell it = (MessageZanCell) this.target;
				final String value = (String) t;
				it.getBinding().stateTextView.setText(value);
				break;
			}
			case 3: {
				final MyCollectActivity it = (MyCollectActivity) this.target;
				final ArrayList value = (ArrayList) t;
				// Only an empty list shows the empty-state text; a single item is enough to hide
				// it.
				if (value.size() == 0) {
					it.getBinding2().emptyTextView.setVisibility(View.VISIBLE);
				} else {
					it.getBinding2().emptyTextView.setVisibility(View.GONE);
				}
				break;
			}
			case 4: {
				final OralPracticeDetailViewModel it = (OralPracticeDetailViewModel) this.target;
				final ZanBean value = (ZanBean) t;
				// A ZanBean reporting isNull leaves the practice untouched. Otherwise the praised
				// state and the count are copied, and each step is skipped while oralPractice is
				// null.
				if (!value.isNull()) {
					OralPracticeBean oralPractice = it.oralPractice;
					if (oralPractice != null) {
						oralPractice.setPraised(value.isZan());
					}
					OralPracticeBean oralPractice2 = it.oralPractice;
					if (oralPractice2 != null) {
						oralPractice2.setShowStars(value.getCount());
					}
				}
				break;
			}
			case 5: {
				((ConvertCardListFragment) this.target).getViewModel().refresh();
				break;
			}
			case 6: {
				final CouponListFragment it = (CouponListFragment) this.target;
				androidx.viewbinding.ViewBinding viewBinding = it.binding;
				RecyclerView.Adapter adapter = ((FragmentMyCouponItemBinding) viewBinding).recyclerView.getAdapter();
				// With no adapter attached there is nothing to redraw, so the update is skipped.
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				break;
			}
			case 7: {
				final VipCardListViewModel it = (VipCardListViewModel) this.target;
				final AppApiContentBean value = (AppApiContentBean) t;
				AppApiListBean listBean = (AppApiListBean) value.getData();
				// Missing data or a missing list becomes an empty list, so subscribers of cards
				// always receive a non-null list.
				ArrayList list2 = listBean == null ? null : listBean.getList();
				ArrayList cards = list2;
				if (list2 == null) {
					cards = new ArrayList<>();
				}
				io.reactivex.rxjava3.subjects.BehaviorSubject behaviorSubject = (io.reactivex.rxjava3.subjects.BehaviorSubject) it.getCards();
				// This replaces the whole list rather than appending to it, and the page counter
				// goes back to 1, so this path restarts paging.
				behaviorSubject.onNext(cards);
				it.setCurPage(1);
				break;
			}
			case 8: {
				final ConvertCardView it = (ConvertCardView) this.target;
				final String value = (String) t;
				((ConvertCardItemCellBinding) it.getBinding()).titleTextView.setText(value);
				break;
			}
			case 9: {
				final CouponProductView it = (CouponProductView) this.target;
				final SpannableStringBuilder value = (SpannableStringBuilder) t;
				((CouponProductDialogCellBinding) it.getBinding()).priceTextView.setText(value);
				break;
			}
			case 10: {
				final MyCouponView it = (MyCouponView) this.target;
				final Boolean value = (Boolean) t;
				// True shows the picture and hides the price and hint with INVISIBLE, which keeps
				// their space in the layout; false does the reverse.
				if (value) {
					((MyCouponItemCellBinding) it.getBinding()).picImageView.setVisibility(View.VISIBLE);
					((MyCouponItemCellBinding) it.getBinding()).priceTextView.setVisibility(View.INVISIBLE);
					((MyCouponItemCellBinding) it.getBinding()).useHitTextView.setVisibility(View.INVISIBLE);
				} else {
					((MyCouponItemCellBinding) it.getBinding()).picImageView.setVisibility(View.INVISIBLE);
					((MyCouponItemCellBinding) it.getBinding()).priceTextView.setVisibility(View.VISIBLE);
					((MyCouponItemCellBinding) it.getBinding()).useHitTextView.setVisibility(View.VISIBLE);
				}
				break;
			}
			case 11: {
				final MyDynamicActivity it = (MyDynamicActivity) this.target;
				// Both the refresh indicator and the load-more indicator are stopped whatever the
				// emitted value is, so one emission ends either kind of loading.
				it.getBinding2().smartRefreshLayout.finishRefresh();
				it.getBinding2().smartRefreshLayout.finishLoadMore();
				break;
			}
			case 12: {
				final UserMainDynamicViewModel it = (UserMainDynamicViewModel) this.target;
				final AppApiContentBean value = (AppApiContentBean) t;
				AppApiListBean listBean = (AppApiListBean) value.getData();
				// Null data or a null list becomes an empty list, which then takes the
				// finishEvents branch below.
				ArrayList<UserMainDynamicBean> list2 = listBean == null ? null : listBean.getList();
				ArrayList<UserMainDynamicBean> dynamics = list2;
				if (list2 == null) {
					dynamics = new ArrayList<>();
				}
				// An empty page leaves the list and currentPage untouched and emits finishEvents
				// instead. Only a non-empty page is passed with the subject's current value to
				// CollectionsKt.plus and advances the counter. For example, currentPage 2 with 10 new items
				// becomes 3; with 0 items it stays 2.
				if (dynamics.size() > 0) {
					io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<UserMainDynamicBean>> behaviorSubject = it.dynamicList;
					Object value2 = behaviorSubject.getValue();
					behaviorSubject.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) value2, dynamics));
					it.currentPage++;
				} else {
					it.finishEvents.onNext(kotlin.Unit.INSTANCE);
				}
				break;
			}
			case 13: {
				final ZalbeLioCell it = (ZalbeLioCell) this.target;
				final String value = (String) t;
				it.getBinding().questionTitleTextView.setText(value);
				break;
			}
			case 14: {
				final NoteListFragment it = (NoteListFragment) this.target;
				androidx.viewbinding.ViewBinding viewBinding = it.binding;
				RecyclerView.Adapter adapter = ((FragmentMyNoteBinding) viewBinding).recyclerView.getAdapter();
				// Same adapter guard as case 6.
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				break;
			}
			case 15: {
				final PracticeNoteListViewModel it = (PracticeNoteListViewModel) this.target;
				final AppApiContentBean value = (AppApiContentBean) t;
				AppApiListBean listBean = (AppApiListBean) value.getData();
				ArrayList list2 = listBean == null ? null : listBean.getList();
				ArrayList notes = list2;
				if (list2 == null) {
					notes = new ArrayList<>();
				}
				// Works like case 7: the note list is replaced as a whole and the page resets to
				// 1.
				io.reactivex.rxjava3.subjects.BehaviorSubject behaviorSubject = (io.reactivex.rxjava3.subjects.BehaviorSubject) it.getNoteListSubject();
				behaviorSubject.onNext(notes);
				it.setPage(1);
				break;
			}
			case 16: {
				final MyNoteCell it = (MyNoteCell) this.target;
				final String value = (String) t;
				it.getBinding().picCountTextView.setText(value);
				break;
			}
			case 17: {
				final MyOrderAppraiseActivity it = (MyOrderAppraiseActivity) this.target;
				final String value = (String) t;
				ImageView imageView = ((ActivityMyOrderAppraiseBinding) it.getBinding2()).picImageView;
				String val = value;
				try {
					// The image is center-cropped and its corners rounded with an 8 dp radius
					// converted to pixels. Any exception thrown while building the request is
					// swallowed, which leaves the image as it was.
					Glide.with(imageView.getContext()).asDrawable().load(val).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils2.dpToPx(8.0f)))).into(imageView);
				} catch (Exception ignored) {}
				break;
			}
			case 18: {
				((MyOrderCancelFragment) this.target).getViewModel().getData();
				break;
			}
			case 19: {
				final MyOrderPayedFragment it = (MyOrderPayedFragment) this.target;
				androidx.viewbinding.ViewBinding viewBinding = it.binding;
				((FragmentMyOrderPayedBinding) viewBinding).smartRefreshLayout.finishRefresh();
				androidx.viewbinding.ViewBinding viewBinding2 = it.binding;
				((FragmentMyOrderPayedBinding) viewBinding2).smartRefreshLayout.finishLoadMore();
				break;
			}
			case 20: {
				((OrderUnpayFragment) this.target).getViewModel().getData();
				break;
			}
			case 21: {
				final OrderItemViewModel it = (OrderItemViewModel) this.target;
				// The value is ignored. The route always carries catalog type none, the order's
				// item code (or an empty string when the order or its code is null), a fixed
				// source label and -1, and it is handed to requireLogin.
				ProductCatalogType productCatalogType = ProductCatalogType.none;
				OrderBean mOrder = it.order;
				String itemCode = "";
				if (mOrder != null) {
					itemCode = mOrder.getItemCode();
					if (itemCode == null) {
						itemCode = "";
					}
				}
				UserSession.INSTANCE.requireLogin(new ProductMainRoute(productCatalogType, itemCode, "我的订单页-已取消", -1));
				break;
			}
			case 22: {
				final OrderDetailViewModel it = (OrderDetailViewModel) this.target;
				final String value = (String) t;
				OrderBean order = it.order;
				String orderCode = null;
				if (order != null) {
					orderCode = order.getOrderCode();
				}
				// Objects.equals accepts nulls. With no order, orderCode stays null, so a null
				// value also matches and only the FALSE emission happens.
				if (Objects.equals(value, orderCode)) {
					OrderBean order2 = it.order;
					if (order2 != null) {
						order2.setDeliveryFlag(Boolean.FALSE);
					}
					// The deliveryFlag subject gets FALSE even when order2 is null, so observers
					// still see the change.
					it.getDeliveryFlag().onNext(Boolean.FALSE);
				}
				break;
			}
			case 23: {
				final OrderPayedListViewModel it = (OrderPayedListViewModel) this.target;
				final AppApiContentBean value = (AppApiContentBean) t;
				AppApiListBean listBean = (AppApiListBean) value.getData();
				ArrayList<OrderBean> list2 = listBean == null ? null : listBean.getList();
				ArrayList<OrderBean> newOrders = list2;
				if (list2 == null) {
					newOrders = new ArrayList<>();
				}
				// Same paging rule as case 12: only a non-empty page reaches CollectionsKt.plus and advances
				// curPage; an empty one emits finishEvents.
				if (newOrders.size() > 0) {
					io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<OrderBean>> behaviorSubject = it.orders;
					Object value2 = behaviorSubject.getValue();
					behaviorSubject.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) value2, newOrders));
					it.setCurPage(it.getCurPage() + 1);
				} else {
					it.finishEvents.onNext(kotlin.Unit.INSTANCE);
				}
				break;
			}
			case 24: {
				final OrderViewModel2 it = (OrderViewModel2) this.target;
				final Map<String, String> value = (Map<String, String>) t;
				Log.i("OrderDetailActivityVM", "map = " + value);
				String str = value.get("resultStatus");
				String str2 = value.get("memo");
				// Only a resultStatus equal to the string "9000" leads to a status fetch. Any
				// other value, including a missing key, shows memo in a toast, and String.valueOf
				// turns a missing memo into the text "null".
				if (Objects.equals(str, "9000")) {
					OrderBean order = it.order;
					String orderCode = "";
					if (order != null) {
						orderCode = order.getOrderCode();
						if (orderCode == null) {
							orderCode = "";
						}
					}
					// A null order or order code sends an empty code to getOrderStatus. Results go
					// to OrderDetailStatusConsumer with type 1 and errors go to ExceptionConsumer.
					io.reactivex.rxjava3.core.Observable unPackResultObservable = RetrofitClient.api.getOrderStatus(orderCode).compose(new SchedulersUnPackTransform<>());
					// Adding the subscription to compositeDisposable ties its lifetime to whatever
					// later disposes that container.
					it.compositeDisposable.add(unPackResultObservable.subscribe(new OrderDetailStatusConsumer(it, 1), new ExceptionConsumer()));
				} else {
					ToastUtils.showShort(String.valueOf(str2));
				}
				break;
			}
			case 25: {
				final PayedOrderCell it = (PayedOrderCell) this.target;
				final String value = (String) t;
				((MyOrderPayedCellBinding) it.getBinding()).countTextView.setText(value);
				break;
			}
			case 26: {
				final UnpaidOrderCell it = (UnpaidOrderCell) this.target;
				final String value = (String) t;
				ImageView imageView = ((MyOrderUnpayCellBinding) it.getBinding()).picImageView;
				String val = value;
				try {
					// Same rounded center-crop load as case 17, applied to the cell's picture.
					Glide.with(imageView.getContext()).asDrawable().load(val).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils2.dpToPx(8.0f)))).into(imageView);
				} catch (Exception ignored) {}
				break;
			}
			case 27: {
				final MyPlanActivity it = (MyPlanActivity) this.target;
				// Same indicator pair as case 11.
				it.getBinding2().smartRefreshLayout.finishRefresh();
				it.getBinding2().smartRefreshLayout.finishLoadMore();
				break;
			}
			case 28: {
				final MyPlanCell it = (MyPlanCell) this.target;
				final String value = (String) t;
				it.getBinding().indexTextView.setText(value);
				break;
			}
			default: {
				// Catches every type not listed above, so an unexpected type value lands here and
				// fails the cast unless the target really is a MyPracticeActivity.
				final MyPracticeActivity it = (MyPracticeActivity) this.target;
				final String value = (String) t;
				it.getBinding2().chooseTextView.setText(value);
				break;
			}
		}
	}
}
