/*
 * Updates the payment part of the VIP screen from view-model emissions, with which choosing one of
 * four handlers. Handler 0 restyles the two pay option frames for the chosen PayType, and handler
 * 1 shows or hides the bottom pay bar. Handler 2 passes user name data to its custom view, and any
 * other value makes the product list rebind.
 */
package app.clicklistener;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityMyVipBinding;
import com.pelneto.yasibro.modules.me.my_vip.controllers.MyVipActivity;
import com.pelneto.yasibro.modules.me.my_vip.models.PayType;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import java.util.ArrayList;

import ui.bean.UserNameViewBean;
import style.ViewStyler;

public final class MyVipPayObserver implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which of the bodies below accept() runs.
    public final int which;

    /**
     * Activity whose binding supplies every view these handlers change.
     */
    public final MyVipActivity activity;

    public MyVipPayObserver(MyVipActivity myVipActivity, int which) {
        this.which = which;
        this.activity = myVipActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Values of which other than 0, 1 or 2 fall through to the final else.
        int which = this.which;
        if (which == 0) {
            MyVipActivity myVipActivity = this.activity;
            PayType payType = (PayType) obj;
            int noOffset = MyVipActivity.NO_OFFSET;
            // The selected pay option gets the highlighted stroke colour.
            if (payType == PayType.wxPAY) {
                // Both frames are restyled on every emission, so the frame chosen before loses its
                // highlight. Fill and both dp sizes are identical for the two frames; only the
                // last colour argument differs.
                ViewStyler.setStrokeBackground(((ActivityMyVipBinding) myVipActivity.getBinding2()).wechatPayFrameLayout, Color.parseColor("#F4F4F4"),
                        com.blankj.utilcode.util.SizeUtils.dp2px(16.0F), com.blankj.utilcode.util.SizeUtils.dp2px(2.0F), Color.parseColor("#FF906E"));
                ViewStyler.setStrokeBackground(((ActivityMyVipBinding) myVipActivity.getBinding2()).aliPayFrameLayout, Color.parseColor("#F4F4F4"),
                        com.blankj.utilcode.util.SizeUtils.dp2px(16.0F), com.blankj.utilcode.util.SizeUtils.dp2px(2.0F), Color.parseColor("#F4F4F4"));
            } else if (payType == PayType.aliPay) {
                // Same as the branch above with the roles swapped. A PayType other than these two
                // leaves both frames as they were.
                ViewStyler.setStrokeBackground(((ActivityMyVipBinding) myVipActivity.getBinding2()).aliPayFrameLayout, Color.parseColor("#F4F4F4"),
                        com.blankj.utilcode.util.SizeUtils.dp2px(16.0F), com.blankj.utilcode.util.SizeUtils.dp2px(2.0F), Color.parseColor("#FF906E"));
                ViewStyler.setStrokeBackground(((ActivityMyVipBinding) myVipActivity.getBinding2()).wechatPayFrameLayout, Color.parseColor("#F4F4F4"),
                        com.blankj.utilcode.util.SizeUtils.dp2px(16.0F), com.blankj.utilcode.util.SizeUtils.dp2px(2.0F), Color.parseColor("#F4F4F4"));
            }
        } else if (which == 1) {
            MyVipActivity myVipActivity = this.activity;
            Boolean bool = (Boolean) obj;
            int noOffset = MyVipActivity.NO_OFFSET;
            // VISIBLE (0) when true, GONE (8) when false, so the hidden bar frees its space.
            if (bool.booleanValue()) {
                ((ActivityMyVipBinding) myVipActivity.getBinding2()).bottomPayConstraintLayout.setVisibility(0);
            } else {
                ((ActivityMyVipBinding) myVipActivity.getBinding2()).bottomPayConstraintLayout.setVisibility(8);
            }
        } else if (which == 2) {
            MyVipActivity myVipActivity = this.activity;
            UserNameViewBean userNameViewBean = (UserNameViewBean) obj;
            int noOffset = MyVipActivity.NO_OFFSET;
            UserNameView userNameView = ((ActivityMyVipBinding) myVipActivity.getBinding2()).userNameView;
            // The bean is passed on as received, with no check here for null contents.
            userNameView.setData(userNameViewBean);
        } else {
            MyVipActivity myVipActivity = this.activity;
            ArrayList arrayList = (ArrayList) obj;
            int noOffset = MyVipActivity.NO_OFFSET;
            // Only a full rebind of the product list is requested; the emitted list is not given
            // to the adapter. A missing adapter skips the call.
            RecyclerView.Adapter adapter = ((ActivityMyVipBinding) myVipActivity.getBinding2()).productRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
