/*
 * Handles the results of two requests for a VelviViaCommentViewModel, with kind choosing the
 * branch: a memory detail and a page of comments. For the detail, the bean is pushed into
 * owner.detail and then read back to seed three view models: collect, zan and share. Each is
 * followed by a subscription that routes that view model's later data back to the same bean. For a
 * comment page, the new items are appended to owner.comments and the page counter advances. Both
 * branches cast obj to AppApiContentBean, so any other input throws ClassCastException.
 */
package app.callback4;

import com.pelneto.yasibro.modules.comment.models.CommentBean;
import com.pelneto.yasibro.modules.component.collect.CollectType;
import com.pelneto.yasibro.modules.component.zan.ZanType;
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaBean;
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import app.collect.CollectViewModel;
import app.comment.dialog.ActionDispatcher;
import app.dispatch.CallbackDispatcher;
import app.dispatch9.DispatchConsumer;
import app.zan.ZanViewModel;

import share2.ShareType;
import share2.ShareViewModel;

import java.util.ArrayList;
import java.util.Collection;

public final class CommentLoadConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * 0 selects the detail branch; any other value selects the comment-page branch.
     */
    public final int kind;

    public final VelviViaCommentViewModel owner;

    public CommentLoadConsumer(VelviViaCommentViewModel velviViaCommentViewModel, int kind) {
        this.kind = kind;
        this.owner = velviViaCommentViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                VelviViaCommentViewModel velviViaCommentViewModel = this.owner;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                VelviViaBean velviViaBean = (VelviViaBean) appApiContentBean.getData();
                // A response with no data leaves every view model untouched.
                if (velviViaBean != null) {
                    velviViaCommentViewModel.detail.onNext(velviViaBean);
                    // The bean is read back from detail rather than taken from velviViaBean, so
                    // the collect, zan and share steps all work from the value detail now holds.
                    VelviViaBean collectMemory = velviViaCommentViewModel.detail.getValue();
                    Integer isCollected = collectMemory.isCollected();
                    // Only the value 1 counts as collected; null, 0 or any other number gives
                    // false.
                    boolean collected = isCollected != null && isCollected.intValue() == 1;
                    String collectedCount = collectMemory.getCollectedCount();
                    if (collectedCount == null) {
                        collectedCount = "0";
                    }
                    // A missing count becomes 0. A non-numeric string makes parseInt throw
                    // NumberFormatException, which stops the rest of this branch.
                    int parseInt = Integer.parseInt(collectedCount);
                    CollectViewModel collectViewModel = velviViaCommentViewModel.commentCore;
                    CollectType collectType = CollectType.velviVia;
                    Long velviViaId = collectMemory.getVelviViaId();
                    // A missing id is sent as "0" for the collect key.
                    collectViewModel.setCollect(collectType, String.valueOf(velviViaId != null ? velviViaId.longValue() : 0L), collected, parseInt, null);
                    // Each successful detail load adds another subscription here and two more
                    // below; compositeDisposable holds them so they can be disposed together with
                    // the owner's others.
                    io.reactivex.rxjava3.disposables.Disposable subscribe = velviViaCommentViewModel.commentCore.getData().subscribe(new DispatchConsumer(collectMemory, 27));
                    velviViaCommentViewModel.compositeDisposable.add(subscribe);
                    VelviViaBean zanMemory = velviViaCommentViewModel.detail.getValue();
                    Integer isPraised = zanMemory.isPraised();
                    boolean praised = isPraised != null && isPraised.intValue() == 1;
                    String praisedCount = zanMemory.getPraisedCount();
                    // Same rule as the collect count: null gives 0, and a non-numeric string
                    // throws.
                    int parseInt2 = Integer.parseInt(praisedCount != null ? praisedCount : "0");
                    ZanViewModel zanViewModel = velviViaCommentViewModel.replyCore;
                    ZanType zanType = ZanType.speakingMemory;
                    Object velviViaId2 = zanMemory.getVelviViaId();
                    // Unlike the collect id, a missing id becomes the empty string here, so the
                    // zan key is "" rather than "0".
                    if (velviViaId2 == null) {
                        velviViaId2 = "";
                    }
                    String valueOf = String.valueOf(velviViaId2);
                    UserInfoCommonVO userInfoCommonVO = zanMemory.getUserInfoCommonVO();
                    // The author's user id goes along with the zan state, or null when the bean
                    // has no user info.
                    zanViewModel.updateZanState(zanType, valueOf, Boolean.valueOf(praised), Integer.valueOf(parseInt2), userInfoCommonVO != null ? userInfoCommonVO.getUserId() : null);
                    io.reactivex.rxjava3.disposables.Disposable subscribe2 = velviViaCommentViewModel.replyCore.getData().subscribe(new ActionDispatcher(zanMemory, 26));
                    velviViaCommentViewModel.compositeDisposable.add(subscribe2);
                    VelviViaBean shareMemory = velviViaCommentViewModel.detail.getValue();
                    ShareViewModel shareViewModel = velviViaCommentViewModel.likeCore;
                    ShareType shareType = ShareType.velviVia;
                    // The share id comes from the view model's velviViaId, not from the bean
                    // just received.
                    String valueOf2 = String.valueOf(velviViaCommentViewModel.getVelviViaId());
                    Integer shareCount = shareMemory != null ? shareMemory.getShareCount() : null;
                    String examDate = shareMemory.getExamDate();
                    if (examDate == null) {
                        examDate = "";
                    }
                    // The share title is the exam date followed by a fixed suffix, with an empty
                    // date when it is missing; the remaining optional arguments are passed as
                    // null.
                    shareViewModel.publishShare(shareType, valueOf2, shareCount, null, examDate + "口语回忆", null, null);
                    io.reactivex.rxjava3.disposables.Disposable subscribe3 = velviViaCommentViewModel.likeCore.getData().subscribe(new CallbackDispatcher(shareMemory, 2));
                    velviViaCommentViewModel.compositeDisposable.add(subscribe3);
                    return;
                }
                return;
            default:
                VelviViaCommentViewModel velviViaCommentViewModel2 = this.owner;
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) obj;
                AppApiListBean appApiListBean = (AppApiListBean) appApiContentBean2.getData();
                // A missing body or list is treated as an empty page.
                ArrayList list = appApiListBean != null ? appApiListBean.getList() : null;
                if (list == null) {
                    list = new ArrayList();
                }
                // An empty page leaves both comments and curPage unchanged.
                if (list.size() > 0) {
                    io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<CommentBean>> comments = velviViaCommentViewModel2.getComments();
                    Object currentComments = comments.getValue();
                    // plus builds a new list of the current comments followed by the page, and
                    // that new list is emitted. Example: 10 held comments and a page of 5 emit a
                    // list of 15 and move curPage from 1 to 2.
                    comments.onNext((ArrayList) kotlin.collections.CollectionsKt.plus((Collection) currentComments, list));
                    velviViaCommentViewModel2.setCurPage(velviViaCommentViewModel2.getCurPage() + 1);
                    return;
                }
                return;
        }
    }
}
