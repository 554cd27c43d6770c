// Stand-in for the live UI SDK's StateTextView (not served by the registry): no connection, no stream.
package com.baijiayun.livebase.widgets.view;

public class StateTextView {
}
