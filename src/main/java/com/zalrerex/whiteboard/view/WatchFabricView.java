/*
 * A canvas layer whose contents are set from outside rather than drawn by the user's own touches.
 * Whole lists are loaded, single drawables are inserted or replaced by id, and erased regions are
 * cut out as one group. Undo and redo move the newest entry between undoList and redoList. A plain
 * drawable is hidden and removed on undo and shown and re-added on redo. A CDrawableGroup from an
 * erase works the other way round: undo puts its members back, and redo takes them out again.
 */
package com.zalrerex.whiteboard.view;

import android.content.Context;
import android.graphics.RectF;

import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.drawable.CDrawableGroup;
import com.zalrerex.whiteboard.listener.OnDrawListener;
import com.zalrerex.whiteboard.util.ClearHandler;

import java.util.List;

/**
 * 画布，用于放置draw端返回的绘制图形
 */
public class WatchFabricView extends BaseFabricView {
    /**
     * Set to the undo list size after a setFabricViewData call with a non-empty undo list, and
     * reset to 0 by clearPage. redoCount follows the same rule for the redo list.
     */
    private int undoCount = 0;//撤销列表的起始数量
    private int redoCount = 0;//重做列表的起始数量
    private OnDrawListener drawListener;


    public WatchFabricView(Context context) {
        super(context);
    }

    /**
     * 设置绘制数据集
     */
    public void setFabricViewData(List<CDrawable> data, List<CDrawable> undoList, List<CDrawable> redoList) {
        // The lists are appended to, not replaced. With 2 items already in drawList and 3 passed
        // in, drawList ends with 5.
        if (null != data && data.size() > 0) {
            drawList.addAll(data);
        }
        if (null != undoList && undoList.size() > 0) {
            this.undoList.addAll(undoList);
            undoCount = this.undoList.size();
        }
        if (null != redoList && redoList.size() > 0) {
            this.redoList.addAll(redoList);
            redoCount = this.redoList.size();
        }
        invalidate();
    }

    public void setFabricViewData(List<CDrawable> data) {
        if (null != data && null != drawList) {
            // Unlike the three-list form, this replaces drawList entirely and leaves undo and redo
            // untouched.
            this.drawList.clear();
            this.drawList.addAll(data);
            invalidate();
        }
    }

    public void setOnDrawListener(OnDrawListener listener) {
        this.drawListener = listener;
    }

    /**
     * 添加数据
     */
    public void addFabricViewData(CDrawable drawable) {
        if (null == drawList) {
            return;
        }
        int position = -1;
        // An item with the same id is removed and its index kept. Example: for drawList [a, b, c]
        // and an incoming b2 with b's id, the result is [a, b2, c] when b2 is shown, or [a, c]
        // when it is hidden. A hidden update therefore acts as a delete.
        for (int i = 0; i < drawList.size(); i++) {
            CDrawable _cDrawableBean = drawList.get(i);
            if (_cDrawableBean.getId().equals(drawable.getId())) {
                //直接在原有位置替换
                position = i;
                drawList.remove(drawList.get(i));
                break;
            }
        }
        //显示就在原有位置添加或在最后添加
        if (drawable.getIsShow()) {
            if (position == -1) {
                drawList.add(drawable);
            } else {
                drawList.add(position, drawable);
            }
        }
        invalidate();
    }

    @Override
    public void clearPage() {
        redoCount = 0;
        undoCount = 0;
        super.clearPage();
    }

    /**
     * 清除某个区域内的数据
     */
    public CDrawableGroup clearFabric(RectF clearBrushRect) {
        CDrawableGroup cDrawableGroup = ClearHandler.clear(drawList, clearBrushRect);
        // On a null result the lists and the screen stay as they are, and null is returned.
        if (cDrawableGroup == null) {
            return null;
        }
        //涂抹所有的图形都要加入操作集合
        for (CDrawable cDrawable : cDrawableGroup.getDrawablesList()) {
            drawList.remove(cDrawable);
        }
        // The whole group is pushed as a single undo entry, so one undoDrawable call brings back
        // everything this erase removed.
        undoList.add(cDrawableGroup);
        invalidate();
        return cDrawableGroup;
    }

    /**
     * 回放时，添加数据
     */
    public void drawFabric(CDrawable cDrawable) {
        if (cDrawable != null && drawList != null) {
            // Added to both lists so that replayed drawables can be undone later.
            drawList.add(cDrawable);
            undoList.add(cDrawable);
            invalidate();
        }
    }

    /**
     * 获取画得图形列表
     */
    public List<CDrawable> getDrawableList() {
        return drawList;
    }

    /**
     * 重做一步（重新显示一步）
     *
     * @return redo的view
     */
    public CDrawable redoDrawable() {
        //如果有重做的步数
        if (redoList.size() > 0) {
            CDrawable cDrawableBean = redoList.get(redoList.size() - 1);
            if (cDrawableBean instanceof CDrawableGroup) {
                CDrawableGroup cDrawableGroup = ((CDrawableGroup) cDrawableBean);
                //将组设置为不显示
                cDrawableGroup.setIsShow(false);
                List<CDrawable> cDrawableList = cDrawableGroup.getDrawablesList();
                //移除组内所有的图形
                for (int i = 0; i < cDrawableList.size(); i++) {
                    // Redoing an erase hides the group and removes each of its members from
                    // drawList again.
                    CDrawable cDrawable = cDrawableGroup.getDrawablesList().get(i);
                    drawList.remove(cDrawable);
                }
            } else {
                cDrawableBean.setIsShow(true);
                drawList.add(cDrawableBean);
            }
            undoList.add(cDrawableBean);
            redoList.remove(redoList.size() - 1);
            //重新界面
            invalidate();
            return cDrawableBean;
        }
        return null;
    }

    /**
     * 取消一步
     */
    public CDrawable undoDrawable() {
        if (undoList.size() > 0) {
            CDrawable cDrawableBean = undoList.get(undoList.size() - 1);
            if (cDrawableBean instanceof CDrawableGroup) {
                CDrawableGroup cDrawableGroup = ((CDrawableGroup) cDrawableBean);
                //将组设置为显示
                cDrawableGroup.setIsShow(true);
                List<CDrawable> cDrawableList = cDrawableGroup.getDrawablesList();
                //add还原所有的图形
                for (int i = 0; i < cDrawableList.size(); i++) {
                    // Members are appended at the end of drawList. They return above drawables
                    // added after the erase, not at their old positions.
                    CDrawable cDrawable = cDrawableGroup.getDrawablesList().get(i);
                    drawList.add(cDrawable);
                }
            } else {
                cDrawableBean.setIsShow(false);
                drawList.remove(cDrawableBean);
            }
            //加入重做列表
            redoList.add(cDrawableBean);
            undoList.remove(undoList.size() - 1);
            invalidate();
            return cDrawableBean;
        }
        return null;
    }
}
