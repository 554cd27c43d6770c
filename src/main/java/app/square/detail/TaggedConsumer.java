/*
 * Routes many RxJava subscriptions through one Consumer class: each instance pairs a target object
 * with an integer tag, and accept switches on that tag to cast the target and the emitted value to
 * the types that branch expects. Some branches push server responses into view-model
 * BehaviorSubjects, filling in defaults when data is missing. Others patch cached detail beans
 * with new comment, collect or appointment counts. The rest update bound views directly:
 * visibility, text, Glide images, window brightness and muted live-preview players. The only state
 * is the final tag and target fixed at construction, so each caller must pair a tag with the
 * matching target type and stream element type.
 */
package app.square.detail;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityHomeSearchBinding;
import com.pelneto.yasibro.databinding.ActivityLessonPlaybackBinding;
import com.pelneto.yasibro.databinding.ActivityLorleVanBinding;
import com.pelneto.yasibro.databinding.ZalbeLioHasReplyAlertViewBinding;
import com.pelneto.yasibro.databinding.FragmentHomeSearchTweetBinding;
import com.pelneto.yasibro.databinding.FragmentHomeSearchUserBinding;
import com.pelneto.yasibro.databinding.FragmentGarsaNoRecommendBinding;
import com.pelneto.yasibro.databinding.FragmentLessonRecommendLiveBinding;
import com.pelneto.yasibro.databinding.FragmentLorleVanEditBinding;
import com.pelneto.yasibro.databinding.HCPLifeLivingPreViewBinding;
import com.pelneto.yasibro.databinding.HCPLivePlaybackViewBinding;
import com.pelneto.yasibro.databinding.HCPLivingPreViewBinding;
import com.pelneto.yasibro.databinding.HomeLiveItemCellBinding;
import com.pelneto.yasibro.databinding.HomeSearchCommonUseCellBinding;
import com.pelneto.yasibro.databinding.HomeSearchHotTweetCellBinding;
import com.pelneto.yasibro.databinding.HomeSearchQuestionAnswerCellBinding;
import com.pelneto.yasibro.databinding.HomeSearchUserCellBinding;
import com.pelneto.yasibro.databinding.GarsaNoRecommendCellBinding;
import com.pelneto.yasibro.databinding.LifeLiveCommentCellBinding;
import com.pelneto.yasibro.databinding.LiveCommentLandscapeCellBinding;
import com.pelneto.yasibro.databinding.TeacherAttentionLessonCellBinding;
import com.pelneto.yasibro.databinding.TeacherAttentionTweetCellBinding;
import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailVO;
import com.pelneto.yasibro.modules.exam_circle.square.models.SquareBannerBean;
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean;
import com.pelneto.yasibro.modules.exam_circle.square.views.ZalbeLioHasReplyAlertView;
import com.pelneto.yasibro.modules.home.search.controllers.HomeSearchActivity;
import com.pelneto.yasibro.modules.home.lorlevan.controllers.LorleVanActivity;
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanSquareBean;
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanWishType;
import com.pelneto.yasibro.modules.lesson.attention.models.GarsaNoBean;
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonPlaybackActivity;
import com.pelneto.yasibro.modules.lesson.live.models.ItemInfoCard;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveCard;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveProductBean;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLifeLivingPreView;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLifeLivingView;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivePlaybackView;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingPreView;
import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean;
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingTokenBean;
import com.pelneto.yasibro.modules.lesson.main.models.LessonType;
import com.pelneto.yasibro.pri.common.managers.CommentSuccess;
import com.pelneto.yasibro.pri.common.views.UserNameView;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;
import com.zalrerex.sdk.consts.TFMode;
import com.zalrerex.sdk.module.InitParams;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import garsano.GarsaNoRecommendFragment;
import valdatra.GarsaNoListViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import app.live.consumers.LiveCommentCell;
import app.live.consumers.LiveCommentLandscapeCell;
import app.live.consumers.LivingPreviewListener;
import app.live.consumers.PreviewLiveListener;

import app.attention.AttentionRecommendCell;
import app.attention.TeacherAttentionTweetCellView;
import app.attention.TeacherGarsaNoCell;

import app.content.LessonProductListLoader;

import app.dispatch5.LessonRecommendLiveFragment;

import app.grade.vm.HomeViewModel;
import app.grade.vm.LessonViewModel;

