/*
 * Shows follow-relation data and the attention count on the teacher main screen, with the branch
 * fixed by the kind passed at construction. For kind 0 the result type of a RelationBean picks the
 * label text, a leading icon and the styling for relationTextView, relationFrameLayout and
 * navRelationTextView. This keeps the main control and its nav copy in the same state. Other kinds
 * take a String and write it to attentionTextView. Every branch reaches its views through the
 * activity's binding, cast from BaseActivity.
 */
package app.teacher.main;

import android.graphics.Color;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityTeacherMainBinding;
import com.pelneto.yasibro.modules.component.relation.RelationBean;
import com.pelneto.yasibro.modules.component.relation.RelationResultType;
import com.pelneto.yasibro.modules.me.user_main.teacher_main.controllers.TeacherMainActivity;

import io.reactivex.rxjava3.functions.Consumer;

import ui.base.BaseActivity;

import style.ViewStyler;

import util.DensityUtils;

import res.DrawableUtils;

public final class RelationStateConsumer implements Consumer {
    /**
     * 0 expects a RelationBean and any other value expects a String; a mismatch fails at the cast.
     */
    public final int kind;
    public final TeacherMainActivity activity;

    public RelationStateConsumer(TeacherMainActivity teacherMainActivity, int kind) {
        this.kind = kind;
        this.activity = teacherMainActivity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // kind 0 shows the follow relation, any other kind shows the attention count
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) this.activity;
                RelationBean relationBean = (RelationBean) obj;
                RelationResultType resultType = relationBean.getResultType();
                // Switching on a null result type throws NullPointerException, and any enum value
                // other than the three handled leaves every view as it was.
                switch (resultType) {
                    case nothing:
                        ((ActivityTeacherMainBinding) baseActivity.getBinding()).relationTextView.setText("关注");
                        ((ActivityTeacherMainBinding) baseActivity.getBinding()).relationTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_relation_0180), null, null, null);
                        ((ActivityTeacherMainBinding) baseActivity.getBinding()).relationFrameLayout.setBackgroundResource(R.drawable.bg_private_0326);
                        ((ActivityTeacherMainBinding) baseActivity.getBinding()).navRelationTextView.setText("关注");
                        ((ActivityTeacherMainBinding) baseActivity.getBinding()).navRelationTextView.setBackgroundResource(R.drawable.bg_relation_032c);
                        break;
                    case onlyAttention:
                        ((ActivityTeacherMainBinding) baseActivity.getBinding()).relationTextView.setText("已关注");
                        ((ActivityTeacherMainBinding) baseActivity.getBinding()).relationTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        // Passes a fully transparent color (alpha 00 in #AARRGGBB), 12dp and 1dp
                        // converted to pixels for the screen density, and opaque white. This
                        // replaces the drawable background that the nothing case set.
                        ViewStyler.setRoundedBorder(((ActivityTeacherMainBinding) baseActivity.getBinding()).relationFrameLayout, Color.parseColor("#00ffffff"), DensityUtils.dpToPx(12.0f), DensityUtils.dpToPx(1.0f), Color.parseColor("#ffffff"));
                        ((ActivityTeacherMainBinding) baseActivity.getBinding()).navRelationTextView.setText("已关注");
                        ViewStyler.setRoundedBorder(((ActivityTeacherMainBinding) baseActivity.getBinding()).navRelationTextView, Color.parseColor("#00ffffff"), DensityUtils.dpToPx(12.0f), DensityUtils.dpToPx(1.0f), Color.parseColor("#ffffff"));
                        break;
                    // Mutual follow uses exactly the same styling as onlyAttention and differs
                    // only in its label text.
                    case attentionEachOther:
                        ((ActivityTeacherMainBinding) baseActivity.getBinding()).relationTextView.setText("互相关注");
                        ((ActivityTeacherMainBinding) baseActivity.getBinding()).relationTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        ViewStyler.setRoundedBorder(((ActivityTeacherMainBinding) baseActivity.getBinding()).relationFrameLayout, Color.parseColor("#00ffffff"), DensityUtils.dpToPx(12.0f), DensityUtils.dpToPx(1.0f), Color.parseColor("#ffffff"));
                        ((ActivityTeacherMainBinding) baseActivity.getBinding()).navRelationTextView.setText("互相关注");
                        ViewStyler.setRoundedBorder(((ActivityTeacherMainBinding) baseActivity.getBinding()).navRelationTextView, Color.parseColor("#00ffffff"), DensityUtils.dpToPx(12.0f), DensityUtils.dpToPx(1.0f), Color.parseColor("#ffffff"));
                        break;
                    default:
                        break;
                }
                return;
            default:
                BaseActivity baseActivity2 = (BaseActivity) this.activity;
                // The emitted String is shown unchanged, and no number formatting happens here.
                String attentionText = (String) obj;
                ((ActivityTeacherMainBinding) baseActivity2.getBinding()).attentionTextView.setText(attentionText);
                return;
        }
    }
}
