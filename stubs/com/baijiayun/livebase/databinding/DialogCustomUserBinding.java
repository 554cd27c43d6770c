// Stand-in for the live UI SDK's DialogCustomUserBinding (not served by the registry): no connection, no stream.
package com.baijiayun.livebase.databinding;

import android.view.View;

public class DialogCustomUserBinding {
    public Object navigateTv;
    public Object positiveTv;
    public Object logoIv;
    public Object titleTv;
    public Object contentTv;
    public static DialogCustomUserBinding bind(View view) { return null; }
}
