/*
 * Loads the emoji configuration XML that ExpressionInfoManage parses, but only while no emoji
 * bitmaps are loaded yet. It asks the version endpoint for the server's emoji version and compares
 * it with the one stored in BaseInfoSp. It then either downloads a fresh XML through
 * ExpressionInfoManage or parses the local copy. When the request fails, a local copy is parsed if
 * one exists, so a file downloaded earlier still works without a network.
 */
package com.pelneto.yasibro.utils.network;

import android.content.Context;

import com.pelneto.yasibro.info.UpdataInfo;
import com.pelneto.yasibro.utils.ExpressionUtil;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.base_info_local.BaseInfoSp;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.expression_comment.ExpressionFileUtils;
import com.pelneto.yasibro.utils.expression_comment.ExpressionInfoManage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import okhttp3.Call;

public class CheckExpressionXml {
    private static final String TAG = "CheckExpressionXml";

    /**
     * INSTANCE is built when XmlHolder is first initialized. The JVM does that once,
     * thread-safely, on the first getInstance call.
     */
    private static class XmlHolder {
        public static CheckExpressionXml INSTANCE = new CheckExpressionXml();
    }

    public static CheckExpressionXml getInstance() {
        return XmlHolder.INSTANCE;
    }

    /**
     * 内存里没有相关xml文件时调用
     */
    public void _check(final Context mContext) {
        // The whole check is skipped once emotionBitmaps has any entry, so calling this again
        // after a successful load sends no request.
        if (ExpressionUtil.emotionBitmaps == null || ExpressionUtil.emotionBitmaps.size() == 0) {
            NetWorkRequest.getInstance()._sendGetRes("https://app-server.example:9998/app_update/version", NetWorkRequest.getInstance()._getMap(), new NetWorkRequest.HttpRequestCallBack() {
                @Override
                public void onProgress(float progress) {

                }

                @Override
                public void onError(Call call, Exception e) {
                    try {
                        // Same folder and file name as the else branch in onResponse, so the file
                        // saved by an earlier download is the one read here.
                        File xmlFile = new File(ExpressionFileUtils.getInstance()._getXmlPath(mContext),"emotion_config.xml");
                        if( xmlFile.exists()) {
                            LogUtils.e(TAG, "文件已经存在");
                            FileInputStream is = new FileInputStream(xmlFile);
                            ExpressionInfoManage.getInstance()._parseXml(mContext, is);
                        }
                    } catch (FileNotFoundException e1) {
                        e1.printStackTrace();
                    }
                }

                @Override
                public void onResponse(String response) {
                    try {
                        LogUtils.e(TAG, "response=" + response);


                        UpdataInfo updataInfo = ParseJsonUtils.getInstance()._parse(response, UpdataInfo.class);

                        BaseInfoSp baseInfoSp = BaseInfoSp.getInstance(mContext);


//网络请求来的版本号,对比本地保存的版本号
                        if(!baseInfoSp._getExpressionVersion().equals(updataInfo.emotion_version)) {
                            baseInfoSp._saveExpressionVersion(updataInfo.emotion_version);
                            ExpressionInfoManage.getInstance()._downloadExpressionXml(mContext,updataInfo.emotion_xml_url);
                            LogUtils.e(TAG, "文件还不存在");
                        }
                        else {
                            File xmlFile = new File(ExpressionFileUtils.getInstance()._getXmlPath(mContext),"emotion_config.xml");
                            LogUtils.e(TAG, "文件已经存在");
                            // If the versions are equal but the file is not on disk, it is
                            // downloaded again from the same URL.
                            if( xmlFile.exists()) {
                                FileInputStream is = new FileInputStream(xmlFile);
                                ExpressionInfoManage.getInstance()._parseXml(mContext, is);
                            }
                            else
                            {
                                baseInfoSp._saveExpressionVersion(updataInfo.emotion_version);
                                ExpressionInfoManage.getInstance()._downloadExpressionXml(mContext,updataInfo.emotion_xml_url);
                            }
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        SimplePrompt.getIntance().showInfoMessage(mContext, "请点击:设置-应用管理-雅思哥-权限管理-打开存储权限");
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        // Other exceptions, such as a parse failure, are only printed. The prompt
                        // appears just for SecurityException.
                        if (e instanceof SecurityException) {
                            SimplePrompt.getIntance().showInfoMessage(mContext, "请点击:设置-应用管理-雅思哥-权限管理-打开存储权限");
                        }
                    }
                }
            });
        }
    }
}
