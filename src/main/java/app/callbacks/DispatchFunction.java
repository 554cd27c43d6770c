/*
 * Packs many small callbacks into one class. Each instance carries an integer kind, and most
 * callback methods switch on it to pick a branch, while the consumer and the action ignore it.
 * Because the class implements RxJava, Android arch, Material tab and ExoPlayer callback
 * interfaces, one instance can be passed wherever any of them is expected. The single-argument
 * apply turns a server response into a payment or WeChat-login Observable, and the bundle method
 * rebuilds ExoPlayer objects. Instances share no state of their own; some branches write the
 * static fields of LoginHelper or the subject in NetworkStateHolder.
 */
package app.callbacks;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;

import app.net.ApiService;
import app.net.RetrofitClient;
import app.coupon.card.ConvertCardFragment;
import com.pelneto.yasibro.modules.component.web.HCPWebView;
import com.pelneto.yasibro.modules.login.models.AccountLoginType;
import com.pelneto.yasibro.modules.login.models.WeChatUserInfoBean;
import com.pelneto.yasibro.modules.me.my_coupon.controllers.MyCouponActivity;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderSignBean;
import com.pelneto.yasibro.modules.me.user_main.controllers.UserMainActivity;
import com.pelneto.yasibro.modules.me.user_main.teacher_main.controllers.TeacherMainActivity;
import com.pelneto.yasibro.modules.practice.ai.controllers.AiMainActivity;
import com.pelneto.yasibro.modules.practice.common.controllers.ErrorQuestionActivity;
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenMainActivity;
import com.pelneto.yasibro.modules.practice.read.controllers.ReadDetailActivity;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import app.config.AppConfig;
import app.login.ui.LoginHelper;
import unnamed.MessageBuilder;
import app.vip.AliPayRequest;
import account.NetworkStateHolder;
import viewmodel.CombineStateViewModel;
import app.subscribers.AliPayTask;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One class serves seven callback interfaces. The two apply methods share a name and are told
 * apart by how many arguments they take, one or three.
 */
