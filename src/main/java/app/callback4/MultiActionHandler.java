/*
 * Bundles several unrelated callbacks in one class. Each instance holds a target, an extra value
 * and a kind, and the interface through which it is called decides how target and extra are cast.
 * As an RxJava Consumer it applies network or flag results to view models and beans. As a Function
 * it rebuilds an image list from uploaded URLs and starts a writing-question submission. As a
 * CallbackToFutureAdapter resolver it starts camera work that later completes a future, and as an
 * ExoPlayer listener event it forwards one analytics call. The a method and apply ignore kind, so
 * kind numbers only mean something within one method.
 */
package app.callback4;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.view.Surface;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.databinding.ActivityShareAppBinding;
import com.pelneto.yasibro.modules.component.cai.CaiBean;
import com.pelneto.yasibro.modules.component.cai.CaiType;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean;
import com.pelneto.yasibro.modules.me.share_app.controllers.ShareAppActivity;
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexItemBean;
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexPublishBean;
import com.pelneto.yasibro.modules.practice.ai.models.AiUserStatisticsBean;
import com.pelneto.yasibro.modules.practice.oral.controllers.OralPracticeCaiBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.elrania.GarroDexListViewModel;
import app.config.SystemPrefs;
import app.net.ApiService;
import app.net.RetrofitClient;
import app.quavatra.ImageSubmitViewModel;

import cai.CaiHolder;

import com.google.android.exoplayer2.PlaybackException;

import app.oral.OralCaiViewModel;

import com.blankj.utilcode.util.ImageUtils;

import com.google.android.exoplayer2.source.TrackGroup;

import com.google.common.collect.Ordering;
import com.google.common.collect.UnmodifiableListIterator;

import app.callbacks.j0_2;
import app.callbacks.o0_2;

import unnamed.MessageBuilder;

import y.s0_2;
import y.s_2;

