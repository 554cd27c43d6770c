/*
 * Runs one of many unrelated deferred actions, chosen by the integer type given at construction
 * and applied to the single target object. Each branch casts target to the class that branch
 * expects, so a caller must pair each type with a matching target or run() fails with a
 * ClassCastException. Types 0 to 19 have their own branches, and types 5 and 17 hand off to
 * private helpers. Every other value falls through to releasing a SurfaceHost. Several branches
 * take a lock owned by the target before touching its fields.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.choose_exam_location.controllers.ChooseWelneRaActivity;
import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.pelneto.yasibro.modules.component.web.HCPWebView;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetWebActivity;
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLiveRoomActivity;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView;
import com.pelneto.yasibro.modules.main.controllers.SplashActivity;
import com.pelneto.yasibro.modules.practice.listen.views.TranslateWordBean;
import com.pelneto.yasibro.modules.practice.read.controllers.ReadDetailActivity;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import account.UmengAnalytics;
import app.comment.dialog.CommentDialogFragment;
import app.detail.tweet.TweetWebHtmlCommentConsumer;
import app.dispatch2.OralShareDialogFragment;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import brush.StrokeLineBrushController;
import camera.CaptureSurface;
import app.binders.CallbackTask;
import app.binders.InvalidationMonitor;
import utils.DensityUtils2;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import fonts.FontResult;
import com.google.gson.Gson;
import player.ControlsLayoutManager;
import practice.word.list.WordComponentDialog;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import share2.ShareDialogFragment;
import sync.PendingCounter;
import tracing.TraceHelper;
import typeface.TypefaceSupport;
import typeface.TypefaceUtils;
import video.SurfaceHost;

public final class DispatchRunnable implements Runnable {
    public final int type;
    /**
     * Receiver of the action; its runtime class must match what the branch for type casts it to.
     */
    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((androidx.camera.core.q_2) this.target).a();
                return;
            case 1: {
                androidx.camera.core.g_2 analyzer = (androidx.camera.core.g_2) this.target;
                // All three fields are read and written while holding analyzer.v, so taking and
                // clearing the pending item is one step; w is nulled before f is called, so a
                // repeated run does not pass the same item on twice.
                synchronized (analyzer.v) {
                    analyzer.x = null;
                    androidx.camera.core.ImageProxy pendingImage = analyzer.w;
                    if (pendingImage != null) {
                        analyzer.w = null;
                        analyzer.f(pendingImage);
                    }
                }
                return;
            }
            case 2: {
                ExecutorService executorService = (ExecutorService) target;
                androidx.camera.core.ImageCapture.Defaults defaults = androidx.camera.core.ImageCapture.DEFAULT_CONFIG;
                executorService.shutdown();
                return;
            }
            case 3: {
                CaptureSurface captureSurface = (CaptureSurface) this.target;
                Object lock = captureSurface.lock;
                // The released flag, checked and set under the surface's lock, makes repeated runs
                // close the reader, surface and output only once.
                synchronized (lock) {
                    if (!captureSurface.released) {
                        captureSurface.reader.close();
                        captureSurface.surface.release();
                        captureSurface.outputSurface.close();
                        captureSurface.released = true;
                    }
                }
                return;
            }
            case 4: {
                androidx.camera.core.t_2 useCase = (androidx.camera.core.t_2) this.target;
                useCase.z_3 = null;
                if (useCase.a() != null) {
                    useCase.E(useCase.c(), useCase.g);
                    useCase.l();
                }
                return;
            }
            case 5:
                loadEmojiFonts();
                return;
            case 6: {
                InvalidationMonitor monitor = (InvalidationMonitor) this.target;
                // The monitor's lock is taken first and the tracker's lock nested inside it; the
                // refresh flag is cleared and every trigger state reset to false before needsSync
                // is raised.
                synchronized (monitor) {
                    monitor.refreshPending = false;
                    InvalidationMonitor.TableTracker tracker = monitor.tableTracker;
                    synchronized (tracker) {
                        Arrays.fill(tracker.triggerStates, false);
                        tracker.needsSync = true;
                    }
                }
                return;
            }
            case 7: {
                CallbackTask callbackTask = (CallbackTask) this.target;
                callbackTask.callback.invoke(callbackTask.first, callbackTask.second);
                return;
            }
            case 8: {
                ChooseWelneRaActivity activity = (ChooseWelneRaActivity) this.target;
                int defaultIndex = ChooseWelneRaActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Sizes the list to the space left below the tabs, e.g. a scroll view 1200 px tall
                // with a 200 px tab frame gives the list 1000 px.
                activity.getBinding().allRecyclerView.getLayoutParams().height = activity.getBinding().scrollView.getHeight() - activity.getBinding().tabFrameLayout.getHeight();
                return;
            }
            case 9: {
                ShareDialogFragment shareDialogFragment = (ShareDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(shareDialogFragment, "this$0");
                shareDialogFragment.dismiss();
                return;
            }
            case 10: {
                HCPWebView webView = (HCPWebView) this.target;
                Intrinsics.checkNotNullParameter(webView, "this$0");
                long currentTimeMillis = System.currentTimeMillis();
                // Acts at most once per 1000 ms measured from createTime, which moves forward each
                // time it acts; with createTime 5000, a run at 5800 does nothing and a run at 6200
                // finishes the top activity and sets createTime to 6200.
                if (currentTimeMillis - webView.createTime > 1000) {
                    webView.createTime = currentTimeMillis;
                    if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() != null) {
                        com.blankj.utilcode.util.ActivityUtils.getTopActivity().finish();
                        return;
                    }
                    return;
                }
                return;
            }
            case 11: {
                TweetWebActivity activity = (TweetWebActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int defaultIndex = TweetWebActivity.DEFAULT_INDEX;
                Object value = activity.getViewModel().isLoggedIn().getValue();
                Intrinsics.checkNotNullExpressionValue(value, "vm.canComment.value");
                // The comment dialog opens only when the view model's value is true; the not-null
                // check above throws on a null value rather than reading it as false.
                if (((Boolean) value).booleanValue()) {
                    CommentDialogFragment commentDialog = new CommentDialogFragment();
                    commentDialog.show(activity.getSupportFragmentManager(), "CommentDialogFragment");
                    // The dialog is shown first and its parameters are filled afterwards, keyed by
                    // the tweet comment type and the tweet id as a string.
                    CommentDialogFragment.setCommentParamsWithDefaults(commentDialog, CommentType.tweet, String.valueOf(activity.tweetId), null, null, null, null, null, 64);
                    // One second after the dialog opens, a TweetWebHtmlCommentConsumer runs on the
                    // main thread; its subscription is kept in the activity's composite disposable
                    // with the activity's other subscriptions.
                    Disposable disposable = Observable.timer(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new TweetWebHtmlCommentConsumer(activity, 2));
                    Intrinsics.checkNotNullExpressionValue(disposable, "timer(1, TimeUnit.SECOND…                        }");
                    CompositeDisposable compositeDisposable = activity.compositeDisposable;
                    Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
                    compositeDisposable.add(disposable);
                    return;
                }
                return;
            }
            case 12: {
                LessonLiveRoomActivity activity = (LessonLiveRoomActivity) this.target;
                int initialValue = LessonLiveRoomActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                float x = activity.getBinding().cameraCardView.getX();
                float y = activity.getBinding().cameraCardView.getY();
                // Clamps the card so it stays fully inside the root view: x to the range 0 to root
                // width minus card width, y likewise with heights; with a 1080 px root and a 300
                // px card, x of 900 becomes 780 and x of -40 becomes 0.
                if (x < 0.0f) {
                    x = 0.0f;
                }
                if (x > activity.getBinding().getRoot().getWidth() - activity.getBinding().cameraCardView.getWidth()) {
                    x = activity.getBinding().getRoot().getWidth() - activity.getBinding().cameraCardView.getWidth();
                }
                if (y < 0.0f) {
                    y = 0.0f;
                }
                if (y > activity.getBinding().getRoot().getHeight() - activity.getBinding().cameraCardView.getHeight()) {
                    y = activity.getBinding().getRoot().getHeight() - activity.getBinding().cameraCardView.getHeight();
                }
                activity.getBinding().cameraCardView.setX(x);
                activity.getBinding().cameraCardView.setY(y);
                return;
            }
            case 13: {
                HCPLivingView livingView = (HCPLivingView) this.target;
                int initialValue = HCPLivingView.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(livingView, "this$0");
                ConstraintSet constraintSet = new ConstraintSet();
                // Cloning the root's current constraints keeps every other constraint as it is, so
                // only the image's margin changes when the set is applied back.
                constraintSet.clone(livingView.getBinding().getRoot());
                // Side 1 is ConstraintSet.LEFT; the margin places the image 5 dp before the text
                // view's x, e.g. a text x of 120 px with 5 dp equal to 15 px gives a margin of 105
                // px.
                constraintSet.setMargin(R.id.socket_livingImageView, 1, (int) livingView.getBinding().livingLineTextView.getX() - DensityUtils2.dp2px(5.0f));
                constraintSet.applyTo(livingView.getBinding().getRoot());
                return;
            }
            case 14: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                int initialValue = SplashActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.finish();
                return;
            }
            case 15: {
                String json = (String) this.target;
                Intrinsics.checkNotNullParameter(json, "$json");
                // Gson builds the bean from the JSON string; a malformed string makes fromJson
                // throw, and nothing here catches it.
                TranslateWordBean translateWordBean = new Gson().fromJson(json, TranslateWordBean.class);
                String word = translateWordBean.getWord();
                // The word dialog loads only for a non-null, non-blank word; getWord() is called
                // again for the load and checked for null once more.
                if (!(word == null || StringUtils.isBlank(word))) {
                    WordComponentDialog.Companion wordComponent = WordComponentDialog.COMPANION;
                    String word2 = translateWordBean.getWord();
                    Intrinsics.checkNotNull(word2);
                    wordComponent.loadWord(word2, null);
                }
                // The analytics event is sent only when the current top activity is a
                // ReadDetailActivity, whether or not a word was loaded.
                if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof ReadDetailActivity) {
                    UmengAnalytics umengAnalytics = UmengAnalytics.instance;
                    UmengAnalytics.reportViewWords("阅读原文");
                    return;
                }
                return;
            }
            case 16: {
                OralShareDialogFragment shareDialogFragment = (OralShareDialogFragment) target;
                Intrinsics.checkNotNullParameter(shareDialogFragment, "this$0");
                shareDialogFragment.dismiss();
                return;
            }
            case 17:
                countDown();
                return;
            case 18: {
                StrokeLineBrushController controller = (StrokeLineBrushController) this.target;
                Map<String, String> map = StrokeLineBrushController.PROPERTIES;
                controller.refresh();
                return;
            }
            case 19: {
                ControlsLayoutManager layoutManager = (ControlsLayoutManager) this.target;
                ViewGroup viewGroup = layoutManager.minimalControls;
                if (viewGroup != null) {
                    // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the minimal controls show
                    // only in minimal mode and keep their layout space when hidden.
                    viewGroup.setVisibility(layoutManager.minimalMode ? 0 : 4);
                }
                if (layoutManager.timeBar != null) {
                    int dimensionPixelSize = layoutManager.controlView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutManager.timeBar.getLayoutParams();
                    if (marginLayoutParams != null) {
                        // In minimal mode the time bar sits flush with the bottom; otherwise it
                        // gets the dimension resource as its margin, and the params are set back
                        // so the change takes effect.
                        marginLayoutParams.bottomMargin = layoutManager.minimalMode ? 0 : dimensionPixelSize;
                        layoutManager.timeBar.setLayoutParams(marginLayoutParams);
                    }
                    View view = layoutManager.timeBar;
                    if (view instanceof DefaultTimeBar) {
                        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) view;
                        // In minimal mode the scrubber is hidden with true passed; otherwise
                        // uxState 1 hides it with false, uxState 3 leaves it as it is, and any
                        // other state shows it.
                        if (layoutManager.minimalMode) {
                            defaultTimeBar.hideScrubber(true);
                        } else {
                            int uxState = layoutManager.uxState;
                            if (uxState == 1) {
                                defaultTimeBar.hideScrubber(false);
                            } else if (uxState != 3) {
                                defaultTimeBar.showScrubber();
                            }
                        }
                    }
                }
                for (View shownView : layoutManager.shownViews) {
                    // A shown view becomes INVISIBLE only when minimal mode is on and
                    // shouldHideInMinimalMode accepts it; every other shown view is set VISIBLE,
                    // so leaving minimal mode restores them all.
                    shownView.setVisibility((layoutManager.minimalMode && layoutManager.shouldHideInMinimalMode(shownView)) ? 4 : 0);
                }
                return;
            }
            default: {
                SurfaceHost surfaceHost = (SurfaceHost) this.target;
                Surface surface = surfaceHost.surface;
                if (surface != null) {
                    // Listeners hear of the release before the Surface itself is released, while
                    // it is still valid.
                    for (SurfaceHost.SurfaceListener listener : surfaceHost.listeners) {
                        listener.onSurfaceReleased(surface);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceHost.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a later run skip the listeners and both release
                // calls.
                surfaceHost.surfaceTexture = null;
                surfaceHost.surface = null;
                return;
            }
        }
    }

    /**
     * Counts one pending unit down while holding the counter's lock, and does nothing once
     * finished is set. Reaching exactly zero calls complete(); dropping below zero stores an
     * IllegalStateException as the failure instead. With remaining 2, the first run leaves 1 and
     * the second calls complete(); a third run, if finished is still false, takes remaining to -1
     * and stores the failure.
     */
    private final void countDown() {
        PendingCounter counter = (PendingCounter) this.target;
        Object lock = counter.lock;
        synchronized (lock) {
            if (!counter.finished) {
                long remaining = counter.remaining - 1;
                counter.remaining = remaining;
                if (remaining <= 0) {
                    if (remaining < 0) {
                        IllegalStateException cause = new IllegalStateException();
                        // The same lock is taken again here; Java monitors are reentrant, so this
                        // nested block does not stall the thread that already holds it.
                        synchronized (counter.lock) {
                            counter.failure = cause;
                        }
                    } else {
                        counter.complete();
                    }
                }
            }
        }
    }

    /**
     * Fetches a font, builds a typeface and a k_2 from it, and hands the outcome to the object in
     * loader.h. The load is skipped when h, read under lock d, is null. On success the k_2 goes to
     * h.b. Any Throwable from the fetch, the typeface build or the file mapping goes to h.a
     * instead, and loader.b() runs after either path.
     */
    private final void loadEmojiFonts() {
        androidx.emoji2.text.i_2.b_2 loader = (androidx.emoji2.text.i_2.b_2) this.target;
        Object lock = loader.d;
        synchronized (lock) {
            if (loader.h == null) {
                return;
            }
        }
        try {
            FontResult font = loader.d();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                Object lock2 = loader.d;
                synchronized (lock2) {
                }
            }
            // Any result code other than 0 becomes a RuntimeException, which the outer catch
            // passes to h.a.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            androidx.emoji2.text.k_2 metadata;
            try {
                int traceTag = TraceHelper.tag;
                // Two nested trace sections are opened and each path ends both: on failure the
                // inner catch ends the inner one and rethrows, then the outer catch ends the outer
                // one; on success the two endSection calls after the inner try close them in turn.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                androidx.emoji2.text.i_2.a_2 fontProvider = loader.c;
                Context context = loader.a;
                Objects.requireNonNull(fontProvider);
                // The typeface is built from the single fetched font and the font file is mapped
                // into a buffer; both are needed, so either being null fails the load.
                Typeface typeface = TypefaceSupport.impl.createFromFonts(context, null, new FontResult[]{font}, 0);
                ByteBuffer buffer = TypefaceUtils.mapFile(loader.a, null, font.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new androidx.emoji2.text.k_2(typeface, androidx.emoji2.text.j_2.a(buffer));
                } catch (Throwable th) {
                    int innerTraceTag = TraceHelper.tag;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
            } catch (Throwable th2) {
                int outerTraceTag = TraceHelper.tag;
                Trace.endSection();
                throw th2;
            }
            Trace.endSection();
            // h is read again under lock d rather than reused from the first check, and the result
            // is dropped if it is now null.
            synchronized (loader.d) {
                androidx.emoji2.text.d_2.h_2 callback = loader.h;
                if (callback != null) {
                    callback.b(metadata);
                }
            }
            loader.b();
        } catch (Throwable th3) {
            synchronized (loader.d) {
                androidx.emoji2.text.d_2.h_2 callback = loader.h;
                if (callback != null) {
                    callback.a(th3);
                }
            }
            loader.b();
        }
    }
}
