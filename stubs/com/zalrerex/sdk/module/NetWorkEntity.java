// Stand-in for the live-room SDK's NetWorkEntity (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.module;

import java.util.ArrayList;

public class NetWorkEntity {
    private final ArrayList<CDNItem> cdnItems;

    public NetWorkEntity(ArrayList<CDNItem> arrayList, Object value) {
        this.cdnItems = arrayList;
    }

    public ArrayList<CDNItem> getCdnItems() {
        return cdnItems;
    }
}
