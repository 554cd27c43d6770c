/*
 * Routes values from an RxJava stream to the ask-record screen, and the id fixed at construction
 * picks the branch. Id 0 treats each value as a list and toggles the empty-state text by its size.
 * Every other id treats the value as an Integer and writes it, formatted by
 * DateFormatter.formatHms, after a fixed label. A value of the wrong class for the id fails its
 * cast with ClassCastException.
 */
package app.obretix;

import com.pelneto.yasibro.databinding.ActivityObreTixAskRecordBinding;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixAskRecordActivity;

import java.util.ArrayList;

import util.time.DateFormatter;

public final class ObreTixAskRecordConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Set once in the constructor: 0 selects the list branch and any other value selects the timer
     * branch.
     */
    public final int id;
    public final ObreTixAskRecordActivity activity;

    public ObreTixAskRecordConsumer(ObreTixAskRecordActivity obreTixAskRecordActivity, int id) {
        this.id = id;
        this.activity = obreTixAskRecordActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                ObreTixAskRecordActivity obreTixAskRecordActivity = this.activity;
                ArrayList arrayList = (ArrayList) obj;
                // A size of 0 shows the text (0 is View.VISIBLE). Any other size removes it from
                // layout (8 is View.GONE).
                if (arrayList.size() == 0) {
                    obreTixAskRecordActivity.getBinding().emptyTextView.setVisibility(0);
                    return;
                } else {
                    obreTixAskRecordActivity.getBinding().emptyTextView.setVisibility(8);
                    return;
                }
            default:
                ObreTixAskRecordActivity obreTixAskRecordActivity2 = this.activity;
                Integer num = (Integer) obj;
                DateFormatter dateFormatter = DateFormatter.INSTANCE;
                obreTixAskRecordActivity2.getBinding().leftTimeTextView.setText("余时 " + dateFormatter.formatHms(num));
                return;
        }
    }
}
