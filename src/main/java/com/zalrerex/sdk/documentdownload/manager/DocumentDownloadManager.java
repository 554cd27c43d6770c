/*
 * Runs one shared download manager that links a database-backed list of document tasks to the
 * FileDownloader library. init must run first: it stores the Application, sets up the library and
 * binds its service. The first getInstance call then builds the instance, and its constructor
 * loads every stored task into documentItemList. startDownload records the item through addTask
 * and starts a library task tagged with the item's md5. The shared listener maps each library
 * event back through that tag to the item, and to the observer registered under the same md5.
 */
package com.zalrerex.sdk.documentdownload.manager;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadProperties;
import com.zalrerex.sdk.documentdownload.bean.DocumentItem;
import com.zalrerex.sdk.documentdownload.db.DocumentDownloadManagerDBController;
import com.zalrerex.sdk.documentdownload.presenter.DocumentPresenterImpl;
import com.zalrerex.sdk.event.Callback;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class DocumentDownloadManager {
    private static final String TAG = DocumentDownloadManager.class.getSimpleName();
    private static volatile DocumentDownloadManager mInstance;
    private static Application mContext;
    private static FileDownloadConnectListener listener;
    /**
     * Holds one observer per document md5: a second addObserver for the same md5 replaces the
     * first, and events for an md5 with no entry are dropped.
     */
    public Map<String, DocumentDownLoadObserver> documentDownLoadObservers = new ConcurrentHashMap<>();
    /**
     * Filled once from the database when the instance is built; after that only addTask and
     * deleteDownload change it, and getById scans it to turn a task tag back into an item.
     */
    final List<DocumentItem> documentItemList;
    private DocumentPresenterImpl mDocumentPresenterImpl;
    private DocumentDownloadManagerDBController dbController;
    private final FileDownloadListener taskDownloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // The tag is the md5 set in startDownload, and every handler below repeats this
            // lookup. A task whose md5 is no longer in the list, for example after deleteDownload,
            // reports to no observer.
            DocumentItem item = getById((String) task.getTag());
            if (item == null) {
                return;
            }
            final DocumentDownLoadObserver observer = documentDownLoadObservers.get(item.getMd5());
            if (observer != null) {
                observer.pending(item, soFarBytes, totalBytes);
            }
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            DocumentItem item = getById((String) task.getTag());
            if (item == null) {
                return;
            }
            final DocumentDownLoadObserver observer = documentDownLoadObservers.get(item.getMd5());
            if (observer != null) {
                observer.progress(item, soFarBytes, totalBytes);
            }
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            DocumentItem item = getById((String) task.getTag());
            if (item == null) {
                return;
            }
            final DocumentDownLoadObserver observer = documentDownLoadObservers.get(item.getMd5());
            if (observer != null) {
                observer.completed(item);
            }
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            DocumentItem item = getById((String) task.getTag());
            if (item == null) {
                return;
            }
            final DocumentDownLoadObserver observer = documentDownLoadObservers.get(item.getMd5());
            if (observer != null) {
                observer.paused(item, soFarBytes, totalBytes);
            }
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            DocumentItem item = getById((String) task.getTag());
            if (item == null) {
                return;
            }
            final DocumentDownLoadObserver observer = documentDownLoadObservers.get(item.getMd5());
            if (observer != null) {
                observer.error(item, e);
            }
        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };

    public DocumentDownloadManager() {
        if (mDocumentPresenterImpl == null) {
            mDocumentPresenterImpl = new DocumentPresenterImpl();
        }
        if (dbController == null) {
            // init must be called before the first getInstance, since without the stored
            // Application no database controller is built for the task list read below.
            if (mContext != null) {
                dbController = new DocumentDownloadManagerDBController(mContext);
            }
        }
        final List<DocumentItem> documentItems = dbController.getAllTasks();
        documentItemList = documentItems;
    }

    /**
     * Deduplicates by md5: an item already in the list is returned as is, so its stored URL and
     * path win over the passed item's. A new item is saved through the database controller, and
     * the returned copy joins the list only when it is not null.
     */
    private DocumentItem addTask(DocumentItem item) {
        if (item == null) {
            return null;
        }
        String key = item.getMd5();
        DocumentItem task = getById(key);
        if (task != null) {
            return task;
        }

        task = dbController.addTask(item);
        if (task != null) {
            documentItemList.add(task);
        }
        return task;
    }

    /**
     * Linear scan comparing md5 values; returns the first match or null.
     */
    final DocumentItem getById(String id) {
        for (DocumentItem item : documentItemList) {
            if (item.getMd5().equals(id))
                return item;
        }
        return null;
    }

    /**
     * Double-checked locking on the class; the volatile field makes the fully built instance
     * visible to other threads.
     */
    public static DocumentDownloadManager getInstance() {
        if (mInstance == null) {
            synchronized (DocumentDownloadManager.class) {
                if (mInstance == null) {
                    mInstance = new DocumentDownloadManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * A null application returns at once and leaves the stored context unset.
     */
    public static void init(Application application) {
        if (null == application) return;
        mContext = application;
        FileDownloader.setup(application);
        try {
            // Sets the library's processNonSeparate property to true by reflection before the
            // service is bound. If the field can't be reached, the stack trace is printed and
            // setup goes on with the library's own setting.
            Field field = FileDownloadProperties.class.getDeclaredField("processNonSeparate");

            field.setAccessible(true);

            field.set(FileDownloadProperties.getImpl(), true);

        } catch (Exception e) {

            e.printStackTrace();
        }
        // Binding is skipped when the service is already connected, so a repeated init adds no
        // extra connection listener.
        if (!FileDownloader.getImpl().isServiceConnected()) {
            registerServiceConnectionListener();
            FileDownloader.getImpl().bindService();
        }
    }


    private static void registerServiceConnectionListener() {
        // Removing the earlier listener first keeps at most one of these listeners registered; the
        // listener only logs connect and disconnect.
        if (listener != null) {
            FileDownloader.getImpl().removeServiceConnectListener(listener);
        }
        listener = new FileDownloadConnectListener() {

            @Override
            public void connected() {
                Log.i(TAG, "FileDownloadConnectListener.connected");
            }

            @Override
            public void disconnected() {
                Log.i(TAG, "FileDownloadConnectListener.disconnected");
            }
        };
        FileDownloader.getImpl().addServiceConnectListener(listener);
    }

    private void unregisterServiceConnectionListener() {
        if (listener != null) {
            FileDownloader.getImpl().removeServiceConnectListener(listener);
            listener = null;
        }
    }

    /**
     * 根据文档的md5添加一个observer
     *
     * @param observer 监听者
     */
    public void addObserver(DocumentItem docItem, final DocumentDownLoadObserver observer) {
        // A null observer fails fast with NullPointerException rather than being stored.
        if (observer == null) {
            throw new NullPointerException("observer == null");
        }
        synchronized (this) {
            documentDownLoadObservers.put(docItem.getMd5(), observer);
        }
    }

    public boolean deleteDownload(DocumentItem item) {
        if (item == null) {
            return false;
        }
        // An item without a path is refused, since the library clears a task by id and path
        // together.
        String path = item.getPath();
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // The observer is removed before anything else, so it is gone even when the clear or the
        // database delete fails and false is returned.
        deleteObserver(item);
        boolean b = FileDownloader.getImpl().clear(item.getTaskId(), path);
        boolean result = dbController.deleteTask(item);
        // The item leaves the in-memory list only when both the library clear and the database
        // delete report success.
        if (b && result) {
            documentItemList.remove(item);
            return true;
        }
        return false;
    }

    public synchronized void deleteObserver(DocumentItem item) {
        if (documentDownLoadObservers.containsKey(item.getMd5())) {
            documentDownLoadObservers.remove(item.getMd5());
        }
    }

    public void getDocumentList(String docId, int page, final Callback<List<DocumentItem>> callback) {
        if (mDocumentPresenterImpl != null) {
            mDocumentPresenterImpl.getDocumentList(docId, page, new Callback<List<DocumentItem>>() {
                @Override
                public void failed(String msg) {
                    if (callback != null) {
                        callback.failed(msg);
                    }
                }

                @Override
                public void success(List<DocumentItem> data) {
                    if (callback != null) {
                        // Copies task id and path from the first local task with the same md5 onto
                        // each fetched item, so callers can ask for status and progress of items
                        // already started. Items with no local match keep their fetched values,
                        // and with no callback the data is not merged at all.
                        for (int i = 0; i < data.size(); i++) {
                            for (int j = 0; j < documentItemList.size(); j++) {
                                if (documentItemList.get(j).getMd5().equals(data.get(i).getMd5())) {
                                    data.get(i).setTaskId(documentItemList.get(j).getTaskId());
                                    data.get(i).setPath(documentItemList.get(j).getPath());
                                    break;
                                }
                            }
                        }
                        callback.success(data);
                    }
                }
            });
        }
    }

    /**
     * Returns the live list itself, holding every recorded task, including ones started but not
     * finished.
     */
    public List<DocumentItem> getDownloadedDocumentList() {
        return documentItemList;
    }

    /**
     * Null items give 0 here and in getStatus and getTotal; otherwise the library reports the
     * counts by task id.
     */
    public long getProgress(DocumentItem item) {
        if (item == null) {
            return 0;
        }
        return FileDownloader.getImpl().getSoFar(item.getTaskId());
    }

    public int getStatus(DocumentItem item) {
        if (item == null) {
            return 0;
        }
        // Status is looked up by task id and path together.
        return FileDownloader.getImpl().getStatus(item.getTaskId(), item.getPath());
    }

    public long getTotal(DocumentItem item) {
        if (item == null) {
            return 0;
        }
        return FileDownloader.getImpl().getTotal(item.getTaskId());
    }

    public boolean isReady() {
        return FileDownloader.getImpl().isServiceConnected();
    }

    //暂停全部
    public void pauseAllDownload() {
        FileDownloader.getImpl().pauseAll();
    }

    public void pauseDownload(DocumentItem item) {
        if (item == null) {
            return;
        }
        FileDownloader.getImpl().pause(item.getTaskId());
    }

    /**
     * 删除所有的观察者
     */
    public void removeAllObserver() {
        // Later download events reach no observer until addObserver is called again; the
        // presenter's clear runs as well.
        documentDownLoadObservers.clear();
        if (mDocumentPresenterImpl != null) {
            mDocumentPresenterImpl.clear();
        }
    }

    public void startDownload(DocumentItem item) {
        if (item == null) {
            return;
        }
        DocumentItem taskItem = addTask(item);
        if (taskItem == null) {
            return;
        }
        // Built from the stored item that addTask returns, not from the argument.
        // setCallbackProgressTimes(100) caps progress callbacks at about 100 per download, and the
        // md5 tag set next lets taskDownloadListener find the item again.
        BaseDownloadTask task = FileDownloader.getImpl().create(taskItem.downURL)
                .setPath(taskItem.path)
                .setCallbackProgressTimes(100)
                .setListener(taskDownloadListener);
        task.setTag(item.getMd5());
        task.start();
    }

    /**
     * 下载事件监听者
     */
    public interface DocumentDownLoadObserver {
        void connected(DocumentItem item, String etag, boolean isContinue, int soFarBytes, int totalBytes);

        /**
         * soFarBytes and totalBytes are the int counts from FileDownloader, passed through
         * unchanged.
         */
        void progress(DocumentItem item, int soFarBytes, int totalBytes);

        void pending(DocumentItem item, int soFarBytes, int totalBytes);

        void completed(DocumentItem item);

        void paused(DocumentItem item, int soFarBytes, int totalBytes);

        void error(DocumentItem item, Throwable e);
    }
}
