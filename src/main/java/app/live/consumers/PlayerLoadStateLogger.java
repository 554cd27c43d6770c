/*
 * A stateless singleton listener that passes every player load-state code to LogHelper under the
 * HCPLivingView tag and does nothing else with it.
 */
package app.live.consumers;

import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView;
import com.zalrerex.sdk.event.OnPlayerLoadStateChangeListener;
import logging.LogHelper;

public final class PlayerLoadStateLogger implements OnPlayerLoadStateChangeListener {
    public static final PlayerLoadStateLogger INSTANCE = new PlayerLoadStateLogger();

    @Override
    public final void onPlayerLoadStateChange(int it) {
        int initialValue = HCPLivingView.INITIAL_VALUE;
        // The state code is logged raw, with no mapping or filtering.
        LogHelper.logValue("setOnPlayerLoadStateChangeListener: it=", it, "HCPLivingView");
    }
}
