/*
 * Wraps one of two deferred UI actions as a Runnable, and the constructor that is called fixes the
 * kind. Kind 0 handles an auto-scroll position on an HCPLivePlaybackView. When the position
 * differs from the last one seen, it copies the playback chat list and hands the copy to the
 * view's chat callback. Kind 1 selects the tab at the given position in an HCPTabLayout.
 */
package app.live.consumers;

import android.util.Log;

import com.pelneto.yasibro.modules.lesson.live.views.HCPLivePlaybackView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalrerex.sdk.data.PlaybackDataManage;
import com.zalrerex.sdk.module.ChatEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollOrTabTask implements Runnable {
    public final int kind;

    /**
     * The field is typed Object because it holds either view. run casts it according to the kind
     * set by the matching constructor, so the two always agree.
     */
    public final Object target;
    public final int position;

    public ScrollOrTabTask(int position, HCPLivePlaybackView target) {
        this.kind = 0;
        this.position = position;
        this.target = target;
    }

    public ScrollOrTabTask(HCPTabLayout target, int position) {
        this.kind = 1;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int scrollPosition = this.position;
                HCPLivePlaybackView view = (HCPLivePlaybackView) this.target;
                int playbackMarker = HCPLivePlaybackView.initMarker;
                Intrinsics.checkNotNullParameter(view, "this$0");
                Log.i("HCPLivePlaybackView", "autoScrollListener: it=" + scrollPosition);
                // A repeated position is skipped: running twice with 4 does nothing the second
                // time. The position is stored even when no callback is set.
                if (view.lastScrollPosition != scrollPosition) {
                    view.lastScrollPosition = scrollPosition;
                    Iterable chatList = PlaybackDataManage.getInstance().getChatList();
                    // The callback gets a fresh list instead of the manager's own collection. An
                    // element that is not a ChatEntity would fail in the loop cast.
                    ArrayList list = new ArrayList<>();
                    Intrinsics.checkNotNullExpressionValue(chatList, "chatList");
                    for (ChatEntity entity : (Iterable<ChatEntity>) chatList) {
                        list.add(entity);
                    }
                    kotlin.jvm.functions.Function1 chatListListener = view.getChatMessageCallback();
                    if (chatListListener != null) {
                        chatListListener.invoke(list);
                    }
                }
                return;
            default:
                HCPTabLayout tabLayout = (HCPTabLayout) this.target;
                int tabPosition = this.position;
                int tabMarker = HCPTabLayout.initialPosition;
                Intrinsics.checkNotNullParameter(tabLayout, "this$0");
                TabLayout.Tab tab = tabLayout.getBinding().tabLayout.getTabAt(tabPosition);
                // getTabAt returns null for an out-of-range position, so such a task selects
                // nothing.
                if (tab != null) {
                    tab.select();
                }
                return;
        }
    }
}
