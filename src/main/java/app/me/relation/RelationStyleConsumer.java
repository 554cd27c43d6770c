/*
 * Feeds a message relation cell's avatar and follow button. Type 0 passes a UserAvatarViewBean to
 * the avatar view, and every other type restyles the relation label and frame from a
 * RelationBean's result type. The holder and type are fixed at construction, so each instance
 * serves one of the two streams.
 */
package app.me.relation;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.MessageUserRelationCellBinding;
import com.pelneto.yasibro.modules.component.relation.RelationBean;
import com.pelneto.yasibro.modules.component.relation.RelationResultType;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import app.common.AppUtils;
import style.ViewStyler;
import utils.DensityUtils2;
import res.DrawableUtils;
import ui.bean.UserAvatarViewBean;

public final class RelationStyleConsumer implements io.reactivex.rxjava3.functions.Consumer {
	public final int type;
	public final MessageUserRelationCell holder;

	public RelationStyleConsumer(MessageUserRelationCell holder, int type) {
		this.type = type;
		this.holder = holder;
	}

	@Override
	public void accept(Object t) {
		switch (type) {
			case 0: {
				final MessageUserRelationCell it = this.holder;
				final UserAvatarViewBean data = (UserAvatarViewBean) t;
				UserAvatarView userAvatarView = it.getBinding().userAvatarView;
				userAvatarView.setData(data);
				break;
			}
			default: {
				final MessageUserRelationCell it = this.holder;
				final RelationBean data = (RelationBean) t;
				RelationResultType resultType = data.getResultType();
				// The two following states share one look: blue text, no compound icons and a
				// rounded background with an 8 dp radius in pixels. Only the label text differs
				// between them.
				switch (resultType) {
					case onlyAttention:
						it.getBinding().relationTextView.setTextColor(AppUtils.getColorCompat(R.color.text_secondary_blue));
						it.getBinding().relationTextView.setText("已关注");
						it.getBinding().relationTextView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
						ViewStyler.setRoundBackground(it.getBinding().relationFrameLayout, AppUtils.getColorCompat(R.color.blue_decoration_90), DensityUtils2.dpToPx(8.0f));
						break;
					case attentionEachOther:
						it.getBinding().relationTextView.setTextColor(AppUtils.getColorCompat(R.color.text_secondary_blue));
						it.getBinding().relationTextView.setText("互相关注");
						it.getBinding().relationTextView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
						ViewStyler.setRoundBackground(it.getBinding().relationFrameLayout, AppUtils.getColorCompat(R.color.blue_decoration_90), DensityUtils2.dpToPx(8.0f));
						break;
					case nothing:
						// The not-following state uses white text, a white add icon at the start
						// and a drawable background resource instead of a rounded color.
						it.getBinding().relationTextView.setTextColor(Color.parseColor("#ffffff"));
						it.getBinding().relationTextView.setText("关注");
						it.getBinding().relationTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_add_fill_white_16), (Drawable) null, (Drawable) null, (Drawable) null);
						it.getBinding().relationFrameLayout.setBackgroundResource(R.drawable.shape_blue_16);
						break;
					// Any other result type changes nothing, so the label keeps whatever style the
					// cell last had.
					default:
						break;
				}
				break;
			}
		}
	}
}
