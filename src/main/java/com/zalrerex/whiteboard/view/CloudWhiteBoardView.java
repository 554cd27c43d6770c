/*
 * Gives the classroom whiteboard a page-level API on top of WhiteBoardView: adding, removing and
 * restoring pages, adding images or blank boards, and moving between pages. Each method forwards
 * to the inherited presenter and checks it for null first. After release() has cleared it,
 * commands do nothing, boolean queries return false, page numbers return -1 and page objects
 * return null. Edit mode is switched on at construction.
 */
package com.zalrerex.whiteboard.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrerex.whiteboard.UrlTransformation;
import com.zalrerex.whiteboard.listener.OnLoadImageErrorListener;
import com.zalrerex.whiteboard.listener.OnPageChangeListener;
import com.zalrerex.whiteboard.model.PageBean;
import com.zalrerex.whiteboard.presenter.watch.ImageLoader;

import java.util.List;

/**
 * 云课堂视图
 */

public class CloudWhiteBoardView extends WhiteBoardView {

    public CloudWhiteBoardView(Context context) {
        this(context, null);
    }

    public CloudWhiteBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudWhiteBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super(), whose init() has already created the presenter, so setWhiteboardMode
        // can reach it.
        setWhiteboardMode(true);
    }

    /**
     * 在当前页面添加图片
     */
    public void addImageToCurrentPage(String path, boolean show) {
        if (presenter != null) {
            presenter.addImageToCurrentPage(path, show);
        }
    }

    /**
     * 添加多页数据，在指定的页
     *
     * @param index        指定的页
     * @param pageInfoList pageInfo的列表
     */
    public void addPageDatas(int index, List<PageBean> pageInfoList) {
        if (presenter != null) {
            presenter.addPages(index, pageInfoList);
        }
    }

    /**
     * 添加多页数据
     *
     * @param pageInfoList 要添加的pageInfo列表
     */
    public void addPageDatas(List<PageBean> pageInfoList, boolean needLoad) {
        // justUpdate defaults to true here; use the three-argument form to pass false.
        addPageDatas(pageInfoList, needLoad, true);
    }

    /**
     * 添加多页数据
     *
     * @param pageInfoList 要添加的pageInfo列表
     */
    public void addPageDatas(List<PageBean> pageInfoList, boolean needLoad, boolean justUpdate) {
        if (presenter != null) {
            presenter.addPages(pageInfoList, needLoad, justUpdate);
        }
    }

    /**
     * 添加空白页
     */
    public void addWhiteBoard(int type) {
        if (presenter != null) {
            presenter.addWhiteBoard(type);
        }
    }

    /**
     * 添加空白页
     */
    public void addWhiteBoard(int type, boolean nextBefore) {
        if (presenter != null) {
            presenter.addWhiteBoard(type, nextBefore);
        }
    }

    /**
     * 设置加载图片错误的监听
     *
     * @param listener 图片操作
     */
    public void setOnLoadImageErrorListener(OnLoadImageErrorListener listener) {
        if (presenter != null) {
            presenter.setOnLoadImageErrorListener(listener);
        }
    }

    /**
     * 删除某页
     *
     * @param pageId 要删除的pageId
     */
    public void removePage(int pageId) {
        if (presenter != null) {
            presenter.removePage(pageId);
        }
    }

    /**
     * 恢复某页信息
     *
     * @param pageInfo list 列表
     */
    public void recoverPageData(Object... pageInfo) {
        if (presenter != null) {
            // The varargs array is handed to the presenter as it is, and the presenter decides
            // which element types it accepts.
            presenter.recoverPage(pageInfo);
        }
    }

    /**
     * 添加辅助白板
     */
    public void assistantAddWhiteBoard(int assistantId, int type) {
        if (presenter != null) {
            presenter.addAssistantWhiteBoard(assistantId, type);
        }
    }

    /**
     * 跳转指定页面
     *
     * @return 是否跳转
     */
    public boolean gotoPage(int pageIndex) {
        // The short-circuit && returns false without a call when the presenter is gone. Otherwise
        // the presenter's own result tells whether the jump happened.
        return presenter != null && presenter.gotoPage(pageIndex);
    }

    /**
     * 跳转指定页面
     *
     * @return 是否跳转
     */
    public boolean gotoPage(int pageIndex, int totalPage, float scaleRatio) {
        // totalPage and scaleRatio travel with the index. The same false-without-presenter rule
        // applies.
        return presenter != null && presenter.gotoPage(pageIndex, totalPage, scaleRatio);
    }

    /**
     * 跳转到上一页
     */
    public boolean prePage() {
        return presenter != null && presenter.goPrePage();
    }

    /**
     * 跳转到下一页
     */
    public boolean nextPage() {
        return presenter != null && presenter.goNextPage();
    }

    /**
     * 获取当前页
     */
    public int getCurrentPage() {
        // -1 comes back here only when the presenter is null.
        return presenter == null ? -1 : presenter.getCurrentPageIndex();
    }

    /**
     * 获取总页数
     */
    public int getTotalPage() {
        return presenter == null ? -1 : presenter.getTotalPage();
    }

    /**
     * 获取当前的pageInfo
     */
    public PageBean getCurrentPageInfo() {
        return presenter == null ? null : presenter.getCurrentPageInfo();
    }

    /**
     * 设置翻页监听
     *
     * @param listener listener
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        if (presenter != null) {
            presenter.setOnPageChangeListener(listener);
        }
    }

    /**
     * 获取pageInfoList
     */
    public List<PageBean> getPageInfoList() {
        return presenter == null ? null : presenter.getPageInfoList();
    }

    /**
     * 设置pageInfoList
     *
     * @param pageInfoList list
     */
    public void setPageInfoList(List<PageBean> pageInfoList) {
        if (presenter != null) {
            presenter.setPageInfos(pageInfoList);
        }
    }

    /**
     * 获取某页的信息
     *
     * @param pageIndex pageIndex
     * @return PageBean
     */
    public PageBean getPageInfo(int pageIndex) {
        return presenter == null ? null : presenter.getPageInfo(pageIndex);
    }

    /**
     * 设置url的转换规则
     *
     * @param listener listener
     */
    public void setUrlTransformation(UrlTransformation listener) {
        // Goes straight to ImageLoader rather than through the presenter, so it still takes effect
        // after release().
        ImageLoader.setUrlTransformation(listener);
    }
}
