/*
 * Builds and shows a single shared AlertDialog for editing a profile: sex, current location, exam
 * date, exam location and study destination. The current location comes from a one-shot AMap
 * location fix started by a toggle. When the dialog is built, it either reloads the option lists
 * with four POST requests or reuses the lists the singleton already holds. initViewDate then
 * copies the saved choices from SharedPreferencesUtils into the views and the id fields.
 * Confirming posts the choices, and on success stores them and posts an EventBus message.
 * showDialog must come first, since it sets the context and pops every later step uses.
 */
package com.pelneto.yasibro.utils.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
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
import com.pelneto.yasibro.ui.activity.personal_tab.PersonalArchivesDestinationActivity;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.dialog.pop.BottomSelectPop;
import com.pelneto.yasibro.utils.dialog.pop.CitySectionPop;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Option lists, chosen ids and view references live on the one object that getInstance returns, so
 * they outlast a single dialog. A later showDialog can therefore skip the network when the lists
 * are already filled.
 */
public class ArchivesDialog {
    private static final String TAG = "ArchivesDialog";
    /**
     * Volatile so a thread reading the field sees a fully built instance once it has been
     * assigned.
     */
    private static volatile ArchivesDialog instance;
    /**
     * Set by showDialog and used by every prompt, network callback and _setWindowsAlpha. The cast
     * to Activity there and in the error handlers means it must be an Activity.
     */
    private Context context;
    /**
     * Supplied by the caller of showDialog. popSelectTime gives it the exam-date list and
     * callback.
     */
    private BottomSelectPop bottomSelectPop;
    private CitySectionPop citySectionPop;
    /**
     * The window popSelectTime shows, centred on the exam date view.
     */
    private PopupWindow selectPop;

    public ArchivesDialog() {
    }
    /**
     * Each flag is set true by its own parser once that list has been stored. When all three are
     * true, the loading prompt is dismissed and the views are restored. Nothing here resets them
     * to false.
     */
    private boolean isWelneRaLoading;
    private boolean isExamDateLoading;
    private boolean isDestinationLoading;
    /**
     * Creates the instance on the first call while holding the class lock, and returns the same
     * object afterwards.
     */
    public static ArchivesDialog getInstance() {
        if (instance == null) {
            synchronized (ArchivesDialog.class) {
                instance = new ArchivesDialog();
            }
        }
        return instance;
    }

    private View rootView;
    private AlertDialog dialog;
    private RadioGroup rgSex;
    private RadioButton rbMan;
    private RadioButton rbWomen;
    private TvTextStyle tvLocation;
    private TvTextStyle tvExamDate;
    private TvTextStyle tvExamLoaction;
    private TvTextStyle tvStudyLocation;
    private LinearLayout llExamDate;
    private LinearLayout llWelneRa;
    private LinearLayout llStudyCountry;
    private ImageButton ibCancel;
    private ImageButton ibConfirm;
    private ToggleButton tbLocation;

    /**
     * Values for _setWindowsAlpha: 0 leaves the activity window fully opaque, and any other value
     * dims it.
     */
    public final int NORMAL_WINDOW_FLAG = 0;
    public final int FOCUS_WINDOW_FLAG = 1;

