/*
 * Writes zan or share results into a PaperMemoryBean: kind 0 handles zan and any other kind
 * handles share. It only changes the bean and emits nothing.
 */
package app.callback4;

import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean;

public final class PaperMemoryConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;

    public final PaperMemoryBean bean;

    public PaperMemoryConsumer(PaperMemoryBean paperMemoryBean, int kind) {
        this.kind = kind;
        this.bean = paperMemoryBean;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PaperMemoryBean paperMemoryBean = this.bean;
                ZanBean zanBean = (ZanBean) obj;
                // A null-marked ZanBean leaves the bean as it is. Otherwise the flag and the count
                // are both replaced, with the count stored as a string.
                if (!zanBean.isNull()) {
                    paperMemoryBean.setPraised(zanBean.isZan());
                    paperMemoryBean.setPraisedCount(String.valueOf(zanBean.getCount()));
                    return;
                }
                return;
            default:
                PaperMemoryBean paperMemoryBean2 = this.bean;
                ShareBean shareBean = (ShareBean) obj;
                // Unlike the zan branch, this one tolerates a null bean and simply skips it.
                if (shareBean.isNull() || paperMemoryBean2 == null) {
                    return;
                }
                paperMemoryBean2.setShareCount(shareBean.getCount());
                return;
        }
    }
}
