// Stand-in for the RTC SDK adapter's OrientationListener (not in the tree, not served by the registry): display-rotation updates.
package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCDef;

interface OrientationListener {
    void onOrientationUpdated(BRTCDef.BRTCVideoRotation rotation);
}
