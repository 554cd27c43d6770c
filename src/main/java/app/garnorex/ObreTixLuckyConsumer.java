package app.garnorex;

import android.widget.ImageView;

import com.pelneto.yasibro.databinding.ObreTixAskRecordCellBinding;

import app.display.DensityUtils;

/**
 * Kind 0 expects an Integer, which is passed to setData as is, null included. Any other kind
 * expects the teacher avatar URL as a String.
 */
public final class ObreTixLuckyConsumer implements on.f {
    // Selects which subscription this consumer serves
    public final int kind;
    public final ObreTixAskRecordCell cell;

    public ObreTixLuckyConsumer(ObreTixAskRecordCell obreTixAskRecordCell, int i) {
        this.kind = i;
        this.cell = obreTixAskRecordCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ObreTixAskRecordCell obreTixAskRecordCell = this.cell;
                Integer num = (Integer) obj;
                ((ObreTixAskRecordCellBinding) obreTixAskRecordCell.getBinding()).userLuckyView.setData(num);
                return;
            default:
                ObreTixAskRecordCell obreTixAskRecordCell2 = this.cell;
                String str = (String) obj;
                ImageView imageView = ((ObreTixAskRecordCellBinding) obreTixAskRecordCell2.getBinding()).teacherAvatarImageView;
                // Any exception while starting the avatar load is swallowed. The image view keeps
                // whatever it showed before.
                try {
                    com.bumptech.glide.b_2.f(imageView.getContext()).c().F(str)
                            .a(new h6.g_2().t(new z5.i_2(), new z5.z_2(DensityUtils.dp2px(18.0f)))).C(imageView);
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
