/*
 * Reacts to RxJava values on the modify screen. Id 0 closes the activity on any emission. Any
 * other id rebuilds the picture row from a list of image path strings, clearing and refilling it
 * on each emission. It adds one ChoosePicView per path with a close callback that knows its index,
 * then an add button while fewer than three paths exist.
 */
package app.obretix;

import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityObreTixModifyBinding;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixModifyActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.lorlevan.ui.ChoosePicView;

public final class ObreTixModifyPicConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int id;
    public final ObreTixModifyActivity activity;

    public ObreTixModifyPicConsumer(ObreTixModifyActivity obreTixModifyActivity, int id) {
        this.id = id;
        this.activity = obreTixModifyActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                this.activity.finish();
                return;
            default:
                ObreTixModifyActivity obreTixModifyActivity2 = this.activity;
                ArrayList arrayList = (ArrayList) obj;
                // Without this, each emission would add its views after those left from the
                // previous one.
                obreTixModifyActivity2.getBinding().picFlexboxLayout.removeAllViews();
                int position = 0;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ChoosePicView choosePicView = new ChoosePicView(obreTixModifyActivity2, (AttributeSet) null, 0, 6);
                    choosePicView.setData((String) it.next());
                    // position is the path's index in this list, so with two paths the callbacks
                    // receive 0 and 1.
                    choosePicView.setCloseCallback(new RemoveModifyImageAction(obreTixModifyActivity2, position));
                    obreTixModifyActivity2.getBinding().picFlexboxLayout.addView(choosePicView);
                    position++;
                }
                // add button while fewer than three pictures are chosen
                if (arrayList.size() < 3) {
                    ImageView imageView = new ImageView(obreTixModifyActivity2);
                    // The button is 50 by 50 dp with a 5 dp top margin, converted to pixels for
                    // the device density by SizeUtils.dp2px.
                    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(com.blankj.utilcode.util.SizeUtils.dp2px(50.0f), com.blankj.utilcode.util.SizeUtils.dp2px(50.0f));
                    marginLayoutParams.setMargins(0, com.blankj.utilcode.util.SizeUtils.dp2px(5.0f), 0, 0);
                    imageView.setLayoutParams(marginLayoutParams);
                    imageView.setImageResource(R.mipmap.female_addphoto_small);
                    imageView.setOnClickListener(new ModifyPermissionClickListener(300L, imageView, obreTixModifyActivity2));
                    obreTixModifyActivity2.getBinding().picFlexboxLayout.addView(imageView);
                    return;
                }
                return;
        }
    }
}
