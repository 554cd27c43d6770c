// Stand-in for the zlw recorder library's state callback
// (com.zlw.main.recorderlib.recorder.listener.RecordStateListener), which is not served.
package com.zlw.main.recorderlib.recorder.listener;

import com.zlw.main.recorderlib.recorder.RecordHelper;

public interface RecordStateListener {
    void onStateChange(RecordHelper.RecordState state);

    void onError(String error);
}
