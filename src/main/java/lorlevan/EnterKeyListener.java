package lorlevan;

import android.view.KeyEvent;
import android.widget.TextView;

/* Reports the Enter key as handled so it is swallowed. */
public final class EnterKeyListener implements TextView.OnEditorActionListener {
    public static final EnterKeyListener INSTANCE = new EnterKeyListener();

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int i2 = LorleVanEditFragment.requestCode;
        // Key code 66 is Android's Enter. A null event, which some editor actions send, is not
        // consumed.
        return keyEvent != null && keyEvent.getKeyCode() == 66;
    }
}
