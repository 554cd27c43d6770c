/*
 * Drives part of one collected oral-record cell from RxJava emissions, with kind fixed at
 * construction. Kind 0 passes the emitted avatar bean to the cell's avatar view. Any other kind
 * ignores the emitted value. It then recomputes whether the collect, like and more controls are
 * shown, using the cell view model's private flag and ownership flag.
 */
package app.oral.collect;

import android.view.View;

import com.pelneto.yasibro.databinding.MyCollectOralCellBinding;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

import ui.base.BaseCell;
import ui.bean.UserAvatarViewBean;
import io.reactivex.rxjava3.functions.Consumer;

public final class OralCellAvatarBinder extends Object implements Consumer {

    public final int kind;

    public final OralCollectCell cell;

    public OralCellAvatarBinder(OralCollectCell cell, int kind) {
        this.kind = kind;
        this.cell = cell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                BaseCell oralCollectCell = this.cell;
                UserAvatarView userAvatarView = ((MyCollectOralCellBinding) oralCollectCell.getBinding()).userAvatarView;
                userAvatarView.setData((UserAvatarViewBean) obj);
                return;
            }
            default: {
                OralCollectCell oralCollectCell = this.cell;
                // Both flags must hold a non-null Boolean when this runs, since the casts below
                // unbox them.
                Object isPrivate = oralCollectCell.getVm().privateVisible.getValue();
                // Private records hide collect and like; only the owner keeps the more button.
                if ((Boolean) isPrivate) {
                    // INVISIBLE rather than GONE keeps the hidden views' space, so the row layout
                    // does not shift when privacy changes.
                    oralCollectCell.getBinding().collectTextView.setVisibility(View.INVISIBLE);
                    oralCollectCell.getBinding().zanTextView.setVisibility(View.INVISIBLE);
                    Object isMy = oralCollectCell.getVm().isMine().getValue();
                    if ((Boolean) isMy) {
                        oralCollectCell.getBinding().moreImageView.setVisibility(View.VISIBLE);
                    } else {
                        oralCollectCell.getBinding().moreImageView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Public records show all three controls whatever the ownership flag says.
                    oralCollectCell.getBinding().collectTextView.setVisibility(View.VISIBLE);
                    oralCollectCell.getBinding().zanTextView.setVisibility(View.VISIBLE);
                    oralCollectCell.getBinding().moreImageView.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
