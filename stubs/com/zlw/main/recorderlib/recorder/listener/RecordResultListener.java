// Stand-in for the zlw recorder library's result callback
// (com.zlw.main.recorderlib.recorder.listener.RecordResultListener), which is not served.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
