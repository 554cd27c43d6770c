// Stand-in for the RTC SDK adapter's RenderCallback (not in the tree, not served by the registry): first-frame size report of a render canvas.
package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;

interface RenderCallback {
    void onFrameSize(int width, int height, BRTCAdaptCanvas target);
}
