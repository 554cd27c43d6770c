/*
 * Writes strings emitted by RxJava into the modify screen. Id 0 sets the error-content text view
 * and any other id replaces the question editor's text. Both branches require the value to be a
 * String.
 */
package app.obretix;

import com.pelneto.yasibro.databinding.ActivityObreTixModifyBinding;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixModifyActivity;

public final class ObreTixModifyTextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int id;
    public final ObreTixModifyActivity activity;

    public ObreTixModifyTextConsumer(ObreTixModifyActivity obreTixModifyActivity, int id) {
        this.id = id;
        this.activity = obreTixModifyActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                ObreTixModifyActivity obreTixModifyActivity = this.activity;
                String errorContent = (String) obj;
                obreTixModifyActivity.getBinding().errorContentTextView.setText(errorContent);
                return;
            default:
                ObreTixModifyActivity obreTixModifyActivity2 = this.activity;
                String questionContent = (String) obj;
                obreTixModifyActivity2.getBinding().questionContentEditText.setText(questionContent);
                return;
        }
    }
}
