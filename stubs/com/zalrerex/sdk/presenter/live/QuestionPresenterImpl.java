// Stand-in for the live-room SDK's QuestionPresenterImpl (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.HtDispatchQuestionListener;

public class QuestionPresenterImpl {
    public void getQuestionList(String text) { }
    public void send(String text, Callback callback) { }
    public void setHtDispatchQuestionListener(HtDispatchQuestionListener htDispatchQuestionListener) { }
    public void destroy() { }
}