import app.home.searchuser.HomeSearchUserCell;
import app.home.searchuser.SearchCommonUseCell;
import app.home.searchuser.SearchHotTweetCell;
import app.home.searchuser.SearchQuestionAnswerCell;

import app.lesson.live.LessonAppointmentBean;
import app.lesson.live.LessonLiveManager;

import app.wish.LorleVanViewModel;

import home.live.LiveItemCellView;
import home.search.view.SearchTweetFragment;
import home.search.view.SearchUserFragment;

import res.DrawableUtils;

import style.ViewStyler;

import ui.bean.UserNameViewBean;

import unnamed.HomeAnnouncementBean;

import utils.DateUtils;
import util.DensityUtils;
import com.blankj.utilcode.util.BrightnessUtils;

import lorlevan.LorleVanEditFragment;

/**
 * Stateless apart from its two final fields, so one instance can be handed to a subscribe call and
 * invoked repeatedly. Each emission reruns the same branch against the same target.
 */
public final class TaggedConsumer implements io.reactivex.rxjava3.functions.Consumer {
   /**
    * Selects the branch in accept; values 0 to 28 have their own case, and every other value,
    * including negatives, falls into the default branch that starts a live preview.
    */
   public final int tag;
   /**
    * Receiver of the update, cast inside each branch; passing an object of another type than the
    * branch expects raises ClassCastException on the first emission.
    */
   public final Object target;

   /**
    * Argument order is target first, tag second, the reverse of the field declarations.
    */
   public TaggedConsumer(Object target, int tag) {
      this.tag = tag;
      this.target = target;
   }

