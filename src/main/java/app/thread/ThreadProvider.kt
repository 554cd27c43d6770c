/*
 * Abstract RtcApplyCallback whose subclasses must supply a Thread from getThread.
 */
package app.thread

import app.live.consumers.RtcApplyCallback

abstract class ThreadProvider : RtcApplyCallback() {
    abstract fun getThread(): Thread
}
