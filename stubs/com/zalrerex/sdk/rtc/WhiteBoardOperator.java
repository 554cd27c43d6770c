// Stand-in for the live-room SDK's WhiteBoardOperator (not served by the registry): the whiteboard-operation handle over the room's whiteboard presenter.
package com.zalrerex.sdk.rtc;

import com.zalrerex.sdk.presenter.WhiteboardPresenterImpl;
import com.zalrerex.whiteboard.presenter.draw.IWhiteBoardOperator;

public class WhiteBoardOperator implements IWhiteBoardOperator {

    public WhiteBoardOperator(WhiteboardPresenterImpl whiteboardPresenter) {
    }
}
