/*
 * First step of password reset: the user chooses a country zone and enters a mobile number, then,
 * after confirming them in a dialog, moves on to step 2 with both values. The zone is picked on a
 * separate country screen that answers through EventBus, so the activity registers in onCreate,
 * unregisters in onDestroy, and handles only events carrying the tag it sent. The Next button is
 * gated on the phone-state permission: when it is already granted, nextStep validates the number
 * and shows the dialog; otherwise the permission is requested. A bottom wheel popup for zones is
 * also built on each resume.
 */
package com.pelneto.yasibro.ui.activity.common;

import android.Manifest;
import android.content.Context;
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

/**
 * 忘记密码第一步
 */
public class ResetPasswordStep1Activity extends BaseActivity {

    private static final String TAG = "ResetPasswordStep1Activity";
    /**
     * Request code for the phone-state permission request; doNext switches on it.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0;
    private Context context;
    private LinearLayout llZone;
    private TvTextStyle tvZoneCode;
    private TvTextStyle tvZoneName;
    private ImageButton ibZoneChoose;
    private EtTextStyle etMobile;
    private ImageButton ibNext;
    private TvTextStyle tvQuestion;
    /**
     * Both the popup and its helper are rebuilt by initPop on every resume.
     */
    private PopupWindow selectZonePop;
    private BottomSelectPop bottomSelectPop;
    /**
     * Set from the zone text view just before the confirmation dialog, then passed into the step 2
     * bundle.
     */
    private String zoneCode;
    private String mobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_step1);
        // Registration here must stay paired with the unregister in onDestroy.
        initEventBus();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each time a fresh popup is created for this window and replaces
        // the old one.
        initPop();
        UMUtils.getInstace()._onResumeActivity(context,TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseActivity(context,TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, the bus would keep this destroyed activity as a subscriber and
        // keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化EventBus
     */
    private void initEventBus(){
        EventBus.getDefault().register(this);
    }

    /**
     * 更新
     */
    @Subscribe
    public void onEventMainThread(EventBusUtils.SelectCounty selectCounty){
        // Only events tagged with the same string put into the bundle when opening the country
        // screen are handled; others are ignored.
        if (selectCounty.tag.equals("忘记密码")){
            String name = selectCounty.name;
            // The name must contain a '+'; for "Name+86", pos is 4, giving zone name "Name" and
            // zone code "+86".
            int pos = name.lastIndexOf("+");
            String zoneName = name.substring(0, pos);
            // This local shadows the field, so the field is only set later, in nextStep, from the
            // text view.
            String zoneCode = name.substring(pos);
            tvZoneName.setText(zoneName);
            tvZoneCode.setText(zoneCode);

        }
    }

    /**
     * 初始化PopupWindow
     */
    private void initPop(){
        bottomSelectPop = BottomSelectPop.getInstance();
        // The popup is created against this activity's window, which is why it is rebuilt after
        // each resume.
        selectZonePop = bottomSelectPop._createPopView(context,getWindow());
    }

    /**
     * 初始化View
     */
    private void initView(){
        context = ResetPasswordStep1Activity.this;
        llZone = (LinearLayout) findViewById(R.id.reset_password_step1_ll_zone);
        tvZoneCode = (TvTextStyle) findViewById(R.id.reset_password_step1_tv_zone_code);
        tvZoneName = (TvTextStyle) findViewById(R.id.reset_password_step1_tv_zone_name);
        ibZoneChoose = (ImageButton) findViewById(R.id.reset_password_step1_ib_zone_choose);
        etMobile = (EtTextStyle) findViewById(R.id.reset_password_step1_et_mobile);
        ibNext = (ImageButton) findViewById(R.id.reset_password_step1_ib_next);
        tvQuestion = (TvTextStyle) findViewById(R.id.reset_password_step1_tv_question);

        // ibZoneChoose gets no listener here; taps anywhere on the zone row go through llZone.
        llZone.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        tvQuestion.setOnClickListener(this);
    }

    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);
        switch (v.getId()){
            case R.id.reset_password_step1_ll_zone:
                Bundle bundle = new Bundle();
                // This tag must equal the one checked in onEventMainThread, otherwise the chosen
                // country is dropped.
                bundle.putString("tag","忘记密码");
                startIntentAddBundle(SelectCountryActivity.class,bundle);
                break;

            case R.id.reset_password_step1_tv_question:
                startIntent(QuestionActivity.class);
                break;

            case R.id.reset_password_step1_ib_next://下一步
                // Only an already granted permission leads to nextStep; otherwise a request is
                // made and its result goes to doNext.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)!= PackageManager.PERMISSION_GRANTED) {
                    LogUtils.i("haaaa","没有该权限");
                    ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_PHONE_STATE},WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                }else {
                    LogUtils.i("haaaa","有该权限");
                    nextStep();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code and results on to doNext.
        doNext(requestCode,grantResults);
    }

    private void doNext(int requestCode, int[] grantResults) {
        switch (requestCode) {
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE:
                // 请求被中断时结果数组为空
                if (grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED) {
                    LogUtils.i("haaaa","确定该权限");
                } else {
                    LogUtils.i("haaaa","取消该权限");
                    // Denial, or an empty result, shows a hint on enabling the permission in
                    // system settings.
                    SimplePrompt.getIntance().showInfoMessage(context,"需要在:设置-应用程序-雅思哥-权限管理-选择打开获取手机识别码或所有权限");
                }
                break;
        }
    }

    /**
     * 选择区号
     */
    private void selectZone(){
        // The shared bottom popup gets a title and zone data from LocalDataUtils; scrolling to an
        // item and confirming both update the text views, but only confirm closes the popup.
        bottomSelectPop._setTitle("选择地区");
        bottomSelectPop.setItemData(LocalDataUtils.getInstance()._getSelectZoneData());
        bottomSelectPop._setItemListener(new BottomSelectPop.PopItemCallBack() {
            @Override
            public void _confirm(WheelInfo wheelInfo) {
                tvZoneCode.setText(wheelInfo.zoneNum);
                tvZoneName.setText(wheelInfo.content);
                bottomSelectPop._disMissPop();
            }

            @Override
            public void _itemSelect(WheelInfo wheelInfo) {
                tvZoneCode.setText(wheelInfo.zoneNum);
                tvZoneName.setText(wheelInfo.content);
            }
        });
        // Shown at the bottom of the window that tvZoneCode belongs to.
        selectZonePop.showAtLocation(tvZoneCode, Gravity.BOTTOM,0,0);
    }

    /**
     * 下一步
     */
    private void nextStep(){
        // The number is trimmed, then checked for empty and for length under 6: "12345" is
        // rejected, "123456" passes; there is no upper limit or digit check.
        mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)){
            SimplePrompt.getIntance().showInfoMessage(ResetPasswordStep1Activity.this,getString(R.string.mobile_cannot_be_empty));
        }else if (mobile.length()<6){
            SimplePrompt.getIntance().showInfoMessage(ResetPasswordStep1Activity.this,getString(R.string.mobile_length_cannot_less_than_6));
        }else {
            // Reads whatever zone code the text view last received, from the country event or the
            // popup.
            zoneCode = tvZoneCode.getText().toString().trim();
            NormalReminderDialog.getInstance()._showDialog(context, getString(R.string.make_sure_mobile), getString(R.string.system_send_verify_code_to_this_mobile),
                    zoneCode + "    " + mobile,new NormalReminderDialog.BtnClickCallBack() {
                        @Override
                        public void cancel() {
                            NormalReminderDialog.getInstance()._disMiss();
                        }
                        @Override
                        public void confirm() {
                            Bundle bundle = new Bundle();
                            bundle.putString("mobile",mobile);
                            bundle.putString("zone",zoneCode);
                            // The dialog is dismissed before step 2 starts, and this activity
                            // finishes so Back does not return to it.
                            NormalReminderDialog.getInstance()._disMiss();
                            startIntentAddBundle(ResetPasswordStep2Activity.class,bundle);
                            finish();
                        }
                    });
        }
    }

}
