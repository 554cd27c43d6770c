/*
 * Acts on reward and permission results by kind. Kind 0 takes a level reward response and branches
 * on the reward type. It may launch a QR code, show a toast, open a page, or open a URL in the
 * system browser or an in-app web route. It then runs the optional success callback and posts
 * LEVEL_CHANGE_TASK one second later. Every other kind takes a Boolean permission result: true
 * runs the callback, false shows a calendar-permission toast.
 */
package app.reward;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import app.live.consumers.TaskRunner;
import app.util.CommonUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.modules.me.user_grade2.models.LevelReceiveRewardBean;
import com.pelneto.yasibro.modules.me.user_grade2.models.LevelReceiveRewardDataBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import utils.AppHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import wechat.WXManager;

public final class RewardReceiveConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    /**
     * Optional for kind 0, where null is checked; the Boolean path calls it without a check, so it
     * must be non-null there.
     */
    public final Function0 succeedCallback;

    public RewardReceiveConsumer(Function0 succeedCallback, int kind) {
        this.kind = kind;
        this.succeedCallback = succeedCallback;
    }

    @Override
    public final void accept(Object localObject) {
        switch (this.kind) {
            case 0:
                Function0 succeedCallback = this.succeedCallback;
                AppApiContentBean<LevelReceiveRewardBean> it = (AppApiContentBean<LevelReceiveRewardBean>) localObject;

                // 领取成功直接弹框提示,并根据奖励类型调用对应的方法.
                LevelReceiveRewardBean bean = it.getData();

                LevelReceiveRewardDataBean levelReceiveRewardDataBean;
                // Null data at either level leaves levelReceiveRewardDataBean null; the branches
                // that need it recheck before use.
                if (bean == null)
                    levelReceiveRewardDataBean = null;
                else
                    levelReceiveRewardDataBean = bean.getData();

                LevelReceiveRewardBean lrb = it.getData();
                Integer num2;
                // A missing type matches no branch, so no reward action runs, but the callback and
                // the delayed task below still do.
                if (lrb == null)
                    num2 = null;
                else
                    num2 = lrb.getType();

                // Type 1 hands the getWechatUrl() value to launchQrCode, skipping a null URL.
                if (num2 != null && num2.intValue() == 1) {
                    String url = levelReceiveRewardDataBean == null ? null : levelReceiveRewardDataBean.getWechatUrl();
                    if (url != null) {
                        WXManager.INSTANCE.launchQrCode((String) url);
                    }
                } else if (num2 != null && num2.intValue() == 2) {
                    // 成长值兑换的是 卡券, 直接弹框提示
                    ToastUtils.showShort("已领取成功，请到我的卡券使用");
                } else if (num2 != null && num2.intValue() == 3) {
                    // 成长值兑换的是 权益  权益的话就直接弹框提示
                    ToastUtils.showShort("已领取成功，请到我的权益查看");
                } else if (num2 != null && num2.intValue() == 4) {
                    String pages = levelReceiveRewardDataBean == null ? null : levelReceiveRewardDataBean.getPage();
                    if (pages != null) {
                        // 成长值兑换的是  页面跳转
                        // mask 6: both flags take their defaults
                        CommonUtils.jumpWithDefaults(CommonUtils.instance, pages, false, false, 6);
                    }
                } else if (num2 != null && num2.intValue() == 5) {

                    // 成长值兑换的是  跳转类型
                    Integer browserType = levelReceiveRewardDataBean == null ? null : levelReceiveRewardDataBean.getBrowserType();
                    // Reaching here with browserType 1 proves the data bean was non-null, which is
                    // why getUrl() needs no null check.
                    if (browserType != null && browserType.intValue() == 1) {
                        // 系统浏览器跳转
                        String url = levelReceiveRewardDataBean.getUrl();
                        if (url != null) {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            Application application = AppApplication.application;
                            Intrinsics.checkNotNull(application);
                            // resolveActivity returns null when no installed app handles
                            // ACTION_VIEW for the URI, and startActivity would then throw
                            // ActivityNotFoundException, so a toast is shown instead.
                            if (intent.resolveActivity(application.getPackageManager()) != null) {
                                com.blankj.utilcode.util.ActivityUtils.getTopActivity().startActivity(intent);
                            } else {
                                ToastUtils.showShort("您的系统中没有安装相关应用");
                            }
                        }
                    } else {
                        // Any other or missing browserType opens the URL through the
                        // /app/FullWebActivity route with a url extra.
                        String url = levelReceiveRewardDataBean == null ? null : levelReceiveRewardDataBean.getUrl();
                        if (url != null) {
                            ARouter.getInstance().build("/app/FullWebActivity").withString("url", url).navigation();
                        }
                    }
                }

                // Runs for every type, unknown or null ones included, after the reward action.
                if (succeedCallback != null) {
                    succeedCallback.invoke();
                }
                // LEVEL_CHANGE_TASK is posted on AppHandler.handler with a 1000 ms delay, so it
                // runs after this call has returned.
                AppHandler.handler.postDelayed(TaskRunner.LEVEL_CHANGE_TASK, 1000L);
                return;

            default:

                Function0 succeed = this.succeedCallback;
                Boolean b = (Boolean) localObject;

                // Unboxing means a null Boolean throws here.
                if (b.booleanValue()) {
                    succeed.invoke();
                } else {
                    ToastUtils.showShort("请打开日历权限哦~");
                }
        }
    }




}
