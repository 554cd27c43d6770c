/*
 * Runs the first registration step, where the user enters a username and picks an exam date and an
 * exam location. onCreate creates the three option lists and fires three independent POST requests
 * whose callbacks parse and refill those lists. onResume builds the two selection pops each time
 * the screen returns, and onPause posts a message so the handler closes them. Clicking a date or
 * location row opens the matching pop: a confirm there stores the option's id, while scrolling
 * only changes the text. Next step checks the username locally, asks the server whether it is
 * taken, and passes the name and both ids to the second step in a Bundle.
 */
package com.pelneto.yasibro.ui.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.ValidateUserNameEntity;
import com.pelneto.yasibro.info.WheelInfo;
import com.pelneto.yasibro.info.WheelInfoResponse;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.dialog.pop.BottomSelectPop;
import com.pelneto.yasibro.utils.dialog.pop.CitySectionPop;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.EtTextStyle;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.pelneto.yasibro.widget.TvTextStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RegisterStep1Activity extends BaseActivity
{

    private static final String TAG = "RegisterStep1Activity";
    private EtTextStyle etUserName;
    private TvTextStyle tvNameHint;
    private EtTextStyle etExamDate;
    private EtTextStyle etWelneRa;
    private ImageButton ibExamDateChoose;
    private ImageButton ibWelneRaChoose;
    private ImageButton ibNextStep;
    private Context context;
    private BottomSelectPop bottomSelectPop;
    private PopupWindow selectPop;
    /**
     * Id of the confirmed exam location, kept as a string; it is set only in the city pop's
     * confirm callback, so it stays null until the user confirms, and it is put into the step-2
     * bundle as it stands.
     */
    private String welneRaId;
    /**
     * Id of the confirmed exam date, set only in the bottom pop's confirm callback and null until
     * then.
     */
    private String examDateId;
    CitySectionPop    citySectionPop;
    /**
     * Option lists filled by the network callbacks and handed to the pops; the parse methods clear
     * and refill each list instead of replacing it, so the fields keep the same objects for the
     * activity's whole life.
     */
    List<WheelInfo> welneRa;
    List<WheelInfo> examDate;
    List<WheelInfo> examCity;

    // Closes any open selection pop when the activity is paused
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            // Ignores the message content and closes whichever pops have been created, each
            // guarded by its own null check.
            super.handleMessage(msg);
            if (citySectionPop!=null)
            {
                citySectionPop._disMissPop();
            }

            if(bottomSelectPop!=null)
            {
                bottomSelectPop._disMissPop();
            }

        }
    };
    private LinearLayout ll_select_exam_time;
    private LinearLayout ll_select_exam_location;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_step1);
        // The lists must exist before initData sends its requests, because each response callback
        // calls clear and addAll on them.
        welneRa = new ArrayList<>();
        examDate = new ArrayList<>();
        examCity = new ArrayList<>();
        // initData runs before initViews, so the context field is still null while the requests
        // are being sent; the callbacks read it only when a response or error arrives.
        initData();
        initViews();
        initEventBus();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Dismissal goes through the handler rather than a direct call, so the pops close on a
        // later pass of the handler's looper, after onPause has returned.
        handler.sendEmptyMessage(0);
        LogUtils.e(TAG,"退出时调用了 onPause");
        UMUtils.getInstace()._onPauseActivity(context,TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e(TAG,"进来的时候调用了 onResume");
        // Both pops are built again on every resume against this activity's current window;
        // initPop also replaces selectPop, which popSelectTime shows.
        initPop();
        initCityPop();
        UMUtils.getInstace()._onResumeActivity(context,TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call made from onCreate, so the bus stops delivering to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    private void initEventBus() {EventBus.getDefault().register(this);}


    @Subscribe
    public void onEventMainThread(String msg)
    {
        // Any other posted string is ignored; "register_close" is the only value that closes this
        // step.
        if(msg.equals("register_close"))
        finish();
    }

    private void initData() {

        // The three requests are independent and can finish in any order; a failed request shows
        // only a network prompt, and its list stays empty, so the pop that uses it has no options.
        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/list/cities", NetWorkRequest.getInstance()._getMap(),
                new NetWorkRequest.HttpRequestCallBack()
        {
            @Override
            public void onError(Call call, Exception e) {
                SimplePrompt.getIntance().showErrorMessage(context,"请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG,"response="+response);
                _parseExamCity(response);

            }

            @Override
            public void onProgress(float progress) {

            }
        });

        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/list/locations", NetWorkRequest.getInstance()._getMap(),
                new NetWorkRequest.HttpRequestCallBack()
                {
                    @Override
                    public void onError(Call call, Exception e) {
                        SimplePrompt.getIntance().showErrorMessage(context,"请检查网络设置");
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG,"response="+response);
                        _parseWelneRa(response);

                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                });

        NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/list/exam_dates", NetWorkRequest.getInstance()._getMap(),
                new NetWorkRequest.HttpRequestCallBack()
                {
                    @Override
                    public void onError(Call call, Exception e) {
                        SimplePrompt.getIntance().showErrorMessage(context,"请检查网络设置");
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG,"response="+response);
                        _parseExamDate(response);

                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                });
    }

    private void _parseExamCity(String response) {
        try
        {
            WheelInfoResponse parse = ParseJsonUtils.getInstance()._parse(response, WheelInfoResponse.class);
            // Only status 0 replaces the list; any other status shows the server's message and
            // leaves the earlier contents. A parse error, or a null result or contents, is caught
            // below and shows the parse-failure prompt.
            if(parse.status==0)
            {
                examCity.clear();
                examCity.addAll(parse.contents);
            }
            else
            {

                SimplePrompt.getIntance().showInfoMessage(context,parse.message);
            }
        }
        catch (Exception e)
        {
            SimplePrompt.getIntance().showErrorMessage(context,"数据解析失败");
            e.printStackTrace();
        }
    }

    private void _parseExamDate(String response) {
        try
        {
            WheelInfoResponse parse = ParseJsonUtils.getInstance()._parse(response, WheelInfoResponse.class);
            if(parse.status==0)
            {
                examDate.clear();
                examDate.addAll(parse.contents);
            }
            else
            {

                SimplePrompt.getIntance().showInfoMessage(context,parse.message);
            }
        }
        catch (Exception e)
        {
            SimplePrompt.getIntance().showErrorMessage(context,"数据解析失败");
            e.printStackTrace();
        }

    }

    private void _parseWelneRa(String response) {
        try
        {
            WheelInfoResponse parse = ParseJsonUtils.getInstance()._parse(response, WheelInfoResponse.class);
            if(parse.status==0)
            {
                // Shortens long location names before they reach the list: text longer than 11
                // characters keeps its first 10 and gains "...". A 12-character name becomes 13
                // characters (10 plus the dots), while an 11-character name is kept whole.
                for (int i = 0; i < parse.contents.size(); i++)
                {
                    if(parse.contents.get(i).content.length()>11)
                    parse.contents.get(i).content = parse.contents.get(i).content.subSequence(0,10).toString()+"...";
                }
                welneRa.clear();
                welneRa.addAll(parse.contents);
            }
            else
            {

                SimplePrompt.getIntance().showInfoMessage(context,parse.message);
            }
        }
        catch (Exception e)
        {
            SimplePrompt.getIntance().showErrorMessage(context,"数据解析失败");
            e.printStackTrace();
        }

    }

    private void initViews() {
        // The context field is assigned here, so every prompt and pop that uses it depends on
        // initViews having run.
        context = this;

        etUserName = (EtTextStyle) findViewById(R.id.register_step1_et_username);
        tvNameHint = (TvTextStyle) findViewById(R.id.register_step1_tv_name_hint);
        etExamDate = (EtTextStyle) findViewById(R.id.register_step1_tv_exam_date);
        ibExamDateChoose = (ImageButton) findViewById(R.id.register_step1_ib_exam_date_choose);
        etWelneRa = (EtTextStyle) findViewById(R.id.register_step1_tv_exam_location);
        ibWelneRaChoose = (ImageButton) findViewById(R.id.register_step1_ib_exam_location_choose);
        ibNextStep = (ImageButton) findViewById(R.id.register_step1_ib_next_step);
        ll_select_exam_time = (LinearLayout) findViewById(R.id.register_step1_ll_exam_date);
        ll_select_exam_location = (LinearLayout) findViewById(R.id.register_step1_ll_exam_location);

        HeaderBackLayout hbl = (HeaderBackLayout) findViewById(R.id.hbl);
        hbl.setLeftImageClickListener(new HeaderBackLayout.LeftImageClickListener()
        {
            @Override
            public void leftImageClick(View v) {
                LogUtils.i("hpdadfa","fafa");
            }
        });



        // Both the text field and its surrounding row are registered for each choice, so a tap on
        // either opens the same pop through setViewClick.
        etExamDate.setOnClickListener(this);
        etWelneRa.setOnClickListener(this);
        ll_select_exam_time.setOnClickListener(this);
        ll_select_exam_location.setOnClickListener(this);
        ibNextStep.setOnClickListener(this);

        etUserName.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

                // An empty field shows the allowed-characters hint, and any non-empty text shows
                // the length hint instead; the hint only changes between these two texts.
                if(s.length()==0)
                    tvNameHint.setText("汉字、字母、数字、-和_");
                else
                    tvNameHint.setText("10个字以内");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);
        // The row id and the field id share a branch, so both open the same pop; the keyboard is
        // hidden first so it does not cover the pop.
        switch (v.getId())
        {
            case R.id.register_step1_ll_exam_date:
            case R.id.register_step1_tv_exam_date:

                hideSoftKey();
                popSelectTime();
                break;
            case R.id.register_step1_ll_exam_location:
            case R.id.register_step1_tv_exam_location:

                hideSoftKey();

                popSelectExam();
                break;
            case R.id.register_step1_ib_next_step:
                nextStep();
                break;

        }
    }

    private void hideSoftKey() {
        // The keyboard is hidden using the username field's window token, which works whichever
        // field currently has focus in that window.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //从控件所在的窗口中隐藏
        imm.hideSoftInputFromWindow(etUserName.getWindowToken(),0);
    }

    private void nextStep()
    {

        // The loading prompt appears before any check, and each later prompt in this method (empty
        // name, bad characters, server result) is shown through the same SimplePrompt instance.
        SimplePrompt.getIntance().showLoadingMessage(context, "正在验证用户名", false);
        // The name is trimmed, so leading and trailing spaces neither fail the pattern nor reach
        // the server.
        String username = etUserName.getText().toString().trim();
        if(TextUtils.isEmpty(username))

            SimplePrompt.getIntance().showInfoMessage(this,getString(R.string.username_cannot_be_empty));
        else
        {
            // Accepts one or more characters from the CJK range U+4E00 to U+9FA5, ASCII letters
            // and digits, underscore and hyphen. For example "张三_01" matches, while "a b" fails on
            // the inner space; no length limit is checked here.
            Pattern p = Pattern.compile("^[\\u4e00-\\u9fa5_\\-a-zA-Z0-9]+$");
            Matcher m = p.matcher(username);
            if(!m.matches())

                SimplePrompt.getIntance().showInfoMessage(this,"用户名只能是汉字、字母、数字、-和_");
            else
            {
                // Starts from the shared base parameter map and adds the username as the only
                // extra field for this request.
                Map<String,String> map= NetWorkRequest.getInstance()._getMap();

                map.put("username",username);

                NetWorkRequest.getInstance()._sendPostRes("https://api.example:9998/app_user/validate_user_name", map, new NetWorkRequest.HttpRequestCallBack() {
                    @Override
                    public void onError(Call call, Exception e)
                    {

                        SimplePrompt.getIntance().showErrorMessage(context,"用户名验证失败,请检查网络设置");
                    }

                    @Override
                    public void onResponse(String response)
                    {
                        try
                        {
                            ValidateUserNameEntity userNameEntity = ParseJsonUtils.getInstance()._parse(response, ValidateUserNameEntity.class);

                            // A non-zero status is reported as a server error; with status 0, a
                            // name that is already used keeps the user on this screen, and only a
                            // free name moves on to the next step.
                            if(userNameEntity.getStatus()==0)
                            {
                                if(userNameEntity.getContent().isUsed())
                                {
                                    SimplePrompt.getIntance().showInfoMessage(context,"该用户名已经被使用,请重新设置用户名");
                                }
                                else
                                {
                                    // The loading prompt is dismissed only on this success path;
                                    // the other branches replace it with a message instead.
                                    SimplePrompt.getIntance().dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("username",username);
                                    // The bundle keys are the names step 2 reads; the ids are
                                    // whatever was last confirmed, null if never confirmed.
                                    bundle.putString("app_exam_date_id",examDateId);
                                    bundle.putString("app_exam_location_id",welneRaId);
                                    LogUtils.i("hpdxay","app_exam_date_id="+examDateId);
                                    LogUtils.i("hpdxay","app_exam_location_id="+welneRaId);
                                    startIntentAddBundle(RegisterStep2Activity.class,bundle);
                                }

                            }
                            else
                            {
                                SimplePrompt.getIntance().showErrorMessage(context,"服务器错误");
                            }
                        }
                        catch (Exception e)
                        {
                            SimplePrompt.getIntance().showErrorMessage(context,"数据解析失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onProgress(float progress)
                    {

                    }
                });
            }

        }
    }

    private void initPop()
    {
        bottomSelectPop = BottomSelectPop.getInstance();
        // The returned PopupWindow is kept so popSelectTime can show it directly at the bottom of
        // the window.
        selectPop = bottomSelectPop._createPopView(context,getWindow());
    }

    private void initCityPop()
    {
        citySectionPop = CitySectionPop.getInstance();
        citySectionPop._createPopView(context,getWindow());
    }

    private void popSelectExam()
    {
        citySectionPop._setTitle("请选择考试地点");
        // The city pop takes both the city list and the shortened location list; its callbacks
        // receive the chosen location as a WheelInfo.
        citySectionPop.setItemData(examCity,welneRa);
        citySectionPop.setCityCallBack(new CitySectionPop.CityPopClickCallBack()
        {
            @Override
            public void popClickConfirm(WheelInfo wheelInfo) {
                // Confirm writes the trimmed text, stores the id and closes the pop; popSelect
                // below updates only the text, so scrolling without confirming leaves welneRaId
                // unchanged.
                etWelneRa.setText(wheelInfo.content.trim());
                welneRaId = String.valueOf(wheelInfo.id);
                citySectionPop._disMissPop();
            }

            @Override
            public void popSelect(WheelInfo wheelInfo) {
                etWelneRa.setText(wheelInfo.content.trim());

            }
        });

        _setWindowsAlpha(1);
        // The city pop is anchored on the exam-date field, not on the location field it fills.
        citySectionPop.showPop(etExamDate);

    }

    private void popSelectTime()
    {
        bottomSelectPop._setTitle("请选择考试时间");
        bottomSelectPop.setItemData(examDate);
        bottomSelectPop._setItemListener(new BottomSelectPop.PopItemCallBack()
        {
            @Override
            public void _confirm(WheelInfo wheelInfo)
            {
                // As with the location pop, only confirm records examDateId and closes the pop;
                // _itemSelect changes just the visible text.
                etExamDate.setText(wheelInfo.content.trim());
                examDateId = String.valueOf(wheelInfo.id);
                bottomSelectPop._disMissPop();

            }

            @Override
            public void _itemSelect(WheelInfo wheelInfo)
            {
                etExamDate.setText(wheelInfo.content.trim());

            }
        });

        _setWindowsAlpha(1);
        // Shown at the bottom of the window holding etExamDate, with no x or y offset.
        selectPop.showAtLocation(etExamDate, Gravity.BOTTOM,0,0 );
    }
}
