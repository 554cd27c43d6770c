// Stand-in for the live UI SDK's LPBaseViewModel (not in the tree, not served by the registry): the base of its room view models, holding the room context.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.context.LPSDKContext;

public class LPBaseViewModel {
    private final LPSDKContext sdkContext;

    public LPBaseViewModel(LPSDKContext sdkContext) {
        this.sdkContext = sdkContext;
    }

    public LPSDKContext getLPSDKContext() {
        return sdkContext;
    }

    public void destroy() {
    }
}
