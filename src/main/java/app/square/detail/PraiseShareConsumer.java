/*
 * Applies a social-count update to the held InformationDetailVO. With classId 0 the payload is a
 * ZanBean that sets the praise flag and praise count. Any other classId expects a ShareBean that
 * sets the share count.
 */
package app.square.detail;

import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailVO;

public final class PraiseShareConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which callback body runs
    public final int classId;
    public final InformationDetailVO detail;

    public PraiseShareConsumer(InformationDetailVO informationDetailVO, int classId) {
        this.classId = classId;
        this.detail = informationDetailVO;
    }

    @Override
    public final void accept(Object t) {
        switch (this.classId) {
            case 0:
                ZanBean it = (ZanBean) t;
                // An isNull() bean is ignored entirely. Otherwise each field update checks detail
                // for null on its own.
                if (!it.isNull()) {
                    if (this.detail != null) {
                        this.detail.setPraiseFlag(it.isZan());
                    }
                    if (this.detail != null) {
                        // The praise count is stored as text, so a count of 12 becomes "12".
                        this.detail.setPraisedCount(String.valueOf(it.getCount()));
                        return;
                    }
                    return;
                }
                return;
            default:
                // A payload of another type throws ClassCastException. An isNull() bean or null
                // detail leaves the share count unchanged.
                ShareBean it2 = (ShareBean) t;
                if (!it2.isNull() && this.detail != null) {
                    this.detail.setShareCount(it2.getCount());
                    return;
                }
                return;
        }
    }
}
