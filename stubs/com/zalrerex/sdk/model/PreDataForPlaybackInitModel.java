// Stand-in for the live-room SDK's PreDataForPlaybackInitModel (not served by the registry): only the result callback its in-tree request observer reports to.
package com.zalrerex.sdk.model;

public class PreDataForPlaybackInitModel {

    public interface Callback {
        void success(Object result);

        void failed(int code, String message);
    }
}
