// Stand-in for the live UI SDK's DialogCustomUserBinding (not served by the registry): the view binding of its dialog_custom_user layout.
package com.baijiayun.livebase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.baijiayun.livebase.R;

public class DialogCustomUserBinding {
    private final View rootView;
    public final ImageView logoIv;
    public final TextView titleTv;
    public final TextView contentTv;
    public final TextView navigateTv;
    public final TextView positiveTv;

    private DialogCustomUserBinding(View rootView, ImageView logoIv, TextView titleTv, TextView contentTv,
                                    TextView navigateTv, TextView positiveTv) {
        this.rootView = rootView;
        this.logoIv = logoIv;
        this.titleTv = titleTv;
        this.contentTv = contentTv;
        this.navigateTv = navigateTv;
        this.positiveTv = positiveTv;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Views missing from the layout come through as null fields here, whereas a generated view
     * binding's bind throws NullPointerException naming the missing ID.
     */
    public static DialogCustomUserBinding bind(View rootView) {
        return new DialogCustomUserBinding(rootView,
                rootView.findViewById(R.id.logo_iv),
                rootView.findViewById(R.id.title_tv),
                rootView.findViewById(R.id.content_tv),
                rootView.findViewById(R.id.navigate_tv),
                rootView.findViewById(R.id.positive_tv));
    }
}
