/*
 * Prepares intensive listening for a loaded detail response. It copies the request's subject id,
 * type, log id and sub-type onto the payload and pulls each item's end time back. It then
 * publishes the payload and item list through ListenDetailIntensiveActivityModel and rebuilds that
 * model's subscriptions to a one-second timer and the ListenIntensivePlayer state streams. When
 * the payload has an audio URL, it hands the item list to ListenIntensivePlayer, loads the audio
 * into both its preview and main ExoPlayer, and seeks the main player to the first item's start.
 * It also restarts the per-second counter kept in seekSubscription. A null payload returns before
 * any of this.
 */
package app.audioplayer;

import kotlin.jvm.internal.Intrinsics;

import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailBean;
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean;
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.callback6.ActionDispatcher;
import app.dispatch7.ActionConsumer;
import app.event.handlers.EventDispatcher;
import app.subscribers.EventDispatchConsumer;
import app.ui.selection.VideoProxyHelper;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.google.android.exoplayer2.source.MediaSource;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Holds only the request values; the model and player it updates are reached through their static
 * fields.
 */
public final class ListenIntensiveSetupConsumer implements Consumer {
    public final long subjectId;
    public final PracticePaperQuestionType type;
    public final String subjectIdForLog;
    public final int questionSubType;

    public ListenIntensiveSetupConsumer(long subjectId, PracticePaperQuestionType practicePaperQuestionType, String subjectIdForLog, int questionSubType) {
        this.subjectId = subjectId;
        this.type = practicePaperQuestionType;
        this.subjectIdForLog = subjectIdForLog;
        this.questionSubType = questionSubType;
    }

