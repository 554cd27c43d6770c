/*
 * Routes RxJava emissions to one of thirty branches, picked by an integer action code, each
 * working on the single target object given at construction. Codes 0 to 28 each have a case, and
 * every other code goes to the default branch. Each branch casts the target to one particular
 * screen, cell, fragment, dialog or view model and casts the emitted value to the type it expects.
 * It then updates bound views or pushes new values into the target's subjects. Several branches
 * share one paging pattern: a missing list in the response envelope counts as empty, and the
 * branch either replaces the target's list and resets its page to 1, or appends to the current
 * list and advances the page. The caller must pair the action code with a matching target type; a
 * mismatch fails with a ClassCastException when the first value arrives.
 */
package app.consumers2;

import advert.AdvertCoverTarget;
import advert.AdvertViewModel;
import advert.HomeTipsViewModel;
import app.oral.collect.OralTopicCellView;
import app.coupon.CouponItemViewModel;
import app.coupon.CouponListHandler;
import app.coupon.CouponListViewModel;
import app.coupon.CouponLoadErrorHandler;
import app.coupon.VipCardListViewModel;
import app.ui.coupon.ConvertCardView;
import app.coupon.card.ConvertCardListFragment;
import app.coupon.card.CouponListFragment;
import app.coupon.card.CouponProductDialog;
import utils.DensityUtils2;
import app.ui.selection.ApkDownloadCallback;
import app.ui.selection.ApkDownloader;
import app.callback.LoginViewModel;
import app.callback.VerificationCodeViewModel;
import app.message.viewmodel.CommentViewModel;
import app.message.viewmodel.LessonMessageViewModel;
import app.message.viewmodel.ServiceMessageViewModel;
import app.me.relation.MessageCenterCell;
import app.me.relation.MessageCommentCell;
import app.messagecenter.MessageCenterIsEarlyExtractor;
import app.net.AppApiTransformer;
import app.net.RetrofitClient;
import note.viewmodel.PracticeNoteListViewModel;
import note.cell.MyNoteCell;
import app.consumers3.MyOrderCancelFragment;
import util.time.DateFormatter;
import app.messagecount.MessageCenterUnreadCounts;
import app.clicks.UpdateDownloadCallback;
import app.clicks.UpdateVersionDialog;
import style.ViewStyler;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.RequestBuilder;
import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityLoginBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterCommentBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterRelationBinding;
import com.pelneto.yasibro.databinding.ActivityMessageCenterServiceBinding;
import com.pelneto.yasibro.databinding.ActivityMyCollectBinding;
import com.pelneto.yasibro.databinding.ActivityMyDynamicBinding;
import com.pelneto.yasibro.databinding.ActivityMyNoteSearchBinding;
import com.pelneto.yasibro.databinding.ActivityMyOrderAppraiseBinding;
import com.pelneto.yasibro.databinding.ConvertCardItemCellBinding;
import com.pelneto.yasibro.databinding.FragmentConvertCardItemBinding;
import com.pelneto.yasibro.databinding.FragmentCouponProductDialogBinding;
import com.pelneto.yasibro.databinding.FragmentMyCouponItemBinding;
import com.pelneto.yasibro.databinding.FragmentMyOrderCancelBinding;
import com.pelneto.yasibro.databinding.FragmentUpdateVersionBinding;
import com.pelneto.yasibro.databinding.MessageCenterCellBinding;
import com.pelneto.yasibro.databinding.MessageCommentCellBinding;
import com.pelneto.yasibro.databinding.MyCollectOralTopicCellBinding;
import com.pelneto.yasibro.databinding.MyNoteCellBinding;
import com.pelneto.yasibro.modules.comment.models.CommentBean;
import com.pelneto.yasibro.modules.login.controllers.LoginActivity;
import com.pelneto.yasibro.modules.login.controllers.UpdatePasswordActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterCommentActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterRelationActivity;
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterServiceActivity;
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean;
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterListBean;
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterListType;
import com.pelneto.yasibro.modules.me.my_collect.controllers.MyCollectActivity;
import com.pelneto.yasibro.modules.me.my_coupon.models.CouponState;
import com.pelneto.yasibro.modules.me.my_coupon.models.MyCouponBean;
import com.pelneto.yasibro.modules.me.my_coupon.models.VIPCardBean;
import com.pelneto.yasibro.modules.me.my_coupon.models.VIPCardState;
import com.pelneto.yasibro.modules.me.my_dynamic.controllers.MyDynamicActivity;
import com.pelneto.yasibro.modules.me.my_note.controllers.MyNoteSearchActivity;
import com.pelneto.yasibro.modules.me.my_note.models.MyNoteBean;
import com.pelneto.yasibro.modules.me.my_order.controllers.MyOrderAppraiseActivity;
import com.pelneto.yasibro.pri.models.AdvertBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.Request;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Consumer that runs one of several UI and view-model actions on {@code target},
 * selected by {@code action}.
 */
