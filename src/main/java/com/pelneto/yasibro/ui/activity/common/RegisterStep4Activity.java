/*
 * Final registration screen where the user may pick a square-cropped avatar from the gallery or
 * camera and upload it. Tapping the avatar opens the picker, whose callback stores the chosen file
 * path and shows a preview. Confirming uploads that file together with the saved token, while
 * skipping, or confirming with no photo, just closes the screen. Each path in the code that calls
 * finish also posts the "register_close" string on the default EventBus.
 */
package com.pelneto.yasibro.ui.activity.common;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册第四步
 */
public class RegisterStep4Activity extends BaseActivity implements GalleryFinal.OnHanlderResultCallback{
    /**
     * Page name passed to UMUtils in onResume and onPause.
     */
    private static final String TAG = "RegisterStep4Activity";
    /**
     * Request code handed to GalleryFinal and matched in onHanlderSuccess; a result with any other
     * code is ignored.
     */
    private static final int ADD_AVATAR_REQUEST = 0;
    private Context context;
    private SimpleDraweeView sdvAddAvatar;
    private TvTextStyle tvSkip;
    private ImageButton ibConfirm;
    /**
     * Local path of the picked image; it stays null until the picker succeeds, and confirm treats
     * null or empty as "no avatar chosen".
     */
    private String photoPath;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_step4);
        initView();
    }

    private void initView(){
        context = this;
        sdvAddAvatar = (SimpleDraweeView) findViewById(R.id.register_step4_sdv_add_avatar);
        tvSkip = (TvTextStyle) findViewById(R.id.register_step4_tv_skip);
        ibConfirm = (ImageButton) findViewById(R.id.register_step4_ib_confirm);
        // The activity itself listens to all three views, and setViewClick handles each tap by
        // view id.
        sdvAddAvatar.setOnClickListener(this);
        tvSkip.setOnClickListener(this);
        ibConfirm.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag every time this screen is destroyed, whichever way it was closed.
        SharedPreferencesUtils.getInstance(context).setIsFromPersonal(false);
    }

    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);
        switch (v.getId()){
            case R.id.register_step4_sdv_add_avatar:
                // Requests camera, editing and a forced square crop.
                FunctionConfig config = new FunctionConfig.Builder()
                        .setEnableCamera(true)
                        .setEnableEdit(true)
                        .setEnableCrop(true)
                        .setCropSquare(true)
                        .setForceCrop(true)
                        .build();
                // Single selection; the result comes back asynchronously to onHanlderSuccess or
                // onHanlderFailure with ADD_AVATAR_REQUEST.
                GalleryFinal.openGallerySingle(ADD_AVATAR_REQUEST,config,this);
                break;

            case R.id.register_step4_tv_skip:
                skip();
                break;

            case R.id.register_step4_ib_confirm:
                confirm();
                break;
        }
    }

    /**
     * 跳过
     */
    private void skip(){
        finish();
        // finish only schedules the close, so this post still runs after it.
        EventBus.getDefault().post(new String("register_close"));
    }

    /**
     * 确认
     */
    private void confirm(){
        // With a chosen photo the screen stays open until the upload answers; otherwise confirm
        // behaves exactly like skip.
        if (!TextUtils.isEmpty(photoPath)){
            addAvatarToServer();
        }else {
            finish();
            EventBus.getDefault().post(new String("register_close"));
        }
    }

    /**
     * 上传头像
     */
    private void addAvatarToServer(){
        SimplePrompt.getIntance().showLoadingMessage(context,"正在上传头像...",false);
        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        // The stored token goes in as a form field next to the file part named "avatar".
        String token = SharedPreferencesUtils.getInstance(context).getToken();
        map.put("token",token);
        File file = new File(photoPath);
        NetWorkRequest.getInstance()._sendPostFileAddParams("https://app.example:9998/app_user/upload_avatar", map,"avatar",file, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A network failure leaves photoPath and the screen unchanged, so tapping confirm
                // again retries the upload.
                SimplePrompt.getIntance().showErrorMessage(context,"头像上传失败,请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i("hpdtouxiang","response"+response);
                try {
                    // A parse failure lands in the catch below and shows the same message as a
                    // network error.
                    RequestStatusInfo requestStatusInfo = ParseJsonUtils.getInstance()._parse(response,RequestStatusInfo.class);
                    // Status 0 is success; any other status shows the server's message and keeps
                    // the screen open.
                    if (requestStatusInfo.status==0){
                        SimplePrompt.getIntance().showSuccessMessage(context,"头像上传成功");
                        // Saves the icon value returned by the server, not the local file path.
                        SharedPreferencesUtils.getInstance(context).setUser_icon(requestStatusInfo.usericon);
                        EventBus.getDefault().post(new String("register_close"));
                        // The close event is posted at once, but finish waits 1200 ms, so the
                        // success prompt appears while this screen is still open.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        },1200);
                    }else {
                        SimplePrompt.getIntance().showInfoMessage(context,requestStatusInfo.message);
                    }
                }catch (Exception e){
                    SimplePrompt.getIntance().showErrorMessage(context,"头像上传失败,请检查网络设置");
                    e.printStackTrace();
                }
            }

            // Upload progress is ignored; only the loading prompt is shown meanwhile.
            @Override
            public void onProgress(float progress) {

            }
        });
    }


    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
        switch (requestCode){
            case ADD_AVATAR_REQUEST:
                // An empty result list leaves the previous photoPath and preview untouched.
                if (resultList.size()>0){
                    PhotoInfo info = resultList.get(0);
                    // Only the first photo is used, and it replaces any earlier pick.
                    photoPath = info.getPhotoPath();
                    LogUtils.i("hpd",photoPath);
                    // The preview loads from the local file, so the crop is visible before
                    // anything is uploaded.
                    sdvAddAvatar.setImageURI(Uri.fromFile(new File(photoPath)));
                }
                break;
        }
    }

    /**
     * Picker failures are ignored; photoPath keeps its previous value.
     */
    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        UMUtils.getInstace()._onResumeActivity(context,TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseActivity(context,TAG);
    }
}
