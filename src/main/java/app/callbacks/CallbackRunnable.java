/*
 * Carries one deferred call as a target, a payload and a kind; run casts both to the types that
 * kind expects and then invokes the target with the payload. The kinds cover camera session,
 * device and image-processing callbacks, a web view's picture preview, push-click event logging,
 * decoder-release notices and swapping a view's render surface. Every throwable from a branch is
 * rethrown unchecked, so checked exceptions such as JSONException leave run without being
 * declared.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.util.Log;
import android.view.Surface;
import android.widget.FrameLayout;

import cc.shinichi.library.ImagePreview;

import com.bytedance.applog.AppLog;
import com.pelneto.yasibro.modules.practice.listen.views.PracticeWebView;
import com.pelneto.yasibro.modules.practice.listen.views.ShowPicsViewBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Runnable that hands {@code payload} to {@code target} in the way chosen by {@code kind}.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Cast per kind; a target or payload of the wrong type makes run throw ClassCastException.
     */
    public final Object payload;

    public CallbackRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The try covers checked exceptions such as the JSONException that new JSONObject may
        // throw in kind 10.
        try {
            // Kinds 13 and above, and any negative kind, take the default surface-swap branch.
            switch (this.kind) {
                case 0:
                    ((z.j_2) this.target).c((t6.p_2) this.payload);
                    return;
                case 1:
                    ((z.m1_2.c_2) this.target).a((z.m1_2) this.payload, z.m1_2.f.SESSION_ERROR_SURFACE_NEEDS_RESET);
                    return;
                case 2:
                    {
                        s.a0_2 camera = (s.a0_2) this.target;
                        List surfaces = (List) this.payload;
                        try {
                            camera.E(surfaces);
                        } finally {
                            // The finally block runs camera.h.n() even when E throws, so this
                            // follow-up step is not skipped.
                            camera.h.n();
                        }
                        return;
                    }
                case 3:
                    {
                        s.e2_2 session = (s.e2_2) this.target;
                        s.b2_2 state = (s.b2_2) this.payload;
                        // The state is passed to r on the session's f_3 field, not on the session
                        // itself.
                        session.f_3.r(state);
                        return;
                    }
                case 4:
                    ((t.t_2.b_2) this.target).a.onClosed((CameraDevice) this.payload);
                    return;
                case 5:
                    {
                        y.b_2 source = (y.b_2) this.target;
                        z.w0_2.a_2 listener = (z.w0_2.a_2) this.payload;
                        listener.a(source);
                        return;
                    }
                case 6:
                    {
                        androidx.camera.core.n_2 source = (androidx.camera.core.n_2) this.target;
                        z.w0_2.a_2 listener = (z.w0_2.a_2) this.payload;
                        listener.a(source);
                        return;
                    }
                case 7:
                    {
                        androidx.camera.core.p_2 processor = (androidx.camera.core.p_2) this.target;
                        androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.payload;
                        // processor.a() runs first, so the completer is completed only after it
                        // returns; a null completer is skipped, and if a() throws, the completer
                        // is left unset.
                        processor.a();
                        if (completer != null) {
                            completer.set(null);
                        }
                        return;
                    }
                case 8:
                    {
                        androidx.camera.view.e_2 view = (androidx.camera.view.e_2) this.target;
                        androidx.camera.core.r_2 request = (androidx.camera.core.r_2) this.payload;
                        androidx.camera.core.r_2 current = view.h;
                        // The request fields are cleared only when the same request object is
                        // still current, so a newer request set in the meantime is kept.
                        if (current != null && current == request) {
                            view.h = null;
                            view.g = null;
                        }
                        androidx.camera.view.c_2.a_2 listener = view.l;
                        // The listener runs whether or not the request matched, and is nulled
                        // afterwards so a later run does not call it again unless l is set anew.
                        if (listener != null) {
                            ((i0.h_2) listener).a();
                            view.l = null;
                        }
                        return;
                    }
                case 9:
                    {
                        FrameLayout view = (PracticeWebView) this.target;
                        ShowPicsViewBean bean = (ShowPicsViewBean) this.payload;
                        ImagePreview previewer = ImagePreview.getInstance();
                        previewer.setContext(view.getContext());
                        ArrayList<String> list = bean.getList();
                        // A missing image list or index throws NullPointerException, so start() is
                        // never reached.
                        Objects.requireNonNull(list);
                        previewer.setImageList(list);
                        Integer index = bean.getIndex();
                        Objects.requireNonNull(index);
                        previewer.setIndex(index);
                        previewer.start();
                        return;
                    }
                case 10:
                    {
                        String title = (String) this.target;
                        String subtitle = (String) this.payload;
                        // The map is turned into a JSON string by Gson, then into the JSONObject
                        // that AppLog.onEventV3 takes for the ClickPush event.
                        Map map = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("push_title", title), new kotlin.Pair<>("push_subtitle", subtitle));
                        Log.i("UMengManager", "ClickPush map=" + map);
                        AppLog.onEventV3("ClickPush", new JSONObject(new com.google.gson.Gson().toJson(map)));
                        return;
                    }
                // Kinds 11 and 12 pass the released decoder's name to the audio or the video event
                // dispatcher.
                case 11:
                    {
                        com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher dispatcher = (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.target;
                        dispatcher.decoderReleased((String) this.payload);
                        return;
                    }
                case 12:
                    {
                        com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher dispatcher = (com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) this.target;
                        dispatcher.decoderReleased((String) this.payload);
                        return;
                    }
                default:
                    {
                        // Swap in a surface for the new texture, then free the old ones.
                        ci.j_2 view = (ci.j_2) this.target;
                        SurfaceTexture texture = (SurfaceTexture) this.payload;
                        // The old texture and surface are captured before the fields change, so
                        // they can be released after the swap.
                        SurfaceTexture oldTexture = view.g;
                        Surface oldSurface = view.h;
                        Surface surface = new Surface(texture);
                        view.g = texture;
                        view.h = surface;
                        // Listeners receive the new surface before the old objects are released,
                        // so each has switched before the old ones are freed.
                        for (ci.j_2.b_2 listener : view.a) {
                            listener.B(surface);
                        }
                        // Either old value may be null, for instance before any texture has been
                        // set; these checks then skip the release.
                        if (oldTexture != null) {
                            oldTexture.release();
                        }
                        if (oldSurface != null) {
                            oldSurface.release();
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails, and the original throwable, checked or not,
        // propagates as is.
        throw (T) thrown;
    }
}
