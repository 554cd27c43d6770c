/*
 * Watches one DownloadManager download and reports its state to the handler it was built with.
 * Each change notification queries that download's row and sends a Message: what 1 with the
 * percent in arg1 while running, 2 with the local file path on success, and 3 after deleting the
 * partial file on failure. The pathSent flag ensures success is reported once, even when
 * notifications keep arriving after completion.
 */
package com.zalrerex.sdk.offline.http.download;

import android.app.DownloadManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Message;
import android.util.Log;

import com.zalrerex.sdk.offline.http.OfflineDownloader;

import java.io.File;

public class DownloadObserver extends ContentObserver {
    private DownloadManager downloadManager;
    private long downloadId;
    private OfflineDownloader.DownloadHandler handler;
    /**
     * 同一个任务仅发送一次完成消息
     */
    private boolean pathSent = false;

    public DownloadObserver(DownloadManager downloadManager, long downloadId, OfflineDownloader.DownloadHandler handler) {
        // Passing the handler to ContentObserver makes onChange run on that handler's thread, so
        // the Messages it sends are handled on the same thread.
        super(handler);
        this.downloadManager = downloadManager;
        this.downloadId = downloadId;
        this.handler = handler;
        pathSent = false;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // The query is filtered to this single download id, so the cursor has at most one row.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(this.downloadId);
        Cursor cursor = this.downloadManager.query(query);
        if (cursor == null) {
            return;
        }
        // No row, for example after the download is removed, closes the cursor and sends nothing.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return;
        }

        //下载状态
        int downloadStatus = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));

        // One Message is built for every status. For pending, paused, or a repeated success, it is
        // still sent with what left at 0.
        Message message = new Message();
        switch (downloadStatus) {
            case DownloadManager.STATUS_PENDING:
                break;
            case DownloadManager.STATUS_PAUSED:
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                if (pathSent) {
                    break;
                }
                //下载完成，发送文件路径
                int columnIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI);
                // COLUMN_LOCAL_URI holds a URI string, so only its path part is sent as the
                // result.
                Uri parse = Uri.parse(cursor.getString(columnIndex));
                String path = parse.getPath();
                message.what = 2;
                message.obj = path;
                pathSent = true;
                break;
            case DownloadManager.STATUS_RUNNING:
                int i = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                // Storing the total as a double makes the division below floating point. For
                // example, 512 of 2048 bytes gives 0.25 * 100 = 25, whereas long division would
                // give 0.
                double totalSize = cursor.getLong(i);
                int j = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                long bytesDownload = cursor.getLong(j);
                int percent = (int) (bytesDownload / totalSize * 100);
                message.what = 1;
                message.arg1 = percent;
                Log.d("tony", "percent : " + percent);
                break;
            case DownloadManager.STATUS_FAILED:
                //删除没下载完成的文件
                int columnIndex2 = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI);
                String localUri = cursor.getString(columnIndex2);
                // local_uri 是 URI 字符串，需要取出其中的文件路径
                String filePath = localUri != null ? Uri.parse(localUri).getPath() : null;
                if (filePath != null) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                message.what = 3;
                message.obj = "failed";
                break;
        }
        // The message is sent before the cursor is closed, and the cursor is closed on every path
        // that reaches here.
        handler.sendMessage(message);
        cursor.close();
    }
}
