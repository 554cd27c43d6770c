// Stand-in for the live-room SDK's ExaminationListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.ExaminationEndInfo;
import com.zalrerex.sdk.module.ExaminationPushInfo;

public class ExaminationListener {
    public void onExaminationPush(ExaminationPushInfo examinationPushInfo) { }
    public void onExaminationEnd(ExaminationEndInfo examinationEndInfo) { }
}
