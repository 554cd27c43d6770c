/*
 * Lets the user change their avatar and their username, and the name can be changed only once.
 * Save is enabled when the name field has text or a photo has been picked. Save checks the name
 * with a local pattern and then with the server. It then sends the name, the photo or both to the
 * same update URL, either as a multipart upload or as a plain post. A save with no name skips
 * validation and goes straight to the upload. On success saveUserInfo writes the values the server
 * returned to preferences, posts an EventBus event and the screen closes after a second. newPath,
 * isModifyName and isChoosePhoto carry state between the gallery callback, the listeners and the
 * save callbacks.
 */
package com.pelneto.yasibro.ui.activity.personal_tab;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.RequestStatusInfo;
import com.pelneto.yasibro.info.ValidateUserNameEntity;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.EtTextStyle;
import com.pelneto.yasibro.widget.HeaderBackLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：编辑个人信息界面
 */

public class PersonalUserInfoActivity extends BaseActivity implements GalleryFinal.OnHanlderResultCallback, HeaderBackLayout.RightTextClickListener {

    private static final String TAG = "PersonalUserInfoActivity";
    /**
     * Request code passed to openGallerySingle and checked in onHanlderSuccess, so only results
     * for the avatar pick are used.
     */
    private static final int RESET_AVATAR_REQUEST = 1;

    private HeaderBackLayout hblHeader;
    private RelativeLayout rlModifyUserAvatar;
    private SimpleDraweeView sdvUserAvatar;
    private EtTextStyle etModifyUsername;

