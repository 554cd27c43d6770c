// Stand-in for the live-room SDK's IExaminationOperator (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.ExaminationDetail;
import java.util.List;

public interface IExaminationOperator {
    void getExaminationDetail(int id, int source, Callback<ExaminationDetail> callback);
    void fillExaminationAnswers(String accessKey, int source, int id, List<String> answerIds, Callback callback);
}
