// Stand-in for the live-room SDK's KeyBoardDetect (only its layout listeners KeyBoardLayoutListener and ContentResizeListener are in the tree; not served by the registry): the resize hook they call, which does nothing here.
package com.zalrerex.utils;

class KeyBoardDetect {

    void possiblyResizeChildOfContent() {
    }
}
