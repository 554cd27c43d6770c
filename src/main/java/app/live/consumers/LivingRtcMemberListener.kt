/*
 * Turns RTC co-streaming member events into UI state on an HCPLivingView. It keeps the view's
 * userCameraList of UserLianMaiBean entries in step as members join, update and leave, flips
 * myIsLianMai when the local user joins or is removed, and shows the invite and kick dialogs.
 * Lists are changed in place and then re-published with onNext so subscribers see the change. A
 * null member entity is ignored by every handler that takes one. The debounce timestamps live on
 * the view, so they are shared by everything bound to it.
 */
package app.live.consumers

import android.Manifest
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.lesson.live.models.UserLianMaiBean
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView
import com.zalrerex.sdk.rtc.entity.RtcUserEntity
import com.zalrerex.sdk.rtc.interfaces.OnRtcMemberListener
import dialog.BottomDialogFragment
import dialog.ConfirmDialogFragment
import io.reactivex.rxjava3.kotlin.addTo
import utils.AppHandler

/**
 * 监听rtc用户相关（连麦用户）的时间状态
 */
class LivingRtcMemberListener(
    private val livingView: HCPLivingView
):OnRtcMemberListener {
    override fun onInvite() {
        Log.i("HCPLivingView", "setRtcMemberListener: onInvite")
        //防抖动
        val currentTimeMillis = System.currentTimeMillis()
        // Ignores an invite that arrives within 500 ms of the last one shown. If the first came at
        // t=1000 and a second at t=1300, the gap of 300 is not over 500, so no second dialog
        // opens.
        if (currentTimeMillis - livingView.lastClickTime > 500L) {
            livingView.lastClickTime = currentTimeMillis
            val dialog = ConfirmDialogFragment()
            dialog.title = "提示"
            dialog.setMessage(SpannableStringBuilder("老师正在邀请你连麦"))
            dialog.setLeftText("取消")
            dialog.setRightText("接受")
            dialog.cancelable = false
            // Declining answers the invite with "reject"; QuitRtcCallback only logs the outcome.
            dialog.onLeftClick = {
                livingView.htSdk.rtcOperatorProxy?.respondInvite("reject", QuitRtcCallback())
            }
            // Accepting first requests storage, camera and audio permissions from the top
            // activity, which must be a FragmentActivity for the cast to hold. The result goes to
            // LivingBrightnessAdjustConsumer with argument 1, and the subscription is added to the
            // view's compositeDisposable.
            dialog.onRightClick = {
                com.tbruyelle.rxpermissions3.RxPermissions(ActivityUtils.getTopActivity() as FragmentActivity)
                    .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS,
                        Manifest.permission.RECORD_AUDIO
                    ).subscribe(LivingBrightnessAdjustConsumer(livingView, 1))
                    .addTo(livingView.compositeDisposable)
            }
            dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
        }

    }

    override fun onInviteCancel() {
        Log.i("HCPLivingView", "setRtcMemberListener: onInviteCancel")
    }

    override fun onKick(rtcUserEntity: RtcUserEntity?) {
        Log.i("HCPLivingView", "setRtcMemberListener: onKick rtcUserEntity=$rtcUserEntity")
        rtcUserEntity?.let {
            // The member list is touched only in video modes 2 and 3, and the mode value must be
            // non-null here.
            if (livingView.currentVideoMode.value!! == 3 || livingView.currentVideoMode.value!! == 2){
                livingView.apply {
                    val before = userCameraList.value
                    // The cast does not copy, so removing from before also changes list; every
                    // entry with the kicked member's xid is dropped.
                    val list = before as ArrayList<UserLianMaiBean>
                    before.removeAll { it.rtcUserEntity?.xid == rtcUserEntity.xid }
                    userCameraList.onNext(list)
                }
            }
            // When the kicked member is the local user, the co-streaming flag goes false and a
            // notice is shown, at most once per 500 ms by lastTickTime.
            if (rtcUserEntity.isMe()){
                livingView.apply {
                    myIsLianMai.onNext(false)
                    //防抖动
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastTickTime > 500L) {
                        lastTickTime = currentTimeMillis
                        BottomDialogFragment.show(
                            title = "提示",
                            content = "你已经被断开连麦",
                            bottomText = "知道了",
                            cancelable = false
                        )
                    }
                }
            }
        }
    }

    override fun onOffline(rtcUserEntity: RtcUserEntity?, index: Int) {
        Log.i("HCPLivingView", "setRtcMemberListener: onOffline it=$rtcUserEntity")
    }

    override fun onUp(userEntity: RtcUserEntity?, view: View?) {
        Log.i("HCPLivingView", "setRtcMemberListener: onUp RtcUserEntity=$userEntity view=$view")
        userEntity?.let {
            if (livingView.currentVideoMode.value == 3 || livingView.currentVideoMode.value == 2){

                livingView.apply {
                    val before = userCameraList.value
                    val mList = before as ArrayList<UserLianMaiBean>
                    // Members with role spadmin go to the front and all others to the end. With
                    // [A, B], an admin S gives [S, A, B] and a member C gives [A, B, C].
                    val mRole = userEntity.role
                    //根据人员角色将管理员放在首位显示
                    if (mRole == "spadmin") {
                        mList.add(0, UserLianMaiBean(userEntity,view))
                    }else {
                        mList.add(UserLianMaiBean(userEntity,view))
                    }
                    userCameraList.onNext(mList)
                }
            }
            //连麦成功
            if (userEntity.isMe()){
                // For the local user the flag goes true, and video and audio are switched through
                // the RTC proxy, each call skipped if the proxy is null. TaskRunner.TOAST_TASK is
                // posted to run 500 ms later.
                livingView.apply {
                    myIsLianMai.onNext(true)
                    //关闭摄像头
                    livingView.htSdk.rtcOperatorProxy?.closeVideo(CloseCameraCallback(livingView))
                    //开启音频
                    livingView.htSdk.rtcOperatorProxy?.openAudio(OpenVoiceCallback(livingView))
                    AppHandler.handler.postDelayed(TaskRunner.TOAST_TASK, 500L)
                }
            }
        }
    }

    override fun onUpdate(userEntity: RtcUserEntity?, view: View?) {
        Log.i("HCPLivingView", "setRtcMemberListener: onUpdate rtcUserEntity=$userEntity view=$view")
        userEntity?.let {
            livingView.apply {
                val before = userCameraList.value
                val mList = before as ArrayList<UserLianMaiBean>
                // Unlike onUp, there is no video-mode check. Old entries for this xid are removed
                // before re-adding, so an update replaces the member instead of duplicating it and
                // also moves it: [A, B, C] updated for A becomes [B, C, A], or stays [A, B, C] if
                // A is spadmin.
                before.removeAll { it.rtcUserEntity?.xid == userEntity.xid }
                val mRole = userEntity.role
                //根据人员角色将管理员放在首位显示
                if (mRole == "spadmin") {
                    mList.add(0, UserLianMaiBean(userEntity,view))
                }else {
                    mList.add(UserLianMaiBean(userEntity,view))
                }
                userCameraList.onNext(mList)
            }
        }
    }

    override fun rejectApply() {
        Log.i("HCPLivingView", "setRtcMemberListener: rejectApply")
    }

    override fun onDown(rtcUserEntity: RtcUserEntity?) {
        Log.i("HCPLivingView", "setRtcMemberListener: onDown rtcUserEntity=$rtcUserEntity")
        rtcUserEntity?.let {
            rtcUserEntity.role == "spadmin"
            it.isMe()
            // The member is removed in modes 2 and 3 only; unlike onKick, this leaves myIsLianMai
            // and the dialogs alone.
            if (livingView.currentVideoMode.value!! == 3 || livingView.currentVideoMode.value!! == 2){
                livingView.apply {
                    val before = userCameraList.value
                    val list = before as ArrayList<UserLianMaiBean>
                    list.removeAll { item -> item.rtcUserEntity?.xid == rtcUserEntity.xid }
                    userCameraList.onNext(list)
                }
            }
        }
    }

}
