// Stand-in for the live-room SDK's VotePresenterImpl (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;
import android.content.Context;
import com.zalrerex.sdk.event.HtVoteListener;

public class VotePresenterImpl {
    public VotePresenterImpl(Context context) {
    }
    public void getVoteDetail(String text, String text2, Callback callback) { }
    public void vote(String text, String text2, String text3, Callback callback) { }
    public void destroy() { }
    public void setHtVoteListener(HtVoteListener htVoteListener) { }
}
