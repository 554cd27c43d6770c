// Stand-in for the zlw recorder library's settings (com.zlw.main.recorderlib.recorder.RecordConfig), which is
// not served: the output format and the folder that recordings go to.
package com.zlw.main.recorderlib.recorder;

public class RecordConfig {

    public enum RecordFormat {
        MP3
    }

    private RecordFormat format = RecordFormat.MP3;
    private String recordDir;

    public void setFormat(RecordFormat format) {
        this.format = format;
    }

    public String getRecordDir() {
        return recordDir;
    }

    public void setRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }
}
