/*
 * Wraps OkHttpUtils so callers send GET, form POST, file upload and download requests and get
 * results through the two callback interfaces declared here. Every string request goes through
 * StringRequestCallBack, which first checks that the body parses as TokenInfo and turns any body
 * that does not into an onError. In onResponse it clears the stored token when the status is 104
 * and then passes the body on to the caller. Downloads go through FileDownloadRequestCallBack,
 * which only forwards progress, errors and the saved file. _getMap and _getMapFile hand out fresh
 * maps for parameters, and _cancelRequest cancels calls on the shared OkHttp client by URL.
 */
package com.pelneto.yasibro.utils.network;

import com.pelneto.yasibro.application.IeltsApplication;
import com.pelneto.yasibro.info.TokenInfo;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.Response;

/**
 * 网络请求的封装
 */
public class NetWorkRequest {
    //volatile关键字可以保证其在多处理器下的可见性
    private static volatile NetWorkRequest instance;

    /**
     * Creates the shared instance on first call and returns the same object afterwards.
     */
    public static NetWorkRequest getInstance() {
        if (instance == null) {
            synchronized (NetWorkRequest.class) {  //保证在多线程下的线程同步
                instance = new NetWorkRequest();
            }
        }
        return instance;
    }

    /**
     * POST发送一个没有文件的请求
     *
     * @param serverUrl  服务器地址
     * @param mParams 各项参数
     * @param resCallBack 成功或错误返回的回调
     */
    public void _sendPostRes(String serverUrl, Map<String, String> mParams, final HttpRequestCallBack resCallBack) {
        // The map entries are sent as form fields; replies reach resCallBack through
        // StringRequestCallBack.
        OkHttpUtils.post().url(serverUrl).params(mParams).build().execute(new StringRequestCallBack(resCallBack));
    }

    /**
     * GET发送一个没有文件的请求
     *
     * @param serverUrl  服务器地址
     * @param mParams 各项参数
     * @param resCallBack 成功或错误返回的回调
     */
    public void _sendGetRes(String serverUrl, Map<String, String> mParams, final HttpRequestCallBack resCallBack) {
        // Same as the POST variant, but the parameters travel on the URL, which is why
        // _cancelRequest also matches a URL followed by "?".
        OkHttpUtils.get().url(serverUrl).params(mParams).build().execute(new StringRequestCallBack(resCallBack));
    }

    /**
     * POST发送一个加入文件的请求
     *
     * @param serverUrl 服务器地址
     * @param mFile 要上传的文件
     * @param fileParam 文件参数名
     * @param resCallBack 成功或错误返回的回调
     */
    public void _sendPostFileRes(String serverUrl, File mFile, String fileParam, final HttpRequestCallBack resCallBack) {
        // Sends only the one file, under the field name fileParam, with the file's own name as its
        // filename; no other form fields.
        OkHttpUtils.post().url(serverUrl).addFile(fileParam,mFile.getName(),mFile).build().execute
                (new StringRequestCallBack(resCallBack));
    }

    /**
     * POST发送一个加入文件的请求
     *
     * @param serverUrl 服务器地址
     * @param mFile 要上传的文件
     * @param fileParams 文件参数名
     * @param resCallBack 成功或错误返回的回调
     */
    public void _sendPostFileAddParams(String serverUrl, Map<String,String> mParams,String fileParams,
                                       File mFile, final HttpRequestCallBack resCallBack) {
        // The form fields and the single file go in the same request body.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(serverUrl).params(mParams);
        postFormBuilder.addFile(fileParams,mFile.getName(),mFile).build().execute
                (new StringRequestCallBack(resCallBack));
    }

    public void _sendPostFiles(String serverUrl,String filesParams, Map<String,File> files,
                               Map<String,String> mParams, final HttpRequestCallBack
            resCallBack) {
        // Attaches the files map under the field name filesParams together with the form fields in
        // mParams.
        OkHttpUtils.post().url(serverUrl).files(filesParams,files)
                .params(mParams)
                .build().execute
                (new StringRequestCallBack(resCallBack));
    }

    /**
     *
     * @param serverUrl 地址
     * @param destFileDir 文件夹
     * @param destFileName 文件名
     * @param fileRequestCallBack 回调
     */
    public void _downloadFile(String serverUrl,String destFileDir, String destFileName, final
    FileRequestCallBack fileRequestCallBack){
        // A plain GET with no parameters; FileCallBack writes the body to destFileName inside
        // destFileDir before onResponse gets the File.
        OkHttpUtils.get().url(serverUrl).build().execute(new FileDownloadRequestCallBack
                (destFileDir,destFileName,fileRequestCallBack));
    }

