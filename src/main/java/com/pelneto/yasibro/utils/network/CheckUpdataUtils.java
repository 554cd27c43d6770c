/*
 * Checks for an app update and drives the update dialog from the check through to the install.
 * _check fetches the version info, sets the static url, deletes any old APK at path+fileName and
 * calls _dialogShow. The confirm button then calls _download, whose callbacks move the progress
 * bar through the static view fields and hand the verified file to the system installer. The
 * static updataing flag, set while download progress arrives, makes _check do nothing during a
 * download. The view helpers act on whichever views the last _createDialog bound.
 */
package com.pelneto.yasibro.utils.network;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.UriUtils;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.UpdataInfo;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.widget.NumberProgressBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

import okhttp3.Call;

/**
 * Compares the installed versionName with the server's version and shows the update dialog. The
 * APK is downloaded to the app's own files folder on external storage and installed only if its
 * signature matches this app. The dialog views are static, so only one dialog is bound at a time.
 */
public class CheckUpdataUtils {
    private static final String TAG = "CheckUpdataUtils";

    static TextView tv_title;
    static TextView tv_message;
    static Button btn_confirm;
    static Button btn_close;
    static View bottomLine;
    static NumberProgressBar progressbar;
    /**
     * Resolved once when the class loads. fileName starts with a slash because the two are joined
     * by plain string concatenation.
     */
    static String path = PathUtils.getExternalAppFilesPath();
    static String fileName = "/ieltsbro.apk";
    /**
     * Written by _check before the dialog is shown, and read by the confirm button, which passes
     * it to _download.
     */
    public static String url = "";
    /**
     * Set true by each download progress callback and false on download error or response. While
     * it is true, _check sends no request.
     */
    static boolean updataing = false;
    static AlertDialog update_dialog = null;
    /**
     * Stays "force" until a response with force_update "1" has been handled. _getUpdateType
     * reports it.
     */
    public String mUpdateType = "force";

    private Context context;
    private volatile static CheckUpdataUtils instance;

    public CheckUpdataUtils(Context context) {
        this.context = context;
    }

