// Stand-in for the live-room SDK's CheckListItemTime (only its helper PlaybackTimeSyncRunnable is in the tree; not served by the registry): the state that helper reads.
package com.zalrerex.utils;

class CheckListItemTime {
    final Object locked = new Object();
    boolean videoPlaying;
}