    /**
     * 取消请求
     *
     * @param url
     */
    public void _cancelRequest(String url) {
        // Both lists are scanned because a call sits in the queue until the dispatcher starts it
        // and then moves to the running list.
        Dispatcher dispatcher = OkHttpUtils.getOkHttpClient().dispatcher();
        for (Call call : dispatcher.queuedCalls()) {
            if (matchesUrl(call, url)) call.cancel();
        }
        for (Call call : dispatcher.runningCalls()) {
            if (matchesUrl(call, url)) call.cancel();
        }
    }

    private static boolean matchesUrl(Call call, String url) {
        String callUrl = call.request().url().toString();
        // With url "x/list", calls to "x/list" and "x/list?page=2" match, but "x/list2" does not.
        return callUrl.equals(url) || callUrl.startsWith(url + "?");
    }

    /**
     * Adapts the library's StringCallback to HttpRequestCallBack, dropping the request id from
     * each callback.
     */
    private class StringRequestCallBack extends StringCallback {
        HttpRequestCallBack httpRequestCallBack;

        public StringRequestCallBack(HttpRequestCallBack httpRequestCallBack) {
            this.httpRequestCallBack = httpRequestCallBack;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            httpRequestCallBack.onError(call, e);
        }

        /**
         * A body that is not JSON (an HTML error page, say) fails here, so the caller gets onError
         * with its call, as for a failed request.
         */
        @Override
        public String parseNetworkResponse(Response response, int id) throws IOException {
            // super reads the response body into a string.
            String body = super.parseNetworkResponse(response, id);
            try {
                // A null result from _parse counts as an empty reply and also ends in the
                // IOException below.
                if (ParseJsonUtils.getInstance()._parse(body, TokenInfo.class) != null) {
                    return body;
                }
            } catch (Exception e) {
                // Wrapped so the parse error leaves through the declared IOException and reaches
                // onError.
                throw new IOException(e);
            }
            throw new IOException("empty response");
        }

        @Override
        public void onResponse(String response, int id) {
            try {
                // The body is parsed a second time here, to read its status.
                TokenInfo tokenInfo = ParseJsonUtils.getInstance()._parse(response, TokenInfo.class);
                // Status 104 clears the stored token and dismisses any prompt. The caller then
                // still gets the response through onResponse.
                if (tokenInfo.status==104){
                    SimplePrompt.getIntance().dismiss();
                    //            清空token
                    SharedPreferencesUtils.getInstance(IeltsApplication.ctx).setToken("");
                    httpRequestCallBack.onResponse(response);
                }else {
                    httpRequestCallBack.onResponse(response);
                }
            } catch (Exception e) {
                // A body that does not parse has gone to onError from parseNetworkResponse.
                e.printStackTrace();
            }
        }

        @Override
        public void inProgress(float progress, long total, int id) {
            // Only the progress fraction is forwarded; total is dropped.
            super.inProgress(progress, total, id);
            httpRequestCallBack.onProgress(progress);
        }
    }

    /**
     * Callers implement all three methods, even where onProgress does nothing.
     */
    public interface HttpRequestCallBack {
        void onError(Call call, Exception e);

        void onResponse(String response);

        void onProgress(float progress);
    }

    /**
     * Unlike HttpRequestCallBack, progress here also carries the total size.
     */
    public interface FileRequestCallBack{
        void onError(Call call, Exception e);

        void onResponse(File response);

        void inProgress(float progress, long total);
    }

    private class FileDownloadRequestCallBack extends FileCallBack{
        FileRequestCallBack fileRequestCallBack;

        /**
         * @param destFileDir  下载的文件储存的文件夹
         * @param destFileName 下载文件的名字
         */
        public FileDownloadRequestCallBack(String destFileDir, String destFileName,FileRequestCallBack fileRequestCallBack) {
            super(destFileDir, destFileName);
            this.fileRequestCallBack = fileRequestCallBack;
        }

        @Override
        public void inProgress(float progress, long total, int id) {
            fileRequestCallBack.inProgress(progress,total);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            fileRequestCallBack.onError(call,e);
        }

        @Override
        public void onResponse(File response, int id) {
            fileRequestCallBack.onResponse(response);
        }
    }


    /**
     * Map集合添加请求的参数
     */
    public Map<String, String> _getMap() {
        // A new map for each request, so parameters put in by one caller never carry over to
        // another request.
        Map<String, String> serverMap = new HashMap<>();
        return serverMap;
    }

    /**
     * Map集合添加请求的参数
     */
    public Map<String, File> _getMapFile() {
        // Same for file maps, as used by _sendPostFiles.
        Map<String, File> mapFile = new HashMap<>();
        return mapFile;
    }
}