import z.e0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class MultiActionHandler implements io.reactivex.rxjava3.functions.Consumer, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, io.reactivex.rxjava3.functions.Function, com.google.android.exoplayer2.util.ListenerSet.Event {
    /**
     * Cast to a different type in each branch; if kind and the constructor arguments do not match,
     * the cast throws ClassCastException at call time.
     */
    public final Object extra;
    /**
     * Read by accept, attachCompleter and invoke, whose values overlap: 0 is a collect update in
     * accept but a still-capture request in attachCompleter.
     */
    public final int kind;

    public final Object target;

    public MultiActionHandler(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Builds one xh.f.g_2 per position while position < group.length, reading values[position], so
     * values must be at least that long. The array starts at 4 slots and grows only when full.
     */
    public final List a(int index, TrackGroup group, int[] values) {
        // When this method is used, target must be DefaultTrackSelector.Parameters and extra a
        // String; every built item receives both unchanged.
        com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters owner = (com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters) this.target;
        String extra = (String) this.extra;
        Ordering<Integer> order = xh.f.j;
        UnmodifiableListIterator constant = lj.q_2.b;
        lj.h_2.b(4, "initialCapacity");
        Object[] items = new Object[4];
        int position = 0;
        int count = 0;
        // An empty group returns an empty list without reading values.
        while (position < group.length) {
            Object item = new xh.f.g_2(index, group, position, owner, values[position], extra);
            count++;
            if (items.length < count) {
                // The array grows before the store below, so items[count - 1] is always in range.
                items = Arrays.copyOf(items, lj.o_2.b_2.a(items.length, count));
            }
            items[count - 1] = item;
            position++;
        }
        return lj.q_2.j(items, count);
    }

    @Override
    public final void accept(Object obj) {
        Integer userAiRightCount;
        switch (this.kind) {
            case 0:
                PaperMemoryDetailViewModel paperMemoryDetailViewModel = (PaperMemoryDetailViewModel) this.extra;
                PaperMemoryBean paperMemoryBean = (PaperMemoryBean) this.target;
                // A null-marked bean means no change and is ignored.
                CollectBean collectBean = (CollectBean) obj;
                if (!collectBean.isNull()) {
                    // The count is stored through a String setter. The updated bean is then
                    // re-emitted so memoryBean subscribers receive the new state.
                    paperMemoryBean.setCollectedCount(String.valueOf(collectBean.getCount()));
                    paperMemoryBean.setCollected(collectBean.isCollect());
                    paperMemoryDetailViewModel.memoryBean.onNext(paperMemoryBean);
                    return;
                }
                return;
            case 1:
                ShareAppActivity shareAppActivity = (ShareAppActivity) this.target;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.extra;
                // obj is a granted flag; false shows a toast and returns without saving anything
                // or calling function0.
                Boolean bool = (Boolean) obj;
                int flag = ShareAppActivity.stateFlag;
                if (!bool.booleanValue()) {
                    ToastUtils.showShort("请打开存储权限哦~");
                    return;
                }
                // The share content layout is rendered to a bitmap and saved to the album as PNG.
                // When saving returns no file, imagePath becomes null, but function0 still runs.
                Bitmap bitmap = ImageUtils.view2Bitmap(shareAppActivity.getBinding2().shareContentConstraintLayout);
                File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                shareAppActivity.getViewModel().imagePath = file == null ? null : file.getPath();
                function0.invoke();
                return;
            case 2:
                GarroDexListViewModel garroDexListViewModel = (GarroDexListViewModel) this.target;
                GarroDexPublishBean garroDexPublishBean = (GarroDexPublishBean) this.extra;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                io.reactivex.rxjava3.subjects.BehaviorSubject remainingText = garroDexListViewModel.getRemainingText();
                // The stats are read twice from the same response, once for the text and once for
                // progress.
                AiUserStatisticsBean statistics = (AiUserStatisticsBean) appApiContentBean.getData();
                Integer rightCount = statistics != null ? statistics.getUserAiRightCount() : null;
                String countText;
                if (rightCount != null && rightCount.intValue() != 0) {
                    // Counts of 10000 and up are shown in units of ten thousand with one decimal
                    // and the 万 suffix, e.g. 15000 gives 1.5万. Smaller counts use the plain
                    // number, and null or 0 give "0". String.format uses the default locale, so
                    // the decimal separator can vary.
                    if (rightCount.intValue() >= 10000) {
                        countText = String.format("%.1f万",
                                Arrays.copyOf(new Object[]{Double.valueOf(rightCount.intValue() / 10000.0)}, 1));
                    } else {
                        countText = String.valueOf(rightCount);
                    }
                } else {
                    countText = "0";
                }
                remainingText.onNext("剩余" + countText);
                io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> progress = garroDexListViewModel.getProgress();
                AiUserStatisticsBean aiUserStatisticsBean = (AiUserStatisticsBean) appApiContentBean.getData();
                // progress gets the raw count, or 0 when the body or count is missing.
                progress.onNext(Integer.valueOf((aiUserStatisticsBean == null || (userAiRightCount = aiUserStatisticsBean.getUserAiRightCount()) == null) ? 0 : userAiRightCount.intValue()));
                Integer currentCount = garroDexListViewModel.getProgress().getValue();
                // When the count read back is 0, items are re-emitted unchanged, so subscribers
                // refresh without the publish result being applied.
                if (currentCount != null && currentCount.intValue() == 0) {
                    io.reactivex.rxjava3.subjects.BehaviorSubject items = garroDexListViewModel.items;
                    items.onNext(items.getValue());
                    return;
                } else {
                    ArrayList<GarroDexItemBean> list = garroDexListViewModel.items.getValue();
                    // An out-of-range selectedIndex skips the item update, but the list is still
                    // re-emitted below.
                    if (list.size() > garroDexListViewModel.selectedIndex) {
                        GarroDexItemBean garroDexItemBean = list.get(garroDexListViewModel.selectedIndex);
                        GarroDexItemBean garroDexItemBean2 = garroDexItemBean;
                        garroDexItemBean2.setBestScore(garroDexPublishBean.getScore());
                        garroDexItemBean2.setExtraInfo(garroDexPublishBean.getExtraInfo());
                        garroDexItemBean2.setAudioUrlUser(garroDexPublishBean.getAudioUrlUser());
                        SystemPrefs systemPrefs = SystemPrefs.INSTANCE;
                        // The hint flag defaults to true and is stored as false on first use. So
                        // only the first publish that reaches here marks its item to show the
                        // playback hint.
                        if (SystemPrefs.systemPrefs.getBoolean("canShowAiPlaybackHint", true)) {
                            SharedPreferences.Editor systemPrefsEditor = SystemPrefs.systemPrefsEditor;
                            systemPrefsEditor.putBoolean("canShowAiPlaybackHint", false);
                            systemPrefsEditor.apply();
                            garroDexItemBean2.setCustomIsShowPlayHint(Boolean.TRUE);
                        }
                    }
                    garroDexListViewModel.items.onNext(list);
                    return;
                }
            default:
                OralPracticeCaiBean oralPracticeCaiBean = (OralPracticeCaiBean) this.target;
                OralCaiViewModel oralCaiViewModel = (OralCaiViewModel) this.extra;
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) obj;
                // The response data is the new count; null is taken as 0.
                Integer num = (Integer) appApiContentBean2.getData();
                int intValue = num == null ? 0 : num.intValue();
                CaiBean caiBean = new CaiBean(null, null, false, 0, null);
                caiBean.setCount(intValue);
                caiBean.setCai(true);
                caiBean.setSubjectId(oralPracticeCaiBean.getOralPracticeId());
                caiBean.setCaiType(CaiType.oralPractice);
                CaiHolder.Companion caiHolder = CaiHolder.Companion;
                // The new state goes out on the shared CaiHolder.caiBeanSubject. Then
                // loadingEvents fires once and a toast confirms.
                CaiHolder.caiBeanSubject.onNext(caiBean);
                oralCaiViewModel.loadingEvents.onNext(kotlin.Unit.INSTANCE);
                ToastUtils.showShort("轻踩成功");
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // In this method target is an ImageSubmitViewModel and extra maps uploaded local paths to
        // their upload order; kind is not read.
        ImageSubmitViewModel imageSubmitViewModel = (ImageSubmitViewModel) this.target;
        ArrayMap arrayMap = (ArrayMap) this.extra;
        AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
        ArrayList arrayList = new ArrayList();
        // Missing data is treated as no uploaded URLs, and any mapped path then makes get throw
        // IndexOutOfBoundsException.
        ArrayList uploadedUrls = (ArrayList) appApiContentBean.getData();
        if (uploadedUrls == null) {
            uploadedUrls = new ArrayList();
        }
        Object images = imageSubmitViewModel.getImages().getValue();
        int index = 0;
        for (Object image : (Iterable) images) {
            int nextIndex = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str = (String) image;
            // Paths in the map were uploaded in the order of their values; each position holding
            // one takes its returned URL. Example: images [a, b, a] with map {a: 2} and URLs [u]
            // give [u, b, u].
            Integer at = (Integer) arrayMap.get(str);
            if (at != null) {
                int uploadedIndex = 0;
                // Ranking by counting smaller values means the map values need not run 0, 1, 2.
                // Example: {a: 5, c: 9} gives a rank 0 and c rank 1. Equal values share a rank.
                for (Object v : arrayMap.values()) if ((Integer) v < at) uploadedIndex++;
                arrayList.add(uploadedUrls.get(uploadedIndex));
            } else {
                arrayList.add(str);
            }
            index = nextIndex;
        }
        long questionId = imageSubmitViewModel.getQuestionId();
        // Images are joined with commas and no limit, since -1 disables truncation.
        String imgUrl = kotlin.collections.CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null);
        String question = imageSubmitViewModel.getContent();
        RetrofitClient retrofitClient = RetrofitClient.INSTANCE;
        ApiService apiService = RetrofitClient.appApi;
        kotlin.Pair[] pairs = new kotlin.Pair[3];
        pairs[0] = new kotlin.Pair<>("correctingId", Long.valueOf(questionId));
        pairs[1] = new kotlin.Pair<>("imgUrl", imgUrl);
        pairs[2] = new kotlin.Pair<>("question", question);
        // The request map is built fresh on each call, and whatever composeUnpack wraps the call
        // in becomes this Function's result.
        return MessageBuilder.composeUnpack(apiService.submitWritingQuestion(kotlin.collections.MapsKt.mapOf(pairs)), "RetrofitClient.api.write\u2026edulersUnPackTransform())");
    }

    @Override
    public final Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer cameraOperation) {
        // Each branch hands cameraOperation to work that completes it later and returns a label,
        // which CallbackToFutureAdapter uses only to describe the future.
        switch (this.kind) {
            case 0:
                j0_2.c_2 callback = (j0_2.c_2) this.target;
                e0_2.a_2 listener = (e0_2.a_2) this.extra;
                Objects.requireNonNull(callback);
                // callback is checked for null before it is wrapped with the completer and handed
                // to listener.
                listener.b(new o0_2(callback, cameraOperation));
                return "submitStillCapture";
            case 1:
                s_2 cameraXInitializer = (s_2) this.target;
                Context context = (Context) this.extra;
                Executor executor = cameraXInitializer.d;
                // The start time is read here, before the task is queued, and passed into it
                // together with the completer.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new y.q_2(cameraXInitializer, context, executor, cameraOperation, elapsedRealtime));
                return "CameraX initInternal";
            default:
                androidx.camera.view.e_2 textureViewImpl = (androidx.camera.view.e_2) this.target;
                Surface surface = (Surface) this.extra;
                Objects.requireNonNull(textureViewImpl);
                s0_2.a("TextureViewImpl", "Surface set on Preview.");
                // cameraOperation::set is the result callback, so the future completes with
                // whatever result h reports for this surface.
                textureViewImpl.h.a(surface, app.common.AppUtils.getDirectExecutor(), cameraOperation::set);
                // The label embeds the request and the surface, so a pending future identifies
                // both.
                return "provideSurface[request=" + textureViewImpl.h + " surface=" + surface + "]";
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Each kind forwards origin and extra to one listener method; kinds outside 4 to 11 fall
        // to the default, which expects a VideoSize.
        switch (this.kind) {
            case 4: {
                com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime origin = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target;
                com.google.android.exoplayer2.MediaMetadata argument = (com.google.android.exoplayer2.MediaMetadata) this.extra;
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onMediaMetadataChanged(origin, argument);
                return;
            }
            case 5: {
                com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime origin = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target;
                String extra = (String) this.extra;
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onAudioDecoderReleased(origin, extra);
                return;
            }
            case 6: {
                com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime origin = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target;
                com.google.android.exoplayer2.decoder.DecoderCounters argument = (com.google.android.exoplayer2.decoder.DecoderCounters) this.extra;
                com.google.android.exoplayer2.analytics.AnalyticsListener listener = (com.google.android.exoplayer2.analytics.AnalyticsListener) obj;
                listener.onAudioDisabled(origin, argument);
                return;
            }
            case 7: {
                com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime origin = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target;
                com.google.android.exoplayer2.source.MediaLoadData argument = (com.google.android.exoplayer2.source.MediaLoadData) this.extra;
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onDownstreamFormatChanged(origin, argument);
                return;
            }
            case 8: {
                com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime origin = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target;
                com.google.android.exoplayer2.metadata.Metadata argument = (com.google.android.exoplayer2.metadata.Metadata) this.extra;
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onMetadata(origin, argument);
                return;
            }
            case 9: {
                com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime origin = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target;
                List list = (List) this.extra;
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onCues(origin, list);
                return;
            }
            case 10: {
                com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime origin = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target;
                Exception exc = (Exception) this.extra;
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onAudioSinkError(origin, exc);
                return;
            }
            case 11: {
                com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime origin = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target;
                PlaybackException argument = (PlaybackException) this.extra;
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onPlayerError(origin, argument);
                return;
            }
            default: {
                com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime origin = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target;
                com.google.android.exoplayer2.video.VideoSize argument = (com.google.android.exoplayer2.video.VideoSize) this.extra;
                com.google.android.exoplayer2.analytics.AnalyticsListener listener = (com.google.android.exoplayer2.analytics.AnalyticsListener) obj;
                listener.onVideoSizeChanged(origin, argument);
                // Both overloads are called, so a listener that overrides either the VideoSize
                // form or the per-field form receives the change.
                listener.onVideoSizeChanged(origin, argument.width, argument.height, argument.unappliedRotationDegrees, argument.pixelWidthHeightRatio);
                return;
            }
        }
    }
}
