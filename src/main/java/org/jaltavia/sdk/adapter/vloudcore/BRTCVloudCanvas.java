/*
 * Adapts a VloudViewRenderer as the video surface of a BRTCVideoView. init creates the renderer
 * and re-applies the stored mirror, fill mode and rotation, and the renderer's own attach and
 * detach events set up and release its rendering state on mainHandler. setViewContainer places the
 * renderer in a FrameLayout, and until it has been called the fill mode and rotation are only
 * stored. Most renderer changes are posted to mainHandler and run after the caller returns, while
 * the attach and detach paths wait for their posted work.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.baijiayun.Logging;
import com.baijiayun.RendererCommon;
import com.baijiayun.ThreadUtils;
import com.baijiayun.utils.LogUtil;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudViewRenderer;

class BRTCVloudCanvas extends BRTCVideoView {
    private static final String TAG = "BRTCVloudCanvas";
    /**
     * Margin applied to all four sides when enableVideoColored is set; FrameLayout margins are in
     * pixels.
     */
    private static final int MARGIN = 10;

    private FrameLayout viewContainer;
    private View.OnAttachStateChangeListener attachStateChangeListener;
    /**
     * Last requested media-overlay flag: setViewContainer applies it to a newly added renderer,
     * and setZOrderMediaOverlay compares against it to skip a re-add when nothing changed.
     */
    private boolean isZorderOnTop;
    /**
     * Mirror flags are kept so that init can re-apply them to each newly created renderer.
     */
    private boolean horizontalMirror;
    private boolean verticalMirror;

    public BRTCVloudCanvas(Context context) {
        super(context);
    }

    @Override
    public void init() {
        LogUtil.d(TAG, "init() " + attachStateChangeListener);
        // Each init call creates a new renderer, but the listener is built once and reused; its
        // callbacks act on whatever the view field holds when they fire.
        view = new VloudViewRenderer(mContext.get());
        if (attachStateChangeListener == null) {
            attachStateChangeListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    LogUtil.d(TAG, "onViewAttachedToWindow(" + attachedName + "), viewContainer: " + viewContainer);
                    if (attachedName != null && viewContainer != null) {
                        LogUtil.i(TAG, "VloudViewRenderer(" + BRTCVloudCanvas.this.view.hashCode() + ") for " + attachedName + " [+] to FrameLayout " + viewContainer.hashCode());
                    }
                    initializeRenderView();
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    LogUtil.d(TAG, "onViewDetachedFromWindow(" + attachedName + "), viewContainer: " + viewContainer);
                    if (attachedName != null && viewContainer != null) {
                        LogUtil.i("BRTCVideoView", "VloudViewRenderer(" + BRTCVloudCanvas.this.view.hashCode() + ") for " + attachedName + " [-] from FrameLayout " + viewContainer.hashCode());
                    }
                    releaseRenderView();
                }
            };
        }

        // Ties renderer setup to window attachment, so adding the renderer to an attached
        // container initializes it and removing it releases it.
        view.addOnAttachStateChangeListener(attachStateChangeListener);
        // setRenderMode and setRenderRotation return early while no container is set, so an init
        // before setViewContainer stores those values without applying them.
        setMirror(horizontalMirror, verticalMirror);
        setRenderMode(renderMode);
        setRenderRotation(renderRotation);
    }

    /**
     * True between an initializeRenderView and the next releaseRenderView, so repeated attach or
     * detach events run init or release only once each.
     */
    private boolean eglContextCreated;

    private void initializeRenderView() {
        LogUtil.d(TAG, "(" + attachedName + ") initializeRenderView: " + eglContextCreated + " view: " + view);
        if (!eglContextCreated) {
            // Runs the renderer init on the mainHandler thread ahead of queued messages and waits
            // for it, so the flag is set only after init has run.
            ThreadUtils.invokeAtFrontUninterruptibly(mainHandler, () -> initVloudViewRenderer((VloudViewRenderer) view));
            eglContextCreated = true;
        }
    }

    private void initVloudViewRenderer(final VloudViewRenderer videoView) {
        if (videoView != null) {
            LogUtil.i("BRTCVideoView", "init VloudViewRenderer(" + videoView.hashCode() + ") for " + attachedName);
            // Both events only report and log, tagged with the renderer hash and attachedName for
            // tracing.
            videoView.init(new RendererCommon.RendererEvents() {
                @Override
                public void onFirstFrameRendered() {
                    String msg = "onFirstFrameRendered(" + videoView.hashCode() + ") for " + attachedName;
                    BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTCVideoView", msg);
                }

                @Override
                public void onFrameResolutionChanged(int width, int height, int rotation) {
                    String msg = "onFrameResolutionChanged(" + videoView.hashCode() + ")(" + width + "x" + height + "," + rotation + ") for " + attachedName;
                    BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTCVideoView", msg);
                }
            }, attachedName);
        }
    }

    private void releaseRenderView() {
        LogUtil.d(TAG, "(" + attachedName + ") releaseRenderView: " + eglContextCreated + " view: " + view);
        if (eglContextCreated) {
            // Mirrors initializeRenderView: the release runs at the front and is waited for, then
            // the flag is cleared so a later re-attach initializes again.
            ThreadUtils.invokeAtFrontUninterruptibly(mainHandler, () -> releaseVloudViewRenderer((VloudViewRenderer) view));
            eglContextCreated = false;
        }
    }

    private void releaseVloudViewRenderer(final VloudViewRenderer videoView) {
        if (videoView != null) {
            LogUtil.i("BRTCVideoView", "release VloudViewRenderer(" + videoView.hashCode() + ") for " + attachedName);
            videoView.release();
        }
    }

    @Override
    public void videoColoredEnableUpdate() {

    }

    @Override
    public void setMirror(boolean horizontalMirror, boolean verticalMirror) {
        this.horizontalMirror = horizontalMirror;
        this.verticalMirror = verticalMirror;
        VloudViewRenderer videoView = (VloudViewRenderer) view;
        // Unlike fill mode and rotation, mirroring is applied even without a container;
        // requestLayout makes the new mirror show.
        mainHandler.post(() -> {
            videoView.setMirror(horizontalMirror);
            videoView.setMirrorVertically(verticalMirror);
            videoView.requestLayout();
        });
    }

    @Override
    public void setRenderMode(BRTCDef.BRTCVideoFillMode renderMode) {
        this.renderMode = renderMode;
        if (viewContainer == null) {
            return;
        }
        VloudViewRenderer videoView = (VloudViewRenderer) view;
        mainHandler.post(() -> {
            // Only the Fill mode maps to aspect fill; every other fill mode falls back to aspect
            // fit.
            switch (renderMode) {
                case BRTCVideoFillMode_Fill:
                    videoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                    break;
                default:
                    videoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                    break;
            }
            videoView.requestLayout();
        });
    }

    @Override
    public void setRenderRotation(int brtcVideoRotation) {
        this.renderRotation = brtcVideoRotation;
        if (viewContainer == null) {
            return;
        }
        VloudViewRenderer videoView = (VloudViewRenderer) view;
        // The int is used as the enum's ordinal, so a value outside 0 to values().length - 1
        // throws ArrayIndexOutOfBoundsException here on the caller's thread.
        BRTCDef.BRTCVideoRotation orientation = BRTCDef.BRTCVideoRotation.values()[brtcVideoRotation];
        mainHandler.post(() -> {
            switch (orientation) {
                case BRTCVideoRotation_0:
                    // View.setRotation turns the whole renderer view by this many degrees around
                    // its pivot.
                    videoView.setRotation(0);
                    break;
                case BRTCVideoRotation_90:
                    videoView.setRotation(90);
                    break;
                case BRTCVideoRotation_180:
                    videoView.setRotation(180);
                    break;
                case BRTCVideoRotation_270:
                    videoView.setRotation(270);
                    break;
                default:
                    videoView.setRotation(0);
                    break;
            }
            videoView.requestLayout();
        });
    }

    public void setViewContainer(View viewContainer) {
        // A container that is not a FrameLayout is ignored, and any earlier container stays in
        // place.
        if (viewContainer instanceof FrameLayout) {
            this.viewContainer = (FrameLayout) viewContainer;

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            // With a margin of 10 on each side, a 640x360 container leaves the renderer a 620x340
            // area.
            if (enableVideoColored) {
                params.bottomMargin = MARGIN;
                params.topMargin = MARGIN;
                params.leftMargin = MARGIN;
                params.rightMargin = MARGIN;
            }
            if (view != null) {
                // If the container is already in a window, this attach fires
                // onViewAttachedToWindow and so initializes the renderer.
                this.viewContainer.addView(view, params);
                ((VloudViewRenderer) view).setZOrderMediaOverlay(isZorderOnTop);

                LogUtil.i("BRTCVideoView", "setViewContainer(FrameLayout: " + this.viewContainer.hashCode()
                        + ") for VloudViewRenderer(" + view.hashCode() + ") of " + attachedName);
            }
        }
    }

    @Override
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        mainHandler.post(() -> {
            // An unchanged flag skips the re-add; the flag is still stored below even when there
            // is no view or container, so a later setViewContainer applies it.
            if (Boolean.compare(isMediaOverlay, isZorderOnTop) != 0) {
                if (view != null && viewContainer != null) {
                    VloudViewRenderer videoView = (VloudViewRenderer) view;
                    videoView.setZOrderMediaOverlay(isMediaOverlay);

                    // Removing and re-adding detaches and reattaches the renderer, which through
                    // the attach listener releases it and then initializes it again with the new
                    // z-order.
                    viewContainer.removeAllViews();
                    // Reuses the renderer's current layout params, so the margins set in
                    // setViewContainer are kept.
                    viewContainer.addView(videoView, videoView.getLayoutParams());

                    LogUtil.i("BRTCVideoView", "VloudViewRenderer (" + view.hashCode() + ") for " + attachedName
                            + " re-add to FrameLayout " + viewContainer.hashCode()
                            + " since z-order media overlay changed to " + isMediaOverlay);
                }
            }
            isZorderOnTop = isMediaOverlay;
        });
    }

    public void clearAllViews() {
        if (mainHandler != null) {
            mainHandler.post(() -> {
                if (viewContainer != null) {
                    // The listener is removed only after removeAllViews, so the detach still fires
                    // and releases the renderer; afterwards, attaching this renderer again no
                    // longer initializes it.
                    viewContainer.removeAllViews();
                    //清空viewContainer内容时需移除创建的VloudViewRenderer对象的监听进行相关资源的释放
                    view.removeOnAttachStateChangeListener(attachStateChangeListener);
                    LogUtil.i("BRTCVideoView", "clearAllViews of FrameLayout(" + viewContainer.hashCode()
                            + ") for " + attachedName);
                }
            });
        }
    }

    public void setIsPreview(boolean isPreview) {
        // Passed straight to the renderer on the calling thread rather than posted, and does
        // nothing before init has created a view.
        if (view != null) {
            VloudViewRenderer videoView = (VloudViewRenderer) view;
            videoView.setIsPreview(isPreview);
        }
    }
}
