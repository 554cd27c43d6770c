/*
 * Caches drawables per page id in four maps: drawings, images, undo and redo. Each getter creates
 * a CopyOnWriteArrayList on first use, so its iterators work on a snapshot and removing during a
 * for-each is allowed. Every add and remove goes through updateDrawList, which replaces an item
 * with the same id in place when it is shown and drops it when hidden. clearPpt discards every
 * page numbered below WBConfig.WHITEBOARD_PID.
 */
package com.zalrerex.whiteboard.model;

import android.util.SparseArray;

import com.zalrerex.whiteboard.config.WBConfig;
import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.drawable.CDrawableGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DrawDataCacher {
    //ppt数据Map
    public final SparseArray<List<CDrawable>> drawDataMap = new SparseArray<>();
    //图片数据Map
    public final SparseArray<List<CDrawable>> imageDataMap = new SparseArray<>();
    //撤销数据Map
    private final SparseArray<List<CDrawable>> undoDataMap = new SparseArray<>();
    //恢复数据Map
    private final SparseArray<List<CDrawable>> redoDataMap = new SparseArray<>();

    /**
     * Empties the page list but keeps it in the map; a missing page does nothing.
     */
    private void clearPageList(int pid, SparseArray<List<CDrawable>> dataMap) {
        List<CDrawable> pageList = dataMap.get(pid);
        if (pageList == null)//编辑数据一页不存在
            return;
        if (pageList.size() > 0) {
            pageList.clear();
        }
    }

    /**
     * Removes the first item with the same id and remembers its index. A shown drawable goes back
     * at that index, or at the end if it was new; a hidden one stays removed. For example, [A,B,C]
     * with a shown B' gives [A,B',C], and with a hidden B' gives [A,C]. Ids must not be null,
     * since equals is called on them.
     */
    private void updateDrawList(int key, CDrawable drawable, List<CDrawable> pageList) {
        if (drawable == null || pageList == null) {
            return;
        }
        int index = -1;
        //List不为空，去重
        for (int i = 0; i < pageList.size(); i++) {
            CDrawable existDraw = pageList.get(i);
            if (existDraw.getId().equals(drawable.getId())) {
                index = i;
                pageList.remove(existDraw);
                break;
            }
        }
        if (drawable.getIsShow()) {
            if (index == -1) {
                pageList.add(drawable);
            } else {
                pageList.add(index, drawable);
            }
        }
    }

    /**
     * Removing an entry shifts later keys down, so i-- makes the loop look at the same index
     * again.
     */
    private void removeStalePages(SparseArray<List<CDrawable>> dataMap) {
        if (dataMap == null || dataMap.size() == 0) {
            return;
        }
        for (int i = 0; i < dataMap.size(); i++) {
            int pid = dataMap.keyAt(i);
            if (pid < WBConfig.WHITEBOARD_PID) {
                dataMap.remove(pid);
                i--;
            }
        }
    }

    /**
     * A group is expanded into its members, each updated one by one. The method returns false only
     * for a null drawable.
     */
    public boolean addDrawData(int pid, CDrawable drawable) {
        if (null == drawable) {
            return false;
        }
        List<CDrawable> pageList = getWhiteboardDrawData(pid);
        //正常单画笔处理
        if (!(drawable instanceof CDrawableGroup)) {
            updateDrawList(pid, drawable, pageList);
            return true;
        }
        //画笔组处理
        List<CDrawable> list = ((CDrawableGroup) drawable).getDrawablesList();
        if (list == null) {
            return true;
        }
        for (CDrawable perDrawable : list) {
            updateDrawList(pid, perDrawable, pageList);
        }
        return true;
    }

    public boolean addImageData(int pid, CDrawable drawable) {
        updateDrawList(pid, drawable, getWhiteboardImageData(pid));
        return true;
    }

    /**
     * After updateDrawList, the loop removes the same id again, and the drawable is appended only
     * when hidden. As a result, a redo list holds an item only while it is hidden, and at the end.
     * It returns false only for null.
     */
    public boolean addRedoDrawData(int pid, CDrawable drawable) {
        List<CDrawable> redoList = getRedoWhiteboardDrawData(pid);
        updateDrawList(pid, drawable, redoList);
        if (drawable != null && redoList != null) {
            for (CDrawable existDraw : redoList) {
                if (existDraw.getId().equals(drawable.getId())) {
                    redoList.remove(existDraw);
                    break;
                }
            }
            if (!drawable.getIsShow()) {
                redoList.add(drawable);
            }
            return true;
        }
        return false;
    }

    public boolean addUndoDrawData(int pid, CDrawable drawable) {
        updateDrawList(pid, drawable, getUndoWhiteboardDrawData(pid));
        return true;
    }

    public void clear() {
        imageDataMap.clear();
        drawDataMap.clear();
        undoDataMap.clear();
        redoDataMap.clear();
    }

    /**
     * The image map is left untouched.
     */
    public boolean clearPageDrawData(int pid) {
        clearPageList(pid, drawDataMap);
        clearPageList(pid, undoDataMap);
        clearPageList(pid, redoDataMap);
        return true;
    }

    public boolean clearPageImageData(int pid) {
        clearPageList(pid, imageDataMap);
        return true;
    }

    public void clearPpt() {
        removeStalePages(imageDataMap);
        removeStalePages(drawDataMap);
        removeStalePages(undoDataMap);
        removeStalePages(redoDataMap);
    }

    public List<CDrawable> getRedoWhiteboardDrawData(int pid) {
        List<CDrawable> pageList = redoDataMap.get(pid);
        if (null == pageList) {
            pageList = new CopyOnWriteArrayList<>();
            redoDataMap.put(pid, pageList);
        }
        return pageList;
    }

    public List<CDrawable> getUndoWhiteboardDrawData(int pid) {
        List<CDrawable> pageList = undoDataMap.get(pid);
        if (null == pageList) {
            pageList = new CopyOnWriteArrayList<>();
            undoDataMap.put(pid, pageList);
        }
        return pageList;
    }

    public List<CDrawable> getWhiteboardDrawData(int pid) {
        List<CDrawable> pageList = drawDataMap.get(pid);
        if (null == pageList) {
            pageList = new CopyOnWriteArrayList<>();
            drawDataMap.put(pid, pageList);
        }
        return pageList;
    }

    public List<CDrawable> getWhiteboardImageData(int pid) {
        List<CDrawable> pageList = imageDataMap.get(pid);
        if (null == pageList) {
            pageList = new CopyOnWriteArrayList<>();
            imageDataMap.put(pid, pageList);
        }
        return pageList;
    }

    /**
     * Unlike the getters, this check creates no empty list.
     */
    public boolean hasPageDrawData(int pid) {
        List<CDrawable> dataList = drawDataMap.get(pid);
        return dataList != null && dataList.size() > 0;
    }

    public void release() {
        clear();
    }

    /**
     * Works exactly like addDrawData: each item's visibility decides whether it is kept or
     * removed.
     */
    public boolean removeDrawData(int pid, CDrawable drawable) {
        if (null == drawable) {
            return false;
        }
        List<CDrawable> pageList = getWhiteboardDrawData(pid);
        if (!(drawable instanceof CDrawableGroup)) {
            updateDrawList(pid, drawable, pageList);
            return true;
        }
        //画笔组处理
        List<CDrawable> list = ((CDrawableGroup) drawable).getDrawablesList();
        if (list == null) {
            return true;
        }
        for (CDrawable perDrawable : list) {
            updateDrawList(pid, perDrawable, pageList);
        }
        return true;
    }

    public boolean removeRedoDrawData(int pid, CDrawable drawable) {
        List<CDrawable> redoList = getRedoWhiteboardDrawData(pid);
        updateDrawList(pid, drawable, redoList);
        if (drawable != null && redoList != null) {
            for (CDrawable existDraw : redoList) {
                if (existDraw.getId().equals(drawable.getId())) {
                    redoList.remove(existDraw);
                    break;
                }
            }
            if (!drawable.getIsShow()) {
                redoList.add(drawable);
            }
            return true;
        }
        return false;
    }

    public boolean removeUndoDrawDate(int pid, CDrawable drawable) {
        updateDrawList(pid, drawable, getUndoWhiteboardDrawData(pid));
        return true;
    }
}
