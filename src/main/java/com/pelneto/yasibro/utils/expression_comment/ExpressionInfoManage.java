/*
 * Downloads an XML list of emoticons, parses it into ExpressionXmlInfo entries, and fills the
 * static ExpressionUtil.emotionKeyList and emotionBitmaps from image files in the image folder,
 * downloading any image that is missing. Control passes from _downloadExpressionXml to a file
 * download, whose success callback feeds a stream to _parseXml. That runs on an AsyncTask and
 * calls _imageAction when the in-memory bitmap count differs from the entry count. _imageAction
 * decodes files already on disk and hands the rest to _downloadImage, whose callback decodes them
 * later. Image names taken from the XML are checked with _isInsideDir before any path is used.
 */
package com.pelneto.yasibro.utils.expression_comment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.pelneto.yasibro.info.ExpressionXmlInfo;
import com.pelneto.yasibro.utils.ExpressionUtil;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.network.NetWorkRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ExpressionInfoManage {
    /**
     * Used both for the local file created here and as the name the download is saved under.
     */
    public static final String XML_FILE_NAME = "emotion_config.xml";
    /**
     * xml文件的元素
     * 下载图片链接
     * 图片描述
     * 图片名称
     */
    private final static String[] XML_NODE_NAME = new String[]{"expression_info", "image_url", "image_desc", "image_name"};
    private static final String TAG = "ExpressionInfoManage";


    public static ExpressionInfoManage getInstance() {
        return ManageHolder.INSTANCE;
    }

    /**
     * 下载xml文件
     *
     * @param xmlAddress xml地址
     */
    public void _downloadExpressionXml(final Context context, String xmlAddress) {
        try {
            // The XML folder is created by _getXmlPath if missing. An existing copy is deleted and
            // recreated, so an empty file stands at this path before the download starts.
            File mFile = new File(ExpressionFileUtils.getInstance()._getXmlPath(context), XML_FILE_NAME);
            if (!mFile.exists()) {
                mFile.createNewFile();
            } else {
                mFile.delete();
                mFile.createNewFile();
            }

            // The download goes to the same folder and name as mFile.
            NetWorkRequest.getInstance()._downloadFile(xmlAddress, ExpressionFileUtils.getInstance()._getXmlPath(context), XML_FILE_NAME, new NetWorkRequest.FileRequestCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    LogUtils.e(TAG, "下载表情文件失败");
                    // 删除未下载完的文件，下次启动重新下载
                    mFile.delete();
                }

                @Override
                public void onResponse(File response) {
                    LogUtils.e(TAG, "下载表情文件成功");
                    try {
                        // The stream is not closed here; _parseXml closes it in its finally block
                        // once parsing ends.
                        FileInputStream fileInputStream = new FileInputStream(response);
                        _parseXml(context, fileInputStream);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void inProgress(float progress, long total) {

                }
            });
        } catch (Exception e) {
            // Failures to create the file or to start the download are only printed.
            e.printStackTrace();
        }
    }

    /**
     * 从输入流中解析xml文件
     *
     * @param inputStream xml文件输入流
     */
    public void _parseXml(final Context context, final InputStream inputStream) {

        // Parsing runs in the AsyncTask's background work, so this method returns before any entry
        // is read.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                List<ExpressionXmlInfo> data = null;
                ExpressionXmlInfo info = null;

                try {
                    XmlPullParser xmlPullParser = XmlPullParserFactory.newInstance().newPullParser();
                    // The stream is read as UTF-8, and the loop below moves through events with
                    // next() until END_DOCUMENT.
                    xmlPullParser.setInput(inputStream, "utf-8");
                    int event = xmlPullParser.getEventType();

                    while (event != XmlPullParser.END_DOCUMENT) {
                        switch (event) {
                            case XmlPullParser.START_DOCUMENT:
                                // START_DOCUMENT is the first event the parser reports, so the
                                // list exists before any entry is added at END_TAG.
                                data = new ArrayList<>();
                                LogUtils.e(TAG, "data集合被创建了几次");
                                break;

                            // nextText reads an element's text and moves to its end tag. For
                            // example,
                            // <expression_info><image_url>u</image_url><image_desc>d</image_desc><image_name>a.png</image_name></expression_info>
                            // fills one info with u, d and a.png.
                            case XmlPullParser.START_TAG:
                                // 元素
                                if (xmlPullParser.getName().equals(XML_NODE_NAME[0])) {
                                    info = new ExpressionXmlInfo();
                                } else if (xmlPullParser.getName().equals(XML_NODE_NAME[1])) {
                                    info.image_url = xmlPullParser.nextText();
                                } else if (xmlPullParser.getName().equals(XML_NODE_NAME[2])) {
                                    info.image_desc = xmlPullParser.nextText();
                                } else if (xmlPullParser.getName().equals(XML_NODE_NAME[3])) {
                                    info.image_name = xmlPullParser.nextText();
                                }
                                break;

                            case XmlPullParser.TEXT:
                                // 文本
                                break;

                            case XmlPullParser.END_TAG:
                                // 结束元素 <expression_info>...</expression_info>
                                if (xmlPullParser.getName().equals(XML_NODE_NAME[0])) {
                                    if (data != null && info != null) {
                                        data.add(info);
                                        info = null;
                                    }
                                }
                                break;
                        }
                        event = xmlPullParser.next();
                    }
                    LogUtils.e(TAG, "data.size xml=" + data.size());

                    //如果本地素材数量和网络下载表情不同则重新更新下载

                    if (data != null && ExpressionUtil.emotionBitmaps.size() != data.size()) {
                        _imageAction(context, data);
                    }
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Runs whether parsing succeeded or threw, so the stream passed in is
                        // always closed here.
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                return null;
            }
        }.execute();
    }

    /**
     * Does nothing for a null list. Otherwise it rebuilds the shared key list and bitmap map from
     * the entries on an AsyncTask background thread.
     */
    private void _imageAction(final Context context, final List<ExpressionXmlInfo> data) {
        if (data != null) {
            new AsyncTask<Void, Void, Map<String, Bitmap>>() {
                @Override
                protected Map<String, Bitmap> doInBackground(Void... params) {

                    Map<String, Bitmap> bitmapList = new HashMap<>();
                    // Both shared collections are emptied first, so they are rebuilt from this
                    // list rather than added to.
                    if (ExpressionUtil.emotionBitmaps != null && ExpressionUtil.emotionBitmaps.size() != 0) {
                        ExpressionUtil.emotionBitmaps.clear();
                    }

                    if (ExpressionUtil.emotionKeyList != null && ExpressionUtil.emotionKeyList.size() != 0) {
                        ExpressionUtil.emotionKeyList.clear();
                    }

                    try {
                        for (ExpressionXmlInfo info : data) {
                            // _getImageFilePath creates the image folder if it is missing, so the
                            // checks below see an existing directory.
                            File imageDir = new File(ExpressionFileUtils.getInstance()._getImageFilePath(context));
                            File mFile = new File(imageDir, info.image_name);
                            // A name that resolves outside the image folder, e.g. "../x.png", is
                            // skipped: it gets neither a key nor a bitmap.
                            if (!_isInsideDir(imageDir, mFile)) {
                                LogUtils.e(TAG, "图片名称无效: " + info.image_name);
                                continue;
                            }
                            // The key is added at once, even when the bitmap arrives later from
                            // _downloadImage's callback.
                            ExpressionUtil.emotionKeyList.add(info.getImage_desc());
                            // 如果图片文件不存在，则下载
                            if (!mFile.exists()) {
                                _downloadImage(context, info);
                            } else {
                                LogUtils.e(TAG, "图片已经下载完");
                                // containsKey keeps the first bitmap for a description: a repeated
                                // description does not replace it, though the key list still gets
                                // each occurrence.
                                if (!ExpressionUtil.emotionBitmaps.containsKey(info.getImage_desc())) {
                                    ExpressionUtil.emotionBitmaps.put(info.getImage_desc(), BitmapFactory.decodeFile(mFile.getAbsolutePath()));
                                }
                            }
                        }
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    }

                    return bitmapList;
                }

                @Override
                protected void onPostExecute(Map<String, Bitmap> stringBitmapList) {
                    super.onPostExecute(stringBitmapList);
                }
            }.execute();
        }
    }

    /**
     * 下载图片， 递归下载
     *
     * @param info ExpressionXmlInfo
     */
    private void _downloadImage(final Context context, final ExpressionXmlInfo info) {
        File imageDir = new File(ExpressionFileUtils.getInstance()._getImageFilePath(context));
        // The same path check is repeated here, so this method on its own never writes outside the
        // image folder.
        if (!_isInsideDir(imageDir, new File(imageDir, info.image_name))) {
            return;
        }
        NetWorkRequest.getInstance()._downloadFile(info.image_url, ExpressionFileUtils.getInstance()._getImageFilePath(context), info.image_name, new NetWorkRequest.FileRequestCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // Only logged: the entry keeps its key in emotionKeyList but has no bitmap in this
                // run.
                LogUtils.e(TAG, "下载图片失败: " + info.image_name);
            }

            @Override
            public void onResponse(File response) {
                try {
                    // If the reported file exists, it is decoded into emotionBitmaps under the
                    // entry's description unless one is already there. Otherwise the same download
                    // is requested again.
                    if (response.exists()) {
                        if (!ExpressionUtil.emotionBitmaps.containsKey(info.getImage_desc())) {
                            ExpressionUtil.emotionBitmaps.put(info.getImage_desc(), BitmapFactory.decodeFile(response.getAbsolutePath()));
                        }
                    } else {
                        _downloadImage(context, info);
                    }
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void inProgress(float progress, long total) {

            }
        });
    }

    /**
     * Canonical paths resolve ".." and symbolic links. The added separator stops a sibling such as
     * "image_dir2" from matching "image_dir". Example: dir /files/image_dir and name "../x" give
     * /files/x, which does not start with "/files/image_dir/", so the result is false. An
     * IOException also gives false.
     */
    private boolean _isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private static class ManageHolder {
        public static ExpressionInfoManage INSTANCE = new ExpressionInfoManage();
    }
}
