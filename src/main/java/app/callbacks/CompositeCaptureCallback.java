/*
 * Fans out capture-session events. CompositeCaptureCallback forwards each b2_2.a_2 event to every
 * callback in its list, in list order. The nested StateCallbackAdapter turns the same events into
 * calls on a platform CameraCaptureSession.StateCallback, passing session.e().a() as that
 * callback's session argument.
 */
package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

import s.b2_2;
import app.callbacks.x0;
import app.callbacks.y0_2;

public final class CompositeCaptureCallback extends b2_2.a_2 {

    /**
     * Filled once from the constructor argument by copying its references, so later changes to the
     * caller's list do not reach this one.
     */
    public final List<b2_2.a_2> callbacks = new ArrayList();

    public CompositeCaptureCallback(List<b2_2.a_2> list) {
        this.callbacks.addAll(list);
    }

    public static class StateCallbackAdapter extends b2_2.a_2 {
        public final CameraCaptureSession.StateCallback callback;

        public StateCallbackAdapter(List<CameraCaptureSession.StateCallback> list) {
            CameraCaptureSession.StateCallback stateCallback;
            // An empty list uses a y0_2 instance, a list of one uses that entry directly, and a
            // longer list is wrapped in x0.
            if (list.isEmpty()) {
                stateCallback = new y0_2();
            } else {
                stateCallback = list.size() == 1 ? list.get(0) : new x0(list);
            }
            this.callback = stateCallback;
        }

        public void s(b2_2 session, Surface surface) {
            this.callback.onSurfacePrepared(session.e().a(), surface);
        }

        /**
         * Forwards nothing to the wrapped callback.
         */
        public void r(b2_2 session) {
        }

        public void l(b2_2 session) {
            this.callback.onActive(session.e().a());
        }

        public void m(b2_2 session) {
            this.callback.onCaptureQueueEmpty(session.e().a());
        }

        public void p(b2_2 session) {
            this.callback.onConfigured(session.e().a());
        }

        public void o(b2_2 session) {
            this.callback.onConfigureFailed(session.e().a());
        }

        public void n(b2_2 session) {
            this.callback.onClosed(session.e().a());
        }

        public void q(b2_2 session) {
            this.callback.onReady(session.e().a());
        }
    }

    public void l(b2_2 session) {
        // An exception from one callback ends the loop, so callbacks later in the list miss that
        // event.
        for (b2_2.a_2 callback : this.callbacks) {
            callback.l(session);
        }
    }

    public void m(b2_2 session) {
        for (b2_2.a_2 callback : this.callbacks) {
            callback.m(session);
        }
    }

    public void n(b2_2 session) {
        for (b2_2.a_2 callback : this.callbacks) {
            callback.n(session);
        }
    }

    public void o(b2_2 session) {
        for (b2_2.a_2 callback : this.callbacks) {
            callback.o(session);
        }
    }

    public void p(b2_2 session) {
        for (b2_2.a_2 callback : this.callbacks) {
            callback.p(session);
        }
    }

    public void q(b2_2 session) {
        for (b2_2.a_2 callback : this.callbacks) {
            callback.q(session);
        }
    }

    public void r(b2_2 session) {
        for (b2_2.a_2 callback : this.callbacks) {
            callback.r(session);
        }
    }

    /**
     * The surface is handed to each callback unchanged, alongside the same session.
     */
    public void s(b2_2 session, Surface surface) {
        for (b2_2.a_2 callback : this.callbacks) {
            callback.s(session, surface);
        }
    }
}