    @Override
    public final void accept(Object obj) {
        long subjectIdValue = this.subjectId;
        PracticePaperQuestionType type = this.type;
        String subjectIdForLog = this.subjectIdForLog;
        int customQuestionSubType = this.questionSubType;
        AppApiContentBean it = (AppApiContentBean) obj;
        Intrinsics.checkNotNullParameter(type, "$type");
        Intrinsics.checkNotNullParameter(subjectIdForLog, "$subjectIdForLog");
        ListenDetailBean customData = (ListenDetailBean) it.getData();
        if (customData == null) {
            return;
        }
        customData.setSubjectId(subjectIdValue);
        customData.setType(type);
        customData.setSubjectIdForLog(subjectIdForLog);
        customData.setCustomQuestionSubType(customQuestionSubType);
        Iterable<ListenDetailItemBean> details = customData.getDetails();
        if (details != null) {
            for (ListenDetailItemBean listenDetailItemBean : details) {
                // Items without a start time keep their end time untouched. For the rest the end
                // time must be present, or checkNotNull throws and setup stops. The end time is
                // pulled back by 80, so an end of 12000 becomes 11920.
                if (listenDetailItemBean.getStartTime() != null) {
                    Long startTime = listenDetailItemBean.getStartTime();
                    Intrinsics.checkNotNull(startTime);
                    listenDetailItemBean.setStartTime(startTime);
                    Long endTime = listenDetailItemBean.getEndTime();
                    Intrinsics.checkNotNull(endTime);
                    listenDetailItemBean.setEndTime(Long.valueOf(endTime.longValue() - 80));
                }
            }
        }
        ListenDetailIntensiveActivityModel.detailSubject.onNext(customData);
        CompositeDisposable compositeDisposable = ListenDetailIntensiveActivityModel.disposables;
        // Clearing first disposes the subscriptions left from a previous setup, so calling accept
        // again replaces the timer and player listeners instead of stacking a second set.
        compositeDisposable.clear();
        // The first tick arrives after one second and later ticks follow every second, each
        // delivered on the Android main thread.
        Disposable timerDisposable = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(ActionDispatcher.ACTION_16);
        Intrinsics.checkNotNullExpressionValue(timerDisposable, "interval(1, TimeUnit.SEC…          }\n            }");
        compositeDisposable.add(timerDisposable);
        BehaviorSubject<ArrayList<ListenDetailItemBean>> listItemsSubject = ListenDetailIntensiveActivityModel.listItemsSubject;
        ArrayList<ListenDetailItemBean> details2 = customData.getDetails();
        // A null detail list is published as a new empty list, so subscribers never receive null
        // here.
        if (details2 == null) {
            details2 = new ArrayList<>();
        }
        listItemsSubject.onNext(details2);
        ListenIntensivePlayer listenIntensivePlayer = ListenIntensivePlayer.INSTANCE;
        Disposable playbackStateDisposable = ListenIntensivePlayer.playbackStateSubject.subscribe(EventDispatcher.handler18);
        Intrinsics.checkNotNullExpressionValue(playbackStateDisposable, "ListenIntensivePlayerMan…xt(it.progress)\n        }");
        compositeDisposable.add(playbackStateDisposable);
        Disposable speedDisposable = ListenIntensivePlayer.speedSubject.subscribe(EventDispatchConsumer.floatPublisher);
        Intrinsics.checkNotNullExpressionValue(speedDisposable, "ListenIntensivePlayerMan…peed.onNext(it)\n        }");
        compositeDisposable.add(speedDisposable);
        Disposable repeatModeDisposable = ListenIntensivePlayer.repeatModeSubject.subscribe(ActionConsumer.onCountUpdate);
        Intrinsics.checkNotNullExpressionValue(repeatModeDisposable, "ListenIntensivePlayerMan…peat.onNext(it)\n        }");
        compositeDisposable.add(repeatModeDisposable);
        Disposable timingModeDisposable = ListenIntensivePlayer.timingModeSubject.subscribe(app.handler.ActionConsumer.HANDLER_12);
        Intrinsics.checkNotNullExpressionValue(timingModeDisposable, "ListenIntensivePlayerMan…pace.onNext(it)\n        }");
        compositeDisposable.add(timingModeDisposable);
        Disposable positionDisposable = ListenIntensivePlayer.currentPositionSubject.subscribe(ActionDispatcher.ACTION_17);
        Intrinsics.checkNotNullExpressionValue(positionDisposable, "ListenIntensivePlayerMan…dexPlayChange()\n        }");
        compositeDisposable.add(positionDisposable);
        Disposable playAllDisposable = ListenIntensivePlayer.isPlayAllSubject.subscribe(EventDispatcher.handler19);
        Intrinsics.checkNotNullExpressionValue(playAllDisposable, "ListenIntensivePlayerMan…yAll.onNext(it)\n        }");
        compositeDisposable.add(playAllDisposable);
        // The subscriptions above stay in place even when there is no audio URL; only the player
        // setup below is skipped.
        if (customData.getAudioUrl() == null) {
            return;
        }
        // The player receives the payload and the item list before the media is loaded, and the
        // first-item check below reads that list back from the player.
        ListenIntensivePlayer.currentDetailBean = customData;
        ArrayList<ListenDetailItemBean> arrayList = new ArrayList<>();
        ArrayList<ListenDetailItemBean> details3 = customData.getDetails();
        if (details3 != null) {
            arrayList = details3;
        }
        listenIntensivePlayer.setListenDetailItemBeans(arrayList);
        ExoPlayer previewPlayer = ListenIntensivePlayer.previewPlayer;
        VideoProxyHelper proxyHelper = VideoProxyHelper.INSTANCE;
        String audioUrl = customData.getAudioUrl();
        if (audioUrl == null) {
            audioUrl = "";
        }
        MediaSource previewMediaSource = proxyHelper.createMediaSource(audioUrl, false);
        // Both players are ExoPlayers. The two sources differ only in the
        // boolean flag, and the preview player is prepared but never started here.
        ExoPlayer previewPlayerImpl = previewPlayer;
        previewPlayerImpl.setMediaSource(previewMediaSource);
        previewPlayerImpl.prepare();
        ExoPlayer exoPlayer = ListenIntensivePlayer.exoPlayer;
        String audioUrl2 = customData.getAudioUrl();
        MediaSource exoMediaSource = proxyHelper.createMediaSource(audioUrl2 != null ? audioUrl2 : "", true);
        ExoPlayer exoPlayerImpl = exoPlayer;
        exoPlayerImpl.setMediaSource(exoMediaSource);
        exoPlayerImpl.prepare();
        // This call starts the main player only if there is at least one item and the first one
        // has a start time. In that case the player seeks to that start before playing.
        if (listenIntensivePlayer.getListenDetailItemBeans().size() > 0) {
            Long firstStartTime = listenIntensivePlayer.getListenDetailItemBeans().get(0).getStartTime();
            if (firstStartTime != null) {
                listenIntensivePlayer.seekTo(firstStartTime);
                exoPlayer.setPlayWhenReady(true);
            }
        }
        // The duration is reset and any earlier counter is disposed before a new one is made, so
        // only one per-second counter feeds onCounterIncrement at a time. This one fires
        // immediately and then every second on the main thread.
        ListenIntensivePlayer.detailDuration = 0;
        Disposable disposable = ListenIntensivePlayer.seekSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
        ListenIntensivePlayer.seekSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(ActionConsumer.onCounterIncrement);
    }
}