    /**
     * Inflates a fresh layout on every call, so the view fields always point at the newest
     * dialog's views. Order matters here. The dialog and the toggle listener exist before data is
     * restored, because initViewDate may check the toggle. initLocation comes next, and its client
     * is captured by the dismiss listener.
     */
    private void _createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_archives, null);
        rgSex = (RadioGroup) rootView.findViewById(R.id.dialog_archives_radio_group);
        rbMan = (RadioButton) rootView.findViewById(R.id.dialog_archives_rb_sex_man);
        rbWomen = (RadioButton) rootView.findViewById(R.id.dialog_archives_rb_sex_women);
        tvLocation = (TvTextStyle) rootView.findViewById(R.id.dialog_archives_et_location);
        tvExamDate = (TvTextStyle) rootView.findViewById(R.id.dialog_archives_et_exam_date);
        tvExamLoaction = (TvTextStyle) rootView.findViewById(R.id.dialog_archives_et_exam_location);
        tvStudyLocation = (TvTextStyle) rootView.findViewById(R.id.dialog_archives_et_study_county);
        llExamDate = (LinearLayout) rootView.findViewById(R.id.dialog_archives_ll_exam_date);
        llWelneRa = (LinearLayout) rootView.findViewById(R.id.dialog_archives_ll_exam_location);
        llStudyCountry = (LinearLayout) rootView.findViewById(R.id.dialog_archives_ll_study_county);
        ibCancel = (ImageButton) rootView.findViewById(R.id.dialog_archives_ib_cancel);
        ibConfirm = (ImageButton) rootView.findViewById(R.id.dialog_archives_ib_confirm);
        tbLocation = (ToggleButton) rootView.findViewById(R.id.dialog_archives_tb_location_select);
        builder.setView(rootView);
        dialog = builder.create();
        // When isLocationEnable is false, the change is treated as a restore from saved data: the
        // flag is set back to true and no location request is made. Otherwise, checking shows a
        // loading prompt and starts one location fix, and unchecking clears the location text.
        tbLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isLocationEnable) {
                    isLocationEnable = true;
                } else {
                    if (isChecked) {
                        LogUtils.i("hpdxay", "选中");
                        SimplePrompt.getIntance().showLoadingMessage(context, "正在定位...", false);
                        mLocationClient.startLocation();
                    } else {
                        tvLocation.setText("");
                        LogUtils.i("hpdxay", "未选中");
                    }
                }
            }
        });
        // If any of the three lists is empty, all three are cleared and fetched again, even those
        // still filled. Example: destinations empty while dates and locations hold 5 items each
        // gives three new requests plus the cities request. examCity is not tested here; it is
        // refilled only when this reload runs.
        if (welneRaList.size() == 0 || examDateList.size() == 0 || destinationList.size() == 0) {
            welneRaList.clear();
            examDateList.clear();
            destinationList.clear();
            initDataFromServer(context);
        } else {
            // With all lists cached, the saved choices are restored at once, without a loading
            // prompt.
            initViewDate(context);
        }
        // Creates a new location client for this dialog and replaces mLocationClient.
        initLocation();
        dialog.setCanceledOnTouchOutside(true);
        // Captured in a local so that dismissing this dialog stops and destroys its own client,
        // even after a later dialog has put a new client in mLocationClient.
        final AMapLocationClient locationClient = mLocationClient;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (locationClient != null) {
                    locationClient.stopLocation();
                    locationClient.onDestroy();
                }
                // The dismissed dialog is compared with the current field, so dismissing a dialog
                // that has already been replaced does not close the newer one.
                if (dialog == ArchivesDialog.this.dialog) {
                    closeDialog();
                }
            }
        });
        // ItemClick holds no state, so a separate instance per view behaves the same as a shared
        // one; it dispatches on the view id.
        ibCancel.setOnClickListener(new ItemClick());
        ibConfirm.setOnClickListener(new ItemClick());
        llExamDate.setOnClickListener(new ItemClick());
        llWelneRa.setOnClickListener(new ItemClick());
        llStudyCountry.setOnClickListener(new ItemClick());
    }

    /**
     * Configures a high-accuracy, single fix with mock locations refused. The address is needed
     * because the listener reads country and city from the result. setOnceLocation makes each
     * startLocation deliver one result to mLocationListener.
     */
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(context);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        // 设置定位参数
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度模式
        mLocationOption.setNeedAddress(true);//返回逆地理地址信息
        mLocationOption.setOnceLocation(true);//单次定位
        mLocationOption.setWifiActiveScan(true);//开启wifi扫描
        mLocationOption.setMockEnable(false);//不允许模拟位置
        mLocationOption.setInterval(2000);//定位间隔2秒
        mLocationClient.setLocationOption(mLocationOption);
    }

    /**
     * Routes clicks from the two buttons and three rows by view id. Ids not listed fall through
     * and do nothing.
     */
    private class ItemClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dialog_archives_ll_exam_date:
                    popSelectTime();
                    break;
                case R.id.dialog_archives_ll_exam_location:
                    popSelectExam();
                    break;
                case R.id.dialog_archives_ll_study_county:
                    // Opens the destination picker. setStudyLocation is the method that writes a
                    // chosen destination into this dialog.
                    context.startActivity(new Intent(context, PersonalArchivesDestinationActivity.class));
                    break;
                case R.id.dialog_archives_ib_cancel:
                    closeDialog();
                    break;
                // saveToComplete only starts an asynchronous request, so this message is posted
                // before the server answers. On success, saveDataToSP posts another message with
                // the same receive type.
                case R.id.dialog_archives_ib_confirm:
                    saveToComplete();
                    EventBusUtils.EmptyMessage emptyMessage = new EventBusUtils.EmptyMessage();;
                    emptyMessage.receiveType = "personal_center_receiver";
                    EventBus.getDefault().post(emptyMessage);
                    break;
            }
        }
    }

    //---------------------定位
    private boolean isLocationEnable = true;

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    SimplePrompt.getIntance().showSuccessMessage(context, "定位成功");
                    tvLocation.setText(amapLocation.getCountry() + "," +amapLocation.getCity());
                } else {
                    // While isLocationEnable is true, unchecking passes through the toggle
                    // listener, which clears the location text.
                    tbLocation.setChecked(false);
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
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
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    //-----------------end 定位
    private List<WheelInfo> examCity = new ArrayList<>();
    /**
     * Entries reach this list only after _parseWelneRa has shortened long names. The pop and
     * tvExamLoaction therefore show the shortened text.
     */
    private List<WheelInfo> welneRaList = new ArrayList<>();
    private List<WheelInfo> examDateList = new ArrayList<>();
    private List<DestinationEntity.ContentsBean> destinationList = new ArrayList<>();

    /**
     * Stores the context and pops, closes any dialog still showing, builds a new one and shows it.
     */
    public void showDialog(Context context, BottomSelectPop bottomSelectPop, PopupWindow selectPop, CitySectionPop citySectionPop) {
        this.context = context;
        this.citySectionPop = citySectionPop;
        this.bottomSelectPop = bottomSelectPop;
        this.selectPop = selectPop;
        // Must run before _createDialog, which overwrites the dialog field. A dialog still showing
        // would otherwise lose its only reference here.
        closeDialog();
        _createDialog();
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Dismisses and drops the reference only while the dialog is showing. A built but hidden
     * dialog keeps its reference. Dismissing fires the dismiss listener, which stops that dialog's
     * location client.
     */
    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * True only when a dialog exists and is currently on screen.
     */
    public boolean isShowing() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing before any dialog has been built, since tvStudyLocation is still null then.
     * Otherwise it stores the id as text for saveToComplete and shows the name; contentsBean must
     * not be null.
     */
    public void setStudyLocation(DestinationEntity.ContentsBean contentsBean) {
        if (tvStudyLocation != null) {
            destinationId = String.valueOf(contentsBean.getId());
            tvStudyLocation.setText(contentsBean.getName());
        }
    }

    /**
     * Loads the shared city pop with examCity and welneRaList and dims the activity window.
     * popSelect only previews the text. popClickConfirm also stores the id and closes the pop. So
     * closing without confirming leaves new text beside the old welneRaId.
     */
    private void popSelectExam() {
        citySectionPop._setTitle("请选择考试地点");
        citySectionPop.setItemData(examCity, welneRaList);
        citySectionPop.setCityCallBack(new CitySectionPop.CityPopClickCallBack() {
            @Override
            public void popClickConfirm(WheelInfo wheelInfo) {
                tvExamLoaction.setText(wheelInfo.content.trim());
                welneRaId = String.valueOf(wheelInfo.id);
                citySectionPop._disMissPop();
            }

            @Override
            public void popSelect(WheelInfo wheelInfo) {
                tvExamLoaction.setText(wheelInfo.content.trim());
            }
        });
        _setWindowsAlpha(FOCUS_WINDOW_FLAG, context);
        citySectionPop.showPop(tvExamDate, Gravity.CENTER);
    }

    /**
     * Works like popSelectExam, but for examDateList. _itemSelect previews only, and _confirm
     * stores examDateId and closes the pop.
     */
    private void popSelectTime() {
        bottomSelectPop._setTitle("请选择考试时间");
        bottomSelectPop.setItemData(examDateList);
        bottomSelectPop._setItemListener(new BottomSelectPop.PopItemCallBack() {

            @Override
            public void _confirm(WheelInfo wheelInfo) {
                tvExamDate.setText(wheelInfo.content.trim());
                examDateId = String.valueOf(wheelInfo.id);
                bottomSelectPop._disMissPop();
            }

            @Override
            public void _itemSelect(WheelInfo wheelInfo) {
                tvExamDate.setText(wheelInfo.content.trim());
            }
        });
        _setWindowsAlpha(FOCUS_WINDOW_FLAG, context);
        selectPop.showAtLocation(tvExamDate, Gravity.CENTER, 0, 0);
    }

    /**
     * 控制背景样式
     *
     * @param flag
     */
    public void _setWindowsAlpha(int flag, Context context) {
        // The cast throws unless context is an Activity. Flag 0 sets alpha to 1. Any other value,
        // FOCUS_WINDOW_FLAG included, sets it to 0.6. The new attributes take effect only when
        // written back with setAttributes.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        if (flag == 0) {
            lp.alpha = 1f;
        } else {
            lp.alpha = 0.6f;
        }
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * "-1" marks nothing chosen. Values come from pop confirms, setStudyLocation and initViewDate,
     * and they persist across dialogs because the object is shared.
     */
    private String examDateId = "-1";
    private String welneRaId = "-1";
    private String destinationId = "-1";
    /**
     * Builds the request from the views and id fields, and leaves out any field still at its unset
     * marker, so the server keeps those values. The loading prompt is replaced by a success or
     * error message in every callback.
     */
    private void saveToComplete() {
        SimplePrompt.getIntance().showLoadingMessage(context, "正在保存...", false);
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        map.put("token", SharedPreferencesUtils.getInstance(context).getToken());

        // With neither radio button checked, no sex key is sent.
        int rbId = rgSex.getCheckedRadioButtonId();
        if (rbId == R.id.dialog_archives_rb_sex_man) {
            map.put("sex", "1");
        } else if (rbId == R.id.dialog_archives_rb_sex_women) {
            map.put("sex", "2");
        }
        if (!welneRaId.equals("-1")) {
            map.put("location_id",welneRaId);
        }

        if (!examDateId.equals("-1")) {
            map.put("date_id", examDateId);
        }
        if (!destinationId.equals("-1")) {
            map.put("app_destination_id", destinationId);
        }

        // Always sent, as an empty string when the text is blank. Unchecking the toggle before
        // saving therefore clears the stored location.
        String current_location = tvLocation.getText().toString().trim();
        if (!TextUtils.isEmpty(current_location)) {
            map.put("current_location", current_location);
        } else {
            map.put("current_location", "");
        }
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_user/update_profile", map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    RequestStatusInfo requestStatusInfo = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                    // Status 0 means saved. The dialog is closed before saveDataToSP, which still
                    // reads the views through the retained fields.
                    if (requestStatusInfo.status == 0) {
                        SimplePrompt.getIntance().showSuccessMessage(context, "保存成功");
                        closeDialog();
                        saveDataToSP();
                    } else {
                        closeDialog();
                        SimplePrompt.getIntance().showErrorMessage(context, requestStatusInfo.message);
                    }
                } catch (Exception e) {
                    SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onError(Call call, Exception e) {
                closeDialog();
                SimplePrompt.getIntance().showErrorMessage(context, "保存失败，请检查网络设置");
            }
        });
    }

    /**
     * Mirrors the request, but writes explicit blanks: "0" for no sex and "" for each unset id or
     * empty location. initViewDate skips those blanks on the next restore.
     */
    private void saveDataToSP() {
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance(context);
        int rbId = rgSex.getCheckedRadioButtonId();
        if (rbId == R.id.dialog_archives_rb_sex_man) {
            sp.setSex("1");
        } else if (rbId == R.id.dialog_archives_rb_sex_women) {
            sp.setSex("2");
        } else {
            sp.setSex("0");
        }
        if (!welneRaId.equals("-1")) {
            sp.setApp_exam_location_id(welneRaId);
        } else  {
            sp.setApp_exam_location_id("");
        }

        if (!examDateId.equals("-1")) {
            sp.setApp_exam_date_id(examDateId);
        } else {
            sp.setApp_exam_date_id("");
        }

        if (!destinationId.equals("-1")) {
            sp.setApp_destination_country_id(destinationId);
        } else {
            sp.setApp_destination_country_id("");
        }

        String current_location = tvLocation.getText().toString().trim();
        if (!TextUtils.isEmpty(current_location)) {
            sp.setCurrent_location(current_location);
        } else {
            sp.setCurrent_location("");
        }
        EventBus.getDefault().post(new EventBusUtils.EmptyMessage("personal_center_receiver"));
    }

    /*****************解析数据*****************************/
    private void initDataFromServer(final Context context) {
        // Dismissed only by the parser that finds all three flags set. A failed or rejected
        // response leaves it up until another message replaces it.
        SimplePrompt.getIntance().showLoadingMessage(context, "正在获取数据...", false);
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/list/cities", NetWorkRequest.getInstance()._getMap(), new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "response=" + response);
                _parseExamCity(response);
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onError(Call call, Exception e) {
                SimplePrompt.getIntance().showErrorMessage(context, "请检查网络设置");
            }
        });
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/list/locations", NetWorkRequest.getInstance()._getMap(), new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onResponse(String response) {
                _parseWelneRa(response, context);
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onError(Call call, Exception e) {
                SimplePrompt.getIntance().showErrorMessage(context, "获取失败，请检查网络设置");
                // new Handler() binds to the looper of the thread running onError, so this
                // callback must arrive on a looper thread such as the main thread. The same holds
                // for the next two handlers.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((Activity)context).finish();
                    }
                }, 1200);
            }
        });
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/list/exam_dates", NetWorkRequest.getInstance()._getMap(), new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onResponse(String response) {
                LogUtils.e("hpdxay", "response=" + response);
                _parseExamDate(response, context);
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onError(Call call, Exception e) {
                SimplePrompt.getIntance().showErrorMessage(context, "获取失败，请检查网络设置");
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((Activity)context).finish();
                    }
                }, 1200);
            }
        });
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/list/destination_countries", NetWorkRequest.getInstance()._getMap(), new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onResponse(String response) {
                LogUtils.e("hpdxay", "response=" + response);
                _parseDestination(response, context);
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onError(Call call, Exception e) {
                SimplePrompt.getIntance().showErrorMessage(context, "获取失败，请检查网络设置");
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((Activity)context).finish();
                    }
                }, 1200);
            }
        });
    }

    /**
     * 解析考试城市
     * @param response
     */
    private void _parseExamCity(String response) {
        // Sets no loading flag and calls initViewDate straight away. If the other lists are still
        // empty, the id loops match nothing, and a later restore fills them in. A parse failure is
        // only logged.
        try {
            WheelInfoResponse examCityResponse = ParseJsonUtils.getInstance()._parse(response, WheelInfoResponse.class);
            if (examCityResponse.status == 0) {
                examCity.clear();
                examCity.addAll(examCityResponse.contents);
                initViewDate(context);
            } else {
                SimplePrompt.getIntance().showInfoMessage(context, examCityResponse.message);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * 解析目的国
     *
     * @param response
     */
    private void _parseDestination(String response, Context context) {
        try {
            DestinationEntity destinationResponse = ParseJsonUtils.getInstance()._parse(response, DestinationEntity.class);
            if (destinationResponse.getStatus() == 0) {
                destinationList.clear();
                destinationList.addAll(destinationResponse.getContents());
                isDestinationLoading = true;
                // Only the last of the three parsers to succeed finds every flag true. It alone
                // dismisses the prompt and restores the views.
                if (isExamDateLoading && isDestinationLoading && isWelneRaLoading) {
                    SimplePrompt.getIntance().dismiss();
                    initViewDate(context);
                }
            } else {
                SimplePrompt.getIntance().showInfoMessage(context, destinationResponse.getMessage());
            }
        } catch (Exception e) {
            SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
            e.printStackTrace();
        }
    }

    /**
     * 解析考试日期
     *
     * @param response
     */
    private void _parseExamDate(String response, Context context) {
        try {
            WheelInfoResponse examDateResponse = ParseJsonUtils.getInstance()._parse(response, WheelInfoResponse.class);
            if (examDateResponse.status == 0) {
                examDateList.clear();
                examDateList.addAll(examDateResponse.contents);
                isExamDateLoading = true;
                // The same gate as in _parseDestination, so a restore waits for the slowest of the
                // three lists.
                if (isExamDateLoading && isDestinationLoading && isWelneRaLoading) {
                    SimplePrompt.getIntance().dismiss();
                    initViewDate(context);
                }
            } else {
                SimplePrompt.getIntance().showInfoMessage(context, examDateResponse.message);
            }
        } catch (Exception e) {
            SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");

            e.printStackTrace();
        }
    }

    /**
     * 解析考试地点
     *
     * @param response
     */
    private void _parseWelneRa(String response, Context context) {
        try {
            WheelInfoResponse welneRaResponse = ParseJsonUtils.getInstance()._parse(response, WheelInfoResponse.class);
            if (welneRaResponse.status == 0) {
                // A name longer than 11 characters is cut to its first 10 plus "...". A
                // 12-character name becomes 13 characters, and an 11-character name stays as it
                // is. The stored items themselves are changed.
                for (int i = 0; i < welneRaResponse.contents.size(); i++) {
                    if (welneRaResponse.contents.get(i).content.length() > 11) {
                        welneRaResponse.contents.get(i).content =
                                welneRaResponse.contents.get(i).content.subSequence(0, 10).toString() + "...";
                    }
                }
                welneRaList.clear();
                welneRaList.addAll(welneRaResponse.contents);
                isWelneRaLoading = true;
                // The same three-way gate as the other two list parsers.
                if (isExamDateLoading && isDestinationLoading && isWelneRaLoading) {
                    SimplePrompt.getIntance().dismiss();
                    initViewDate(context);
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
     * Restores the saved choices into the views. The sex buttons are changed only for "1" or "2".
     * A non-empty location fills the text and checks the toggle. Each saved id must be a numeric
     * string, because Integer.valueOf throws otherwise. An id with no matching item leaves its
     * text and id field unchanged.
     */
    private void initViewDate(Context context) {
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance(context);
        String sex = sp.getSex();
        String location = sp.getCurrent_location();
        String exam_date_id = sp.getApp_exam_date_id();
        String exam_location_id = sp.getApp_exam_location_id();
        String destination_id = sp.getApp_destination_country_id();
        if (sex.equals("1")) {
            rgSex.check(R.id.dialog_archives_rb_sex_man);
        } else if (sex.equals("2")) {
            rgSex.check(R.id.dialog_archives_rb_sex_women);
        }
        if (!TextUtils.isEmpty(location)) {
            tvLocation.setText(location);
            // Cleared before setChecked, unless already checked, so the toggle listener treats this
            // change as a restore. It
            // re-arms the flag and skips the location request, and so never touches a client
            // before initLocation has made this dialog's one.
            isLocationEnable = tbLocation.isChecked();
            tbLocation.setChecked(true);
        }
        if (!TextUtils.isEmpty(exam_date_id)) {
            // Example: saved "7" matches the item whose id is 7. tvExamDate then shows that item's
            // text and examDateId becomes "7", so a save without changes sends the same id back.
            Integer examDateId = Integer.valueOf(exam_date_id);
            for (WheelInfo info : examDateList) {
                if (info.id == examDateId.intValue()) {
                    tvExamDate.setText(info.content);
                    this.examDateId = String.valueOf(info.id);
                    break;
                }
            }
        }

        // The same lookup against welneRaList, so the shortened names from _parseWelneRa are the
        // ones shown.
        if (!TextUtils.isEmpty(exam_location_id)) {
            Integer welneRaId = Integer.valueOf(exam_location_id);
            for (WheelInfo info : welneRaList) {
                if (info.id == welneRaId.intValue()) {
                    tvExamLoaction.setText(info.content);
                    this.welneRaId = String.valueOf(info.id);
                    break;
                }
            }
        }

        // Matched against destinationList, and the name is shown. destinationId is set only when a
        // match is found.
        if (!TextUtils.isEmpty(destination_id)) {
            Integer destinationCountryId = Integer.valueOf(destination_id);
            for (DestinationEntity.ContentsBean info : destinationList) {
                if (info.getId() == destinationCountryId.intValue()) {
                    tvStudyLocation.setText(info.getName());
                    destinationId = String.valueOf(info.getId());
                    break;
                }
            }
        }
    }
}
