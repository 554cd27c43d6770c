/*
 * Updates the modify screen from RxJava values, and the id given at construction selects the
 * branch. Id 0 shows a prepared spannable count text. Id 1 redraws the two write-type check marks
 * from an ObreTixType. Any other id fills the content editor with a string. Id 1 maps the type to
 * its ordinal plus one, so each of the first three enum constants gets its own branch and null
 * maps to -1.
 */
package app.obretix;

import android.text.SpannableStringBuilder;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityObreTixModifyBinding;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixModifyActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType;

public final class ObreTixModifyConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int id;
    public final ObreTixModifyActivity activity;

    public ObreTixModifyConsumer(ObreTixModifyActivity obreTixModifyActivity, int id) {
        this.id = id;
        this.activity = obreTixModifyActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                ObreTixModifyActivity obreTixModifyActivity = this.activity;
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) obj;
                obreTixModifyActivity.getBinding().leftCountTextView.setText(spannableStringBuilder);
                return;
            case 1:
                ObreTixModifyActivity obreTixModifyActivity2 = this.activity;
                ObreTixType obreTixType = (ObreTixType) obj;
                // The ordinal is shifted by one, giving 1 for the first constant, 2 for the second
                // and 3 for the third. Null gives -1, which matches no branch below and leaves the
                // views untouched.
                int typeIndex = obreTixType == null ? -1 : obreTixType.ordinal() + 1;
                // For the first constant, the big check view gets female_title_regists and the
                // small one gets female_title_regions. The error text turns invisible (4 is
                // View.INVISIBLE, which keeps its space).
                if (typeIndex == 1) {
                    obreTixModifyActivity2.getBinding().bigWriteCheckTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(res.DrawableUtils.getDrawable(R.mipmap.female_title_regists), null, null, null);
                    obreTixModifyActivity2.getBinding().smallWriteCheckTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(res.DrawableUtils.getDrawable(R.mipmap.female_title_regions), null, null, null);
                    obreTixModifyActivity2.getBinding().chooseTypeErrorTextView.setVisibility(4);
                    return;
                } else if (typeIndex == 2) {
                    obreTixModifyActivity2.getBinding().bigWriteCheckTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(res.DrawableUtils.getDrawable(R.mipmap.female_title_regions), null, null, null);
                    obreTixModifyActivity2.getBinding().smallWriteCheckTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(res.DrawableUtils.getDrawable(R.mipmap.female_title_regists), null, null, null);
                    obreTixModifyActivity2.getBinding().chooseTypeErrorTextView.setVisibility(4);
                    return;
                } else if (typeIndex == 3) {
                    // no type chosen: both unchecked and the error shown
                    obreTixModifyActivity2.getBinding().bigWriteCheckTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(res.DrawableUtils.getDrawable(R.mipmap.female_title_regions), null, null, null);
                    obreTixModifyActivity2.getBinding().smallWriteCheckTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(res.DrawableUtils.getDrawable(R.mipmap.female_title_regions), null, null, null);
                    obreTixModifyActivity2.getBinding().chooseTypeErrorTextView.setVisibility(0);
                    return;
                }
                // Null and any constant after the third end here with nothing changed.
                return;
            default:
                ObreTixModifyActivity obreTixModifyActivity3 = this.activity;
                String writeContent = (String) obj;
                obreTixModifyActivity3.getBinding().writeContentEditText.setText(writeContent);
                return;
        }
    }
}
