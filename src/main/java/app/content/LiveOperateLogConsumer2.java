/*
 * Drives the live lesson's operate-log display on a LessonLiveViewModel, with the mode chosen at
 * construction. Mode 0 runs on each timer tick: it pops one queued lucky-value log into
 * luckyLogSubject, or clears that subject with a null-marked bean once the queue is empty, and
 * republishes the stored log's quantity. Any other mode takes an operate-log response: it stores
 * the response, records the time, forwards the log to LessonLiveManager and publishes the viewer
 * count. It also queues the new lucky-value logs and appends new user operations as comments. The
 * tick path thus drains, one per tick, what the response path adds to sendLuckyLogList.
 */
package app.content;

import app.lesson.live.LessonLiveManager;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveOperateLogBean;
import com.pelneto.yasibro.modules.lesson.live.models.LiveCommentBean;
import com.pelneto.yasibro.modules.lesson.live.models.LiveOperateBean;
import com.pelneto.yasibro.modules.lesson.live.models.LuckyValueLogBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import java.util.ArrayList;
import java.util.Iterator;

public final class LiveOperateLogConsumer2 implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * 0 selects the tick handler, and every other value selects the response handler.
     */
    public final int mode;

    public final LessonLiveViewModel viewModel;

    public LiveOperateLogConsumer2(LessonLiveViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int currentMode = this.mode;
        int quantity = 0;
        if (currentMode == 0) {
            LessonLiveViewModel model = this.viewModel;
            Long tick = (Long) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
            // One queued log is shown per tick, in arrival order; for example, three logs queued
            // by one response take three ticks to show.
            if (model.sendLuckyLogList.size() > 0) {
                Object first = model.sendLuckyLogList.get(0);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "sendLuckyLogList[0]");
                model.luckyLogSubject.onNext((LuckyValueLogBean) first);
                kotlin.collections.CollectionsKt.removeFirst(model.sendLuckyLogList);
            } else if (!model.luckyLogSubject.getValue().isNull()) {
                // The empty marker is published only once, because later idle ticks see isNull()
                // on the current value and skip it.
                model.luckyLogSubject.onNext((LuckyValueLogBean) new LuckyValueLogBean().setNull());
            }
            io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> quantitySubject = model.quantitySubject;
            LessonLiveOperateLogBean operateLog = model.operateLog;
            Integer logQuantity;
            // Falls back to 0 when no log has arrived yet or when its quantity is null.
            if (!(operateLog == null || (logQuantity = operateLog.getQuantity()) == null)) {
                quantity = logQuantity.intValue();
            }
            quantitySubject.onNext(Integer.valueOf(quantity));
            return;
        }
        LessonLiveViewModel model = this.viewModel;
        AppApiContentBean response = (AppApiContentBean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
        // The time is taken on each successful response, even one with null data.
        model.lastMsgTime = System.currentTimeMillis();
        LessonLiveOperateLogBean data = (LessonLiveOperateLogBean) response.getData();
        // A null body also clears the stored log, so later ticks publish quantity 0.
        model.operateLog = data;
        if (data != null) {
            LessonLiveManager manager = LessonLiveManager.INSTANCE;
            LessonLiveManager.operateLog.onNext(data);
        }
        io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> seeNumSubject = model.seeNumSubject;
        LessonLiveOperateLogBean seeNumLog = (LessonLiveOperateLogBean) response.getData();
        Integer seeNum;
        int seeNumValue = (seeNumLog == null || (seeNum = seeNumLog.getSeeNum()) == null) ? 0 : seeNum.intValue();
        seeNumSubject.onNext(Integer.valueOf(seeNumValue));
        LessonLiveOperateLogBean luckyLog = (LessonLiveOperateLogBean) response.getData();
        ArrayList operateList = null;
        ArrayList luckyList;
        if (luckyLog == null) {
            luckyList = null;
        } else {
            luckyList = luckyLog.getLuckyValueList();
        }
        if (luckyList == null) {
            luckyList = new ArrayList();
        }
        // New logs are appended after any that have not yet been shown; a missing list adds
        // nothing.
        model.sendLuckyLogList.addAll(luckyList);
        LessonLiveOperateLogBean messageLog = (LessonLiveOperateLogBean) response.getData();
        if (messageLog != null) {
            operateList = messageLog.getUserOperateMsgList();
        }
        if (operateList == null) {
            operateList = new ArrayList();
        }
        if (operateList.size() > 0) {
            ArrayList<LiveCommentBean> comments = model.commentSubject.getValue();
            ArrayList shownOperates = new ArrayList();
            Iterator it = operateList.iterator();
            while (true) {
                boolean keep = true;
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                Integer type = ((LiveOperateBean) next).getType();
                // Operations of type 1 are dropped, while a null type is kept.
                if (type != null && type.intValue() == 1) {
                    keep = false;
                }
                if (keep) {
                    shownOperates.add(next);
                }
            }
            // Each remaining operation is wrapped as a type-1 comment.
            ArrayList newComments = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(shownOperates, 10));
            Iterator operateIterator = shownOperates.iterator();
            while (operateIterator.hasNext()) {
                LiveOperateBean liveOperateBean = (LiveOperateBean) operateIterator.next();
                LiveCommentBean liveCommentBean = new LiveCommentBean();
                liveCommentBean.setType(1);
                liveCommentBean.setOperateBean(liveOperateBean);
                newComments.add(liveCommentBean);
            }
            ArrayList unseenComments = new ArrayList();
            Iterator commentIterator = newComments.iterator();
            while (commentIterator.hasNext()) {
                LiveCommentBean comment = (LiveCommentBean) commentIterator.next();
                // Duplicates are detected with LiveCommentBean equality against the current list,
                // which must be non-null; only entries not already present are appended.
                if (!comments.contains(comment)) {
                    unseenComments.add(comment);
                }
            }
            comments.addAll(unseenComments);
            // The same list instance, changed in place, is re-emitted, so subscribers receive the
            // appended comments.
            model.commentSubject.onNext(comments);
        }
        // Runs on every response, including one that carries no operations.
        model.refreshCardDisplay();
    }
}
