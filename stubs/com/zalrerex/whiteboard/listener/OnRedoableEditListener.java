// Stand-in for the whiteboard SDK's OnRedoableEditListener (not served by the registry): no connection, no stream.
package com.zalrerex.whiteboard.listener;

public interface OnRedoableEditListener {
}
