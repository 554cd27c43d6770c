// Stand-in for the live-room SDK's CDNItem (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.module;

import java.util.ArrayList;
import com.zalrerex.sdk.model.bean.StreamBean;

public class CDNItem {
    public void setSourceName(String text) { }
    public void setIsSelected(boolean flag) { }
    public void setOperators(ArrayList<NetItem> arrayList) { }
    public StreamBean getStream() { return null; }
}