    //新的头像路径
    private String newPath;
    //是否修改了用户名
    private boolean isModifyName;
    //是否选择图片
    private boolean isChoosePhoto = false;

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_user_info);
        initView();
        initData();
    }

    private void initData() {
        //判断是否可以修改用户名
        int nameUpdateCount = SharedPreferencesUtils.getInstance(context).getNameUpdateCount();
        // A count of 1 is written by saveUserInfo after a successful name change. The field then
        // becomes non-focusable so it can't be edited; any other value leaves it editable.
        if (nameUpdateCount == 1) {
            etModifyUsername.setHint("不可再修改");
            etModifyUsername.setFocusable(false);
            etModifyUsername.setFocusableInTouchMode(false);
        }

        String user_icon = SharedPreferencesUtils.getInstance(context).getUser_icon();
        if (!TextUtils.isEmpty(user_icon)) {
            // Shows the avatar URL stored from the last successful save, if there is one.
            sdvUserAvatar.setImageURI(Uri.parse(user_icon));
        }

    }

    private void initView() {
        context = this;
        hblHeader = (HeaderBackLayout) findViewById(R.id.personal_user_hbl_header);
        rlModifyUserAvatar = (RelativeLayout) findViewById(R.id.personal_user_rl_modify_avatar);
        sdvUserAvatar = (SimpleDraweeView) findViewById(R.id.personal_user_sdv_avatar);
        etModifyUsername = (EtTextStyle) findViewById(R.id.personal_user_et_modify_username);

        hblHeader.setRightTextClickListener(this);
        // Save starts disabled and is enabled later by the text watcher or by picking a photo.
        hblHeader.setRightTextClickable(false);
        rlModifyUserAvatar.setOnClickListener(this);
        hblHeader.setRightTextColor(getResources().getColor(R.color.halfTransparent_white));
        etModifyUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText tv = (EditText) v;
                // The hint is kept in the view's tag while the field has focus and put back on
                // focus loss. Restoring relies on the tag written when focus was gained.
                if (hasFocus) {
                    String hint = tv.getHint().toString();
                    tv.setTag(hint);
                    tv.setHint("");
                } else {
                    String hint = tv.getTag().toString();
                    tv.setHint(hint);
                }
            }
        });
        etModifyUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once a photo is picked, name edits no longer disable Save, so the avatar can
                // still be saved after the name field is cleared.
                if (!isChoosePhoto) {
                    if (TextUtils.isEmpty(s)) {
                        hblHeader.setRightTextColor(getResources().getColor(R.color.halfTransparent_white));
                        hblHeader.setRightTextClickable(false);
                    } else {
                        hblHeader.setRightTextColor(getResources().getColor(R.color.white));
                        hblHeader.setRightTextClickable(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);

        switch (v.getId()) {
            case R.id.personal_user_rl_modify_avatar://点击修改头像
                // The gallery allows the camera and editing, and forces a square crop, so every
                // chosen avatar comes back cropped square.
                FunctionConfig build = new FunctionConfig.Builder()
                        .setEnableCamera(true)
                        .setEnableEdit(true)
                        .setEnableCrop(true)
                        .setCropSquare(true)
                        .setForceCrop(true)
                        .build();
                // The result comes back through onHanlderSuccess or onHanlderFailure on this
                // activity.
                GalleryFinal.openGallerySingle(RESET_AVATAR_REQUEST, build, this);
                break;
        }
    }

    @Override
    public void rightTextClick(View v) {
        Save();
    }



    private void Save() {
        SimplePrompt.getIntance().showLoadingMessage(context, "正在保存...", false);

        Map<String, String> map = NetWorkRequest.getInstance()._getMap();
        String token = SharedPreferencesUtils.getInstance(context).getToken();
        map.put("token", token);


        // file stays null when no photo has been picked this session.
        File file = null;
        if (!TextUtils.isEmpty(newPath)) {
            file = new File(newPath);
        }

        String newUsername = etModifyUsername.getText().toString().trim();

        // An empty trimmed name means only the avatar is being saved, so name validation is
        // skipped.
        if (!TextUtils.isEmpty(newUsername)) {//预备修改用户名
            // Set before validation and reset to false on every failure path, so saveUserInfo only
            // counts a name change that the server accepted.
            isModifyName = true;

            // Accepts one or more characters from U+4E00–U+9FA5, underscore, hyphen, ASCII letters
            // and digits. For example, "abc_1" matches, while "a b" fails because of the space.
            Pattern p = Pattern.compile("^[\\u4e00-\\u9fa5_\\-a-zA-Z0-9]+$");
            Matcher m = p.matcher(newUsername);
            if (m.matches() == false) {
                SimplePrompt.getIntance().showInfoMessage(this, "用户名只能是汉字、字母、数字、-和_");
                isModifyName = false;
                return;
            }

            /***
             * 将用户名进行服务器验证
             */
            Map<String, String> map1 = NetWorkRequest.getInstance()._getMap();
            map1.put("username", newUsername);
            String validate_url = "https://api.example:9998/app_user/validate_user_name";
            // An effectively final copy is needed because the anonymous callback can only capture
            // effectively final locals, and file is reassigned above.
            File finalFile = file;
            NetWorkRequest.getInstance()._sendPostRes(validate_url, map1, new NetWorkRequest.HttpRequestCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    isModifyName = false;
                    SimplePrompt.getIntance().showErrorMessage(context, "用户名验证失败,请检查网络设置");
                }

                @Override
                public void onResponse(String response) {
                    try {
                        ValidateUserNameEntity entity = ParseJsonUtils.getInstance()._parse(response, ValidateUserNameEntity.class);
                        if (entity.getStatus() == 0) {
                            if (entity.getContent().isUsed()) {//用户名被占用
                                isModifyName = false;
                                SimplePrompt.getIntance().showInfoMessage(context, "该用户名已经被使用,请重新设置用户名");

                            } else {//用户名没被占用
                                // The name goes into the same map that already holds the token, so
                                // the save request carries both.
                                map.put("username", newUsername);

                                // Chooses the multipart save when a photo was picked and the plain
                                // post otherwise.
                                if (!TextUtils.isEmpty(newPath)) {//有头像要修改
                                    saveAvatarAndUsername(map, finalFile);
                                } else {//没有头像要修改
                                    saveOnlyUsername(map);
                                }

                            }
                        } else {
                            isModifyName = false;
                            SimplePrompt.getIntance().showErrorMessage(context, "服务器错误");
                        }
                    } catch (Exception e) {
                        isModifyName = false;
                        SimplePrompt.getIntance().showErrorMessage(context, "数据解析失败");
                        e.printStackTrace();
                    }

                }

                @Override
                public void onProgress(float progress) {

                }
            });
            // Returns here so nothing is saved until validation answers; the save continues only
            // from the callback above.
            return;
        }


        // Reached only when the trimmed name is empty. The map carries just the token, and the
        // file is the picked photo or null.
        saveAvatarAndUsername(map, file);


    }

    /***
     * 保存头像和用户名(有可能只有头像,有可能只有用户名,可能都有)
     *
     * @param map
     * @param finalFile
     */
    private void saveAvatarAndUsername(Map<String, String> map, File finalFile) {
        //保存用户信息
        String save_url = "https://api.example:9998/app_user/update_avatar_and_username";
        // Sends the map fields plus finalFile as the multipart part named "avatar".
        NetWorkRequest.getInstance()._sendPostFileAddParams(save_url, map, "avatar", finalFile, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                isModifyName = false;
                SimplePrompt.getIntance().showErrorMessage(context, "保存失败,请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i("hpdxay", "保存信息 有改头像==" + response);
                try {
                    RequestStatusInfo entity = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                    if (entity.status == 0) {
                        SimplePrompt.getIntance().showSuccessMessage(context, "保存成功");
                        // Stores the icon and name returned by the server rather than the local
                        // input.
                        saveUserInfo(entity.usericon, entity.username);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);

                    } else {
                        isModifyName = false;
                        SimplePrompt.getIntance().showInfoMessage(context, entity.message);
                    }
                } catch (Exception e) {
                    isModifyName = false;
                    SimplePrompt.getIntance().showErrorMessage(context, "数据解析错误");
                    e.printStackTrace();
                }

            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    /***
     * 只保存用户名信息
     * @param map
     */
    private void saveOnlyUsername(Map<String, String> map) {
        //保存用户信息
        String save_url = "https://api.example:9998/app_user/update_avatar_and_username";
        // Same URL as the avatar save but with no file part; used when only the name changes.
        NetWorkRequest.getInstance()._sendPostRes(save_url, map, new NetWorkRequest.HttpRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                isModifyName = false;
                SimplePrompt.getIntance().showErrorMessage(context, "保存失败,请检查网络设置");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.i("hpdxay", "保存信息 没改头像==" + response);
                try {
                    RequestStatusInfo entity = ParseJsonUtils.getInstance()._parse(response, RequestStatusInfo.class);
                    if (entity.status == 0) {
                        SimplePrompt.getIntance().showSuccessMessage(context, "保存成功");
                        saveUserInfo(entity.usericon, entity.username);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    } else {
                        isModifyName = false;
                        SimplePrompt.getIntance().showInfoMessage(context, entity.message);
                    }
                } catch (Exception e) {
                    isModifyName = false;
                    SimplePrompt.getIntance().showErrorMessage(context, "数据解析错误");
                    e.printStackTrace();
                }

            }

            @Override
            public void onProgress(float progress) {

            }
        });

    }

    /***
     * 保存头像和用户名信息
     *
     * @param usericon
     * @param username
     */
    private void saveUserInfo(String usericon, String username) {
        // isModifyName is still true only when this save included a validated name. The count of 1
        // makes initData lock the name field on later visits.
        if (isModifyName) {//保存用户名
            SharedPreferencesUtils.getInstance(context).setNameUpdateCount(1);
        }
        SharedPreferencesUtils.getInstance(context).setUser_icon(usericon);
        SharedPreferencesUtils.getInstance(context).setUsername(username);
        // The event carries the new icon and name so other screens can update without reloading.
        EventBusUtils.ModifyAvatarAndUsernameSuccess info = new EventBusUtils.ModifyAvatarAndUsernameSuccess();
        info.setUserIcon(usericon);
        info.setUsername(username);
        EventBus.getDefault().post(info);

    }


    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
        if (requestCode == RESET_AVATAR_REQUEST) {
            // An empty result list is ignored, leaving the previous selection in place.
            if (resultList.size() > 0) {
                String photoPath = resultList.get(0).getPhotoPath();
                LogUtils.i("hpd", photoPath);
                File file = new File(photoPath);
                // Drops the last four characters of the path and appends the current milliseconds
                // plus ".jpg", giving each pick a new path. For example, "/p/img.jpg" picked at
                // 1234 becomes "/p/img1234.jpg".
                newPath = photoPath.substring(0, photoPath.length() - 4) + System.currentTimeMillis() + ".jpg";
                File newFile = new File(newPath);
                file.renameTo(newFile);
                Uri uri = Uri.fromFile(new File(newPath));
                LogUtils.i("hpdxay","photoPath=="+photoPath);
                LogUtils.i("hpdxay","newPath=="+newPath);
                // Previews the renamed file, the same path that Save later uploads.
                sdvUserAvatar.setImageURI(uri);
                hblHeader.setRightTextColor(getResources().getColor(R.color.white));
                // Enables Save whatever the name field holds.
                hblHeader.setRightTextClickable(true);

                // Stays true for the life of the activity, so the text watcher stops changing the
                // Save state.
                isChoosePhoto = true;
            }
        }
    }

    /**
     * A failed pick changes nothing, so the earlier avatar and Save state remain.
     */
    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to UMUtils under TAG.
        UMUtils.getInstace()._onResumeActivity(context, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseActivity(context, TAG);
    }
}
