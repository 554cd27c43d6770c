// Stand-in for the zlw recorder library's recorder (com.zlw.main.recorderlib.recorder.RecordHelper), which is
// not served: only the recording states that RecordManager reports.
package com.zlw.main.recorderlib.recorder;

public class RecordHelper {

    public enum RecordState {
        IDLE, RECORDING, STOP, FINISH
    }
}
