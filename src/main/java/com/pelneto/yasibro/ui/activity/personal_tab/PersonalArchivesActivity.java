/*
 * Lets the user view and edit a profile (sex, current location, exam date, exam location and
 * destination country) and send it to the server. onCreate sets up the location client, event bus
 * and views, then fires four list requests. Three of the parsers set a loading flag and check all
 * three, and the last one to finish fills the form from SharedPreferences by matching stored ids
 * against the downloaded lists. Choices are held as string ids, with "-1" meaning none chosen.
 * Saving posts the chosen values and, on success, mirrors them into SharedPreferences before
 * closing.
 */
package com.pelneto.yasibro.ui.activity.personal_tab;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.DestinationEntity;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.info.WheelInfo;
import com.pelneto.yasibro.info.WheelInfoResponse;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.BottomSelectPop;
import com.pelneto.yasibro.utils.dialog.pop.CitySectionPop;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.EtTextStyle;
import com.pelneto.yasibro.widget.HeaderBackLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * PersonalArchivesActivity:个人设置
 */
public class PersonalArchivesActivity extends BaseActivity implements HeaderBackLayout.RightTextClickListener {
    private static final String TAG = "PersonalArchivesActivity";
    /**
     * Set to this activity in initView. The loading prompts, pops and every response handler read
     * it, so initView must run before initDataFromServer and onResume.
     */
    private Context context;
    /**
     * View returned by bottomSelectPop._createPopView and rebuilt on every onResume. popSelectTime
     * shows it at the bottom of the window, while bottomSelectPop carries its title, data and
     * callbacks.
     */
    private PopupWindow selectPop;
    private HeaderBackLayout hblHeader;
    private RadioGroup rgChooseSex;
    private EtTextStyle etLocation, etExamDate, etWelneRa, etDestination;
    private LinearLayout llChooseExamDate, llChooseWelneRa, llChooseDestination;
    private BottomSelectPop bottomSelectPop;
    private ToggleButton tbLocation;

    /**
     * Confirmed server ids kept as strings. "-1" marks nothing chosen, and both saveToComplete and
     * saveDataToSP test for exactly that value.
     */
    private String examDateId = "-1";
    private String welneRaId = "-1";
    private String destinationId = "-1";

    /**
     * When false, the next toggle change is swallowed and the flag is set back to true.
     * initViewData clears it before checking the toggle for a stored location, so that
     * programmatic check does not start a location request.
     */
    private boolean isLocationEnable = true;

