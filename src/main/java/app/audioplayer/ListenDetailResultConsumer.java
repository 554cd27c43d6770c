/*
 * Handles a loaded listening-practice detail response. It stamps the subject id, question type,
 * log id and sub-type held by the consumer onto the payload, then pushes the payload, title,
 * answer page URL and two flags into the shared subjects on ListenDetailState. When the payload
 * has an audio URL, it also wires the player speed, play state and page index streams into
 * ListenDetailState.disposables and starts playback. For sub-type 12 it first requests extra info
 * and hands the URL to that request's consumers. A null payload stops everything before any
 * subject is touched.
 */
package app.audioplayer;

import kotlin.jvm.internal.Intrinsics;

import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailBean;
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean;
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import account.UserSession;

import app.callback6.ActionDispatcher;
import app.config.AppConfig;
import app.consume.SwitchConsumer;
import app.dispatch7.ActionConsumer;
import app.net.RetrofitClient;

import garrodex.ResultConsumer;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.core.Observable;

import unnamed.MessageBuilder;

/**
 * Holds the values supplied when the request was made; accept copies them onto the response
 * payload before anything reads it.
 */
public final class ListenDetailResultConsumer implements Consumer {
    public final long subjectId;
    public final PracticePaperQuestionType type;
    public final String subjectIdForLog;
    public final int questionSubType;
    public final ListenDetailState owner;

    public ListenDetailResultConsumer(long subjectId, PracticePaperQuestionType practicePaperQuestionType, String subjectIdForLog, int questionSubType, ListenDetailState listenDetailState) {
        this.subjectId = subjectId;
        this.type = practicePaperQuestionType;
        this.subjectIdForLog = subjectIdForLog;
        this.questionSubType = questionSubType;
        this.owner = listenDetailState;
    }

