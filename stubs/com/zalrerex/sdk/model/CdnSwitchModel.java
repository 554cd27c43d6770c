// Stand-in for the live-room SDK's CdnSwitchModel (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.module.CDNItem;
import java.util.List;
import com.zalrerex.sdk.module.NetWorkEntity;

public class CdnSwitchModel {
    public interface OnSetOperatorListener {
        void onSetOperatorSuccess(CDNItem mCDNItem, List<String> hostList);
        void onSetOperatorError(int code, String msg);
    }
    public interface OnGetOperatorsListener {
        void onGetOperationSuccess(NetWorkEntity entity);
        void onGetOperationError(int code, String msg);
    }
}
