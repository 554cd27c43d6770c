// Stand-in for the whiteboard SDK's IWhiteBoardOperator (not served by the registry): the whiteboard-operation handle the room view hands out.
package com.zalrerex.whiteboard.presenter.draw;

public interface IWhiteBoardOperator {
}
