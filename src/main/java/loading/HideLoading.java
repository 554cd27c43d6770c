package loading;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.rxjava3.functions.Function3;
import kotlin.Triple;

/**
 * Hides the loading dialog when run, e.g. as a request's doFinally action. Also used as a tab
 * configuration that leaves the tabs as they are (their titles are set elsewhere), as a marker
 * listener, and it holds a combiner of three values into a {@link Triple}.
 */
public final class HideLoading implements io.reactivex.rxjava3.functions.Action, io.reactivex.functions.Action,
        TabLayoutMediator.TabConfigurationStrategy {

    public static final HideLoading INSTANCE = new HideLoading();
    public static final HideLoading instance = INSTANCE;
    public static final HideLoading ACTION = INSTANCE;

    /** Combines three values into a Triple, in order. */
    public static final Function3<Object, Object, Object, Triple<Object, Object, Object>> combiner = Triple::new;

    private HideLoading() {
    }

    @Override
    public void run() {
        LoadingDialog.dismiss();
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}
