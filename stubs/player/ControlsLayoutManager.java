// Stand-in for ExoPlayer UI's StyledPlayerControlViewLayoutManager (package-private in exoplayer-ui 2.19.1),
// under the invented name app.callbacks.DispatchRunnable kind 19 casts to: the minimal-mode controls, the
// time bar and the shown views it lays out.
package player;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ControlsLayoutManager {
    public final View controlView;
    public ViewGroup minimalControls;
    public View timeBar;
    public boolean minimalMode;
    public int uxState;
    public final List<View> shownViews = new ArrayList<>();

    public ControlsLayoutManager(View controlView) {
        this.controlView = controlView;
    }

    public boolean shouldHideInMinimalMode(View view) {
        return view != timeBar && view != minimalControls;
    }
}
