/*
 * Routes many unrelated callbacks through one class. Each instance holds a target object and an
 * integer kind, and whichever interface method the caller invokes casts target to the type that
 * method and kind expect, then performs one small UI or view-model update. accept handles RxJava
 * Consumer emissions, onRefresh and onLoadMore handle pull-to-refresh layouts, and run handles
 * RxJava Action completion. analyze, onScrollChange, onValueChange, invoke and b ignore kind and
 * each serve one fixed target type. The kind given at construction must match the method that will
 * be called, because a target of the wrong type makes the cast throw ClassCastException, and
 * unmatched kinds fall into each switch's default branch.
 */
package app.home.searchuser;

import com.google.android.exoplayer2.util.ListenerSet;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityAllPayedLessonBinding;
import com.pelneto.yasibro.databinding.ActivityPayedLessonAppraiseBinding;
import com.pelneto.yasibro.databinding.ActivityWriteDetailBinding;
import com.pelneto.yasibro.databinding.AllPayedLessonCellBinding;
import com.pelneto.yasibro.databinding.FragmentGarsaNoBinding;
import com.pelneto.yasibro.databinding.FragmentLessonLiveRoomProductDialogBinding;
import com.pelneto.yasibro.databinding.FragmentLessonPayedBinding;
import com.pelneto.yasibro.databinding.FragmentOralPracticeCaiDialogBinding;
import com.pelneto.yasibro.databinding.HCPLivingViewBinding;
import com.pelneto.yasibro.databinding.HomeSearchHotNewsCellBinding;
import com.pelneto.yasibro.databinding.HomeSearchHotTweetCellBinding;
import com.pelneto.yasibro.databinding.HomeSearchQuestionAnswerCellBinding;
import com.pelneto.yasibro.databinding.HomeSearchUserCellBinding;
import com.pelneto.yasibro.databinding.GarsaNoRecommendCellBinding;
import com.pelneto.yasibro.databinding.LessonLiveRoomLiveProductCellBinding;
import com.pelneto.yasibro.databinding.LessonPayedMyLessonCellBinding;
import com.pelneto.yasibro.databinding.LiveCommentCellBinding;
import com.pelneto.yasibro.databinding.LivingProductAlertViewBinding;
import com.pelneto.yasibro.databinding.TeacherAttentionProductCellBinding;
import com.pelneto.yasibro.databinding.TeacherAttentionTweetCellBinding;
import com.pelneto.yasibro.modules.component.report.models.LiveCommentReportBean;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean;
import com.pelneto.yasibro.modules.lesson.live.models.ItemInfoCard;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveCard;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveOperateLogBean;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveProductBean;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView;
import com.pelneto.yasibro.modules.lesson.live.views.LivingProductAlertView;
import com.pelneto.yasibro.modules.lesson.main.views.LessonLiveAlertView;
import com.pelneto.yasibro.modules.lesson.payed.controllers.AllPayedLessonActivity;
import com.pelneto.yasibro.modules.lesson.payed.controllers.PayedLessonAppraiseActivity;
import com.pelneto.yasibro.modules.lesson.payed.models.MainAllPayedLessonBean;
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailBean;
import com.pelneto.yasibro.modules.practice.oneToOne.controllers.OneToOneAppointmentActivity;
import com.pelneto.yasibro.modules.practice.write.controllers.WriteDetailActivity;
import com.pelneto.yasibro.modules.practice.write.controllers.WriteSearchActivity;
import com.pelneto.yasibro.modules.product.controllers.ProductMainActivity;
import com.pelneto.yasibro.modules.product.models.CommonProductBean;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixAskRecordActivity;
import com.pelneto.yasibro.pri.common.views.UserNameView;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import app.attention.AttentionRecommendCell;
import app.attention.TeacherAttentionTweetCellView;
import app.attention.TeacherProductAttentionCell;
import app.callback2.CallbackDispatcher2;
import app.dispatch2.OralPart23Fragment;
import app.dispatch2.OralPracticeCaiDialog;
import app.dispatch3.ActionDispatcher;
import app.dispatch6.BelleDorListFragment;
import app.dispatch8.AllPayedLessonCell;
import app.dispatch8.LessonPayedMyLessonCell;
import practice3.UserExerciseLogViewModel;
import app.lesson.live.LessonAppointmentBean;
import app.lesson.live.LessonAppointmentManager;
import app.lesson.live.LessonLiveManager;
import app.lesson.payed.PayedLessonFragment;
import app.lesson.payed2.AllPayedLessonViewModel;
import app.lesson.payed2.PayedLessonDetailViewModel;
import app.lesson.payed2.PayedLessonScheduleViewModel;
import app.content.LessonLiveChatViewModel;
import app.lesson.viewmodel.LessonProductListViewModel;
import app.listen.ListenFullFragment;
import app.listen.ListenTopicFragment;
import app.live.consumers.LiveCommentCell2;
import app.live.consumers.LiveProductCell;
import app.net.ApiService;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import oral.appointment.OralAppointmentViewModel;
import app.oral.practice.OralTopicRefreshConsumer;
import app.oral.practice.OralTopicPart1ListViewModel;
import app.draletia.vip.DraleTiaVipPart1Fragment;
import app.oral.OralTopicListViewModel2;
import app.practice.write.ResultConsumer;
import app.practice.write.SwitchConsumer;
import app.practice.write.WriteSearchViewModel;
import app.order.ProductDetailViewModel;
import app.rx.consumers.ConsumerDispatcher;
import ui.base.BaseActivity;
import ui.base.BaseBottomSheetDialogFragment;
import ui.base.BaseCell;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;
import ui.bean.UserNameViewBean;
import app.ui.obretix.ResultDispatcher;
import app.wish.MyWishListViewModel;
import app.wish.WishFulfilViewModel;
import app.wish.WishItemViewModel;
import app.obretix.ObreTixMainFragment;
import app.quavatra.ObreTixListViewModel;
import lesson.live.callbacks.ErrorReportDialog;
import lesson.live.callbacks.LessonProductDialogFragment;
import garsano.GarsaNoFragment;
import valdatra.GarsaNoChosenCountViewModel;
import product.lesson.ui.LessonProductFragment;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioAttributes;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class CallbackDispatcher implements io.reactivex.rxjava3.functions.Consumer, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.google.android.material.slider.Slider.OnChangeListener, io.reactivex.rxjava3.functions.Action, NestedScrollView.OnScrollChangeListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, ListenerSet.Event, ImageAnalysis.Analyzer {
   /**
    * Selects the branch inside accept, onLoadMore, onRefresh and run. The numbering is local to
    * each method, so kind 9 means a text update in accept but a writing search page in onLoadMore.
    */
   public final int kind;
   /**
    * The object every branch casts and acts on. Its required runtime type depends on both the
    * method called and the kind; a mismatch fails at the cast.
    */
   public final Object target;

   /**
    * Arguments are target first and kind second, the reverse of the field declaration order, so
    * callers must not swap them.
    */
   public CallbackDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // Decoder score: 1 if the format is supported, 0 if not, -1 if the query failed.
   public int b(Object value) {
      // The target must be a Format, and each call rates one candidate MediaCodecInfo against that
      // same format.
      Format format = (Format)this.target;
      MediaCodecInfo codecInfo = (MediaCodecInfo)value;
      // Starting at -1 means a DecoderQueryException thrown by isFormatSupported leaves the score
      // at -1. That is numerically below both query results, 0 and 1, so a failed query ranks
      // under an unsupported codec.
      int score = -1;
      try {
         score = codecInfo.isFormatSupported(format) ? 1 : 0;
      } catch (com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException e) {
      }

      return score;
   }

   @Override
   public void accept(Object value) {
      // Each case casts target and value to the types its subscriber emits. In several cases the
      // value is never read and the emission only acts as a trigger.
      switch(this.kind) {
      case 0: {
         // Cases 0 to 2 copy emitted text into one TextView of a search result cell; they differ
         // only in the cell type and which view is set.
         BaseCell cell = (SearchHotNewsCell)this.target;
         String text = (String)value;
         ((HomeSearchHotNewsCellBinding)cell.getBinding()).titleTextView.setText(text);
         return;
      }
      case 1: {
         BaseCell cell = (SearchHotTweetCell)this.target;
         String text = (String)value;
         ((HomeSearchHotTweetCellBinding)cell.getBinding()).commentTextView.setText(text);
         return;
      }
      case 2: {
         BaseCell cell = (SearchQuestionAnswerCell)this.target;
         String text = (String)value;
         ((HomeSearchQuestionAnswerCellBinding)cell.getBinding()).joinTextView.setText(text);
         return;
      }
      case 3: {
         BaseCell cell = (HomeSearchUserCell)this.target;
         Boolean hideRelation = (Boolean)value;
         // Unboxing the Boolean throws NullPointerException on a null emission. True hides the
         // relation frame and false shows it.
         if (hideRelation) {
            ((HomeSearchUserCellBinding)cell.getBinding()).relationFrameLayout.setVisibility(View.GONE);
         } else {
            ((HomeSearchUserCellBinding)cell.getBinding()).relationFrameLayout.setVisibility(View.VISIBLE);
         }
         return;
      }
      case 4: {
         MyWishListViewModel viewModel = (MyWishListViewModel)this.target;
         AppApiContentBean bean = (AppApiContentBean)value;
         // curPage is set to 1 before emitting, so later paging continues from the first page. A
         // null data payload is replaced with an empty list, so myWishes never receives null.
         viewModel.curPage = 1;
         ArrayList data = (ArrayList)bean.getData();
         ArrayList list = data == null ? new ArrayList<>() : data;
         viewModel.myWishes.onNext(list);
         return;
      }
      case 5: {
         WishItemViewModel viewModel = (WishItemViewModel)this.target;
         ZanBean zanBean = (ZanBean)value;
         // A ZanBean marked null is ignored entirely. Otherwise the liked flag and count are
         // written into the wish bean in place, and no subject is notified here.
         if (!zanBean.isNull()) {
            LorleVanBean wish = viewModel.getWish();
            if (wish != null) {
               wish.setWhetherInteraction(zanBean.isZan());
            }
            // getWish is read again for the count instead of reusing wish, and each null check on
            // its own skips that field silently when no wish is held.
            LorleVanBean wishAgain = viewModel.getWish();
            if (wishAgain != null) {
               wishAgain.setInteractionQuantity(zanBean.getCount());
            }
         }
         return;
      }
      case 6: {
         WishFulfilViewModel viewModel = (WishFulfilViewModel)this.target;
         AppApiContentBean bean = (AppApiContentBean)value;
         // The response body is not inspected; any successful emission resets the view model.
         viewModel.reset();
         return;
      }
      case 7: {
         BaseFragment fragment = (GarsaNoFragment)this.target;
         ArrayList list = (ArrayList)value;
         // An empty list shows the empty-state text and any other size hides it, so the view
         // tracks the latest emission only.
         if (list.size() == 0) {
            ((FragmentGarsaNoBinding)fragment.binding).emptyTextView.setVisibility(View.VISIBLE);
         } else {
            ((FragmentGarsaNoBinding)fragment.binding).emptyTextView.setVisibility(View.GONE);
         }
         return;
      }
      case 8: {
         GarsaNoChosenCountViewModel viewModel = (GarsaNoChosenCountViewModel)this.target;
         AppApiContentBean bean = (AppApiContentBean)value;
         // As in case 4, a null data payload becomes an empty list, so the teacher list subject
         // never receives null before countChosen runs.
         ArrayList data = (ArrayList)bean.getData();
         ArrayList list = data == null ? new ArrayList<>() : data;
         viewModel.getTeacherList().onNext(list);
         // The list is emitted before the chosen count is recounted.
         viewModel.countChosen();
         return;
      }
      case 9: {
         BaseCell cell = (AttentionRecommendCell)this.target;
         String text = (String)value;
         ((GarsaNoRecommendCellBinding)cell.getBinding()).descTextView.setText(text);
         return;
      }
      case 10: {
         BaseCell cell = (TeacherProductAttentionCell)this.target;
         String url = (String)value;
         ImageView picImageView = ((TeacherAttentionProductCellBinding)cell.getBinding()).picImageView;
         // Image load failures are ignored.
         try {
            // Center-crops first, then rounds the corners by 16 dp converted to pixels for the
            // device density. For example, at density 3 the radius is 48 px; on a two-density-unit
            // screen it is 32 px.
            com.bumptech.glide.Glide.with(picImageView.getContext()).asDrawable().load(url)
                  .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(16.0F)))).into(picImageView);
         } catch (Exception e) {
         }
         return;
      }
      case 11: {
         BaseCell cell = (TeacherAttentionTweetCellView)this.target;
         UserNameViewBean userName = (UserNameViewBean)value;
         UserNameView userNameView = ((TeacherAttentionTweetCellBinding)cell.getBinding()).userNameView;
         // The bean is handed to the cell's UserNameView as a whole, so all name rendering rules
         // live in that view's setData.
         userNameView.setData(userName);
         return;
      }
      case 12: {
         BaseBottomSheetDialogFragment dialog = (LessonProductDialogFragment)this.target;
         ArrayList list = (ArrayList)value;
         // The emitted list itself is not used. The adapter is told to redraw all items, and the
         // step is skipped when no adapter is attached yet.
         RecyclerView.Adapter adapter = ((FragmentLessonLiveRoomProductDialogBinding)dialog.binding).recyclerView.getAdapter();
         if (adapter != null) {
            adapter.notifyDataSetChanged();
         }
         return;
      }
      case 13: {
         DialogFragment dialog = (ErrorReportDialog)this.target;
         kotlin.Unit unit = (kotlin.Unit)value;
         // dismissAllowingStateLoss lets the dismissal proceed even after the dialog's state has
         // been saved, where a plain dismiss could throw.
         dialog.dismissAllowingStateLoss();
         return;
      }
      case 14: {
         app.content.LessonProductListViewModel viewModel = (app.content.LessonProductListViewModel)this.target;
         LessonLiveOperateLogBean logBean = (LessonLiveOperateLogBean)value;
         // Operate-log events are ignored while the product list is not showing, so neither a
         // refetch nor a hot-flag update happens then.
         if (viewModel.isShowing) {
            ArrayList itemCodeList = logBean.getItemCodeList();
            if (itemCodeList == null) {
               itemCodeList = new ArrayList<>();
            }
            Iterable products = (Iterable)viewModel.getList().getValue();
            // collectionSizeOrDefault uses the product count as the initial capacity, or 10 when
            // products is not a Collection.
            ArrayList currentCodes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10));
            for (LessonLiveProductBean product : (Iterable<LessonLiveProductBean>)products) {
               currentCodes.add(product.getItemCode());
            }
            // Both code lists are sorted in place before comparing, so order does not matter: [B,
            // A] matches [A, B]. A different count, such as one extra code, makes them unequal and
            // forces a refetch. Sorting itemCodeList also reorders the list held by the log bean.
            kotlin.collections.CollectionsKt.sort(itemCodeList);
            kotlin.collections.CollectionsKt.sort(currentCodes);
            // Reload when the product set changed; otherwise only update the hot flags.
            if (!Objects.equals(itemCodeList, currentCodes)) {
               viewModel.fetchProducts();
            } else {
               Iterable currentProducts = (ArrayList<LessonLiveProductBean>)viewModel.getList().getValue();
               if (currentProducts == null) {
                  currentProducts = new ArrayList<>();
               }
               // liveInfo must already hold a value here, since getCardList is called on it
               // directly.
               Iterable cardList = LessonLiveManager.liveInfo.getValue().getCardList();
               ItemInfoCard card = null;
               // Only cards of type 2 supply an ItemInfoCard. The loop does not stop at the first
               // match, so with several type-2 cards the last one wins, and with none card stays
               // null.
               for (Iterator iterator = (cardList == null ? new ArrayList<>() : cardList).iterator(); iterator.hasNext();) {
                  LessonLiveCard liveCard = (LessonLiveCard)iterator.next();
                  Integer cardType = liveCard.getCardType();
                  if (cardType == null || cardType.intValue() != 2) {
                     continue;
                  }
                  card = liveCard.getItemInfoCard();
               }
               // The product whose item code matches the card is marked hot and takes the card's
               // hot number, and every other product is marked not hot, clearing earlier flags.
               // For example, with card code X and products X and Y, X becomes hot and Y loses its
               // flag; the same list is then re-emitted so subscribers redraw.
               for (LessonLiveProductBean product : (Iterable<LessonLiveProductBean>)currentProducts) {
                  if (Objects.equals(card == null ? null : card.getItemCode(), product.getItemCode())) {
                     product.setCustomIsHot(Boolean.TRUE);
                     product.setHotNum(card == null ? null : card.getHotNum());
                     continue;
                  }
                  product.setCustomIsHot(Boolean.FALSE);
               }
               ((io.reactivex.rxjava3.subjects.BehaviorSubject)viewModel.getList()).onNext(currentProducts);
            }
         }
         return;
      }
      case 15: {
         LessonLiveChatViewModel viewModel = (LessonLiveChatViewModel)this.target;
         AppApiContentBean bean = (AppApiContentBean)value;
         LiveCommentReportBean data = (LiveCommentReportBean)bean.getData();
         // A null payload and a null comment list both end up as an empty blocked-word list, never
         // null.
         ArrayList list = null;
         if (data != null) {
            list = data.getCommentList();
         }
         viewModel.setBlockedWords(list == null ? new ArrayList<>() : list);
         return;
      }
      case 16: {
         HCPLivingView view = (HCPLivingView)this.target;
         Boolean showVolume = (Boolean)value;
         // Showing the volume view first stores the current volume of stream type 3 in
         // view.volume, then makes the progress view visible and calls its getData. Hiding only
         // changes visibility.
         if (showVolume) {
            view.volume = com.blankj.utilcode.util.VolumeUtils.getVolume(3);
            view.getBinding().volumeProgressView.setVisibility(View.VISIBLE);
            view.getBinding().volumeProgressView.getData();
         } else {
            view.getBinding().volumeProgressView.setVisibility(View.GONE);
         }
         return;
      }
      case 17: {
         BaseCell cell = (LiveProductCell)this.target;
         String url = (String)value;
         ImageView picImageView = ((LessonLiveRoomLiveProductCellBinding)cell.getBinding()).picImageView;
         // Image load failures are ignored.
         try {
            // Same loading path as case 10 but with 8 dp corners; at density 2 that is 16 px.
            com.bumptech.glide.Glide.with(picImageView.getContext()).asDrawable().load(url)
                  .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(8.0F)))).into(picImageView);
         } catch (Exception e) {
         }
         return;
      }
      case 18: {
         BaseCell cell = (LiveCommentCell2)this.target;
         SpannableStringBuilder content = (SpannableStringBuilder)value;
         ((LiveCommentCellBinding)cell.getBinding()).contentTextView.setText(content);
         return;
      }
      case 19: {
         LivingProductAlertView view = (LivingProductAlertView)this.target;
         Long hotCount = (Long)value;
         ((LivingProductAlertViewBinding)view.getBinding()).hotSaleConstraintLayout.setVisibility(View.VISIBLE);
         view.setHotCount(String.valueOf(hotCount));
         // The count text pulses. X and Y scale together from 1 to 1.5 and back to 1, so the text
         // ends at its normal size after the animation.
         ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(((LivingProductAlertViewBinding)view.getBinding()).hotSaleCountTextView,
               "scaleY", new float[]{1.0F, 1.5F, 1.0F});
         ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(((LivingProductAlertViewBinding)view.getBinding()).hotSaleCountTextView,
               "scaleX", new float[]{1.0F, 1.5F, 1.0F});
         AnimatorSet set = new AnimatorSet();
         // A duration set on the AnimatorSet applies to both child animators, so the whole pulse
         // lasts 200 ms, reaching 1.5 at the midpoint of its fraction.
         set.setDuration(200L);
         set.playTogether(scaleXAnimator, scaleYAnimator);
         set.start();
         return;
      }
      case 20: {
         LessonAppointmentManager manager = (LessonAppointmentManager)this.target;
         LessonAppointmentBean update = (LessonAppointmentBean)value;
         LessonAppointmentBean current = manager.appointment.getValue();
         // Only accept an update for the appointment that is currently held.
         if (!current.isNull()) {
            Integer currentPrimaryId = current.getLessonId();
            // The held appointment must have a non-null lesson id and type, and both must equal
            // the update's. For example, a held lesson 7 of type 1 accepts an update for 7/1 but
            // drops 7/2 and any update for another lesson.
            if (currentPrimaryId != null && current.getLessonType() != null && Objects.equals(update.getLessonId(), currentPrimaryId)
                  && Objects.equals(update.getLessonType(), current.getLessonType())) {
               manager.appointment.onNext(update);
            }
         }
         return;
      }
      case 21: {
         LessonLiveAlertView view = (LessonLiveAlertView)this.target;
         kotlin.Unit unit = (kotlin.Unit)value;
         // The Unit emission is only a trigger for the view's own hide animation.
         view.hideWithAnimation();
         return;
      }
      case 22: {
         BaseActivity activity = (AllPayedLessonActivity)this.target;
         ArrayList list = (ArrayList)value;
         // Like case 12, the list is not read; the adapter redraws everything and a missing
         // adapter is skipped.
         RecyclerView.Adapter adapter = ((ActivityAllPayedLessonBinding)activity.getBinding()).recyclerView.getAdapter();
         if (adapter != null) {
            adapter.notifyDataSetChanged();
         }
         return;
      }
      case 23: {
         PayedLessonFragment fragment = (PayedLessonFragment)this.target;
         ArrayList list = (ArrayList)value;
         // The week pager's adapter is refreshed on every emission. The pager jumps to the
         // selected week, without animation, only once per load: weeksLoaded is cleared right
         // after, so later emissions leave the current page alone.
         RecyclerView.Adapter adapter = ((FragmentLessonPayedBinding)fragment.binding).weekViewPager.getAdapter();
         if (adapter != null) {
            adapter.notifyDataSetChanged();
         }
         if (fragment.getVm().getWeeksLoaded()) {
            ((FragmentLessonPayedBinding)fragment.binding).weekViewPager.setCurrentItem(fragment.getVm().getSelectedWeekIndex(), false);
            fragment.getVm().setWeeksLoaded(false);
         }
         return;
      }
      case 24: {
         BaseActivity activity = (PayedLessonAppraiseActivity)this.target;
         Integer rating = (Integer)value;
         ((ActivityPayedLessonAppraiseBinding)activity.getBinding()).simpleRatingBar.setRating(rating.intValue());
         return;
      }
      case 25: {
         PayedLessonScheduleViewModel viewModel = (PayedLessonScheduleViewModel)this.target;
         AppApiContentBean bean = (AppApiContentBean)value;
         AppApiListBean data = (AppApiListBean)bean.getData();
         ArrayList list = null;
         if (data != null) {
            list = data.getList();
         }
         ArrayList lessons = list == null ? new ArrayList<>() : list;
         // lessonInfoList receives an empty list instead of null when the payload or its list is
         // missing. The page counter is reset to 1 only after this emission, the reverse of the
         // order used in case 4.
         viewModel.lessonInfoList.onNext(lessons);
         viewModel.currentPage = 1;
         return;
      }
      case 26: {
         AllPayedLessonViewModel viewModel = (AllPayedLessonViewModel)this.target;
         AppApiContentBean bean = (AppApiContentBean)value;
         viewModel.setMainBean((MainAllPayedLessonBean)bean.getData());
         // The new bean is stored first, then selectTab is called with the already-current tab
         // position, so the selection is re-applied against the new data. tabPosition must hold a
         // Number, or the cast fails.
         Object tabPosition = viewModel.tabPosition.getValue();
         viewModel.selectTab(((Number)tabPosition).intValue());
         return;
      }
      case 27: {
         PayedLessonDetailViewModel viewModel = (PayedLessonDetailViewModel)this.target;
         AppApiContentBean bean = (AppApiContentBean)value;
         PayedLessonDetailBean detail = viewModel.detailBean;
         // The cached detail is updated in place when present, and materialReceived emits true
         // either way, so observers are told even when no detail was loaded.
         if (detail != null) {
            detail.setReceivedMaterial(Boolean.TRUE);
         }
         viewModel.materialReceived.onNext(Boolean.TRUE);
         return;
      }
      case 28: {
         BaseCell cell = (AllPayedLessonCell)this.target;
         String text = (String)value;
         ((AllPayedLessonCellBinding)cell.getBinding()).descTextView.setText(text);
         return;
      }
      default: {
         // Serves the payed lesson cell. The bar's max is set before its progress because
         // ProgressBar clamps progress to the current max. For example, total 12 and used 5 shows
         // 5 of 12, while setting 5 first against a max of 3 would have been clamped.
         LessonPayedMyLessonCell cell = (LessonPayedMyLessonCell)this.target;
         kotlin.Unit unit = (kotlin.Unit)value;
         ProgressBar progressBar = ((LessonPayedMyLessonCellBinding)cell.getBinding()).progressBar;
         Object total = cell.getVm().getTotalSection().getValue();
         progressBar.setMax(((Number)total).intValue());
         ProgressBar progressBarAgain = ((LessonPayedMyLessonCellBinding)cell.getBinding()).progressBar;
         Object progress = cell.getVm().getUsedSection().getValue();
         progressBarAgain.setProgress(((Number)progress).intValue());
         TextView studyCountTextView = ((LessonPayedMyLessonCellBinding)cell.getBinding()).studyCountTextView;
         // Builds "progress/total" with the progress part highlighted.
         com.blankj.utilcode.util.SpanUtils span = new com.blankj.utilcode.util.SpanUtils();
         // The text is built from the same subjects as the bar. With used 5 and total 12 it starts
         // "5/12", followed by a fixed suffix. Only "5" gets the parsed color, because SpanUtils
         // applies a style to the segment appended just before it.
         String progressText = String.valueOf(cell.getVm().getUsedSection().getValue());
         span.append(progressText);
         span.setForegroundColor(Color.parseColor("#0096FF"));
         span.append("/");
         String totalText = String.valueOf(cell.getVm().getTotalSection().getValue());
         span.append(totalText);
         span.append(" \u8bfe\u65f6");
         studyCountTextView.setText(span.create());
         return;
      }
      }
   }

   @Override
   public void analyze(ImageProxy image) {
      // Analysis runs only when scan.j is true, scan.k is false and scan.i is non-null. The
      // JsonArray returned by analyzer.a for this frame and scan.p is passed to scan.l.k.
      ml.f scan = (ml.f)this.target;
      if (scan.j && !scan.k) {
         nl.a_2 analyzer = scan.i;
         if (analyzer != null) {
            com.google.gson.JsonArray result = analyzer.a(image, scan.p);
            scan.l.k(result);
         }
      }

      // The ImageProxy is closed on every path, including skipped frames, because CameraX delivers
      // no new frames to the analyzer until each received image is closed.
      image.close();
   }

   @Override
   public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      WriteDetailActivity activity = (WriteDetailActivity)this.target;
      // The bottom bar is made visible on every scroll event, whatever the direction.
      activity.getBinding().bottomLinearLayout.setVisibility(View.VISIBLE);
      // Reaching the very top clears topShadowHidden, so the shadow may appear again on the next
      // scroll down.
      if (scrollY == 0) {
         activity.topShadowHidden = false;
      }
      // The shadow shows only while topShadowHidden is false, at least one image URL exists, and
      // scrollY exceeds the shadow layout's own y position. For example, with the layout at y 300,
      // scrolling to 320 shows it and 280 hides it. The image URL subject must hold a non-null
      // list.
      if (!activity.topShadowHidden && activity.getViewModel().getImageUrlsSubject().getValue().size() > 0) {
         if (scrollY > activity.getBinding().topShadowLayout.getY()) {
            activity.getBinding().topShadowLayout.setVisibility(View.VISIBLE);
         } else {
            activity.getBinding().topShadowLayout.setVisibility(View.GONE);
         }
      } else {
         activity.getBinding().topShadowLayout.setVisibility(View.GONE);
      }
   }

   @Override
   public void onValueChange(com.google.android.material.slider.Slider slider, float value, boolean fromUser) {
      OralPracticeCaiDialog dialog = (OralPracticeCaiDialog)this.target;
      TextView grammarCountTextView = dialog.binding.grammarCountTextView;
      // The slider value is truncated toward zero, so 4.9 becomes 4, and that same integer is both
      // displayed and stored as the page number.
      int count = (int)value;
      grammarCountTextView.setText(String.valueOf(count));
      dialog.getViewModel().setPageNumber(count);
   }

   @Override
   public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
      // Each branch requests the page after the view model's current one, attaches a doFinally
      // action and a result consumer built from dispatcher classes with their own kind numbers,
      // and adds the subscription to the view model's CompositeDisposable, so disposing that
      // container cancels the request.
      switch(this.kind) {
      case 9: {
         WriteSearchActivity activity = (WriteSearchActivity)this.target;
         WriteSearchViewModel viewModel = activity.getViewModel();
         // The page is one past the current index, so index 2 requests page 3. The index is not
         // changed here.
         int page = viewModel.getPageIndex() + 1;
         String keyWords = viewModel.getKeyword();
         io.reactivex.rxjava3.disposables.Disposable disposable = unnamed.MessageBuilder.applySchedulers(RetrofitClient.api.searchWritings(page, keyWords),
               "RetrofitClient.api.searc\u2026edulersUnPackTransform())").doFinally(new app.dispatch.CallbackDispatcher(viewModel, 12))
               .subscribe(new ConsumerDispatcher(viewModel, 22), new ExceptionConsumer(false, 1));
         io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
         compositeDisposable.add(disposable);
         return;
      }
      case 10: {
         ProductMainActivity activity = (ProductMainActivity)this.target;
         ProductDetailViewModel viewModel = activity.getViewModel();
         // currentCatalog's value is unboxed into int, so the subject must already hold a value
         // when loading more.
         int catalog = viewModel.currentCatalog.getValue();
         CommonProductBean product = viewModel.product;
         String itemCode;
         // A missing product or missing item code sends an empty itemCode rather than leaving the
         // key out of the query.
         if (product == null || (itemCode = product.getItemCode()) == null) {
            itemCode = "";
         }
         // quantity is used as the current page here: with quantity 3 the request asks for curPage
         // 4.
         int page = viewModel.quantity + 1;
         ApiService api = RetrofitClient.api;
         // Kotlin's mapOf keeps insertion order, so the query map holds catalog, itemCode and
         // curPage in that order.
         kotlin.Pair[] params = new kotlin.Pair[3];
         Integer catalogValue = catalog;
         params[0] = new kotlin.Pair<>("catalog", catalogValue);
         params[1] = new kotlin.Pair<>("itemCode", itemCode);
         Integer pageValue = page;
         params[2] = new kotlin.Pair<>("curPage", pageValue);
         io.reactivex.rxjava3.disposables.Disposable disposable = unnamed.MessageBuilder.applySchedulers(api.getItemCommentsPage(kotlin.collections.MapsKt.mapOf(params)),
               "RetrofitClient.api.getPr\u2026edulersUnPackTransform())").doFinally(new CallbackDispatcher2(viewModel, 15))
               .subscribe(new ResultConsumer(viewModel, 16), new ExceptionConsumer(false, 1));
         viewModel.compositeDisposable.add(disposable);
         return;
      }
      case 11: {
         LessonProductFragment fragment = (LessonProductFragment)this.target;
         LessonProductListViewModel viewModel = fragment.getViewModel();
         // getProductType's value is unboxed into int, so a product type must be set before
         // loading more.
         int type = viewModel.getProductType().getValue();
         int page = viewModel.pageNum + 1;
         io.reactivex.rxjava3.disposables.Disposable disposable = unnamed.MessageBuilder.applySchedulers(RetrofitClient.api.getLessonProductList(type, page),
               "RetrofitClient.api.getLe\u2026edulersUnPackTransform())").doFinally(new ActionDispatcher(viewModel, 16))
               .subscribe(new ResultConsumer(viewModel, 8), new ExceptionConsumer(false, 1));
         viewModel.compositeDisposable.add(disposable);
         return;
      }
      case 12: {
         DraleTiaVipPart1Fragment fragment = (DraleTiaVipPart1Fragment)this.target;
         OralTopicPart1ListViewModel viewModel = fragment.getViewModel();
         int page = viewModel.page + 1;
         // Two getValue calls are made: first the catalog subject's current item, then that item's
         // own value, which is sent as oralTopCatalog.
         String topCatalog = viewModel.getCatalog().getValue().getValue();
         // part's current value is unboxed into int and sent with the page and catalog in one
         // query map.
         int part = viewModel.part.getValue();
         ApiService api = RetrofitClient.api;
         kotlin.Pair[] params = new kotlin.Pair[3];
         Integer pageValue = page;
         params[0] = new kotlin.Pair<>("curPage", pageValue);
         params[1] = new kotlin.Pair<>("oralTopCatalog", topCatalog);
         Integer partValue = part;
         params[2] = new kotlin.Pair<>("part", partValue);
         io.reactivex.rxjava3.disposables.Disposable disposable = unnamed.MessageBuilder.applySchedulers(api.getDraleTiaVipTopics(kotlin.collections.MapsKt.mapOf(params)),
               "RetrofitClient.api.getOr\u2026edulersUnPackTransform())").doFinally(new app.product.buydialog.CallbackDispatcher(viewModel, 4))
               .subscribe(new OralTopicRefreshConsumer(viewModel, 1), new ExceptionConsumer(false, 1));
         viewModel.compositeDisposable.add(disposable);
         return;
      }
      default: {
         ObreTixMainFragment fragment = (ObreTixMainFragment)this.target;
         ObreTixListViewModel viewModel = fragment.getViewModel();
         int type = viewModel.getCorrectType();
         int page = viewModel.getPage() + 1;
         // This request passes a fixed page size of 10 alongside the type and page; the other
         // branches send no size.
         io.reactivex.rxjava3.disposables.Disposable disposable = unnamed.MessageBuilder.applySchedulers(RetrofitClient.api.getObreTixPage(type, page, 10),
               "RetrofitClient.api.getWr\u2026edulersUnPackTransform())").doFinally(new ActionDispatcher(viewModel, 23))
               .subscribe(new ResultDispatcher(viewModel, 8), new ExceptionConsumer(false, 1));
         viewModel.compositeDisposable.add(disposable);
         return;
      }
      }
   }

   @Override
   public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
      // Kinds 0 to 3 pass false to their reload methods, while kind 13 and the default take no
      // argument. As elsewhere, the kind must match the target type.
      switch(this.kind) {
      case 0: {
         ((ListenFullFragment)this.target).getViewModel().loadQuestions(false);
         return;
      }
      case 1: {
         ((ListenTopicFragment)this.target).getViewModel().loadTopic(false);
         return;
      }
      case 2: {
         OneToOneAppointmentActivity activity = (OneToOneAppointmentActivity)this.target;
         OralAppointmentViewModel viewModel = activity.getVm();
         // The day at the currently selected position is selected again with false, so the
         // selection stays the same.
         viewModel.selectDay(viewModel.getSelectedPosition(), false);
         return;
      }
      case 3: {
         ((OralPart23Fragment)this.target).getVm().loadTopics(false);
         return;
      }
      case 13: {
         ((BelleDorListFragment)this.target).getViewModel().loadVideoList();
         return;
      }
      default: {
         ((ObreTixAskRecordActivity)this.target).getViewModel().loadDetail();
         return;
      }
      }
   }

   @Override
   public void invoke(Object listener) {
      // Serves as an ExoPlayer ListenerSet event: each invoke delivers the same AudioAttributes
      // target to one registered Player.Listener.
      AudioAttributes parameters = (AudioAttributes)this.target;
      ((Player.Listener)listener).onAudioAttributesChanged(parameters);
   }

   // Signals that a request has finished.
   @Override
   public void run() {
      // Each branch emits Unit on the target's requestFinished subject and differs only in the
      // cast. Any BaseViewModel target therefore works for kinds 6, 14 and the default, while
      // kinds 5 and 7 need their specific subclasses.
      switch(this.kind) {
      case 5: {
         BaseViewModel viewModel = (OralTopicListViewModel2)this.target;
         viewModel.requestFinished.onNext(kotlin.Unit.INSTANCE);
         return;
      }
      case 6: {
         ((BaseViewModel)this.target).requestFinished.onNext(kotlin.Unit.INSTANCE);
         return;
      }
      case 7: {
         BaseViewModel viewModel = (UserExerciseLogViewModel)this.target;
         viewModel.requestFinished.onNext(kotlin.Unit.INSTANCE);
         return;
      }
      case 14: {
         ((BaseViewModel)this.target).requestFinished.onNext(kotlin.Unit.INSTANCE);
         return;
      }
      default: {
         ((BaseViewModel)this.target).requestFinished.onNext(kotlin.Unit.INSTANCE);
         return;
      }
      }
   }

   @Override
   public Size getDefaultTargetResolution() {
      // Returning null sets no preferred analysis resolution, so CameraX's own configuration
      // decides the frame size.
      return null;
   }
}
