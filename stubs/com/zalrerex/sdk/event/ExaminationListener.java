// Stand-in for the live-room SDK's ExaminationListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.ExaminationEndInfo;
import com.zalrerex.sdk.module.ExaminationPushInfo;

public interface ExaminationListener {
    void onExaminationPush(ExaminationPushInfo examinationPushInfo);
    void onExaminationEnd(ExaminationEndInfo examinationEndInfo);
}
