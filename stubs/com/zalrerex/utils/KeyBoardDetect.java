// Stand-in for the live-room SDK's KeyBoardDetect (only its layout listeners KeyBoardDetect$1 and $2 are in the tree; not served by the registry): the resize hook they call, which does nothing here.
package com.zalrerex.utils;

class KeyBoardDetect {

    void possiblyResizeChildOfContent() {
    }
}