    /**
     * Set by the exam-location, destination and exam-date parsers once their list is stored, and
     * all three being true triggers initViewData. The exam-city list has no flag and does not gate
     * it.
     */
    private boolean isWelneRaLoading, isDestinationLoading, isExamDateLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_archives);
        // Order matters: initView assigns context, which initDataFromServer's loading prompt and
        // handlers use, so the requests are sent last.
        initLocation();
        initEventBus();
        initView();
        initDataFromServer();
    }

    /**
     * Restores the saved profile into the form. It runs only after the date, location and
     * destination lists are loaded, because stored ids are resolved by scanning those lists. An id
     * with no matching entry leaves its field blank and its id at "-1". A stored id that is not a
     * number makes Integer.valueOf throw, which ends in the calling parser's catch block.
     */
    private void initViewData() {
        SharedPreferencesUtils spUtils = SharedPreferencesUtils.getInstance(context);

        String sex = spUtils.getSex();
        String currentLocation = spUtils.getCurrent_location();
        String app_exam_date_id = spUtils.getApp_exam_date_id();
        String app_exam_location_id = spUtils.getApp_exam_location_id();
        String app_destination_country_id = spUtils.getApp_destination_country_id();
        //sex显示
        if (sex.equals("1")) {
            rgChooseSex.check(R.id.personal_archives_rb_sex_man);
        } else if (sex.equals("2")) {
            rgChooseSex.check(R.id.personal_archives_rb_sex_woman);
        }
        //地址显示
        if (!TextUtils.isEmpty(currentLocation)) {
            etLocation.setText(currentLocation);
            // Cleared before setChecked so the toggle listener ignores this programmatic change
            // instead of starting a location request.
            isLocationEnable = false;
            tbLocation.setChecked(true);
        }
        //考试时间
        if (!TextUtils.isEmpty(app_exam_date_id)) {
            // Ids are compared as ints. For example, stored "3" picks the entry whose id is 3 and
            // copies its text and id into the form.
            int id = Integer.valueOf(app_exam_date_id);
            for (WheelInfo info : examDateList) {
                if (info.id == id) {
                    etExamDate.setText(info.content);
                    examDateId = String.valueOf(info.id);
                    break;
                }
            }
        }
        //考试地点
        if (!TextUtils.isEmpty(app_exam_location_id)) {
            int id = Integer.valueOf(app_exam_location_id);
            // The text shown here is the possibly shortened name produced by _parseWelneRa.
            for (WheelInfo info : welneRaList) {
                if (info.id == id) {
                    etWelneRa.setText(info.content);
                    welneRaId = String.valueOf(info.id);
                    break;
                }
            }
        }
        //目标国家
        if (!TextUtils.isEmpty(app_destination_country_id)) {
            int id = Integer.valueOf(app_destination_country_id);
            // The destination list uses bean getters rather than WheelInfo fields, but matching
            // works the same way.
            for (DestinationEntity.ContentsBean bean : destinationList) {
                if (bean.getId() == id) {
                    etDestination.setText(bean.getName());
                    destinationId = String.valueOf(bean.getId());
                    break;
                }
            }
        }

    }

    /**
     * Builds the client with the application context and one-time, high-accuracy,
     * address-returning options. Nothing starts here: location runs only when the toggle is
     * switched on, and onDestroy stops and destroys this client.
     */
    private void initLocation() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        //设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    //初始化事件总线
    private void initEventBus() {
        // Lets onEventMainThread receive the country chosen on
        // PersonalArchivesDestinationActivity. Registration lasts until onDestroy, so events sent
        // while that screen covers this one still arrive.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both pops are re-fetched and their views recreated on every resume, so they are built
        // against this activity's window each time it comes back.
        initPop();
        initCityPop();
        UMUtils.getInstace()._onResumeActivity(context, "PersonalArchivesActivity");
    }

    /**
     * onPause:关闭城市选择pop
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (citySectionPop != null) {
            citySectionPop._disMissPop();
        }
        UMUtils.getInstace()._onPauseActivity(context, "PersonalArchivesActivity");
    }

    private void initCityPop() {
        // The shared instance's view is rebuilt for this window. popSelectExam sets its title,
        // data and callbacks before each show.
        citySectionPop = CitySectionPop.getInstance();
        citySectionPop._createPopView(context, getWindow());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initEventBus. Without it, the destroyed activity would stay registered with
        // the default bus.
        EventBus.getDefault().unregister(this);
        //对于已启动的定位，定位结束后，请一定要调用stopLocation()方法停止定位。
        mLocationClient.stopLocation();
        // stopLocation runs first, as the note above asks, then onDestroy releases the client.
        mLocationClient.onDestroy();
    }

    //city 选择pop
    CitySectionPop citySectionPop;
    /**
     * Created empty in initDataFromServer and refilled in place by the parsers with clear and
     * addAll.
     */
    List<WheelInfo> examCity;
    List<WheelInfo> welneRaList;
    List<WheelInfo> examDateList;

    /**
     * Read only by initViewData to resolve the stored destination id; the destination itself is
     * picked on another screen.
     */
    List<DestinationEntity.ContentsBean> destinationList;

    /**
     * Hands the city list and exam-location list to the shared city pop, installs callbacks that
     * write into etWelneRa and welneRaId, then shows the pop anchored to etExamDate.
     */
    private void popSelectExam() {
        citySectionPop._setTitle("请选择考试地点");
        citySectionPop.setItemData(examCity, welneRaList);
        citySectionPop.setCityCallBack(new CitySectionPop.CityPopClickCallBack() {
            @Override
            public void popSelect(WheelInfo info) {
                // Scrolling the picker only changes the shown text. welneRaId changes only in
                // popClickConfirm, so closing without confirming keeps the old id.
                etWelneRa.setText(info.content.trim());
            }

            @Override
            public void popClickConfirm(WheelInfo item) {
                etWelneRa.setText(item.content.trim());
                welneRaId = String.valueOf(item.id);
                citySectionPop._disMissPop();
            }
        });
        _setWindowsAlpha(1);
        citySectionPop.showPop(etExamDate);
    }

    //国家选择事件
    @Subscribe
    public void onEventMainThread(DestinationEntity.ContentsBean contentsBean) {
        // Sets both id and text at once; unlike the pickers, there is no unconfirmed preview step.
        destinationId = String.valueOf(contentsBean.getId());
        etDestination.setText(contentsBean.getName());
    }

    private void initPop() {
        //时间选择PopUpWindow
        bottomSelectPop = BottomSelectPop.getInstance();
        selectPop = bottomSelectPop._createPopView(context, getWindow());
    }

    /**
     * initDataFromServer:获取服务器信息
     * 1.考试城市  2.考试地点  3.考试时间  4.目标国家
     */
    private void initDataFromServer() {
        SimplePrompt.getIntance().showLoadingMessage(context, "正在获取数据...", false);
        // Fresh lists are assigned before any request goes out, so every response parser has a
        // list to clear and fill.
        examCity = new ArrayList<>();
        welneRaList = new ArrayList<>();
        examDateList = new ArrayList<>();
        destinationList = new ArrayList<>();
        //获取考试城市
        NetWorkRequest.getInstance()._sendPostRes("https://api.app.example:9998/list/cities",
                NetWorkRequest.getInstance()._getMap(), new NetWorkRequest.HttpRequestCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        SimplePrompt.getIntance().showErrorMessage(PersonalArchivesActivity.this.context, "请检查网络设置");
                        // If any of the four list requests fails, an error is shown and the screen
                        // closes 1200 ms later, since the form depends on all of them.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PersonalArchivesActivity.this.finish();
                            }
                        }, 1200);
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG, "response=" + response);
                        // Only refills examCity; this response is not part of the three-flag
                        // check, so the form can be restored before cities arrive.
                        _parseExamCity(response);
                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                });

        //获取考试地点
        NetWorkRequest.getInstance()._sendPostRes("https://api.app.example:9998/list/locations",
                NetWorkRequest.getInstance()._getMap(), new NetWorkRequest.HttpRequestCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        SimplePrompt.getIntance().showErrorMessage(context, "获取失败，请检查网络设置");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PersonalArchivesActivity.this.finish();
                            }
                        }, 1200);
                    }

                    @Override
                    public void onResponse(String response) {
                        // The parser shortens long location names before storing them.
                        _parseWelneRa(response);
                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                });


        //获取考试时间Data
        NetWorkRequest.getInstance()._sendPostRes("https://api.app.example:9998/list/exam_dates",
                NetWorkRequest.getInstance()._getMap(), new NetWorkRequest.HttpRequestCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        SimplePrompt.getIntance().showErrorMessage(context, "获取失败，请检查网络设置");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PersonalArchivesActivity.this.finish();
                            }
                        }, 1200);
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e("hpdxay", "response=" + response);
                        _parseExamDate(response);
                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                });

        //获取目标国家的列表
        NetWorkRequest.getInstance()._sendPostRes("https://api.app.example:9998/list/destination_countries",
                NetWorkRequest.getInstance()._getMap(), new NetWorkRequest.HttpRequestCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        SimplePrompt.getIntance().showErrorMessage(context, "获取失败，请检查网络设置");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PersonalArchivesActivity.this.finish();
                            }
                        }, 1200);
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e("hpdxay", "response=" + response);
                        // The destination parser's catch only prints the stack trace, so a
                        // malformed body here shows no message.
                        _parseDestination(response);
                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                });
    }

    /**
     * _parseExamCity:解析返回的数据
     */
    private void _parseExamCity(String response) {
        // Status 0 means success. Any other status shows the server's message and keeps the
        // previous list, and an exception shows a generic parse-failure prompt.
        try {
            WheelInfoResponse examCityResponse = ParseJsonUtils.getInstance()._parse(response, WheelInfoResponse.class);
            if (examCityResponse.status == 0) {
                examCity.clear();
                examCity.addAll(examCityResponse.contents);
            } else {
                SimplePrompt.getIntance().showInfoMessage(context, examCityResponse.message);
            }
        } catch (Exception e) {
            SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
            e.printStackTrace();
        }
    }

    /**
     * Same status handling as the other parsers, but any exception, including one thrown from
     * initViewData, is only printed.
     */
    private void _parseDestination(String response) {
        try {
            DestinationEntity destinationEntity = ParseJsonUtils.getInstance()._parse(response, DestinationEntity.class);
            if (destinationEntity.getStatus() == 0) {
                destinationList.clear();
                destinationList.addAll(destinationEntity.getContents());
                isDestinationLoading = true;
                // Whichever of the three flagged parsers finishes last finds every flag set and
                // restores the form; earlier ones only record their own flag. For example, if
                // dates, then destinations, then locations arrive, only _parseWelneRa's check
                // passes.
                if (isExamDateLoading && isDestinationLoading && isWelneRaLoading) {
                    SimplePrompt.getIntance().showSuccessMessage(context, "获取成功");
                    initViewData();
                }
            } else {
                SimplePrompt.getIntance().showInfoMessage(context, destinationEntity.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void _parseExamDate(String response) {
        try {
            WheelInfoResponse examDateResponse = ParseJsonUtils.getInstance()._parse(response, WheelInfoResponse.class);
            if (examDateResponse.status == 0) {
                examDateList.clear();
                examDateList.addAll(examDateResponse.contents);
                // Same gate as the other two parsers. A non-zero status leaves this flag false, so
                // the form is never restored.
                isExamDateLoading = true;
                if (isExamDateLoading && isDestinationLoading && isWelneRaLoading) {
                    SimplePrompt.getIntance().showSuccessMessage(context, "获取成功");
                    initViewData();
                }
            } else {
                SimplePrompt.getIntance().showInfoMessage(context, examDateResponse.message);
            }
        } catch (Exception e) {
            SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
            e.printStackTrace();
        }
    }

    private void _parseWelneRa(String response) {
        try {
            WheelInfoResponse welneRaResponse = ParseJsonUtils.getInstance()._parse(response, WheelInfoResponse.class);
            if (welneRaResponse.status == 0) {
                // Names longer than 11 characters are cut to their first 10 plus "...". A
                // 15-character name becomes 13 characters, while an 11-character one is kept
                // whole.
                for (int i = 0; i < welneRaResponse.contents.size(); i++) {
                    if (welneRaResponse.contents.get(i).content.length() > 11) {
                        welneRaResponse.contents.get(i).content = welneRaResponse.contents.get(i).content.subSequence(0, 10).toString() + "...";
                    }
                }
                welneRaList.clear();
                welneRaList.addAll(welneRaResponse.contents);

                isWelneRaLoading = true;
                if (isExamDateLoading && isDestinationLoading && isWelneRaLoading) {
                    SimplePrompt.getIntance().showSuccessMessage(context, "获取成功");
                    initViewData();
                }
            } else {
                SimplePrompt.getIntance().showInfoMessage(context, welneRaResponse.message);
            }
        } catch (Exception e) {
            SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
            e.printStackTrace();
        }
    }

    /**
     * initView:控件初始化
     */
    private void initView() {
        context = this;
        hblHeader = (HeaderBackLayout) findViewById(R.id.personal_archives_hbl_header);

        rgChooseSex = (RadioGroup) findViewById(R.id.personal_archives_rg_sex_group);
        etLocation = (EtTextStyle) findViewById(R.id.personal_archives_et_location);
        tbLocation = (ToggleButton) findViewById(R.id.personal_archives_tb_location);
        llChooseExamDate = (LinearLayout) findViewById(R.id.personal_archives_ll_exam_date);
        etExamDate = (EtTextStyle) findViewById(R.id.personal_archives_et_exam_date);
        llChooseWelneRa = (LinearLayout) findViewById(R.id.personal_archives_ll_exam_location);
        etWelneRa = (EtTextStyle) findViewById(R.id.personal_archives_et_exam_location);
        llChooseDestination = (LinearLayout) findViewById(R.id.personal_archives_ll_country);
        etDestination = (EtTextStyle) findViewById(R.id.personal_archives_et_exam_country);
        //添加监听
        hblHeader.setRightTextClickListener(this);
        // Both the row and its text field register this activity; setViewClick maps each pair of
        // ids to the same action.
        etExamDate.setOnClickListener(this);
        llChooseExamDate.setOnClickListener(this);
        etWelneRa.setOnClickListener(this);
        llChooseWelneRa.setOnClickListener(this);
        etDestination.setOnClickListener(this);
        llChooseDestination.setOnClickListener(this);

        tbLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checking the toggle starts a location request under a loading prompt. Unchecking
                // it, by the user or by the location listener after a failure, clears the location
                // text.
                if (!isLocationEnable) {
                    isLocationEnable = true;
                    return;
                }
                if (isChecked) {
                    LogUtils.i("hpdxay", "选中");
                    SimplePrompt.getIntance().showLoadingMessage(context, "正在定位...", false);
                    mLocationClient.startLocation();
                } else {
                    etLocation.setText("");
                    LogUtils.i("hpdxay", "未选中");
                }
            }
        });
    }

    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);
        switch (v.getId()) {
            case R.id.personal_archives_ll_exam_date:
            case R.id.personal_archives_et_exam_date:
                popSelectTime();
                break;
            case R.id.personal_archives_ll_exam_location:
            case R.id.personal_archives_et_exam_location:
                popSelectExam();
                break;
            case R.id.personal_archives_ll_country:
            case R.id.personal_archives_et_exam_country:
                // The result comes back through onEventMainThread, not an activity result.
                startIntent(PersonalArchivesDestinationActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void rightTextClick(View view) {
        saveToComplete();
    }

    /**
     * saveToComplete:请求内容填充
     * token
     * location_id
     * date_id
     * sex
     */
    private void saveToComplete() {
        // The save button stays disabled during the request so repeated taps cannot send
        // duplicates. It is re-enabled on network error, on every response and on a parse failure.
        hblHeader.setRightTextClickable(false);
        SimplePrompt.getIntance().showLoadingMessage(context, "正在保存...", false);
        Map<String, String> params = NetWorkRequest.getInstance()._getMap();
        params.put("token", SharedPreferencesUtils.getInstance(context).getToken());
        // With no sex checked, no sex parameter is sent at all.
        int sexId = rgChooseSex.getCheckedRadioButtonId();
        if (sexId == R.id.personal_archives_rb_sex_man) {
            params.put("sex", "1");
        } else if (sexId == R.id.personal_archives_rb_sex_woman) {
            params.put("sex", "2");
        }
        //location_id: 地点
        if (!welneRaId.equals("-1")) {
            params.put("location_id", welneRaId);
        }
        //date_id: 考试时间
        if (!examDateId.equals("-1")) {
            params.put("date_id", examDateId);
        }
        //app_destination_id: 目标国家
        if (!destinationId.equals("-1")) {
            params.put("app_destination_id", destinationId);
        }
        String currentLocation = etLocation.getText().toString().trim();
        if (!TextUtils.isEmpty(currentLocation)) {
            params.put("current_location", currentLocation);
        } else {
            // Unlike the id fields, location is always sent, as an empty string when the field is
            // blank.
            params.put("current_location", "");
        }
        NetWorkRequest.getInstance()._sendPostRes("https://api.app.example:9998/app_user/update_profile", params, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                SimplePrompt.getIntance().showErrorMessage(context, "保存失败，请检查网络设置");
                hblHeader.setRightTextClickable(true);
            }

            @Override
            public void onResponse(String response) {
                try {
                    // Re-enabled before parsing so the button works again whatever status comes
                    // back.
                    hblHeader.setRightTextClickable(true);
                    RequestStatusInfo requestStatusInfo = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                    if (requestStatusInfo.status == 0) {
                        SimplePrompt.getIntance().showSuccessMessage(context, "保存成功");
                        // Preferences are written only after status 0. The screen closes 1200 ms
                        // later so the success prompt stays visible.
                        saveDataToSP();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PersonalArchivesActivity.this.finish();
                            }
                        }, 1200);
                    } else {
                        SimplePrompt.getIntance().showErrorMessage(context, requestStatusInfo.message);
                    }
                } catch (Exception e) {
                    hblHeader.setRightTextClickable(true);
                    SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /**
     * Mirrors the saved form into SharedPreferences in the formats initViewData reads back. Unlike
     * the request, unset values are written as empty strings and sex as "0", so earlier stored
     * choices are overwritten.
     */
    private void saveDataToSP() {
        SharedPreferencesUtils spUtils = SharedPreferencesUtils.getInstance(context);
        //1.保存Sex
        int sexId = rgChooseSex.getCheckedRadioButtonId();
        if (sexId == R.id.personal_archives_rb_sex_man) {
            spUtils.setSex("1");
        } else if (sexId == R.id.personal_archives_rb_sex_woman) {
            spUtils.setSex("2");
        } else {
            spUtils.setSex("0");
        }

        //2.保存考试地点
        if (!welneRaId.equals("-1")) {
            spUtils.setApp_exam_location_id(welneRaId);
        } else {
            spUtils.setApp_exam_location_id("");
        }
        //3.保存考试时间
        if (!examDateId.equals("-1")) {
            spUtils.setApp_exam_date_id(examDateId);
        } else {
            spUtils.setApp_exam_date_id("");
        }
        //4.保存目标国家
        if (!destinationId.equals("-1")) {
            spUtils.setApp_destination_country_id(destinationId);
        } else {
            spUtils.setApp_destination_country_id("");
        }
        //5.保存当前地点
        String currentLocation = etLocation.getText().toString().trim();
        if (!TextUtils.isEmpty(currentLocation)) {
            spUtils.setCurrent_location(currentLocation);
        } else {
            spUtils.setCurrent_location("");
        }
    }

    /**
     * popSelectTime:时间 选择pop
     * 1.设置标题和时间数据
     * 2.设置选择监听
     * 3.设置弹出的Popwindow的位置
     */
    private void popSelectTime() {
        // Refills the bottom pop with the date list and shows selectPop at the window bottom.
        // Scrolling (_itemSelect) changes only the text, and examDateId changes only in _confirm,
        // so dismissing without confirming keeps the old id.
        bottomSelectPop._setTitle("请选择考试时间");
        bottomSelectPop.setItemData(examDateList);
        bottomSelectPop._setItemListener(new BottomSelectPop.PopItemCallBack() {
            @Override
            public void _confirm(WheelInfo info) {
                etExamDate.setText(info.content.trim());
                examDateId = String.valueOf(info.id);
                bottomSelectPop._disMissPop();
            }

            @Override
            public void _itemSelect(WheelInfo info) {
                etExamDate.setText(info.content.trim());
            }
        });
        _setWindowsAlpha(1);
        selectPop.showAtLocation(etExamDate, Gravity.BOTTOM, 0, 0);
    }

    //定位相关
    public AMapLocationClient mLocationClient = null;
    /**
     * Both are created in initLocation; the client is released in onDestroy.
     */
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 声明AMapLocationListener接口对象
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Error code 0 is success. The field then gets country and city joined by a comma:
                // country A and city B give "A,B".
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    SimplePrompt.getIntance().showSuccessMessage(context, "定位成功");
                    Log.i("hpdxay", "国家信息=" + amapLocation.getCountry()); //获取国家
                    Log.i("hpdxay", "国家信息=" + amapLocation.getCity()); //获取城市
                    etLocation.setText(amapLocation.getCountry() + "," + amapLocation.getCity());
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    tbLocation.setChecked(false);
                    // Any failure unchecks the toggle, which fires its listener and clears the
                    // location text. Code 12 gets an extra hint appended to the SDK's error text.
                    if (amapLocation.getErrorCode() == 12) {
                        SimplePrompt.getIntance().showErrorMessage(context, amapLocation.getErrorInfo() + ",请手动打开定位权限");
                    } else {
                        SimplePrompt.getIntance().showErrorMessage(context, amapLocation.getErrorInfo());
                    }
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };
}
