/*
 * Feeds one message relation cell from two subscriptions: type 0 passes a UserNameViewBean to the
 * cell's name view, and any other type toggles the relation frame from a Boolean.
 */
package app.me.relation;

import android.view.View;

import com.pelneto.yasibro.databinding.MessageUserRelationCellBinding;
import com.pelneto.yasibro.pri.common.views.UserNameView;
import ui.bean.UserNameViewBean;

public final class RelationNameConsumer implements io.reactivex.rxjava3.functions.Consumer {
	public final int type;
	public final MessageUserRelationCell holder;

	public RelationNameConsumer(MessageUserRelationCell holder, int type) {
		this.type = type;
		this.holder = holder;
	}

	@Override
	public void accept(Object t) {
		switch (type) {
			case 0: {
				final MessageUserRelationCell it = this.holder;
				final UserNameViewBean data = (UserNameViewBean) t;
				UserNameView userNameView = it.getBinding().userNameView;
				userNameView.setData(data);
				break;
			}
			default: {
				final MessageUserRelationCell it = this.holder;
				// Here true shows the frame and false hides it, the reverse of DispatchConsumer
				// case 1.
				if ((Boolean) t) {
					it.getBinding().relationFrameLayout.setVisibility(View.VISIBLE);
				} else {
					it.getBinding().relationFrameLayout.setVisibility(View.GONE);
				}
				break;
			}
		}
	}
}
