// Stand-in for the whiteboard SDK's OnDrawListener (not served by the registry): no connection, no stream.
package com.zalrerex.whiteboard.listener;

public interface OnDrawListener {
}