   /**
    * Runs once per emitted value; the value is cast without checks, so the stream element type
    * must match the tag's branch. Exceptions are caught only around image loading and player pause
    * or resume calls.
    */
   @Override
   public final void accept(Object value) {
      // Each case ends with break, so exactly one branch runs per call.
      switch(this.tag) {
      case 0: {
         SquareViewModel viewModel = (SquareViewModel)this.target;
         AppApiContentBean bean = (AppApiContentBean)value;
         // A null payload is replaced by a bean marked through setNull, so banner subscribers
         // still receive an emission and can tell empty from absent.
         if(bean.getData() != null) {
            io.reactivex.rxjava3.subjects.BehaviorSubject banner = viewModel.banner;
            Object data = bean.getData();
            banner.onNext(data);
         } else {
            viewModel.banner.onNext((SquareBannerBean)new SquareBannerBean().setNull());
         }
         break;
      }
      case 1: {
         SquareDetailViewModel viewModel = (SquareDetailViewModel)this.target;
         CommentSuccess success = (CommentSuccess)value;
         // Only tweet comments are counted, and only while the view model has a loaded page bean.
         if(viewModel.pageBean != null && success.getType() == CommentType.tweet) {
            SquarePageBean pageBean = viewModel.pageBean;
            InformationDetailVO detail;
            Long infoId;
            if(pageBean != null && (detail = pageBean.getInformationDetailVO()) != null) {
               infoId = detail.getInfoId();
            } else {
               infoId = null;
            }

            // The numeric info id is turned into a string before comparing with the event's id, so
            // an info id of 42 matches an event id of "42"; comments on other items are ignored.
            if(Objects.equals(String.valueOf(infoId), success.getId())) {
               SquarePageBean countPageBean = viewModel.pageBean;
               InformationDetailVO countDetail;
               Integer commentCount;
               int currentCount;
               // A missing bean, detail or count is treated as 0, so the first comment on an item
               // with no stored count yields 1.
               if(countPageBean != null && (countDetail = countPageBean.getInformationDetailVO()) != null
                       && (commentCount = countDetail.getCommentCount()) != null) {
                  currentCount = commentCount;
               } else {
                  currentCount = 0;
               }

               // The incremented value is both written back into the cached detail and emitted,
               // keeping the label and the bean in step.
               int newCount = currentCount + 1;
               SquarePageBean updatePageBean = viewModel.pageBean;
               InformationDetailVO updateDetail = null;
               if(updatePageBean != null) {
                  updateDetail = updatePageBean.getInformationDetailVO();
               }

               if(updateDetail != null) {
                  updateDetail.setCommentCount(newCount);
               }

               io.reactivex.rxjava3.subjects.BehaviorSubject<String> commentLabel = viewModel.commentLabel;
               // Emits the number as text, e.g. "5"; only a sum of zero falls back to the fixed
               // word label.
               commentLabel.onNext(newCount != 0 ? String.valueOf(newCount) : "评论");
            }
         }
         break;
      }
      case 2: {
         SquareDetailViewModel2 viewModel = (SquareDetailViewModel2)this.target;
         CollectBean bean = (CollectBean)value;
         // Beans flagged null carry no result and leave the cached detail untouched.
         if(!bean.isNull()) {
            SquarePageBean pageBean = viewModel.squarePageBean;
            InformationDetailVO detail;
            if(pageBean == null) {
               detail = null;
            } else {
               detail = pageBean.getInformationDetailVO();
            }

            // The collect count is copied first, then the collected flag is stored as the Integer
            // 1 or 0 rather than a boolean.
            if(detail != null) {
               detail.setCollectCount(bean.getCount());
            }

            // The page bean is reread before each write, so a null page bean or detail simply
            // skips that write.
            if(bean.isCollect()) {
               pageBean = viewModel.squarePageBean;
               detail = null;
               if(pageBean != null) {
                  detail = pageBean.getInformationDetailVO();
               }

               if(detail != null) {
                  detail.setCollected(Integer.valueOf(1));
               }
            } else {
               pageBean = viewModel.squarePageBean;
               detail = null;
               if(pageBean != null) {
                  detail = pageBean.getInformationDetailVO();
               }

               if(detail != null) {
                  detail.setCollected(Integer.valueOf(0));
               }
            }
         }
         break;
      }
      case 3: {
         InformationDetailVO detail = (InformationDetailVO)this.target;
         CollectBean bean = (CollectBean)value;
         // Same update as the previous case, but the target here is the detail bean itself, which
         // may be null; every write is guarded.
         if(!bean.isNull()) {
            if(bean.isCollect()) {
               if(detail != null) {
                  detail.setCollected(Integer.valueOf(1));
               }
            } else if(detail != null) {
               detail.setCollected(Integer.valueOf(0));
            }

            if(detail != null) {
               detail.setCollectCount(bean.getCount());
            }
         }
         break;
      }
      case 4: {
         ZalbeLioHasReplyAlertView alertView = (ZalbeLioHasReplyAlertView)this.target;
         Boolean visible = (Boolean)value;
         // Android visibility constants: 0 is VISIBLE and 8 is GONE, so hiding also removes the
         // alert from layout.
         if(visible.booleanValue()) {
            alertView.getBinding().getRoot().setVisibility(0);
         } else {
            alertView.getBinding().getRoot().setVisibility(8);
         }
         break;
      }
      case 5: {
         LessonViewModel viewModel = (LessonViewModel)this.target;
         LessonAppointmentBean appointment = (LessonAppointmentBean)value;
         // A null-marked appointment result changes nothing; otherwise both the appointed flag and
         // the count are copied into the cached lesson info.
         if(!appointment.isNull()) {
            LessonInfoBean lessonInfo = viewModel.lessonInfo;
            if(lessonInfo != null) {
               lessonInfo.setAppointment(appointment.isAppointment());
            }

            lessonInfo = viewModel.lessonInfo;
            if(lessonInfo != null) {
               lessonInfo.setAppointmentNum(appointment.getAppointmentCount());
            }
         }
         break;
      }
      case 6: {
         HomeViewModel viewModel = (HomeViewModel)this.target;
         AppApiContentBean bean = (AppApiContentBean)value;
         // A missing list becomes an empty one, so the greeting is still emitted on its own.
         ArrayList data = (ArrayList)bean.getData();
         if(data == null) {
            data = new ArrayList<>();
         }

         // Hour is a two-digit string from the "HH" pattern, so string comparison orders it like
         // the number: "09" falls in the first range.
         String hour = DateUtils.formatMillis(System.currentTimeMillis(), new SimpleDateFormat("HH", Locale.CHINA));
         HomeAnnouncementBean greeting = new HomeAnnouncementBean();
         // Ranges are half-open: hours 06 to 10 get the first title, 11 to 21 the second, and 22
         // to 05 the third; for example "11" picks the second and "22" the third.
         if(hour.compareTo("06") >= 0 && hour.compareTo("11") < 0) {
            greeting.setTitle("吃颗甜甜的早，开启今天的学习");
         } else if(hour.compareTo("11") >= 0 && hour.compareTo("22") < 0) {
            greeting.setTitle("Hi！最好的状态是你学习的样子");
         } else {
            greeting.setTitle("夜深了...休息为了明天更好发力");
         }

         // The greeting is inserted at index 0, ahead of every announcement from the server,
         // before the whole list is emitted.
         data.add(0, greeting);
         viewModel.announcements.onNext(data);
         break;
      }
      case 7: {
         LiveItemCellView cell = (LiveItemCellView)this.target;
         String url = (String)value;
         ImageView avatarImageView = cell.getBinding().avatarImageView;
         try {
            // Crops to fill the view, then rounds corners by 8 dp converted to pixels; the emitted
            // URL string is passed to Glide unchanged.
            com.bumptech.glide.Glide.with(avatarImageView.getContext()).asDrawable().load(url)
                    .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils.dp2px(8.0F)))).into(avatarImageView);
         } catch (Exception e) {
            // image loading failures are ignored
         }
         break;
      }
      case 8: {
         HomeSearchActivity activity = (HomeSearchActivity)this.target;
         // The emitted value is ignored; any emission just redraws the hot tweet list if an
         // adapter is attached.
         RecyclerView.Adapter adapter = activity.getBinding2().hotTweetRecyclerView.getAdapter();
         if(adapter != null) {
            adapter.notifyDataSetChanged();
         }
         break;
      }
      case 9: {
         SearchTweetFragment fragment = (SearchTweetFragment)this.target;
         ArrayList list = (ArrayList)value;
         // An empty result hides the list and shows the empty text; a non-empty one does the
         // reverse, so both views always end up in opposite states.
         if(list.size() == 0) {
            ViewBinding binding = fragment.binding;
            ((FragmentHomeSearchTweetBinding)binding).recyclerView.setVisibility(8);
            binding = fragment.binding;
            ((FragmentHomeSearchTweetBinding)binding).emptyTextView.setVisibility(0);
         } else {
            ViewBinding binding = fragment.binding;
            ((FragmentHomeSearchTweetBinding)binding).recyclerView.setVisibility(0);
            binding = fragment.binding;
            ((FragmentHomeSearchTweetBinding)binding).emptyTextView.setVisibility(8);
         }
         break;
      }
      case 10: {
         SearchUserFragment fragment = (SearchUserFragment)this.target;
         // Ends both the pull-to-refresh and load-more animations regardless of which one started,
         // whatever the emitted value.
         ViewBinding binding = fragment.binding;
         ((FragmentHomeSearchUserBinding)binding).smartRefreshLayout.finishRefresh();
         binding = fragment.binding;
         ((FragmentHomeSearchUserBinding)binding).smartRefreshLayout.finishLoadMore();
         break;
      }
      case 11: {
         SearchCommonUseCell cell = (SearchCommonUseCell)this.target;
         String url = (String)value;
         ImageView picImageView = cell.getBinding().picImageView;
         try {
            // Center crop only, no rounded corners, unlike the avatar and tweet picture branches.
            com.bumptech.glide.Glide.with(picImageView.getContext()).asDrawable().load(url)
                    .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(picImageView);
         } catch (Exception e) {
            // image loading failures are ignored
         }
         break;
      }
      case 12: {
         SearchHotTweetCell cell = (SearchHotTweetCell)this.target;
         String content = (String)value;
         // Plain string text; the two branches after it do the same for the title and the username
         // view bean.
         cell.getBinding().contentTextView.setText(content);
         break;
      }
      case 13: {
         SearchQuestionAnswerCell cell = (SearchQuestionAnswerCell)this.target;
         String title = (String)value;
         cell.getBinding().titleTextView.setText(title);
         break;
      }
      case 14: {
         HomeSearchUserCell cell = (HomeSearchUserCell)this.target;
         UserNameViewBean userName = (UserNameViewBean)value;
         UserNameView userNameView = cell.getBinding().userNameView;
         userNameView.setData(userName);
         break;
      }
      case 15: {
         LorleVanActivity activity = (LorleVanActivity)this.target;
         // Redraws the whole list, then stops both refresh indicators, whatever the emitted value.
         activity.adapter.notifyDataSetChanged();
         activity.getBinding2().smartRefreshLayout.finishRefresh();
         activity.getBinding2().smartRefreshLayout.finishLoadMore();
         break;
      }
      case 16: {
         LorleVanEditFragment fragment = (LorleVanEditFragment)this.target;
         LorleVanWishType type = (LorleVanWishType)value;
         int state;
         // A null wish type maps to -1; a non-null type is mapped through the enum switch table to
         // a small state number.
         if(type == null) {
            state = -1;
         } else {
            state = LorleVanEditFragment.WhenMappings.$SwitchMap$com$pelneto$yasibro$modules$home$lorlevan$models$LorleVanWishType[type.ordinal()];
         }

         // State 1 highlights the wish button and dims the fulfil button, shows the tag layout and
         // hides the related-row line and layout.
         if(state == 1) {
            ViewBinding binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).wishTextView.setVisibility(0);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).wishTextView.setTextColor(Color.parseColor("#FA6C7B"));
            binding = fragment.binding;
            ViewStyler.setRoundBackground(((FragmentLorleVanEditBinding)binding).wishTextView, Color.parseColor("#c8ffffff"),
                    DensityUtils.dp2px(12.0F));
            Drawable wishDrawable = DrawableUtils.getDrawable(R.drawable.ic_wish_0485);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).wishTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(wishDrawable, null, null, null);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).fulfilTextView.setTextColor(Color.parseColor("#ffffff"));
            binding = fragment.binding;
            ViewStyler.setRoundBackground(((FragmentLorleVanEditBinding)binding).fulfilTextView, Color.parseColor("#32ffffff"),
                    DensityUtils.dp2px(12.0F));
            Drawable fulfilDrawable = DrawableUtils.getDrawable(R.drawable.ic_fulfil_0480);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).fulfilTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(fulfilDrawable, null, null, null);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).tagFlexboxLayout.setVisibility(0);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).relLineView.setVisibility(8);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).relLinearLayout.setVisibility(8);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).submitSuccessImageView.setImageResource(R.drawable.ic_submit_success_0484);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).submitSuccessTextView.setText("祝你心愿成真！");
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).contentEditText.setHint("许下心愿，是你为实现它做的第一件小事～");
         } else if(state == 2) {
            // State 2 swaps the highlight onto the fulfil button and uses the other success image,
            // text and hint, while keeping the tag layout visible.
            ViewBinding binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).wishTextView.setVisibility(0);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).wishTextView.setTextColor(Color.parseColor("#ffffff"));
            binding = fragment.binding;
            ViewStyler.setRoundBackground(((FragmentLorleVanEditBinding)binding).wishTextView, Color.parseColor("#32ffffff"),
                    DensityUtils.dp2px(12.0F));
            Drawable wishDrawable = DrawableUtils.getDrawable(R.drawable.ic_wish_0486);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).wishTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(wishDrawable, null, null, null);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).fulfilTextView.setTextColor(Color.parseColor("#FA6C7B"));
            binding = fragment.binding;
            ViewStyler.setRoundBackground(((FragmentLorleVanEditBinding)binding).fulfilTextView, Color.parseColor("#c8ffffff"),
                    DensityUtils.dp2px(12.0F));
            Drawable fulfilDrawable = DrawableUtils.getDrawable(R.drawable.ic_return_wish_047f);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).fulfilTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(fulfilDrawable, null, null, null);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).tagFlexboxLayout.setVisibility(0);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).relLineView.setVisibility(8);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).relLinearLayout.setVisibility(8);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).submitSuccessImageView.setImageResource(R.drawable.ic_submit_success_047e);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).submitSuccessTextView.setText("恭喜你心愿成真！");
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).contentEditText.setHint("终于等到你，快来分享你的喜悦～");
         } else if(state == 3) {
            // State 3 hides the wish button entirely, hides the tag layout and shows the
            // related-row line and layout instead. Any other state, including -1, leaves every
            // view as it was.
            ViewBinding binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).wishTextView.setVisibility(8);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).fulfilTextView.setTextColor(Color.parseColor("#FA6C7B"));
            binding = fragment.binding;
            ViewStyler.setRoundBackground(((FragmentLorleVanEditBinding)binding).fulfilTextView, Color.parseColor("#c8ffffff"),
                    DensityUtils.dp2px(12.0F));
            Drawable fulfilDrawable = DrawableUtils.getDrawable(R.drawable.ic_return_wish_047f);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).fulfilTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(fulfilDrawable, null, null, null);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).tagFlexboxLayout.setVisibility(8);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).relLineView.setVisibility(0);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).relLinearLayout.setVisibility(0);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).submitSuccessImageView.setImageResource(R.drawable.ic_submit_success_047e);
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).submitSuccessTextView.setText("恭喜你心愿成真！");
            binding = fragment.binding;
            ((FragmentLorleVanEditBinding)binding).contentEditText.setHint("终于等到你，快来分享你的喜悦～");
         }
         break;
      }
      case 17: {
         LorleVanViewModel viewModel = (LorleVanViewModel)this.target;
         AppApiContentBean bean = (AppApiContentBean)value;
         // hasMore acts as a one-shot gate: only the first response after it is set true emits to
         // refreshing, and it is cleared here. TRUE is sent only when getWhetherWish is exactly
         // Boolean.TRUE, so null counts as false.
         if(viewModel.hasMore) {
            viewModel.hasMore = false;
            LorleVanSquareBean square = (LorleVanSquareBean)bean.getData();
            if(square != null && Objects.equals(square.getWhetherWish(), Boolean.TRUE)) {
               viewModel.refreshing.onNext(Boolean.TRUE);
            } else {
               viewModel.refreshing.onNext(Boolean.FALSE);
            }
         }

         // The page counter is reset to 1 on every response, independent of the gate above.
         viewModel.setCurPage(1);
         io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> tabIndex = viewModel.tabIndex;
         // The done-wish count defaults to 0 when the payload or its field is missing, and that
         // number is what tabIndex receives.
         int doneCount = 0;
         LorleVanSquareBean square = (LorleVanSquareBean)bean.getData();
         if(square != null) {
            Integer doneWishNum = square.getDoneWishNum();
            if(doneWishNum != null) {
               doneCount = doneWishNum;
            }
         }

         tabIndex.onNext(doneCount);
         // The payload is read again from the bean; each read goes through getData.
         LorleVanSquareBean wishSquare = (LorleVanSquareBean)bean.getData();
         Object wishes = null;
         if(wishSquare != null) {
            wishes = wishSquare.getWishVOList();
         }

         // A missing list is replaced with an empty one, so the square's list always receives a list.
         Object squareWishes = wishes == null ? new ArrayList<>() : wishes;
         ((io.reactivex.rxjava3.subjects.BehaviorSubject)viewModel.squareWishes).onNext(squareWishes);
         break;
      }
      case 18: {
         GarsaNoRecommendFragment fragment = (GarsaNoRecommendFragment)this.target;
         Integer count = (Integer)value;
         ViewBinding binding = fragment.binding;
         ((FragmentGarsaNoRecommendBinding)binding).submitTextView.setText("一键关注（" + count + "）");
         break;
      }
      case 19: {
         // Handles one page of a paged list: items are appended to what attentionList already
         // holds rather than replacing it.
         GarsaNoListViewModel viewModel = (GarsaNoListViewModel)this.target;
         AppApiContentBean bean = (AppApiContentBean)value;
         AppApiListBean listBean = (AppApiListBean)bean.getData();
         ArrayList list = null;
         if(listBean != null) {
            list = listBean.getList();
         }

         // A missing list body is treated as empty, which then signals the end of data.
         if(list == null) {
            list = new ArrayList<>();
         }

         // Example: holding 10 items and receiving 5 emits a 15-item list and advances the page by
         // one. An empty page instead emits on noMoreData and leaves the page number unchanged.
         if(list.size() > 0) {
            io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<GarsaNoBean>> attentionList = viewModel.attentionList;
            Object current = attentionList.getValue();
            // Requires attentionList to already hold a list value, since the current value is
            // combined with the new page.
            attentionList.onNext((ArrayList)CollectionsKt.plus((Collection)current, list));
            viewModel.setCurPage(viewModel.getCurPage() + 1);
         } else {
            viewModel.noMoreData.onNext(Unit.INSTANCE);
         }
         break;
      }
      case 20: {
         AttentionRecommendCell cell = (AttentionRecommendCell)this.target;
         String username = (String)value;
         cell.getBinding().usernameTextView.setText(username);
         break;
      }
      case 21: {
         TeacherGarsaNoCell cell = (TeacherGarsaNoCell)this.target;
         UserNameViewBean userName = (UserNameViewBean)value;
         UserNameView userNameView = cell.getBinding().userNameView;
         userNameView.setData(userName);
         break;
      }
      case 22: {
         TeacherAttentionTweetCellView cell = (TeacherAttentionTweetCellView)this.target;
         String url = (String)value;
         ImageView picImageView = cell.getBinding().picImageView;
         try {
            com.bumptech.glide.Glide.with(picImageView.getContext()).asDrawable().load(url)
                    .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils.dp2px(16.0F)))).into(picImageView);
         } catch (Exception e) {
            // image loading failures are ignored
         }
         break;
      }
      case 23: {
         LessonPlaybackActivity activity = (LessonPlaybackActivity)this.target;
         Integer count = (Integer)value;
         activity.getBinding2().seeCountTextView.setText(count + "人看过");
         break;
      }
      case 24: {
         LessonProductListLoader loader = (LessonProductListLoader)this.target;
         AppApiContentBean bean = (AppApiContentBean)value;
         // A missing product list becomes empty, so products is still emitted and loaded still
         // set.
         Iterable products = (ArrayList)bean.getData();
         if(products == null) {
            products = new ArrayList<>();
         }

         // Reads the current value of the manager's shared operateLog subject, so this branch
         // depends on that subject already holding a value; a null card list is iterated as empty.
         Iterable cardList = LessonLiveManager.operateLog.getValue().getCardList();
         Iterator iterator = (cardList == null ? new ArrayList<>() : cardList).iterator();

         // the last card of type 2 names the hot product
         String hotItemCode = null;
         // Every type-2 card overwrites the code, so when several exist the last one wins; cards
         // with a null type are skipped.
         while(iterator.hasNext()) {
            LessonLiveCard card = (LessonLiveCard)iterator.next();
            Integer cardType = card.getCardType();
            if(cardType == null || cardType.intValue() != 2) {
               continue;
            }

            ItemInfoCard itemInfoCard = card.getItemInfoCard();
            hotItemCode = itemInfoCard == null ? null : itemInfoCard.getItemCode();
         }

         // Each product is flagged by comparing its item code with the chosen code. With no type-2
         // card the code stays null, and a product whose item code is also null is flagged as hot.
         for(LessonLiveProductBean product : (Iterable<LessonLiveProductBean>)products) {
            product.setCustomIsHot(Objects.equals(hotItemCode, product.getItemCode()));
         }

         ((io.reactivex.rxjava3.subjects.BehaviorSubject)loader.products).onNext(products);
         // Set only after the products are emitted, so an observer of loaded sees the list already
         // published.
         loader.loaded = true;
         break;
      }
      case 25: {
         HCPLifeLivingView livingView = (HCPLifeLivingView)this.target;
         try {
            // Pauses the live SDK on every emission, ignoring the value; exceptions from the SDK
            // are swallowed.
            livingView.liveSdk.onPause();
         } catch (Exception e) {
            // pausing a player that is not running is ignored
         }
         break;
      }
      case 26: {
         HCPLivePlaybackView playbackView = (HCPLivePlaybackView)this.target;
         Integer offset = (Integer)value;
         // Brightness changes apply only while the brightness view reports it is scrolling; other
         // offsets are dropped.
         if(Objects.equals(playbackView.getBinding().changeBrightnessView.getScrollingSubject().getValue(), Boolean.TRUE)) {
            int baseBrightness = playbackView.baseBrightness;
            // Each unit of scroll offset moves brightness by 3 from the base stored on the view,
            // not from the last value set.
            int newBrightness = offset.intValue() * 3 + baseBrightness;
            // brightness is kept within 1..255
            int brightness = 1;
            // Example with base 100: offset 50 gives 250; offset 60 gives 280, clamped to 255;
            // offset -40 gives -20, raised to 1.
            if(newBrightness > 0) {
               if(newBrightness >= 255) {
                  brightness = 255;
               } else {
                  brightness = newBrightness;
               }
            }

            // Applies to the window of whichever activity is currently on top, not necessarily the
            // one that owns this view.
            BrightnessUtils.setWindowBrightness(com.blankj.utilcode.util.ActivityUtils.getTopActivity().getWindow(), brightness);
            playbackView.getBinding().brightnessProgressView.getData();
         }
         break;
      }
      case 27: {
         LiveCommentCell cell = (LiveCommentCell)this.target;
         SpannableStringBuilder content = (SpannableStringBuilder)value;
         cell.getBinding().contentTextView.setText(content);
         break;
      }
      case 28: {
         LiveCommentLandscapeCell cell = (LiveCommentLandscapeCell)this.target;
         SpannableStringBuilder content = (SpannableStringBuilder)value;
         cell.getBinding().contentTextView.setText(content);
         break;
      }
      default: {
         // Reached for tag 29 and every other unmatched tag; expects a response bean whose data is
         // a living token bean.
         LessonRecommendLiveFragment fragment = (LessonRecommendLiveFragment)this.target;
         AppApiContentBean bean = (AppApiContentBean)value;
         // The token bean is stored on the fragment even when its access token is blank and no
         // preview is started.
         fragment.livingToken = (LessonLivingTokenBean)bean.getData();
         LessonLivingTokenBean tokenBean = (LessonLivingTokenBean)bean.getData();
         String accessToken;
         // A null bean or token becomes the empty string, which the blank check then rejects.
         if(tokenBean == null || (accessToken = tokenBean.getAccessToken()) == null) {
            accessToken = "";
         }

         // Blank means empty or whitespace only, as defined by the Kotlin helper used here.
         if(!StringsKt.isBlank(accessToken)) {
            LessonLivingTokenBean liveBean = (LessonLivingTokenBean)bean.getData();
            Integer liveType;
            boolean lifeLive = true;
            // Only a live type of exactly 1 selects the first SDK; a null or any other value takes
            // the second branch.
            if(liveBean == null || (liveType = liveBean.getLiveType()) == null || liveType.intValue() != 1) {
               lifeLive = false;
            }

            if(lifeLive) {
               ViewBinding binding = fragment.binding;
               HCPLifeLivingPreView lifeLivingPreView = ((FragmentLessonRecommendLiveBinding)binding).lifeLivingPreView;
               int lessonType = LessonType.openPublic.getValue();
               lifeLivingPreView.setLessonType(lessonType);
               Log.i("HCPLifeLivingView", "token: ***");
               // This SDK is configured with a parameter object carrying the token, a desktop
               // video scale mode and the container the video renders into.
               InitParams params = new InitParams();
               params.token = accessToken;
               params.desktopVideoScaleMode = 2;
               params.videoViewContainer = lifeLivingPreView.getBinding().pptContainerFrameLayout;
               lifeLivingPreView.liveSdk.init(lifeLivingPreView.getContext(), params);
               // The preview starts muted; the listener receives the view so SDK callbacks can
               // update it.
               lifeLivingPreView.liveSdk.setPlayVolume(0.0F);
               lifeLivingPreView.liveSdk.setLiveListener(new PreviewLiveListener(lifeLivingPreView));
               binding = fragment.binding;
               // The view is fetched again from the binding before resuming; resume errors are
               // swallowed so a failed start leaves the fragment usable.
               HCPLifeLivingPreView resumeView = ((FragmentLessonRecommendLiveBinding)binding).lifeLivingPreView;
               try {
                  resumeView.liveSdk.onResume();
               } catch (Exception e) {
                  // resume failures are ignored
               }
            } else {
               // Second SDK path: the same lesson type is set, but init takes the container and
               // token directly with the mixed live mode.
               ViewBinding binding = fragment.binding;
               HCPLivingPreView livingPreView = ((FragmentLessonRecommendLiveBinding)binding).livingPreView;
               int lessonType = LessonType.openPublic.getValue();
               livingPreView.setLessonType(lessonType);
               Log.i("LivingPreView", "token: ***");
               // The argument order is context, container, null, token, then mode; the null
               // occupies a position for which nothing is supplied here.
               livingPreView.getSdk().init(livingPreView.getContext(),
                       livingPreView.getBinding().pptContainerFrameLayout,
                       null, accessToken, TFMode.LIVE_MIX);
               livingPreView.getSdk().setPlayVolume(0.0F);
               livingPreView.getSdk().setWhiteboardBackgroudColor(Color.parseColor("#1F1F1F"));
               livingPreView.getSdk().setLiveListener(new LivingPreviewListener(livingPreView));
               binding = fragment.binding;
               HCPLivingPreView resumeView = ((FragmentLessonRecommendLiveBinding)binding).livingPreView;
               try {
                  // Resumes only when video is not already playing, so a repeated token emission
                  // does not restart a running preview.
                  if(!resumeView.getSdk().isVideoPlaying()) {
                     resumeView.getSdk().onResume();
                  }
               } catch (Exception e) {
                  // resume failures are ignored
               }
            }
         }
         break;
      }
      }
   }
}
