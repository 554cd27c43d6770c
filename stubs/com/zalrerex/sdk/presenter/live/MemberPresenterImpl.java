// Stand-in for the live-room SDK's MemberPresenterImpl (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter.live;
import com.zalrerex.sdk.config.LifeConfig;

import com.zalrerex.sdk.event.Callback;
import android.content.Context;
import com.zalrerex.sdk.event.HtDispatchRoomMemberNumListener;
import java.util.List;
import com.zalrerex.sdk.event.OnMemberForceoutListener;
import com.zalrerex.sdk.event.OnMemberJoinListener;
import com.zalrerex.sdk.event.OnMemberKickListener;
import com.zalrerex.sdk.event.OnMemberLeaveListener;
import com.zalrerex.sdk.module.User;

public class MemberPresenterImpl {
    public MemberPresenterImpl(Context context) {
    }
    public void setMemberNumberConfig(LifeConfig.GlobalBean.SwitchBean.NumberBean numberBean) { }
    public void destroy() { }
    public void setHtDispatchRoomMemberNumListener(HtDispatchRoomMemberNumListener htDispatchRoomMemberNumListener) { }
    public void setOnMemberForceoutListener(OnMemberForceoutListener onMemberForceoutListener) { }
    public void setOnMemberJoinListener(OnMemberJoinListener onMemberJoinListener) { }
    public void setOnMemberKickListener(OnMemberKickListener onMemberKickListener) { }
    public void setOnMemberLeaveListener(OnMemberLeaveListener onMemberLeaveListener) { }
    public void getMemberList(Callback<List<User>> callback) { }
}
