/*
 * Runs the second registration screen, which collects an area code, a mobile number and a password
 * and passes them on to the third step. The area code and area name are set either by a country
 * list screen, whose answer comes back as an EventBus event, or by a bottom wheel popup built on
 * each resume. Tapping next first checks the phone-state permission, then validates the inputs and
 * shows a confirmation dialog. Confirming adds the values to the extras this screen was started
 * with and opens step three. A posted "register_close" string finishes the screen.
 */
package com.pelneto.yasibro.ui.activity.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.WheelInfo;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dao.LocalDataUtils;
import com.pelneto.yasibro.utils.dialog.NormalReminderDialog;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.BottomSelectPop;
import com.pelneto.yasibro.widget.EtTextStyle;
import com.pelneto.yasibro.widget.TvTextStyle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RegisterStep2Activity extends BaseActivity {
    private static final String TAG = "RegisterStep2Activity";
    /**
     * Sent with the READ_PHONE_STATE request and compared in doNext; only the match between the
     * two matters.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0; // 申请权限的code
    private String password;// 密码
    private String zoneCode;// 区号
    private String mobile;// 手机号
    private PopupWindow selectZonePop;// 选择地区pop
    private BottomSelectPop bottomSelectPop;
    /**
     * Extras received from the previous step; confirm() adds the mobile, password and zone to it
     * and forwards it to step three.
     */
    private Bundle bundle;

    // View
    private TvTextStyle tvZoneCode, tvZoneName, tvQuestion;// 区号、区域名、问题
    private ImageButton ibZoneChoose, ibNextStep;// 选择区域、下一步
    private EtTextStyle etMobile, etPassword;// 手机号、密码
    private LinearLayout selectZone;// 选择地区
    private Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_step2);
        initView();
        initEventBus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The popup is created again on every resume, so selectZone always shows the one built for
        // the current window.
        initPop();
        UMUtils.getInstace()._onResumeActivity(context, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseActivity(context, TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call made from onCreate.
        EventBus.getDefault().unregister(this);
    }

    // 初始化eventbus
    private void initEventBus() {
        EventBus.getDefault().register(this);
    }

    // 关闭注册流程
    @Subscribe
    public void onEventMainThread(String msg) {
        // Every String posted on the default bus arrives here; only "register_close" has an
        // effect.
        if (msg.equals("register_close"))
            finish();
    }

    // 选择地区的返回信息
    @Subscribe
    public void onEventMainThread(EventBusUtils.SelectCounty selectCounty) {
        // The tag matches the one this screen puts in the bundle for SelectCountryActivity, so
        // answers sent for other screens are ignored.
        if (selectCounty.tag.equals("注册")) {
            String name = selectCounty.name;
            // The name must contain "+": for "China+86", plusIndex is 5, giving "China" and "+86", so the
            // code keeps its plus sign. Without a "+", lastIndexOf returns -1 and substring
            // throws.
            int plusIndex = name.lastIndexOf("+");
            String countryName = name.substring(0, plusIndex);
            String countryCode = name.substring(plusIndex);
            tvZoneName.setText(countryName);
            tvZoneCode.setText(countryCode);
        }
    }

    // 初始化选择地区pop
    private void initPop() {
        bottomSelectPop = BottomSelectPop.getInstance();
        selectZonePop = bottomSelectPop._createPopView(context, getWindow());
    }

    // 初始化View
    private void initView() {
        context = this;
        tvZoneCode = (TvTextStyle) findViewById(R.id.register_step2_tv_zone_code);
        tvZoneName = (TvTextStyle) findViewById(R.id.register_step2_tv_zone_name);
        ibZoneChoose = (ImageButton) findViewById(R.id.register_step2_ib_zone_choose);
        etMobile = (EtTextStyle) findViewById(R.id.register_step2_et_mobile);
        etPassword = (EtTextStyle) findViewById(R.id.register_step2_et_password);
        ibNextStep = (ImageButton) findViewById(R.id.register_step2_ib_next_step);
        selectZone = (LinearLayout) findViewById(R.id.register_step2_ll_zone);
        tvQuestion = (TvTextStyle) findViewById(R.id.register_step2_tv_question);
        selectZone.setOnClickListener(this);
        ibZoneChoose.setOnClickListener(this);
        ibNextStep.setOnClickListener(this);
        tvQuestion.setOnClickListener(this);
        // 获取intent中传值过来的bundle
        Intent intent = getIntent();
        if (intent != null) {
            bundle = intent.getExtras();
        }
    }

    @Override
    public void setViewClick(View view) {
        super.setViewClick(view);
        // Handles clicks from the four views that initView gave this activity as their listener.
        switch (view.getId()) {
            case R.id.register_step2_ll_zone:// 选择地区
                // This local bundle shadows the field, so the step-one extras are not sent to the
                // country list.
                Bundle bundle = new Bundle();
                bundle.putString("tag", "注册");
                startIntentAddBundle(SelectCountryActivity.class,bundle);
                break;
            case R.id.register_step2_tv_question:// 跳转到问题页面
                startIntent(QuestionActivity.class);
                break;
            case R.id.register_step2_ib_zone_choose:// 选择区域
                selectZone();
                break;
            case R.id.register_step2_ib_next_step:// 下一步
                // When the permission is missing, the request is made and nextStep is not called;
                // doNext only logs a grant, so the user has to tap next again afterwards.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    LogUtils.i("haaaa", "没有该权限");
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    LogUtils.i("haaaa", "有该权限");
                    nextStep();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result goes to doNext, which decides whether to show the settings hint.
        doNext(requestCode, grantResults);
    }

    /**
     * 申请权限回调
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // An empty grantResults array, which occurs when the request is interrupted, is
            // handled like a denial and shows the settings hint.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtils.i("haaaa", "确定该权限");
            } else {
                LogUtils.i("haaaa", "取消该权限");
                SimplePrompt.getIntance().showInfoMessage(context, "需要在:设置-应用程序-雅思哥-权限管理-选择打开获取手机识别码或所有权限");
            }
        }
    }

    // 选择区域,选择完地区后关闭pop，设置区域及区号
    private void selectZone() {
        bottomSelectPop._setTitle("选择地区");
        // Fills the wheel with the area list from LocalDataUtils before the popup is shown.
        bottomSelectPop.setItemData(LocalDataUtils.getInstance()._getSelectZoneData());
        bottomSelectPop._setItemListener(new BottomSelectPop.PopItemCallBack() {
            @Override
            public void _confirm(WheelInfo info) {
                // Confirming writes the chosen area to both labels and closes the popup.
                tvZoneCode.setText(info.zoneNum);
                tvZoneName.setText(info.content);
                bottomSelectPop._disMissPop();
            }

            @Override
            public void _itemSelect(WheelInfo info) {
                // Scrolling through the wheel updates the labels at once, so the screen follows
                // the selection before it is confirmed.
                tvZoneCode.setText(info.zoneNum);
                tvZoneName.setText(info.content);
            }
        });
        // Shown at the bottom of the window that holds tvZoneCode, with no offset.
        selectZonePop.showAtLocation(tvZoneCode, Gravity.BOTTOM, 0, 0);
    }


    // 下一步,先校验是否为空再进行下一步操作
    private void nextStep() {
        // Checks run in order and stop at the first failure: an empty mobile, a mobile under 6
        // characters, an empty password, then a password under 6. Trimming comes first, so a
        // mobile of "  12345 " counts as 5 characters and gets the length message.
        mobile = etMobile.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            SimplePrompt.getIntance().showInfoMessage(this, getString(R.string.mobile_cannot_be_empty));
        } else if (mobile.length() < 6) {
            SimplePrompt.getIntance().showInfoMessage(this, getString(R.string.mobile_length_cannot_less_than_6));
        } else {
            if (TextUtils.isEmpty(password)) { // 密码不能为空
                SimplePrompt.getIntance().showInfoMessage(this, getString(R.string.password_cannot_be_empty));
            } else if (password.length() < 6) { // 密码长度不能小于6
                SimplePrompt.getIntance().showInfoMessage(this, getString(R.string.password_length_cannot_less_than_6));
            } else {
                final String phoneNumber;
                zoneCode = tvZoneCode.getText().toString().trim();
                // Used only as display text in the dialog. For example, "+86" and "13800000000"
                // are shown as "+86    13800000000".
                phoneNumber = zoneCode + "    " + mobile;
                // 弹出dialog窗，让用户最后确定号码是否正确
                NormalReminderDialog.getInstance()._showDialog(this, getString(R.string.make_sure_mobile),
                        getString(R.string.system_send_verify_code_to_this_mobile), phoneNumber,
                        new NormalReminderDialog.BtnClickCallBack() {
                            @Override
                            public void cancel() {
                                // Cancel closes the dialog and keeps the entered values, so the
                                // user can correct them and tap next again.
                                NormalReminderDialog.getInstance()._disMiss();
                            }

                            @Override
                            public void confirm() {

                                // 向bundle中添加数据
                                bundle.putString("mobile", mobile);
                                bundle.putString("password", password);
                                bundle.putString("zone", zoneCode);
                                NormalReminderDialog.getInstance()._disMiss();
                                // 关闭dialog并跳转到step3界面
                                startIntentAddBundle(RegisterStep3Activity.class, bundle);
                            }
                        });
            }
        }
    }
}