    /**
     * After the first call, the existing instance is returned with the context it was built with,
     * and the context argument is not used.
     */
    public static CheckUpdataUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (CheckUpdataUtils.class) {
                instance = new CheckUpdataUtils(context);
            }
        }
        return instance;
    }

    public void _check() {
        if (!updataing) {
            NetWorkRequest.getInstance()._sendGetRes("https://app-server.example:9998/app_update/version", NetWorkRequest.getInstance()._getMap(), new NetWorkRequest.HttpRequestCallBack() {
                @Override
                public void onProgress(float progress) {
                }

                @Override
                public void onError(Call call, Exception e) {

                }

                @Override
                public void onResponse(String response) {
                    try {

                        LogUtils.e(TAG, "response=" + response);


                        UpdataInfo updataInfo = ParseJsonUtils.getInstance()._parse(response, UpdataInfo.class);
//比较版本号
                        if (!updataInfo.version.equals(getVersion(context))) {
//弹出弹框
                            if (updataInfo.url.contains("http://") || updataInfo.url.contains("https://")) {
                                url = updataInfo.url;
                            } else {
                                url = "http://" + updataInfo.url;
                            }
                            //删除本地apk
                            File updataApk = new File(path + fileName);
                            if (updataApk.exists()) {
                                updataApk.delete();
                            }
                            String description = "";
                            if (updataInfo.description != null) {
                                description = updataInfo.description;
                            }
                            // "0" shows the dialog without a close button and "1" shows it with
                            // one. Any other value shows nothing, although url is already set and
                            // the old APK already deleted.
                            if (updataInfo.force_update.equals("0")) {
//                            强制更新

                                _dialogShow(updataInfo.version, "force", description);
                                mUpdateType = "force";
                            } else if (updataInfo.force_update.equals("1")) {
//                            可选更新
                                _dialogShow(updataInfo.version, "select", description);
                                mUpdateType = "select";

                            }
                        } else {
                            //删除本地apk
                            File updataApk = new File(path + fileName);
                            if (updataApk.exists()) {
                                updataApk.delete();
                            }
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        SimplePrompt.getIntance().showInfoMessage(context, "请点击:设置-应用管理-雅思哥-权限管理-打开存储权限");
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        SimplePrompt.getIntance().showInfoMessage(context, "请点击:设置-应用管理-雅思哥-权限管理-打开存储权限");
                    }
                }
            });
        }
    }

    /**
     * Returns the installed versionName, or "" when the package lookup fails.
     */
    private String getVersion(Context context) {
        String localVersion = "";
        PackageManager manager = context.getPackageManager();
        try {
            localVersion = manager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }


    /**
     * Starts the download to path/fileName. On success the file must pass _isSignedLikeThisApp
     * before the installer is launched; otherwise it is deleted and the dialog returns to its
     * retry state.
     */
    public static void _download(final Context context, String url, String path, String fileName) {
        try {
            NetWorkRequest.getInstance()._downloadFile(url, path, fileName, new NetWorkRequest.FileRequestCallBack() {

                @Override
                public void inProgress(float progress, long total) {
                    updataing = true;
                    System.out.println("#####total=" + total + "---progress=" + progress);
                    // E.g. progress 0.425 becomes 42. Only a value that casts to exactly 100 makes
                    // _setProgressBar dismiss the dialog.
                    _setProgressBar((int) (100 * progress));
                }

                @Override
                public void onError(Call call, Exception e) {
                    // Restores the button text and the message and re-enables the button. Passing
                    // "force" keeps the close button hidden even for an optional update.
                    updataing = false;
                    _proVis();
                    _btnTextMessage("立即更新");
                    _messageVis("force");
                    btn_confirm.setClickable(true);
                    SimplePrompt.getIntance().showInfoMessage(context, "请点击:设置-应用管理-雅思哥-权限管理-打开存储权限");
                }

                @Override
                public void onResponse(File response) {
                    updataing = false;
                    btn_confirm.setClickable(true);
                    if (!_isSignedLikeThisApp(context, response)) {
                        response.delete();
                        _proVis();
                        _btnTextMessage("立即更新");
                        _messageVis("force");
                        SimplePrompt.getIntance().showInfoMessage(context, "安装包校验失败,请重试");
                        return;
                    }
                    Intent i = new Intent();
                    i.setAction("android.intent.action.VIEW");
                    // file2Uri turns the downloaded file into the Uri handed to the installer, and
                    // the read grant lets the installer open it.
                    i.setDataAndType(UriUtils.file2Uri(response), "application/vnd.android.package-archive");
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(i);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            SimplePrompt.getIntance().showInfoMessage(context, "请点击:设置-应用管理-雅思哥-权限管理-打开存储权限");

        }
    }

    /**
     * Returns true only when all of these hold: the archive can be read, it names this app's
     * package, it carries at least one signature, and its signature array equals the installed one
     * element by element in order. A missing file or a failed lookup gives false.
     */
    private static boolean _isSignedLikeThisApp(Context context, File apk) {
        if (apk == null || !apk.exists()) {
            return false;
        }
        PackageManager manager = context.getPackageManager();
        PackageInfo archiveInfo = manager.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !context.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void _createDialog(final Context context, String updateType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.check_updata_dialog, null);
        tv_title = (TextView) view.findViewById(R.id.dialog_title);
        tv_message = (TextView) view.findViewById(R.id.dialog_message);
        btn_confirm = (Button) view.findViewById(R.id.dialog_btn_update);
        btn_close = (Button) view.findViewById(R.id.dialog_btn_close);
        bottomLine = view.findViewById(R.id.dialog_bottom_line);
        progressbar = (NumberProgressBar) view.findViewById(R.id.dialog_progress);
        // Optional updates show the close button and divider. Forced updates hide both, so the
        // user gets no close button.
        if (!updateType.equals("force")) {
            bottomLine.setVisibility(View.VISIBLE);
            btn_close.setVisibility(View.VISIBLE);
            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    _dialogDismiss();
                }
            });
        } else {
            bottomLine.setVisibility(View.GONE);
            btn_close.setVisibility(View.GONE);
        }
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the button text before it is overwritten below. The existing file is
                // installed only when the text reads the install label and the file passes the
                // signature check; otherwise it is downloaded again from url.
                boolean install = btn_confirm.getText().toString().trim().equals("安装");
                _proVis();
                _btnTextMessage("更新中...");
                // Disabled so repeated taps start no second download. The download callbacks
                // re-enable it.
                btn_confirm.setClickable(false);
                if (install
                        && _isSignedLikeThisApp(context, new File(path + fileName))) {
                    Intent i = new Intent();
                    i.setAction("android.intent.action.VIEW");
                    i.setDataAndType(UriUtils.file2Uri(new File(path + fileName)), "application/vnd.android.package-archive");
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(i);
                } else {
                    _download(context, url, path, fileName);
                }
            }
        });
        builder.setView(view);
        // Creates the dialog but does not show it; _dialogShow does that.
        update_dialog = builder.create();
        update_dialog.setCanceledOnTouchOutside(false);
        // Returning true consumes every key, including Back, so keys cannot close the dialog.
        // Touching outside does not close it either.
        update_dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                return true;
            }
        });
    }

    /**
     * Clears update_dialog only when it is showing. A dialog that was created but is hidden keeps
     * its reference.
     */
    public static void _dialogDismiss() {
        if (update_dialog != null && update_dialog.isShowing()) {
            update_dialog.dismiss();
            update_dialog = null;
        }
    }

    private void _dialogShow(String versionNum, String updateType, String description) {
        // Must come before _createDialog, which overwrites update_dialog and the static views.
        // Without it, a showing dialog would lose its last reference and stay on screen.
        _dialogDismiss();
        _createDialog(context, updateType);
        _btnTextMessage("立即更新");
        _messageVis(updateType);
        _setTitle("检测雅思哥最新版本为 " + versionNum);
        _setMessage(description);
        tv_message.setGravity(Gravity.NO_GRAVITY);
        if (update_dialog != null && !update_dialog.isShowing()) {
            update_dialog.show();
        }
    }

    private void _setTitle(String content) {
        if (tv_title != null) {
            tv_title.setText(content);
        }
    }

    private void _setMessage(String content) {
        if (tv_message != null) {
            tv_message.setText(content);
        }
    }

    private static void _setProgressBar(int progress) {
        if (progressbar != null) {
            progressbar.setProgress(progress);
            // Dismisses the dialog at 100 but leaves the static view fields bound, so the later
            // download callbacks still reach those views.
            if (progress == 100) {
                _dialogDismiss();
            }
        }
    }

    /**
     * Switches to the downloading layout and hides the close button for every update type until
     * _messageVis shows it again.
     */
    private static void _proVis() {
        if (progressbar != null && tv_message != null && btn_close != null && bottomLine != null) {
            progressbar.setVisibility(View.VISIBLE);
            tv_message.setVisibility(View.GONE);
            bottomLine.setVisibility(View.GONE);
            btn_close.setVisibility(View.GONE);
        }
    }

    private static void _messageVis(String updateType) {
        if (progressbar != null && tv_message != null) {
            progressbar.setVisibility(View.GONE);
            tv_message.setVisibility(View.VISIBLE);
            // bottomLine and btn_close are not null-checked here; _createDialog binds them
            // together with the two views that are checked.
            if (!updateType.equals("force")) {
                bottomLine.setVisibility(View.VISIBLE);
                btn_close.setVisibility(View.VISIBLE);
            } else {
                bottomLine.setVisibility(View.GONE);
                btn_close.setVisibility(View.GONE);
            }
        }
    }

    private static void _btnTextMessage(String message) {
        if (btn_confirm != null) {
            btn_confirm.setText(message);
        }
    }

    /**
     * False when no dialog reference is held, including after _dialogDismiss has cleared it.
     */
    public boolean _isShowing() {
        if (update_dialog != null) {
            return update_dialog.isShowing();
        } else {
            return false;
        }
    }
    public String _getUpdateType(){
        return mUpdateType;
    }
}
