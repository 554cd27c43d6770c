/*
 * Renders the follow relationship on the user main screen through one consumer whose caseId picks
 * the stream. Case 0 toggles the more icon from a Boolean, case 1 restyles the relation button and
 * its navigation bar twin from a RelationBean, and any other value sets the fans text. In case 1,
 * each handled result type rewrites the text, icon and background of both views together. For
 * those types, the header and the navigation bar therefore show the same state.
 */
package app.callback2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityUserMainBinding;
import com.pelneto.yasibro.modules.component.relation.RelationBean;
import com.pelneto.yasibro.modules.component.relation.RelationResultType;
import com.pelneto.yasibro.modules.me.user_main.controllers.UserMainActivity;

import utils.DensityUtils2;
import res.DrawableUtils;
import style.ViewStyler;

import kotlin.jvm.internal.Intrinsics;

public final class UserMainRelationUpdater implements io.reactivex.rxjava3.functions.Consumer {
    public final int caseId;
    public final UserMainActivity activity;

    public UserMainRelationUpdater(UserMainActivity userMainActivity, int caseId) {
        this.caseId = caseId;
        this.activity = userMainActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                UserMainActivity userMainActivity = this.activity;
                Boolean bool = (Boolean) obj;
                int i = UserMainActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(userMainActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True hides the more icon with View.GONE, and false shows it with View.VISIBLE.
                if (bool.booleanValue()) {
                    userMainActivity.getBinding2().moreImageView.setVisibility(8);
                    return;
                } else {
                    userMainActivity.getBinding2().moreImageView.setVisibility(0);
                    return;
                }
            }
            case 1: {
                UserMainActivity userMainActivity = this.activity;
                RelationBean relationBean = (RelationBean) obj;
                int i = UserMainActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(userMainActivity, "this$0");
                RelationResultType resultType = relationBean.getResultType();
                // Result types other than the three handled below fall to default and leave both
                // views as they were.
                switch (resultType) {
                    case nothing:
                        // With no relation yet, the header button shows its label with a white add
                        // icon at the start and a selector background. The navigation text gets a
                        // red rounded background.
                        userMainActivity.getBinding2().relationTextView.setText("关注");
                        userMainActivity.getBinding2().relationTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_white_add), (Drawable) null, (Drawable) null, (Drawable) null);
                        userMainActivity.getBinding2().relationFrameLayout.setBackgroundResource(R.drawable.selector_is_attention);
                        userMainActivity.getBinding2().navRelationTextView.setText("关注");
                        userMainActivity.getBinding2().navRelationTextView.setBackgroundResource(R.drawable.red_small_round_bg);
                        break;
                    case onlyAttention:
                        userMainActivity.getBinding2().relationTextView.setText("已关注");
                        // All four compound drawables are cleared, so the add icon set in the
                        // nothing case does not remain after following.
                        userMainActivity.getBinding2().relationTextView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                        // "#72ffffff" is ARGB, meaning white at alpha 0x72, about 45% opaque. The
                        // header frame is passed 12 dp and the navigation text 8 dp, each through
                        // dpToPx.
                        ViewStyler.applyStyle(userMainActivity.getBinding2().relationFrameLayout, Color.parseColor("#72ffffff"), DensityUtils2.dpToPx(12.0F));
                        userMainActivity.getBinding2().navRelationTextView.setText("已关注");
                        ViewStyler.applyStyle(userMainActivity.getBinding2().navRelationTextView, Color.parseColor("#72ffffff"), DensityUtils2.dpToPx(8.0F));
                        break;
                    case attentionEachOther:
                        // Mutual follow reuses the followed styling and differs only in its label.
                        userMainActivity.getBinding2().relationTextView.setText("互相关注");
                        userMainActivity.getBinding2().relationTextView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
                        ViewStyler.applyStyle(userMainActivity.getBinding2().relationFrameLayout, Color.parseColor("#72ffffff"), DensityUtils2.dpToPx(12.0F));
                        userMainActivity.getBinding2().navRelationTextView.setText("互相关注");
                        ViewStyler.applyStyle(userMainActivity.getBinding2().navRelationTextView, Color.parseColor("#72ffffff"), DensityUtils2.dpToPx(8.0F));
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                UserMainActivity userMainActivity = this.activity;
                String fansText = (String) obj;
                int i = UserMainActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(userMainActivity, "this$0");
                // Any caseId other than 0 or 1 lands here and treats the emission as the fans
                // text.
                userMainActivity.getBinding2().fansTextView.setText(fansText);
                return;
            }
        }
    }
}
