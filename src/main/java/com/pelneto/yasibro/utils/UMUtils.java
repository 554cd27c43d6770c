/*
 * Wraps Umeng MobclickAgent analytics calls behind a double-checked singleton: page start and end,
 * session resume and pause, profile sign-in and sign-off, and counted or attributed events. Each
 * method catches any exception, prints its stack trace and passes its own method name to
 * exceptionLog. An analytics failure therefore never reaches the calling Activity or Fragment. The
 * Activity methods pair up: _onResumeActivity reports the page start and then the resume, and
 * _onPauseActivity reports the page end and then the pause. A FragmentActivity reports only the
 * session through _onResumeFragmentActivity and _onPauseFragmentActivity. Its Fragments report
 * their pages through _onResumeFragment and _onPauseFragment.
 */
package com.pelneto.yasibro.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class UMUtils {
    public static final String UM_APPKEY = "YOUR_UMENG_APPKEY";
    public static final String[] IELTS_BRO_CHANNEL =
        {"q360", "jifeng", "xiaomi", "mumayi", "huawei", "anzhi", "yingyonghui", "wandoujia", "yingyongbao", "baidu"};

    /**
     * volatile lets a thread that sees a non-null instance outside the lock also see it fully
     * constructed.
     */
    private static volatile UMUtils instance = null;

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from creating two instances.
     */
    public static UMUtils getInstace() {
        if (instance == null) {
            synchronized (UMUtils.class){
                if (instance == null) {
                    instance = new UMUtils();
                }
            }
        }

        return instance;
    }

    /**
     app被退出之后 调用这个方法 设置App为非活跃状态
     **/
    public void _killProgress(Context context){
        try {
            MobclickAgent.onKillProcess(context);
        }catch (Exception e){
            e.printStackTrace();
            exceptionLog("_killProgress");
        }
    }

    /**
     每个跳转的Activity的onResume方法调用这个方法
     @param context 当前Activity
     @param pageName 当前Activity所属类的名称
     **/
    public void _onResumeActivity(Context context, String pageName){
        try {
            // The page is started before the session resumes. _onPauseActivity mirrors this by
            // ending the page before pausing the session.
            MobclickAgent.onPageStart(pageName);
            MobclickAgent.onResume(context);
        }catch (Exception e){
            e.printStackTrace();
            exceptionLog("_onResumeActivity");
        }
    }

    /**
     每个跳转的FragmentActivity的onResume方法调用这个方法
     @param context 当前FragmentActivity
     **/
    public void _onResumeFragmentActivity(Context context){
        try {
            // Only the session is reported here. Page names come from the hosted Fragments through
            // _onResumeFragment.
            MobclickAgent.onResume(context);
        }catch (Exception e){
            e.printStackTrace();
            exceptionLog("_onResumeFragmentActivity");
        }
    }

    /**
     每个加载的Fragment的onResume方法调用这个方法
     @param pageName 当前Fragment所属的Activity所属类的名称
     **/
    public void _onResumeFragment(String pageName){
        try {
            // Only the page start is recorded, with no session call. The hosting FragmentActivity
            // must report the session itself.
            MobclickAgent.onPageStart(pageName);
        }catch (Exception e){
            e.printStackTrace();
            exceptionLog("_onResumeFragment");
        }
    }

    /**
     每个跳转的Activity的onPause方法调用这个方法
     @param context 当前Activity
     @param pageName 当前Activity所属类的名称
     **/
    public void _onPauseActivity(Context context, String pageName){
        try {
            MobclickAgent.onPageEnd(pageName);
            MobclickAgent.onPause(context);
        }catch (Exception e){
            e.printStackTrace();
            exceptionLog("_onPauseActivity");
        }
    }

    /**
     每个跳转的FragmentActivity的onPause方法调用这个方法
     @param context 当前FragmentActivity
     **/
    public void _onPauseFragmentActivity(Context context){
        try {
            MobclickAgent.onPause(context);
        }catch (Exception e){
            e.printStackTrace();
            exceptionLog("_onPauseFragmentActivity");
        }
    }

    /**
     每个加载的Fragment的onPause方法调用这个方法
     @param pageName 当前Fragment所属的Activity所属类的名称
     **/
    public void _onPauseFragment(String pageName){
        try {
            // Must receive the same pageName that was passed to _onResumeFragment so that the page
            // start and end match.
            MobclickAgent.onPageEnd(pageName);
        }catch (Exception e){
            e.printStackTrace();
            exceptionLog("_onPauseFragment");
        }
    }

    /**
     用户登录成功之后调用这个方法 传入用户所拥有的唯一标识
     **/
    public void _login(String userId){
        try {
            // userId identifies the signed-in account in later statistics until _logout calls
            // onProfileSignOff.
            MobclickAgent.onProfileSignIn(userId);
        }catch (Exception e){
            e.printStackTrace();
            exceptionLog("_login");
        }
    }

    /**
     当前登录的用户退出以后调用这个方法
     **/
    public void _logout(){
        try {
            MobclickAgent.onProfileSignOff();
        }catch (Exception e){
            e.printStackTrace();
            exceptionLog("_logout");
        }
    }

    /**
     使用计数事件统计
     @param eventId 每个事件的唯一标识（在友盟统计中设置）
     **/
    public void _frequency(Context context,String eventId){
        try {
            MobclickAgent.onEvent(context,eventId);
        }catch (Exception e){
            e.printStackTrace();
            exceptionLog("_frequency");
        }
    }

    /**
     带属性的事件统计
     @param eventId 每个事件的唯一标识（在友盟统计中设置）
     @param map  对该条Event的描述
     **/
    public void _clickBehavior(Context context,String eventId, HashMap map){
        try {
            // map carries the event's attributes. The eventId must match an event set up in the
            // Umeng console.
            MobclickAgent.onEvent(context,eventId,map);
        }catch (Exception e){
            e.printStackTrace();
            exceptionLog("_clickBehavior");
        }
    }

    /**
     统计代码出错 进行错误记录
     @param whereCount 记录到底在哪些代码的统计部分发生了异常
     **/
    public  void exceptionLog(String whereCount) {
        try {
            // The log call is wrapped too, so a logging failure inside a catch block cannot escape
            // to the caller.
            LogUtils.e("TAG",whereCount+"统计出错");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
