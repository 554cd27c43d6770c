// Stand-in for exoplayer-ui's StyledPlayerControlView internals (private in the served library), under the R8
// names the app's copied click listeners read (lesson.live.callbacks.LiveRoomClickListener,
// lesson.live.callbacks.LessonRoomActionClickListener, app.callbacks2.ChooseWelneRaClickHandler):
// O the player, q0 the settings adapter (b its sub-texts), r0 and w0 the speed and track adapters, s0 the
// settings popup, f() shows an adapter in the popup. The app builds none of these; nothing here plays.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;

public class c_2 extends FrameLayout {
    public Player O;
    public h_2 q0;
    public RecyclerView.Adapter<?> r0;
    public RecyclerView.Adapter<?> w0;
    public PopupWindow s0;

    public c_2(Context context) {
        super(context);
        s0 = new PopupWindow(context);
    }

    /** Shows [adapter] in the settings popup; the stand-in's popup has no list to show it in. */
    public void f(RecyclerView.Adapter<?> adapter) {
    }

    /** A control's click handler; the stand-in control view has no controls to act on. */
    public static void a(c_2 view, View clicked) {
    }

    /** The settings adapter: b holds the sub-text shown under each entry. */
    public static class h_2 {
        public final String[] b;

        public h_2(String[] b) {
            this.b = b;
        }
    }

    /** The "auto" item of the video track list. */
    public static class b_2 {
        public c_2 this$0$;
    }

    /** The "none" item of the text track list. */
    public static class j_2 {
        public c_2 this$0$;
    }

    /** A row of the settings list. */
    public static class g_2 extends RecyclerView.ViewHolder {
        public c_2 this$0;

        public g_2(View itemView) {
            super(itemView);
        }
    }
}
