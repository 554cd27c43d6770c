/*
 * Handles two doing-screen streams chosen by type: type 0 closes the activity whatever value
 * arrives, and any other type puts the emitted String into the original-text view.
 */
package app.dallarex;

import com.pelneto.yasibro.databinding.ActivityDallaRexDoingBinding;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexDoingActivity;

public final class DallaRexDoingTextSubscriber implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this instance serves
    public final int type;
    public final DallaRexDoingActivity activity;

    public DallaRexDoingTextSubscriber(DallaRexDoingActivity dallaRexDoingActivity, int type) {
        this.type = type;
        this.activity = dallaRexDoingActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                DallaRexDoingActivity dallaRexDoingActivity = this.activity;
                dallaRexDoingActivity.finish();
                return;
            default:
                DallaRexDoingActivity dallaRexDoingActivity2 = this.activity;
                String originalText = (String) obj;
                // The text is set as plain text; unlike the report's advice, it is not parsed as
                // HTML.
                dallaRexDoingActivity2.getBinding().originalTextView.setText(originalText);
                return;
        }
    }
}
