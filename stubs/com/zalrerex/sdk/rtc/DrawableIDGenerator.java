// Stand-in for the live-room SDK's DrawableIDGenerator (not in the tree, not served by the registry): the whiteboard id generator the RTC room installs; it keeps the whiteboard's default ids.
package com.zalrerex.sdk.rtc;

import com.zalrerex.whiteboard.util.DrawableIDGenerateTool;

class DrawableIDGenerator extends DrawableIDGenerateTool.DefaultIDGenerator {
}