public final class ActionConsumer implements Consumer {
    /**
     * Selects which switch branch accept runs; codes 0 to 28 each have their own case, and any
     * other value, negative ones included, runs the default branch.
     */
    public final int action;
    /**
     * Cast by each branch to the type that branch expects; it is held for the life of this
     * consumer, so it stays reachable for as long as the consumer is.
     */
    public final Object target;

    /**
     * The parameter order is target first, then action, while the fields are assigned in the
     * opposite order; nothing is checked here, so a wrong pairing only shows up when accept runs.
     */
    public ActionConsumer(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Casts of generic payloads here are unchecked, so a response whose list elements differ from
     * what a branch assumes fails later, where the elements are read. Every path through every
     * branch ends in return, so no case runs on into the next.
     */
    @Override
    public final void accept(Object o) {
        // A new code needs its own case placed before default, since default takes every value not
        // listed.
        switch (action) {
            case 0:
            {
                // Action 0: the emitted Boolean is the agreement state; true shows the selected
                // icon and false the unselected one.
                final LoginActivity vg = (LoginActivity) target;
                final Boolean binding = (Boolean) o;

                // A null target throws here before any view is touched; every branch below starts
                // with the same check.
                Intrinsics.checkNotNullParameter(vg, "this$0");
                // A null value throws here, so the icon is never changed on null.
                Intrinsics.checkNotNullExpressionValue(binding, "it");
                if (binding) {
                    vg.getBinding2().agreeImageView.setImageResource(R.drawable.login_is_select_icon);
                } else {
                    vg.getBinding2().agreeImageView.setImageResource(R.drawable.login_not_select_icon);
                }
            }
            return;
            case 1:
            {
                // Action 1: any emission closes the password screen; the Unit value carries
                // nothing.
                final UpdatePasswordActivity vg = (UpdatePasswordActivity) target;
                final Unit binding = (Unit) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                vg.finish();
            }
            return;
            case 2:
            {
                // Action 2: the response data must be exactly the string "1" for canLogin to emit
                // true; null data or any other string, such as "0" or "true", emits false.
                final LoginViewModel vg = (LoginViewModel) target;
                final AppApiContentBean<String> appApiContentBean = (AppApiContentBean<String>) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                if (Intrinsics.areEqual(appApiContentBean.getData(), "1")) {
                    vg.canLogin.onNext(true);
                } else {
                    vg.canLogin.onNext(false);
                }
            }
            return;
            case 3:
            {
                // Action 3: the response body is ignored; any response resets the countdown to 60
                // and then emits false on isCounting, in that order.
                final VerificationCodeViewModel vg = (VerificationCodeViewModel) target;
                final AppApiContentBean<Object> appApiContentBean = (AppApiContentBean<Object>) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                vg.countdownSeconds.onNext(60);
                vg.isCounting.onNext(false);
            }
            return;
            case 4:
            {
                // Action 4: the Boolean is a permission result; only true starts the download, and
                // false just shows a short toast asking the user to turn on storage permission.
                final UpdateVersionDialog vg = (UpdateVersionDialog) target;
                final Boolean binding = (Boolean) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                Intrinsics.checkNotNullExpressionValue(binding, "it");

                if (binding.booleanValue()) {
                    // Granted
                    final FragmentUpdateVersionBinding binding2 =
                            vg.binding;
                    // Throws a NullPointerException if the dialog's binding field is null at this
                    // point, so this branch relies on the dialog's views still being bound.
                    Intrinsics.checkNotNull(binding2);

                    // Swaps the bottom buttons for the install row and labels it "立即安装" (install
                    // now) before the download is queued, so the row is already showing while the
                    // file is fetched.
                    binding2.bottomLinearLayout.setVisibility(View.INVISIBLE);
                    binding2.installLinearLayout.setVisibility(View.VISIBLE);
                    binding2.installTextView.setText("立即安装");
                    binding2.installTextView.setBackgroundResource(
                            R.drawable.installbtn_shape_while02);

                    final ApkDownloader instance = ApkDownloader.INSTANCE;
                    final String appUrl = vg.appUrl;
                    // The URL must be non-null; a null value throws here.
                    Intrinsics.checkNotNull(appUrl);

                    // The download callback is built around the dialog and then wrapped in an
                    // ApkDownloadCallback, which is the object OkHttp invokes.
                    final UpdateDownloadCallback callback = new UpdateDownloadCallback(vg);
                    final Request request = new Request.Builder().url(appUrl).build();

                    // enqueue runs the request asynchronously on OkHttp's dispatcher, so this
                    // branch returns at once and the callbacks arrive on a background thread, not
                    // the one that delivered the permission result.
                    ApkDownloader.httpClient.newCall(request)
                            .enqueue(new ApkDownloadCallback(callback));
                } else {
                    ToastUtils.showShort("请打开存储权限哦~");
                }
            }
            return;
            case 5:
            {
                // Action 5: the Long value is ignored; every emission triggers another
                // loadLivingLesson call.
                final HomeTipsViewModel vg = (HomeTipsViewModel) target;
                final Long it = (Long) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                vg.loadLivingLesson();
            }
            return;
            case 6:
            {
                // Action 6: only the first advert in the response is used and stored on the view
                // model.
                final AdvertViewModel vg = (AdvertViewModel) target;
                final AppApiContentBean<ArrayList<AdvertBean>> appApiContentBean =
                        (AppApiContentBean<ArrayList<AdvertBean>>) o;
 
                Intrinsics.checkNotNullParameter(vg, "this$0");

                ArrayList<AdvertBean> newList = appApiContentBean.getData();
                // Null data is treated as an empty list, and an empty list skips everything below,
                // so the stored advert and the skip flag keep their earlier values.
                if (newList == null) {
                    newList = new ArrayList<>();
                }

                if (newList.size() > 0) {
                    final AdvertBean getAdvert = newList.get(0);
                    Intrinsics.checkNotNullExpressionValue(getAdvert, "newList[0]");

                    final AdvertBean newAdvert = getAdvert;
                    vg.advert = newAdvert;

                    final String advertPicUrl = newAdvert.getPicUrl();
                    // A null picture URL becomes "" so that the blank check below handles null,
                    // empty and whitespace-only URLs the same way: none of them starts an image
                    // load.
                    final String newURL = (advertPicUrl == null) ? "" : advertPicUrl;

                    boolean isEmpty = kotlin.text.StringsKt.isBlank(newURL);
                    if (!isEmpty) {
                        final AppApplication instance = AppApplication.instance;
                        Intrinsics.checkNotNull(instance);

                        // Glide is started with the application context, so the load is tied to
                        // the application rather than to any one screen's lifecycle; the bitmap is
                        // delivered to an AdvertCoverTarget built around the view model.
                        final RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(instance)
                                .asBitmap().load(newURL);

                        requestBuilder.into(
                                new AdvertCoverTarget(vg)
                        );
                    }

                    final Integer advertRedirectType = newAdvert.getRedirectType();
                    // Skip is shown for a redirect type that is null or anything but 0; for
                    // example 2 emits true and 0 emits false.
                    if (advertRedirectType == null || advertRedirectType != 0) {
                        vg.skipVisible.onNext(true);
                    } else {
                        vg.skipVisible.onNext(false);
                    }
                }
            }
            return;
            case 7:
            {
                // Action 7: ends both the pull-to-refresh and the load-more indicators, so
                // whichever of the two gestures started the load stops animating.
                final MessageCenterCommentActivity vg = (MessageCenterCommentActivity) target;
                final Unit it = (Unit) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                vg.getBinding2()
                    .smartRefreshLayout.finishRefresh();
                vg.getBinding2()
                    .smartRefreshLayout.finishLoadMore();
            }
            return;
            case 8:
            {
                // Action 8: the same ending of refresh and load-more as action 7, for the relation
                // message screen.
                final MessageCenterRelationActivity vg = (MessageCenterRelationActivity) target;
                final Unit it = (Unit) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                vg.getBinding2()
                        .smartRefreshLayout.finishRefresh();
                vg.getBinding2()
                        .smartRefreshLayout.finishLoadMore();
            }
            return;
            case 9:
            {
                // Action 9: the same as action 7, for the service message screen.
                final MessageCenterServiceActivity vg = (MessageCenterServiceActivity) target;
                final Unit it = (Unit) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                vg.getBinding2()
                        .smartRefreshLayout.finishRefresh();
                vg.getBinding2()
                        .smartRefreshLayout.finishLoadMore();
            }
            return;
            case 10:
            {
                // Action 10: loads the first page, replacing the current messages and resetting
                // curPage to 1.
                final LessonMessageViewModel vg = (LessonMessageViewModel) target;
                final AppApiContentBean<AppApiListBean<MessageCenterBean>> appApiContentBean =
                        (AppApiContentBean<AppApiListBean<MessageCenterBean>>) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");

                final AppApiListBean data = appApiContentBean.getData();
                ArrayList<MessageCenterBean> newList =
                        (data == null) ? null : data.getList();
                // Null data and a null list both become an empty list; that list is emitted with
                // no marker, which clears the messages.
                if (newList == null) {newList = new ArrayList<>();}

                final ArrayList<MessageCenterBean> list = newList;
                // Before the loop the list is sorted in place by MessageCenterIsEarlyExtractor, so
                // the marker goes ahead of whichever message sorts first.
                int index = 0;

                // Sort the messages before marking the early ones
                kotlin.collections.CollectionsKt.sortWith(list, MessageCenterIsEarlyExtractor.INSTANCE);

                // The output gets one extra placeholder bean, flagged through setCustomIsEarly,
                // ahead of the first message; three messages give four entries with the marker
                // first.
                final ArrayList<MessageCenterBean> newList2 = new ArrayList<>();
                Iterator<MessageCenterBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    final MessageCenterBean next = iterator.next();
                    final int curIndex = index++;
                    // curIndex goes negative only if the int counter passes Integer.MAX_VALUE, and
                    // then this throws instead of wrapping.
                    if (curIndex < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    final MessageCenterBean it = next;
                    if (curIndex == 0) {
                        // The placeholder has every field null and only the custom flag set;
                        // action 11 finds and removes such placeholders by that flag.
                        final MessageCenterBean newBean = new MessageCenterBean(
                                null, null, null, null, null,
                                null, null, null, null, null,
                                false
                        );
                        newBean.setCustomIsEarly(true);
                        newList2.add(newBean);
                    }
                    newList2.add(it);
                }
                // The list is emitted before curPage is reset, so a subscriber that reacts
                // synchronously to messages still sees the old page number.
                vg.messages.onNext(newList2);
                vg.curPage = 1;
            }
            return;
            case 11:
            {
                // Action 11: loads a further page of service messages and merges it into the
                // current list; an empty page changes nothing and does not advance curPage.
                final ServiceMessageViewModel vg = (ServiceMessageViewModel) target;
                final AppApiContentBean<AppApiListBean<MessageCenterBean>> appApiContentBean =
                        (AppApiContentBean<AppApiListBean<MessageCenterBean>>) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");

                final AppApiListBean data = appApiContentBean.getData();
                ArrayList<MessageCenterBean> newList =
                        (data == null) ? null : data.getList();
                if (newList == null) {newList = new ArrayList<>();}

                final ArrayList<MessageCenterBean> list = newList;
                int index = 0;

                if (list.size() > 0) {
                    // The subject's current value must be non-null, or the check throws; the
                    // subject needs a starting list before the first further page arrives.
                    final ArrayList<MessageCenterBean> originList = vg.messages.getValue();
                    Intrinsics.checkNotNullExpressionValue(originList, "list.value");

                    /**
                     * Fill the new list
                     */
                    final ArrayList<MessageCenterBean> newList2 =
                            (ArrayList<MessageCenterBean>) kotlin.collections.CollectionsKt.plus(originList, list);
                    // Placeholders from earlier merges are removed first, so the rebuilt list
                    // holds at most one marker. For example, 4 old entries including 1 marker
                    // merged with 3 new ones leave 6 real messages.
                    Iterator<MessageCenterBean> markerIterator = newList2.iterator();
                    while (markerIterator.hasNext()) {
                        if (Intrinsics.areEqual(markerIterator.next().getCustomIsEarly(), true)) {
                            markerIterator.remove();
                        }
                    }

                    /**
                     * Fill the new list with early 'custom bean'.
                     */
                    final int state = MessageCenterUnreadCounts.systemCount;
                    // The marker position is MessageCenterUnreadCounts.systemCount, read just
                    // above; the placeholder goes in front of the message at that index after
                    // sorting. With systemCount 2 and 6 messages, the output is two messages, the
                    // marker, then four; with systemCount 6 or more, no marker is added.
                    kotlin.collections.CollectionsKt.sortWith(newList2, MessageCenterIsEarlyExtractor.INSTANCE);
                    final ArrayList<MessageCenterBean> newList3 = new ArrayList<MessageCenterBean>();
                    Iterator<MessageCenterBean> iterator = newList2.iterator();
                    while (iterator.hasNext()) {
                        final MessageCenterBean next = iterator.next();
                        // index still starts at 0 here, since nothing earlier in this branch
                        // advanced it.
                        final int curIndex = index++;
                        if (curIndex < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final MessageCenterBean it = next;
                        if (state == curIndex) {
                            final MessageCenterBean newBean = new MessageCenterBean(
                                    null, null, null, null, null,
                                    null, null, null, null, null,
                                    false
                            );
                            newBean.setCustomIsEarly(true);
                            newList3.add(newBean);
                        }
                        newList3.add(it);
                    }
                    // The rebuilt list is emitted, and curPage goes up by one only after a
                    // non-empty page.
                    vg.messages.onNext(newList3);
                    vg.curPage++;
                }
            }
            return;
            case 12:
            {
                // Action 12: the loaded comment data is tagged with the view model's current
                // pageIndex before it is passed on, so subscribers receive it already labelled;
                // null data is dropped without any emission.
                final CommentViewModel vg = (CommentViewModel) target;
                final AppApiContentBean<CommentBean> appApiContentBean =
                        (AppApiContentBean<CommentBean>) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");

                final CommentBean data = appApiContentBean.getData();
                if (data != null) {
                    data.setCommentType(vg.pageIndex);
                    vg.commentSubject.onNext(data);
                }
            }
            return;
            case 13:
            {
                // Action 13: binds one message center row in this order: content, relative time
                // and unread badge, then icon and title by message type.
                final MessageCenterCell vg = (MessageCenterCell) target;
                final MessageCenterListBean cellModel = (MessageCenterListBean) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");

                final String messageCenterListContentText = cellModel.getLastContent();
                // A null last content shows as empty text.
                final String contentText = (messageCenterListContentText == null)
                        ? "" : messageCenterListContentText;

                // lastDate is read with the ISO format and turned into relative text; the result
                // is checked for emptiness below.
                final String messageCenterListDateText =
                        DateFormatter.INSTANCE.formatRelative(
                                cellModel.getLastDate(),
                                DateFormatter.INSTANCE.getISO_FORMAT());

                final Integer messageNums = cellModel.getMessageNums();
                final int number;

                // A null count is treated as zero, which hides the badge.
                if (messageNums == null) {number = 0;} else {number = messageNums;}

                // The title is cleared first, so a row whose type sets no title, such as none or
                // an unmatched value, never keeps a title from an earlier binding.
                vg.getBinding()
                .titleTextView.setText("");

                vg.getBinding()
                .contentTextView.setText(contentText);

                // An empty formatted date clears the time text; otherwise the text gets a leading
                // "·", so a formatted value X shows as ·X.
                boolean isEmpty = !(messageCenterListDateText.length() != 0);
                if (isEmpty) {
                    vg.getBinding()
                    .timeTextView.setText("");
                } else {
                    vg.getBinding()
                    .timeTextView.setText("·" + messageCenterListDateText);
                }

                vg.getBinding()
                .numberRedTextView.setText(String.valueOf(number));

                // A positive count shows the red badge and hides the arrow, while zero does the
                // opposite; both use INVISIBLE rather than GONE, so the hidden view keeps its
                // space in the layout.
                if (number > 0) {
                    vg.getBinding()
                    .numberRedTextView.setVisibility(View.VISIBLE);

                    vg.getBinding()
                    .nextImageView.setVisibility(View.INVISIBLE);
                } else {
                    vg.getBinding()
                    .numberRedTextView.setVisibility(View.INVISIBLE);

                    vg.getBinding()
                    .nextImageView.setVisibility(View.VISIBLE);
                }

                // Types are tested in the order system, lesson, service, fans, comment, zan, none;
                // a match sets its own icon and title and returns. A null type or an unknown value
                // matches none of them and leaves the icon as it was.
                final Integer messageCenterListType = cellModel.getMessageType();

                final int systemTypeValue = MessageCenterListType.system.getValue();
                if (messageCenterListType != null && messageCenterListType == systemTypeValue) {
                    vg.getBinding()
                    .picImageView.setImageResource(R.drawable.message_center_system_icon);
                    vg.getBinding()
                    .titleTextView.setText("系统消息");

                    return;
                }

                {
                    // Inside each nested if, the recomputed flag is true, so control goes straight
                    // on to the next type test. The icon and title for a type are set just after
                    // the block for the next type closes; the lesson pair at the end is reached
                    // only when the type equals lesson.
                    final int systemTypeValue2 = MessageCenterListType.lesson.getValue();
                    if (messageCenterListType == null || messageCenterListType != systemTypeValue2) {
                        boolean isEmpty2;
                        if (messageCenterListType != null) {
                            isEmpty2 = (messageCenterListType == systemTypeValue2) ? false : true;
                        } else { isEmpty2 = true; }

                        if (isEmpty2) {
                            final int systemTypeValue3 = MessageCenterListType.service.getValue();
                            if (messageCenterListType == null || messageCenterListType != systemTypeValue3) {
                                boolean isEmpty3;
                                if (messageCenterListType != null) {
                                    isEmpty3 = (messageCenterListType == systemTypeValue3) ? false : true;
                                } else { isEmpty3 = true; }

                                if (isEmpty3) {
                                    final int systemTypeValue4 = MessageCenterListType.fans.getValue();
                                    if (messageCenterListType == null || messageCenterListType != systemTypeValue4) {
                                        boolean isEmpty4;
                                        if (messageCenterListType != null) {
                                            isEmpty4 = (messageCenterListType == systemTypeValue4) ? false : true;
                                        } else { isEmpty4 = true; }

                                        if (isEmpty4) {
                                            final int systemTypeValue5 = MessageCenterListType.comment.getValue();
                                            if (messageCenterListType == null || messageCenterListType != systemTypeValue5) {
                                                boolean isEmpty5;
                                                if (messageCenterListType != null) {
                                                    isEmpty5 = (messageCenterListType == systemTypeValue5) ? false : true;
                                                } else { isEmpty5 = true; }

                                                if (isEmpty5) {
                                                    final int systemTypeValue6 = MessageCenterListType.zan.getValue();
                                                    if (messageCenterListType == null || messageCenterListType != systemTypeValue6) {
                                                        boolean isEmpty6;
                                                        if (messageCenterListType != null) {
                                                            isEmpty6 = (messageCenterListType == systemTypeValue6) ? false : true;
                                                        } else { isEmpty6 = true; }

                                                        if (isEmpty6) {
                                                            // The none type clears the icon and, like unknown
                                                            // types, leaves the cleared title empty.
                                                            final int systemTypeValue7 = MessageCenterListType.none.getValue();
                                                            if (messageCenterListType == null
                                                                    || messageCenterListType != systemTypeValue7) {
                                                                return;
                                                            }

                                                            vg.getBinding()
                                                            .picImageView.setImageDrawable(null);

                                                            return;
                                                        }
                                                    }

                                                    // Reached only when the type equals zan: the like
                                                    // icon and the title "点赞".
                                                    vg.getBinding()
                                                    .picImageView.setImageResource(R.drawable.message_center_like_icon);
                                                    vg.getBinding()
                                                    .titleTextView.setText("点赞");

                                                    return;
                                                }
                                            }

                                            // Reached only when the type equals comment.
                                            vg.getBinding()
                                            .picImageView.setImageResource(R.drawable.message_center_comment_icon);
                                            vg.getBinding()
                                            .titleTextView.setText("评论");

                                            return;
                                        }
                                    }

                                    // Reached only when the type equals fans.
                                    vg.getBinding()
                                    .picImageView.setImageResource(R.drawable.message_center_fans_icon);
                                    vg.getBinding()
                                    .titleTextView.setText("粉丝");

                                    return;
                                }
                            }

                            // Reached only when the type equals service.
                            vg.getBinding()
                            .picImageView.setImageResource(R.drawable.message_center_msg_remind_icon);
                            vg.getBinding()
                            .titleTextView.setText("服务提醒");

                            return;
                        }
                    }

                    // Reached only when the type equals the lesson value.
                    vg.getBinding()
                    .picImageView.setImageResource(R.drawable.message_center_class_remind_icon);
                    vg.getBinding()
                    .titleTextView.setText("上课提醒");

                    return;
                }
            }
            case 14:
            {
                // Action 14: puts the emitted string into the comment cell's content text.
                final MessageCommentCell vg = (MessageCommentCell) target;
                final String cellModel = (String) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");

                vg.getBinding()
                .contentTextView.setText(cellModel);
            }
            return;
            case 15:
            {
                // Action 15: ends refresh and load-more on the collection screen, as in action 7.
                final MyCollectActivity vg = (MyCollectActivity) target;
                final Unit it = (Unit) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                vg.getBinding2()
                    .smartRefreshLayout.finishRefresh();
                vg.getBinding2()
                    .smartRefreshLayout.finishLoadMore();
            }
            return;
            case 16:
            {
                // Action 16: shows the emitted string as the oral topic text.
                final OralTopicCellView vg = (OralTopicCellView) target;
                final String cellModel = (String) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                vg.getBinding()
                .topicTextView.setText(cellModel);
            }
            return;
            case 17:
            {
                // Action 17: the emitted card list is not handed to the adapter; the adapter is
                // only told to rebind everything, and a RecyclerView without an adapter is
                // skipped.
                final ConvertCardListFragment vg = (ConvertCardListFragment) target;
                final ArrayList<VIPCardBean> it = (ArrayList<VIPCardBean>) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                final FragmentConvertCardItemBinding binding =
                        (FragmentConvertCardItemBinding) vg.binding;
                // Throws when the fragment's binding is null.
                Intrinsics.checkNotNull(binding);

                RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            return;
            case 18:
            {
                // Action 18: the same full rebind, for the coupon product dialog's list.
                final CouponProductDialog vg = (CouponProductDialog) target;
                final ArrayList<?> it = (ArrayList<?>) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                final FragmentCouponProductDialogBinding binding =
                        (FragmentCouponProductDialogBinding) vg.binding;
                Intrinsics.checkNotNull(binding);

                RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            return;
            case 19:
            {
                // Action 19: marks load-more as finished with no more data, instead of just ending
                // the current load.
                final CouponListFragment vg = (CouponListFragment) target;
                final Unit it = (Unit) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                final FragmentMyCouponItemBinding binding =
                        (FragmentMyCouponItemBinding) vg.binding;
                Intrinsics.checkNotNull(binding);

                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
            case 20:
            {
                // Action 20: appends a further page of VIP cards. A non-empty page advances the
                // page by one; an empty or missing page emits on finishEvents instead and leaves
                // both the cards and the page unchanged.
                final VipCardListViewModel vg = (VipCardListViewModel) target;
                final AppApiContentBean<AppApiListBean<VIPCardBean>> appApiContentBean =
                        (AppApiContentBean<AppApiListBean<VIPCardBean>>) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");

                AppApiListBean data = appApiContentBean.getData();
                ArrayList<VIPCardBean> originCards;
                if (data != null) {
                    originCards = data.getList();
                }
                else { originCards = null; }
                // Null data and a null list both count as an empty page.
                if (originCards == null) {originCards = new ArrayList<>();}

                final ArrayList<VIPCardBean> cards = originCards;

                if (cards.size() > 0) {
                    final ArrayList<VIPCardBean> originList =
                            vg.getCards().getValue();
                    // Throws if the cards subject has no current list.
                    Intrinsics.checkNotNullExpressionValue(originList, "list.value");

                    /**
                     * Fill the new list
                     */
                    final ArrayList<VIPCardBean> newList =
                            (ArrayList<VIPCardBean>) kotlin.collections.CollectionsKt.plus(originList, cards);

                    // plus builds a new list, old cards first and then new ones, and that list is
                    // emitted. For example, 10 held and 10 returned give 20, and page 2 becomes 3.
                    vg.getCards().onNext(newList);
                    vg.setCurPage(vg.getCurPage() + 1);
                } else {
                    // No more cards were returned
                    vg.finishEvents.onNext(Unit.INSTANCE);
                }
            }
            return;
            case 21:
            {
                // Action 21: the Boolean data says whether the coupon can be used now. True loads
                // the products for that coupon; anything else, null included, shows a toast saying
                // coupons can't be used during the price-cut promotion.
                final CouponItemViewModel vg = (CouponItemViewModel) target;
                final AppApiContentBean<Boolean> ase = (AppApiContentBean<Boolean>) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                final boolean useState = (Intrinsics.areEqual(ase.getData(), true));
                if (useState) {
                    final MyCouponBean item2 = vg.coupon;
                    long couponId;
                    // The id string is parsed as a Long; a null coupon, a null id or a non-numeric
                    // id gives 0. For example, "1024" gives 1024 and "A1" gives 0, and the request
                    // is still sent with that value.
                    if (item2 != null 
                        && item2.getCouponId() != null
                        && kotlin.text.StringsKt.toLongOrNull(item2.getCouponId()) != null) {
                        couponId = kotlin.text.StringsKt.toLongOrNull(item2.getCouponId());
                    } else {
                        couponId = 0;
                    }

                    final RetrofitClient instance = RetrofitClient.instance;
                    // The second argument sent along with the id is fixed at 1.
                    final int couponLimitDefault = 1;
                    // The transformer is composed in before subscribe, so both handlers below
                    // receive the transformed stream.
                    final Observable observe =
                            RetrofitClient.appApi.getCouponProducts(couponId, couponLimitDefault)
                            .compose(new AppApiTransformer<>());

                    Intrinsics.checkNotNullExpressionValue(observe,
                            "RetrofitClient.api.getCo…edulersUnPackTransform())");

                    // Success goes to CouponListHandler and errors to CouponLoadErrorHandler; both
                    // get the view model and the parsed id.
                    final io.reactivex.rxjava3.disposables.Disposable dispose1 =
                            observe.subscribe(
                                    new CouponListHandler(vg, couponId),
                                    new CouponLoadErrorHandler(couponId, vg));

                    Intrinsics.checkNotNullExpressionValue(dispose1, "fun dealUse() {\n        " +
                            "…sposable)\n        }\n    }");

                    final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = vg.compositeDisposable;
                    Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");

                    // Adding the subscription to the view model's CompositeDisposable means that
                    // disposing the composite also cancels this request.
                    compositeDisposable.add(dispose1);
                } else {
                    // 商品降价活动期间，优惠券不可使用
                    ToastUtils.showShort("商品降价活动期间，优惠券不可使用");
                }
            }
            return;
            case 22:
            {
                // Action 22: loads the first coupon page, replacing the list rather than
                // appending, and resets the page to 1.
                final CouponListViewModel vg = (CouponListViewModel) target;
                final AppApiContentBean<AppApiListBean<MyCouponBean>> appApiContentBean =
                        (AppApiContentBean<AppApiListBean<MyCouponBean>>) o;
                
                Intrinsics.checkNotNullParameter(vg, "this$0");

                AppApiListBean<MyCouponBean> data = appApiContentBean.getData();
                ArrayList<MyCouponBean> originCards;
                if (data != null) {
                    originCards = data.getList();
                }
                else { originCards = null; }
                if (originCards == null) {originCards = new ArrayList<>();}

                /*
                Set current custom state to all.
                 */
                final ArrayList<Unit> results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(originCards, 10));
                // The view model's state is read once and written onto every coupon, so all
                // coupons on this page carry the same state.
                final CouponState customState = vg.getState();
                for (MyCouponBean it : originCards) {
                    it.setCustomStateType(customState);
                    results.add(Unit.INSTANCE);
                }

                // The incoming list itself, now changed in place, is emitted; an empty or missing
                // page emits an empty list.
                vg.coupons.onNext(originCards);
                vg.setCurPage(1);
            }
            return;
            case 23:
            {
                // Action 23: styles a card's use button by state, in the order notUse, used, past;
                // a null or any other value leaves the button unchanged.
                final ConvertCardView vg = (ConvertCardView) target;
                final Integer it = (Integer) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");

                final int notUse = VIPCardState.notUse.getValue();
                // notUse: "立即使用" on a rounded background with a 12 dp radius converted to pixels,
                // and the row set fully opaque, which undoes a dimmed alpha left by an earlier
                // binding.
                if (it != null && it == notUse) {
                    ((ConvertCardItemCellBinding) vg.getBinding()
                    ).useTextView.setText("立即使用");
                    ViewStyler.setRoundBackground(
                            ((ConvertCardItemCellBinding) vg.getBinding()
                            ).useTextView,
                            Color.parseColor("#FFAA15"),
                            DensityUtils2.dpToPx(12.0f)
                    );
                    ((ConvertCardItemCellBinding) vg.getBinding()
                    ).getRoot().setAlpha(1.0f);
                    return;
                }

                boolean isEmpty = true;
                final int used = VIPCardState.used.getValue();
                // used: "已使用" with the same radius, another color and the row dimmed to 70% alpha.
                if (it != null && it == used) {
                    ((ConvertCardItemCellBinding) vg.getBinding()
                    ).useTextView.setText("已使用");
                    ViewStyler.setRoundBackground(
                            ((ConvertCardItemCellBinding) vg.getBinding()
                            ).useTextView,
                            Color.parseColor("#B5B6BA"),
                            DensityUtils2.dpToPx(12.0f)
                    );
                    ((ConvertCardItemCellBinding) vg.getBinding()
                    ).getRoot().setAlpha(0.7f);
                    return;
                }

                // past is tested last through the flag; only a match clears it and reaches the
                // expired styling, which is the same as used except for the label "已过期".
                final int past = VIPCardState.past.getValue();
                if (it != null && it == past) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    return;
                }

                ((ConvertCardItemCellBinding) vg.getBinding()
                ).useTextView.setText("已过期");
                ViewStyler.setRoundBackground(
                        ((ConvertCardItemCellBinding) vg.getBinding()
                        ).useTextView,
                        Color.parseColor("#B5B6BA"), DensityUtils2.dpToPx(12.0f)
                );
                ((ConvertCardItemCellBinding) vg.getBinding()
                ).getRoot().setAlpha(0.7f);
            }
            return;
            case 24:
            {
                // Action 24: shows the emitted string in the choose text view.
                final MyDynamicActivity vg = (MyDynamicActivity) target;
                final String it = (String) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                vg.getBinding2()
                    .chooseTextView.setText(it);
            }
            return;
            case 25:
            {
                // Action 25: rebinds the search result list; the emitted notes are not passed to
                // the adapter, and a missing adapter is skipped.
                final MyNoteSearchActivity vg = (MyNoteSearchActivity) target;
                final ArrayList<MyNoteBean> it = (ArrayList<MyNoteBean>) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                RecyclerView.Adapter<?> adapter =
                        vg.getBinding2()
                        .searchResultRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            return;
            case 26:
            {
                // Action 26: appends a further page of practice notes and advances the page.
                // Unlike action 20, an empty or missing page leaves both unchanged and sends no
                // end-of-data signal.
                final PracticeNoteListViewModel vg = (PracticeNoteListViewModel) target;
                final
                AppApiContentBean<AppApiListBean<MyNoteBean>> appApiContentBean =
                        (AppApiContentBean<AppApiListBean<MyNoteBean>>) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                final AppApiListBean<MyNoteBean> data = appApiContentBean.getData();
                ArrayList<MyNoteBean> originCards;
                if (data != null) {
                    originCards = data.getList();
                }
                else { originCards = null; }
                if (originCards == null) {originCards = new ArrayList<>();}

                final ArrayList<MyNoteBean> cards =
                        originCards;

                if (cards.size() > 0) {
                    final ArrayList<MyNoteBean> originList =
                            vg.getNoteListSubject().getValue();
                    // Throws if the note list subject has no current value.
                    Intrinsics.checkNotNullExpressionValue(originList, "list.value");

                    /**
                     * Fill the new list
                     */
                    final ArrayList<MyNoteBean> newList2 =
                            (ArrayList<MyNoteBean>) kotlin.collections.CollectionsKt.plus(originList, cards);

                    // For example, 20 notes held and 5 returned give a new list of 25, and the
                    // page goes up by one.
                    vg.getNoteListSubject().onNext(newList2);
                    vg.setPage(vg.getPage() + 1);
                }
            }
            return;
            case 27:
            {
                // Action 27: sets the emitted string as the note cell's question text.
                final MyNoteCell vg = (MyNoteCell) target;
                final String q = (String) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                vg.getBinding()
                .questionTextView.setText(q);
            }
            return;
            case 28:
            {
                // Action 28: sets the emitted string as the appraisal screen's description text.
                final MyOrderAppraiseActivity vg = (MyOrderAppraiseActivity) target;
                final String it = (String) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                ((ActivityMyOrderAppraiseBinding) vg.getBinding2()
                ).descTextView.setText(it);
            }
            return;
            default:
            {
                // Any action outside 0 to 28 lands here and treats the target as the order-cancel
                // fragment; its list gets a full rebind, skipped when no adapter is set.
                final MyOrderCancelFragment vg = (MyOrderCancelFragment) target;
                final ArrayList<?> it = (ArrayList<?>) o;

                Intrinsics.checkNotNullParameter(vg, "this$0");
                final FragmentMyOrderCancelBinding binding =
                        (FragmentMyOrderCancelBinding) vg.binding;
                // Throws when the fragment's binding is null.
                Intrinsics.checkNotNull(binding);

                RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            return;
        }
    }
}