public final class DispatchFunction
        implements androidx.arch.core.util.Function,
                   io.reactivex.rxjava3.functions.Function3,
                   io.reactivex.rxjava3.functions.Function,
                   io.reactivex.rxjava3.functions.Action,
                   TabLayoutMediator.TabConfigurationStrategy,
                   com.google.android.exoplayer2.Bundleable.Creator,
                   com.google.android.exoplayer2.util.Consumer {

    /**
     * Picks the branch in each switching method. Values with no matching case fall to that
     * method's default branch, so any kind still yields a result instead of failing the switch.
     */
    public final int kind;

    /**
     * Any int is accepted. A kind that matches no case simply ends up in each method's default
     * branch.
     */
    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    /**
     * These are shared instances, each holding only its final kind, so reusing one across callers
     * carries no per-call state. Kind 27 has no constant here and is reached only through the
     * constructor.
     */
    public static final DispatchFunction variantZero = new DispatchFunction(0);
    public static final DispatchFunction variantOne = new DispatchFunction(1);
    public static final DispatchFunction variantTwo = new DispatchFunction(2);
    public static final DispatchFunction variantThree = new DispatchFunction(3);
    public static final DispatchFunction variantFour = new DispatchFunction(4);
    public static final DispatchFunction variantFive = new DispatchFunction(5);
    public static final DispatchFunction variantSix = new DispatchFunction(6);
    public static final DispatchFunction variantSeven = new DispatchFunction(7);
    public static final DispatchFunction variantEight = new DispatchFunction(8);
    public static final DispatchFunction variantNine = new DispatchFunction(9);
    public static final DispatchFunction variantTen = new DispatchFunction(10);
    public static final DispatchFunction variantEleven = new DispatchFunction(11);
    public static final DispatchFunction variantTwelve = new DispatchFunction(12);
    public static final DispatchFunction variantThirteen = new DispatchFunction(13);
    public static final DispatchFunction variantFourteen = new DispatchFunction(14);
    public static final DispatchFunction variantFifteen = new DispatchFunction(15);
    public static final DispatchFunction variantSixteen = new DispatchFunction(16);
    public static final DispatchFunction variantSeventeen = new DispatchFunction(17);
    public static final DispatchFunction variantEighteen = new DispatchFunction(18);
    public static final DispatchFunction variantNineteen = new DispatchFunction(19);
    public static final DispatchFunction variantTwenty = new DispatchFunction(20);
    public static final DispatchFunction variantTwentyOne = new DispatchFunction(21);
    public static final DispatchFunction variantTwentyTwo = new DispatchFunction(22);
    public static final DispatchFunction variantTwentyThree = new DispatchFunction(23);
    public static final DispatchFunction variantTwentyFour = new DispatchFunction(24);
    public static final DispatchFunction variantTwentyFive = new DispatchFunction(25);
    public static final DispatchFunction variantTwentySix = new DispatchFunction(26);
    public static final DispatchFunction variantTwentyEight = new DispatchFunction(28);
    public static final DispatchFunction variantTwentyNine = new DispatchFunction(29);

    @Override
    public com.google.android.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        try {
            int index = 0;
            // Kinds 25 to 27 map to their own CREATOR. Every other kind restores a
            // Timeline.Period; for example, variantTwentyFour (24) and variantZero (0) both reach
            // the default.
            switch (this.kind) {
                case 25:
                    return com.google.android.exoplayer2.PlaybackException.CREATOR.fromBundle(bundle);
                case 26:
                    {
                        return com.google.android.exoplayer2.MediaItem.CREATOR.fromBundle(bundle);
                    }
                case 27:
                    {
                        return com.google.android.exoplayer2.Player.Commands.CREATOR.fromBundle(bundle);
                    }
                default:
                    {
                        // Missing keys give 0, -Long.MAX_VALUE, 0L and false. A missing nested
                        // Bundle gives AdPlaybackState.NONE.
                        return com.google.android.exoplayer2.Timeline.Period.CREATOR.fromBundle(bundle);
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw in front only tells the compiler that this path
            // ends, so no return is needed after the catch.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object apply(Object input) {
        // Starts empty on each call and is overwritten only by a non-null sign or avatar URL, so
        // the payment and login branches never pass null downstream.
        String text = "";
        switch (this.kind) {
            case 1:
                return ((c2.b_2) input).q();
            case 2:
                return ((c2.f) input).F0();
            case 4:
                {
                    // The casts throw ClassCastException if the response or its data is not the
                    // expected bean type. A null data just leaves text empty.
                    AppApiContentBean bean = (AppApiContentBean) input;
                    HCPWebView.Companion companion = HCPWebView.Companion;
                    OrderSignBean data = (OrderSignBean) bean.getData();
                    if (data != null) {
                        String sign = data.getSign();
                        if (sign != null) {
                            text = sign;
                        }
                    }
                    // The payment work runs on the RxJava io scheduler, and its results are
                    // delivered on the Android main thread.
                    return io.reactivex.rxjava3.core.Observable.create(new AliPayTask(text)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                }
            case 7:
                {
                    AppApiContentBean bean = (AppApiContentBean) input;
                    WeChatUserInfoBean data = (WeChatUserInfoBean) bean.getData();
                    String nickname;
                    // The assignment inside the condition reads the nickname once. A null data and
                    // a null nickname both give an empty string; for example, data whose nickname
                    // is null yields "".
                    if (data == null || (nickname = data.getNickname()) == null) {
                        nickname = "";
                    }
                    // getData is read again for each field, and each read is null-checked on its
                    // own, so nickname, unionid and avatar default independently of one another.
                    WeChatUserInfoBean data1 = (WeChatUserInfoBean) bean.getData();
                    String unionid;
                    if (data1 == null || (unionid = data1.getUnionid()) == null) {
                        unionid = "";
                    }
                    WeChatUserInfoBean data2 = (WeChatUserInfoBean) bean.getData();
                    if (data2 != null) {
                        String headimgurl = data2.getHeadimgurl();
                        if (headimgurl != null) {
                            text = headimgurl;
                        }
                    }
                    // The profile is stored in LoginHelper's static fields while apply runs,
                    // before anything subscribes to the returned stream. They stay set even if the
                    // login request later fails.
                    LoginHelper loginHelper = LoginHelper.INSTANCE;
                    LoginHelper.weChatNickname = nickname;
                    LoginHelper.unionId = unionid;
                    LoginHelper.weChatAvatar = text;
                    RetrofitClient client = RetrofitClient.INSTANCE;
                    ApiService api = RetrofitClient.api;
                    // The request body is a three-entry map. The avatar URL is stored in
                    // LoginHelper but not sent, and loginType is always sent as 0.
                    kotlin.Pair[] pairs = new kotlin.Pair[3];
                    pairs[0] = new kotlin.Pair<>("weChatNickname", nickname);
                    pairs[1] = new kotlin.Pair<>("unionId", unionid);
                    AppConfig appConfig = AppConfig.INSTANCE;
                    Integer loginType = 0;
                    pairs[2] = new kotlin.Pair<>("loginType", loginType);
                    // The raw login call is wrapped by MessageBuilder.composeUnpack together with
                    // a label string, and this branch returns the wrapped stream.
                    return MessageBuilder.composeUnpack(api.loginWithWeChat(kotlin.collections.MapsKt.mapOf(pairs)),
                            "RetrofitClient.api.weCha\u2026edulersUnPackTransform())");
                }
            case 10:
                {
                    OrderSignBean data = (OrderSignBean) ((AppApiContentBean) input).getData();
                    if (data != null) {
                        String sign = data.getSign();
                        if (sign != null) {
                            text = sign;
                        }
                    }
                    // Extracts the sign the same way as the default branch, but builds the request
                    // with 14 as its second argument instead of 0.
                    return io.reactivex.rxjava3.core.Observable.create(new AliPayRequest(text, 14)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                }
            default:
                {
                    OrderSignBean data = (OrderSignBean) ((AppApiContentBean) input).getData();
                    if (data != null) {
                        String sign = data.getSign();
                        if (sign != null) {
                            text = sign;
                        }
                    }
                    // Logs only whether a sign was present. An empty sign prints nothing after the
                    // label, and any other sign prints three asterisks, so the sign itself never
                    // reaches the log.
                    Log.i("BuyVipDialogFragmentVM", "sign =  " + (text.isEmpty() ? "" : "***"));
                    return io.reactivex.rxjava3.core.Observable.create(new AliPayRequest(text, 0)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                }
        }
    }

    /**
     * Ignores kind: every instance calls b() on its argument, and an argument of another type
     * throws ClassCastException.
     */
    @Override
    public void accept(Object input) {
        ((kg.h_2.a_2) input).b();
    }

    /**
     * Also ignores kind. Every call pushes false into the shared login-state subject, so each
     * current subscriber receives false.
     */
    @Override
    public void run() {
        NetworkStateHolder instance = NetworkStateHolder.INSTANCE;
        NetworkStateHolder.loginStateSubject.onNext(Boolean.FALSE);
    }

    @Override
    public void onConfigureTab(final TabLayout.Tab tab, final int position) {
        // Each branch only reads a companion object and returns, leaving tab and position
        // untouched. Kinds 8, 9 and 13 to 17 have their own branch, and every other kind goes to
        // the ReadDetailActivity branch.
        switch (this.kind)
        {
            default:
                {
                    ReadDetailActivity.Companion companion = ReadDetailActivity.Companion;
                    return;
                }
            case 17:
                {
                    ListenMainActivity.Companion companion = ListenMainActivity.Companion;
                    return;
                }
            case 16:
                {
                    ErrorQuestionActivity.Companion companion = ErrorQuestionActivity.Companion;
                    return;
                }
            case 15:
                {
                    AiMainActivity.Companion companion = AiMainActivity.Companion;
                    return;
                }
            case 14:
                {
                    TeacherMainActivity.Companion companion = TeacherMainActivity.Companion;
                    return;
                }
            case 13:
                {
                    UserMainActivity.Companion companion = UserMainActivity.Companion;
                    return;
                }
            case 9:
                {
                    MyCouponActivity.Companion companion = MyCouponActivity.Companion;
                    return;
                }
            case 8:
                {
                    ConvertCardFragment.Companion companion = ConvertCardFragment.Companion;
                    return;
                }
        }
    }

    /**
     * The casts throw ClassCastException on arguments of the wrong type. Otherwise every kind
     * returns the same kotlin.Unit.INSTANCE.
     */
    @Override
    public Object apply(Object first, Object second, Object third) {
        // Default stands first here, but Java still matches cases 6 and 3 by value. Label order
        // does not matter because each block ends in break.
        switch (this.kind)
        {
            default:
                {
                    Boolean firstFlag = (Boolean) first;
                    Boolean secondFlag = (Boolean) second;
                    Boolean thirdFlag = (Boolean) third;
                    CombineStateViewModel.Companion companion = CombineStateViewModel.Companion;
                    break;
                }
            // Kind 6 expects two strings and an AccountLoginType, kind 3 a string and two
            // ArrayLists, and every other kind three Booleans.
            case 6:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    AccountLoginType type = (AccountLoginType) third;
                    break;
                }
            case 3:
                {
                    String text = (String) first;
                    ArrayList list = (ArrayList) second;
                    ArrayList list1 = (ArrayList) third;
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable, checked or not, is
        // thrown as it is. The RuntimeException return type is never produced; it exists only so
        // callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