    @Override
    public final void accept(Object obj) {
        long subjectIdValue = this.subjectId;
        PracticePaperQuestionType type = this.type;
        String subjectIdForLog = this.subjectIdForLog;
        int customQuestionSubType = this.questionSubType;
        ListenDetailState this$0 = this.owner;
        AppApiContentBean it = (AppApiContentBean) obj;
        Intrinsics.checkNotNullParameter(type, "$type");
        Intrinsics.checkNotNullParameter(subjectIdForLog, "$subjectIdForLog");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ListenDetailBean customData = (ListenDetailBean) it.getData();
        // Nothing is published when the response has no data, so each subject keeps its previous
        // value.
        if (customData == null) {
            return;
        }
        customData.setSubjectId(subjectIdValue);
        customData.setType(type);
        customData.setSubjectIdForLog(subjectIdForLog);
        customData.setCustomQuestionSubType(customQuestionSubType);
        Iterable details = customData.getDetails();
        if (details != null) {
            Iterator detailIterator = details.iterator();
            while (detailIterator.hasNext()) {
                ListenDetailItemBean listenDetailItemBean = (ListenDetailItemBean) detailIterator.next();
                // Only items with a start time are visited, and such an item must also have an end
                // time. Otherwise checkNotNull throws and the rest of accept does not run.
                if (listenDetailItemBean.getStartTime() != null) {
                    Long startTime = listenDetailItemBean.getStartTime();
                    Intrinsics.checkNotNull(startTime);
                    listenDetailItemBean.setStartTime(startTime);
                    Long endTime = listenDetailItemBean.getEndTime();
                    Intrinsics.checkNotNull(endTime);
                    listenDetailItemBean.setEndTime(endTime);
                }
            }
        }
        // The detail goes out before the derived title, answer URL and flags. A missing title is
        // sent as an empty string rather than skipped.
        ListenDetailState listenDetailState = ListenDetailState.INSTANCE;
        ListenDetailState.detailSubject.onNext(customData);
        BehaviorSubject<String> titleSubject = ListenDetailState.titleSubject;
        String showDetailTitle = customData.getShowDetailTitle();
        if (showDetailTitle == null) {
            showDetailTitle = "";
        }
        titleSubject.onNext(showDetailTitle);
        // The URL type defaults to the question type's value, or empty when absent, and some
        // sub-types override it: 2 or 5 give exclusiveQuestionNew and 12 gives dradeZoPro. Any
        // other sub-type, such as 3, keeps the type value.
        PracticePaperQuestionType type2 = customData.getType();
        String value = type2 == null ? null : type2.getValue();
        if (value == null) {
            value = "";
        }
        if (customData.getCustomQuestionSubType() == 2 || customData.getCustomQuestionSubType() == 5) {
            value = "exclusiveQuestionNew";
        }
        if (customData.getCustomQuestionSubType() == 12) {
            value = "dradeZoPro";
        }
        String baseUrl = AppConfig.instance.getBaseUrl();
        long detailSubjectId = customData.getSubjectId();
        UserSession userSession = UserSession.INSTANCE;
        String token = UserSession.token;
        // For example, baseUrl + "ysgapp/listening?id=42&type=dradeZoPro&token=" + token.
        String answerUrl = MessageBuilder.concat(new StringBuilder().append(baseUrl).append("ysgapp/listening?id=").append(detailSubjectId).append("&type="), value, "&token=", token);
        ListenDetailState.answerSubject.onNext(answerUrl);
        // A null detail list counts as empty. With no items both flags go FALSE; with at least one
        // item both go TRUE.
        ArrayList<ListenDetailItemBean> arrayList = new ArrayList<>();
        ArrayList<ListenDetailItemBean> details2 = customData.getDetails();
        if (details2 != null) {
            arrayList = details2;
        }
        if (arrayList.size() == 0) {
            ListenDetailState.isSubmittedSubject.onNext(Boolean.FALSE);
            ListenDetailState.isEnabledSubject.onNext(Boolean.FALSE);
        } else {
            ListenDetailState.isSubmittedSubject.onNext(Boolean.TRUE);
            ListenDetailState.isEnabledSubject.onNext(Boolean.TRUE);
        }
        String audioUrl = customData.getAudioUrl();
        // Without an audio URL the method ends here, after the flags and URLs are published but
        // before any player subscription is made.
        if (audioUrl == null) {
            return;
        }
        ListenDetailState.contentSubject.onNext(audioUrl);
        SeekExactPlayer seekExactPlayer = SeekExactPlayer.INSTANCE;
        Disposable speedDisposable = SeekExactPlayer.speedSubject.subscribe(ActionConsumer.onRatioUpdate);
        Intrinsics.checkNotNullExpressionValue(speedDisposable, "AudioPlayerSeekExactMana…peed.onNext(it)\n        }");
        // Each subscription is added to the shared ListenDetailState.disposables, so clearing that
        // container also stops these listeners.
        CompositeDisposable compositeDisposable = ListenDetailState.disposables;
        compositeDisposable.add(speedDisposable);
        Disposable playStateDisposable = SeekExactPlayer.playStateSubject.subscribe(new SwitchConsumer(listenDetailState, 21));
        Intrinsics.checkNotNullExpressionValue(playStateDisposable, "AudioPlayerSeekExactMana…)\n            }\n        }");
        compositeDisposable.add(playStateDisposable);
        Disposable spendTimeDisposable = ListenDetailState.pageIndexSubject.subscribe(ActionDispatcher.ACTION_15);
        Intrinsics.checkNotNullExpressionValue(spendTimeDisposable, "spendTime.subscribe {\n  ….onNext(result)\n        }");
        compositeDisposable.add(spendTimeDisposable);
        // The flag read back here is the one set just above. So this branch is taken when the
        // detail list is non-empty, and the audio plays with a false third argument; with an empty
        // list the progress timer starts first.
        if (Intrinsics.areEqual(ListenDetailState.isSubmittedSubject.getValue(), Boolean.TRUE)) {
            seekExactPlayer.play(audioUrl, audioUrl, false);
        } else {
            listenDetailState.startProgressTimer();
            // This test reads the sub-type from ListenDetailState.INSTANCE, not from customData.
            // For sub-type 12 the audio URL goes to the success and error consumers of the
            // right-info request instead of being played here; any other sub-type plays at once
            // with a true third argument.
            if (ListenDetailState.INSTANCE.getCustomQuestionSubType() == 12) {
                RetrofitClient retrofitClient = RetrofitClient.INSTANCE;
                Observable singleApiFlowable = MessageBuilder.applyUnpackTransform(RetrofitClient.appApi.getDradeZoProRightInfo(), "RetrofitClient.api.myJiJ…edulersUnPackTransform())");
                // The request subscription joins the same container, so disposing it cancels the
                // request together with the other listeners.
                Disposable dradeZoDisposable = singleApiFlowable.subscribe(new ResultConsumer(audioUrl, 26), new PlayOnErrorObserver(audioUrl));
                Intrinsics.checkNotNullExpressionValue(dradeZoDisposable, "url: String) {\n\n        …     }\n                })");
                compositeDisposable.add(dradeZoDisposable);
            } else {
                seekExactPlayer.play(audioUrl, audioUrl, true);
            }
        }
    }
}
