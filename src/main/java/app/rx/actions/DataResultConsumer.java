/*
 * Turns SynoLorViewModel server responses into view-model state: id 0 publishes the topic detail
 * and wires its like and share counters, and any other id appends a page of comments. For a topic,
 * the like state is set on commentListVm and the share data on synoLorListVm, and one subscription
 * to each is added to the view model's CompositeDisposable. A static map remembers the latest pair
 * of subscriptions for each view model. Each new topic response therefore disposes the pair from
 * the previous response instead of letting them pile up.
 */
package app.rx.actions;

import app.zan.ZanViewModel;

import app.dispatch.CallbackDispatcher;

import com.pelneto.yasibro.modules.comment.models.CommentBean;
import com.pelneto.yasibro.modules.component.zan.ZanType;
import com.pelneto.yasibro.modules.exam_circle.special_topic.models.SynoLorBean;
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import app.callback4.CallbackDispatcher2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import share2.ShareType;
import share2.ShareViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a SynoLorViewModel response. Id 0 takes a topic detail and every other id takes a
 * comment page. obj must be an AppApiContentBean, or the cast throws ClassCastException.
 */
public final class DataResultConsumer implements Consumer {
    /**
     * Keys are held weakly, as WeakHashMap does, so the map itself does not keep a view model
     * alive; the synchronized wrapper keeps each put atomic across threads. Each value holds the
     * like subscription first and the share subscription second.
     */
    private static final Map<SynoLorViewModel, Disposable[]> TOPIC_SUBSCRIPTIONS =
            Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * 0 selects the topic branch; every other value, negative ones included, selects the comment
     * branch.
     */
    public final int id;
    /**
     * Receives every update and is checked for null on each call.
     */
    public final SynoLorViewModel viewModel;

    public DataResultConsumer(SynoLorViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int caseId = this.id;
        ArrayList arrayList = null;
        switch (caseId) {
            case 0:
                SynoLorViewModel synoLorViewModel = this.viewModel;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(synoLorViewModel, "this$0");
                SynoLorBean synoLorBean = (SynoLorBean) appApiContentBean.getData();
                if (synoLorBean != null) {
                    BehaviorSubject<SynoLorBean> behaviorSubject = synoLorViewModel.synoLor;
                    behaviorSubject.onNext(synoLorBean);
                    SynoLorBean topic = behaviorSubject.getValue();
                    Boolean ifHasPraise = topic.getIfHasPraise();
                    Boolean hasPraise;
                    // A missing like flag becomes false and a missing count becomes 0, so
                    // updateZanState never receives null for these two.
                    if (ifHasPraise == null) {
                        hasPraise = Boolean.FALSE;
                    } else {
                        hasPraise = ifHasPraise;
                    }
                    Integer praiseNumber = topic.getPraiseNumber();
                    Integer num;
                    if (praiseNumber != null) {
                        num = praiseNumber;
                    } else {
                        num = 0;
                    }
                    ZanViewModel zanViewModel = synoLorViewModel.commentListVm;
                    ZanType zanType = ZanType.speacialTopic;
                    // The like key and the share id treat a missing id differently: an id of 42
                    // gives 42 for both, but a null id gives an empty like key and a share id of
                    // 0.
                    Object id2 = topic.getId();
                    if (id2 == null) {
                        id2 = "";
                    }
                    String valueOf = String.valueOf(id2);
                    UserInfoCommonVO userInfoCommonVO = topic.getUserInfoCommonVO();
                    String userId = null;
                    if (userInfoCommonVO != null) {
                        userId = userInfoCommonVO.getUserId();
                    }
                    zanViewModel.updateZanState(zanType, valueOf, hasPraise, num, userId);
                    // Each response with data subscribes again; the like and share subscriptions
                    // of the previous load are disposed once the new ones are added.
                    Disposable subscribe = zanViewModel.getData().subscribe(new CallbackDispatcher(topic, 23));
                    Intrinsics.checkNotNullExpressionValue(subscribe, "zanVM.data.subscribe {\n \u2026mber = it.count\n        }");
                    CompositeDisposable compositeDisposable = synoLorViewModel.compositeDisposable;
                    Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
                    compositeDisposable.add(subscribe);
                    SynoLorBean currentTopic = behaviorSubject.getValue();
                    ArrayList<String> imageUrls;
                    if (currentTopic == null) {
                        imageUrls = null;
                    } else {
                        imageUrls = currentTopic.getImageUrlList();
                    }
                    if (imageUrls == null) {
                        imageUrls = new ArrayList<>();
                    }
                    String sharePic = "";
                    // The first image URL, if there is one, becomes the share picture; with no
                    // images it stays empty.
                    if (imageUrls.size() > 0) {
                        Object obj2 = imageUrls.get(0);
                        Intrinsics.checkNotNullExpressionValue(obj2, "pics[0]");
                        sharePic = (String) obj2;
                    }
                    ShareViewModel shareViewModel = synoLorViewModel.synoLorListVm;
                    ShareType shareType = ShareType.synoLor;
                    long shareId = 0L;
                    if (currentTopic != null) {
                        Long id3 = currentTopic.getId();
                        if (id3 != null) {
                            shareId = id3;
                        }
                    }
                    shareViewModel.publishShare(shareType, String.valueOf(shareId),
                            currentTopic == null ? null : currentTopic.getShareNumber(), null,
                            currentTopic == null ? null : currentTopic.getContent(), null, sharePic);
                    Disposable subscribe2 = shareViewModel.shareBean.subscribe(new CallbackDispatcher2(currentTopic, 22));
                    Intrinsics.checkNotNullExpressionValue(subscribe2, "shareVM.data.subscribe {\u2026mber = it.count\n        }");
                    CompositeDisposable compositeDisposable2 = synoLorViewModel.compositeDisposable;
                    Intrinsics.checkNotNull(compositeDisposable2, "compositeDisposable");
                    compositeDisposable2.add(subscribe2);
                    // Removing the old pair from compositeDisposable as well keeps the composite
                    // from growing with every reload; on the first response nothing is stored yet,
                    // so nothing is disposed.
                    Disposable[] previous = TOPIC_SUBSCRIPTIONS.put(synoLorViewModel, new Disposable[]{subscribe, subscribe2});
                    if (previous != null) {
                        for (Disposable old : previous) {
                            compositeDisposable2.remove(old);
                            old.dispose();
                        }
                    }
                    return;
                }
                return;
            default:
                SynoLorViewModel synoLorViewModel2 = this.viewModel;
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(synoLorViewModel2, "this$0");
                AppApiListBean appApiListBean = (AppApiListBean) appApiContentBean2.getData();
                if (appApiListBean != null) {
                    arrayList = appApiListBean.getList();
                }
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                // An empty or missing page leaves comments untouched and pageSize unchanged.
                // pageSize rises by one only after a non-empty page has been passed, together with
                // the held comments, to CollectionsKt.plus and pushed.
                if (arrayList.size() > 0) {
                    // The comments subject must already hold a list, since the check throws on
                    // null. For example, 20 held comments and a page of 10 push a list of 30 and
                    // move pageSize from 1 to 2.
                    BehaviorSubject<ArrayList<CommentBean>> behaviorSubject2 = synoLorViewModel2.getComments();
                    Object currentComments = behaviorSubject2.getValue();
                    Intrinsics.checkNotNullExpressionValue(currentComments, "comments.value");
                    behaviorSubject2.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) currentComments, arrayList));
                    synoLorViewModel2.setPageSize(synoLorViewModel2.getPageSize() + 1);
                    return;
                }
                return;
        }
    }
}
