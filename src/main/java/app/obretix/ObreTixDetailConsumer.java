/*
 * Copies strings emitted by RxJava into the detail screen's text views. Id 0 sets the title and
 * any other id sets the written content, so one instance serves one stream.
 */
package app.obretix;

import com.pelneto.yasibro.databinding.ActivityObreTixDetailBinding;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixDetailActivity;

public final class ObreTixDetailConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int id;
    public final ObreTixDetailActivity activity;

    public ObreTixDetailConsumer(ObreTixDetailActivity obreTixDetailActivity, int id) {
        this.id = id;
        this.activity = obreTixDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Only 0 is special: 1, 2 or any other value all write the content view.
        switch (this.id) {
            case 0:
                ObreTixDetailActivity obreTixDetailActivity = this.activity;
                String title = (String) obj;
                obreTixDetailActivity.getBinding().titleTextView.setText(title);
                return;
            default:
                ObreTixDetailActivity obreTixDetailActivity2 = this.activity;
                String writeContent = (String) obj;
                obreTixDetailActivity2.getBinding().writeContentTextView.setText(writeContent);
                return;
        }
    }
}
