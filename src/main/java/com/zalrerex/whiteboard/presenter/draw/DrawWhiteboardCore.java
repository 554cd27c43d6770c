/*
 * Keeps the ordered list of whiteboard pages (slides with optional sub-pages, illustration pages
 * and blank boards), tracks which page and sub-page are showing, and drives the presenter to
 * switch between them. Page moves go through gotoPage or assistantGotoPage, which set the index
 * fields and call showPage or showPageAfterLoad. Those ask the presenter to switch and, in its
 * success callback, reload draw data, notify the page-change listener and, while operateStarted is
 * set, mirror the page and its drawables to the operate listener. Page ids come from two static
 * counters, so every instance shares them. The reset paths differ: resetState keeps the leading
 * pages above WHITEBOARD_PID unless told to drop all, while clear empties pages, counters and
 * caches.
 */
package com.zalrerex.whiteboard.presenter.draw;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;

import com.zalrerex.whiteboard.config.WBConfig;
import com.zalrerex.whiteboard.drawable.CBitmap;
import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.listener.OnLoadImageErrorListener;
import com.zalrerex.whiteboard.listener.OnPageChangeListener;
import com.zalrerex.whiteboard.listener.OnSaveWhiteBoardListener;
import com.zalrerex.whiteboard.listener.OnWhiteboardOperateListener;
import com.zalrerex.whiteboard.model.DrawDataCacher;
import com.zalrerex.whiteboard.model.PageBean;
import com.zalrerex.whiteboard.model.PageDetailsBean;
import com.zalrerex.whiteboard.presenter.WhiteboardPresenter;
import com.zalrerex.whiteboard.view.WhiteBoardView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DrawWhiteboardCore {
    /**
     * Used only to load bitmaps in addImageToCurrentPage; release sets it to null, so image
     * loading must not be requested after release.
     */
    private Context context;
    /**
     *保存历史绘制记录
     */
    private DrawDataCacher dataCacher;
    /**
     * Target of every page switch, drawable reset and image insert made here.
     */
    private WhiteboardPresenter presenter;
    private OnPageChangeListener pageChangeListener;
    /**
     * Last color given to addWhiteBoard or assistantAddWhiteBoard; sent with clearPPT when the
     * board is reset.
     */
    private int backgroundColor;
    private int currentPageIndex;//当前页码,从0开始
    private int subPageIndex;//当前PPT页的第几页，从0开始
    /**
     * Image url of the page or sub-page last shown; the success callback reads it when inserting
     * an illustration image, so it is set before switchPage is called.
     */
    private String url;
    /**
     * True when the current page has at least defaultSubPages sub-pages; prePage and nextPage step
     * through sub-pages only while it is set.
     */
    private boolean hasSubPages;
    /**
     * Set false whenever pages are added and true after a reset or clear.
     */
    private boolean pagesDirty;
    /**
     * True only when a sub-page flip shows a non-null url; a null url always yields false.
     */
    private boolean hasFill;
    /**
     * Offset of the current page, restored from scrollPositions on each switch and sent with each
     * mirrored gotoPage.
     */
    private float scrollY;
    /**
     * Scroll offset per pid; a pid with no entry opens at 0.
     */
    private SparseArray<Float> scrollPositions;
    public boolean hasDrawData;//当前页是否绘制过
    private List<CDrawable> drawData;//图形数据
    /**
     * Pid of the page last passed to showPage or showPageAfterLoad; compared with the target
     * page's pid to tell a sub-page flip from a page change.
     */
    private int currentPid;
    /**
     * currentPageIndex indexes this list, and most methods assume that index is within range.
     */
    private List<PageBean> pages;
    /**
     * Trimmed and cleared together with pages during resets.
     */
    private List<Integer> pageIds;
    /**
     * Next pid for regular pages, starting at 1; resetState and clear set it back to 1.
     */
    private static int pagePid = 1;

    private OnSaveWhiteBoardListener saveWhiteBoardListener;
    private OnWhiteboardOperateListener operateListener;
    private OnLoadImageErrorListener loadImageErrorListener;
    /**
     * Pids whose drawables were already sent to the operate listener since mirroring started, so
     * revisiting them does not resend.
     */
    public Set<Integer> drawnPids = new HashSet<>();
    /**
     * Pids of illustration pages whose image has already been inserted, so revisiting such a page
     * does not add the image twice.
     */
    public Set<Integer> illustrationPids = new HashSet<>();
    /**
     * Counter for illustration pages and blank boards, starting at 10002; resetState does not
     * rewind it, clear does.
     */
    private static int illustrationPid = 10002;
    /**
     * A page counts as having sub-pages when getSubPageSize() exceeds defaultSubPages - 1, that
     * is, with 2 or more sub-pages.
     */
    private static final int defaultSubPages = 2;
    /**
     * Volatile; while true, page switches, scrolls, draws and clears are mirrored to the operate
     * listener.
     */
    public volatile boolean operateStarted;//辅导是否开始操作

    /**
     * Starts on page 0, sub-page 0, with no scroll and mirroring off; the lists are created empty
     * so later methods can add to them.
     */
    public DrawWhiteboardCore(Context context, WhiteboardPresenter presenter, DrawDataCacher dataCacher) {
        this.backgroundColor = Color.parseColor("#024e5c");
        this.currentPageIndex = 0;
        this.subPageIndex = 0;
        this.pagesDirty = true;
        this.hasDrawData = false;
        this.scrollY = 0;
        this.operateStarted = false;
        this.context = context;
        this.presenter = presenter;
        this.dataCacher = dataCacher;

        initCollections();
    }

    private void initCollections() {
        scrollPositions = new SparseArray<>();
        pages = new ArrayList<>();
        pageIds = new ArrayList<>();
    }

    /**
     * 更新画板画笔数据
     *
     * @param pid
     */
    private void loadDrawData(int pid) {
        // Replaces the presenter's current, undo and redo stacks with the cached ones for pid;
        // drawData.size() is called directly, so the cacher must return a list, even an empty one.
        drawData = dataCacher.getWhiteboardDrawData(pid);
        hasDrawData = drawData.size() > 0;
        List<CDrawable> redoDrawable = dataCacher.getRedoWhiteboardDrawData(pid);
        List<CDrawable> undoDrawable = dataCacher.getUndoWhiteboardDrawData(pid);
        presenter.resetDrawables(drawData, undoDrawable, redoDrawable);
    }

    /**
     * 显示指定页
     * @param pageBean
     * @param index  子页索引
     * @param isSubpage
     */
    private void showPage(final PageBean pageBean, final int index, final boolean isSubpage) {
        // A null page is ignored. isSubpage is true only for a flip within the page already shown,
        // and then the draw data is kept rather than reloaded.
        if (pageBean == null) {
            return;
        }
        final int color = pageBean.getColor();
        String url = pageBean.getUrl(index);
        hasFill = url == null ? false : isSubpage;
        this.url = url;
        currentPid = pageBean.getPid();
        // The stored offset for this pid, or 0 when the page was never scrolled.
        float scrollY = scrollPositions.get(currentPid) == null ? 0f : scrollPositions.get(currentPid);
        this.scrollY = scrollY;
        // The listener notifications below run only when switchPage reports success; the fields
        // above are already updated even if loading fails.
        presenter.switchPage(currentPid, url, color, scrollY, new WhiteBoardView.OnGotoPageListener() {
            @Override
            public void failure(String code, String msg) {
                if (loadImageErrorListener != null)
                    loadImageErrorListener.error(currentPid, index, code, msg);
            }

            @Override
            public void success(Object... args) {
                // The page is saved and its draw data read through the save listener before the
                // presenter's stacks are reloaded below.
                if (saveWhiteBoardListener != null) {
                    saveWhiteBoardListener.saveWhiteBoard(pageBean);
                    //保存绘画数据
                    saveWhiteBoardListener.readDrawData(currentPid);
                }
                if (!isSubpage) {
                    //更新绘画数据
                    loadDrawData(currentPid);
                }

                // args[0] is cast straight to boolean, so the presenter must pass a Boolean first
                // for the listener to be called.
                if (pageChangeListener != null && args.length > 0) {
                    boolean hasDrawData = (boolean) args[0];
                    pageChangeListener.onPageChange(new PageDetailsBean(hasDrawData, getCurrentPageIndex(), getTotalPage()));
                }
                //辅导发送gotopage实际上就是在刷新自己的界面
                if (operateStarted && operateListener != null && pageBean != null) {
                    // hasDrawData here is the field set by loadDrawData, not the callback
                    // argument, whose scope ended with the block above.
                    operateListener.gotoPage(pageBean, subPageIndex, hasDrawData, DrawWhiteboardCore.this.scrollY, WBConfig.cmdPPTRatio);
                }

                // An illustration page gets its image inserted once per pid; otherwise, while
                // mirroring, the page's drawables are sent unless this pid was already sent.
                if (pageBean.isIllustration() && !illustrationPids.contains(pageBean.getPid())) {
                    addImageToCurrentPage(DrawWhiteboardCore.this.url, pageBean.getFill());
                    illustrationPids.add(pageBean.getPid());
                } else if (operateStarted) {
                    if (!drawnPids.contains(currentPid))
                        callCurrentPageDrawableOperateListener(currentPid);
                }

                // Recording the pid after sending keeps later visits from resending it.
                if (operateStarted) {
                    drawnPids.add(currentPid);
                }
            }

            @Override
            public void onLoadItemFail(String code, String msg) {

            }
        });
    }

    /**
     * Same flow as showPage, but mirrors through assistantGotoPage and does not call the save
     * listener before reloading draw data.
     */
    private void showPageAfterLoad(final PageBean pageBean, int subPageIndex, boolean isSubpage) {
        if (pageBean == null) {
            return;
        }
        final int color = pageBean.getColor();
        String url = pageBean.getUrl(subPageIndex);
        hasFill = url == null ? false : isSubpage;
        this.url = url;
        currentPid = pageBean.getPid();
        float scrollY = scrollPositions.get(currentPid) == null ? 0f : scrollPositions.get(currentPid);
        this.scrollY = scrollY;

        presenter.switchPage(currentPid, url, color, scrollY, new WhiteBoardView.OnGotoPageListener() {
            @Override
            public void success(Object... args) {
                if (!isSubpage) {
                    //更新绘画数据
                    loadDrawData(currentPid);
                }

                if (pageChangeListener != null && args.length > 0) {
                    boolean hasDrawData = (boolean) args[0];
                    pageChangeListener.onPageChange(new PageDetailsBean(hasDrawData, getCurrentPageIndex(), getTotalPage()));
                }
                //辅导发送assistantgotopage刷新自己界面
                if (operateStarted && operateListener != null && pageBean != null) {
                    operateListener.assistantGotoPage(pageBean, DrawWhiteboardCore.this.subPageIndex, hasDrawData, DrawWhiteboardCore.this.scrollY, WBConfig.cmdPPTRatio);
                }

                if (pageBean.isIllustration() && !illustrationPids.contains(pageBean.getPid())) {
                    addImageToCurrentPage(DrawWhiteboardCore.this.url, pageBean.getFill());
                    illustrationPids.add(pageBean.getPid());
                } else if (operateStarted) {
                    if (!drawnPids.contains(currentPid))
                        callCurrentPageDrawableOperateListener(currentPid);
                }

                if (operateStarted) {
                    drawnPids.add(currentPid);
                }
            }

            @Override
            public void failure(String code, String msg) {
                if (loadImageErrorListener != null)
                    loadImageErrorListener.error(currentPid, subPageIndex, code, msg);
            }

            @Override
            public void onLoadItemFail(String code, String msg) {

            }
        });
    }

    /**
     * 更新页码
     *
     * @param remotePages
     * @param isSavePageStatus 为true时，定位到第一个pid小于WHITEBOARD_PID的页
     */
    private void updateCurrentIndex(List<PageBean> remotePages, boolean isSavePageStatus) {
        // Moves currentPageIndex to where a new page will be inserted. With isSavePageStatus true
        // and only the third page's pid below WHITEBOARD_PID, the index becomes 2 and the new page
        // goes before it. With no such page, or the flag false, the index is incremented, e.g. 3
        // to 4, so the new page follows the current one. An empty list gives 0.
        if (remotePages.size() == 0) {
            currentPageIndex = 0;
            return;
        }

        boolean added = false;
        if (isSavePageStatus) {
            for (int i = 0; i < remotePages.size(); i++) {
                PageBean page = remotePages.get(i);
                if (page.getPid() < WBConfig.WHITEBOARD_PID) {
                    currentPageIndex = i;
                    added = true;
                    break;
                }
            }

            if (added) {
                return;
            }
        }

        currentPageIndex++;
    }

    /**
     * 重置白板状态
     *
     * @param all true:删除本地缓存的请求数据
     */
    private void resetWhiteboard(boolean all) {
        // Page state is cleared first, then the mirror is told to clear, with the next
        // illustration pid and the background color.
        resetState(all);
        if (operateStarted && operateListener != null) {
            operateListener.clearPPT(illustrationPid, backgroundColor);
        }
    }

    /**
     * 根据Pid，获取Pages中的索引
     */
    private int indexOfPid(int pid) {
        // Returns 0 both for the first page and for an absent pid or an empty list, so a 0 result
        // cannot tell these apart.
        if (pages == null || pages.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < pages.size(); i++) {
            PageBean page = pages.get(i);
            if (page.getPid() == pid) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取当前页码对应的PageBean
     */
    private PageBean currentPageBean() {
        // Null on an empty list; otherwise currentPageIndex must be a valid index.
        if (pages == null || pages.size() == 0) {
            return null;
        }
        return pages.get(currentPageIndex);
    }

    /**
     * Loads the image asynchronously from a descriptor string that takes a fresh WBConfig.DRAW_ID.
     * On completion the bitmap goes to the page whose pid is current at that moment, which may
     * differ from the requesting page if a switch happened meanwhile.
     */
    public void addImageToCurrentPage(String url, boolean hasFill) {
        String value = String.format("%s|%s|001|1|1,0,0,1,-2,-2", WBConfig.DRAW_ID++, url);
        CBitmap.create(context, value, new CBitmap.OnBitmapLoadListener() {
            @Override
            public void complete(CBitmap bitmap) {
                if (bitmap != null) {
                    presenter.addImageDrawable(DrawWhiteboardCore.this.currentPid, bitmap);
                }
                if (operateStarted && operateListener != null) {
                    operateListener.addDrawData(currentPid, bitmap);
                }
            }

            @Override
            public void failure(String code, String msg) {

            }
        });
    }

    /**
     * 在指定位置插入页数据
     * @param index
     * @param pageBeans
     */
    public void addPageDatas(int index, List<PageBean> pageBeans) {
        // Assigns new pids (illustrations from illustrationPid, others from pagePid) by calling
        // setPid on the given beans, clamps index into 0..size, inserts there and shows the first
        // inserted page. Example: with 3 pages, index 7 becomes 3 and the pages are appended;
        // index -2 becomes 0.
        if (pageBeans == null) {
            return;
        }

        if (pages == null) {
            pages = new ArrayList<>();
        }
        for (int i = 0, len = pageBeans.size(); i < len; i++) {
            PageBean page = pageBeans.get(i);
            int tempPid;
            if (page.isIllustration()) {
                tempPid = illustrationPid++;
            } else {
                tempPid = pagePid++;
            }

            page.setPid(tempPid);
        }

        if (index > pages.size()) {//==是可以的
            index = pages.size();
        } else if (index < 0) {
            index = 0;
        }
        pages.addAll(index, pageBeans);
        pagesDirty = false;
        currentPageIndex = index;
        gotoPage(currentPageIndex, 0);

    }

    /**
     * 新加入页数据
     *
     * @param pageBeans
     * @param clearScreen 是否先重置白板
     */
    public void addPageDatas(List<PageBean> pageBeans, boolean clearScreen) {
        // Passes clearData true, so a clearScreen reset also drops all cached draw data.
        addPageDatas(pageBeans, clearScreen, true);
    }

    /**
     * With 4 existing pages and 2 added, currentPageIndex becomes 4 before appending, so the first
     * new page is shown. When clearScreen resets first, the size is taken from the trimmed or
     * emptied list.
     */
    public void addPageDatas(List<PageBean> pageBeans, boolean clearScreen, boolean clearData) {
        if (pageBeans == null) {
            return;
        }

        if (clearScreen) {
            resetWhiteboard(clearData);
        }

        if (pages == null) {
            pages = new ArrayList<>();
        }
        currentPageIndex = pages.size();

        for (int i = 0, len = pageBeans.size(); i < len; i++) {
            PageBean page = pageBeans.get(i);
            int tempPid;
            if (page.isIllustration()) {
                tempPid = illustrationPid++;
            } else {
                tempPid = pagePid++;
            }

            page.setPid(tempPid);
        }

        pages.addAll(pageBeans);
        pagesDirty = false;
        gotoPage(currentPageIndex, 0);
    }

    /**
     * 添加空白版
     */
    public void addWhiteBoard(int color) {
        // Inserts right after the current page.
        addWhiteBoard(color, false);
    }

    /**
     * 添加空白版
     *
     * @param isSavePageStatus 传给updateCurrentIndex，决定插入位置
     */
    public void addWhiteBoard(int color, boolean isSavePageStatus) {
        // The blank board takes its pid from the illustration counter, not pagePid, and is shown
        // at once at the index chosen by updateCurrentIndex.
        this.backgroundColor = color;

        PageBean pageBean = new PageBean(null, null, null, color);
        int tempPid = illustrationPid++;
        pageBean.setPid(tempPid);
        hasSubPages = false;
        if (pages == null) {//addpageinfo没有调用
            pages = new ArrayList<>();
        }

        updateCurrentIndex(pages, isSavePageStatus);
        pages.add(currentPageIndex, pageBean);
        gotoPage(currentPageIndex, 0);
    }

    /**
     * 辅导端添加空白板
     * @param color
     * @param pid
     */
    public void assistantAddWhiteBoard(int color, int pid) {
        // If a page with this pid exists, it is shown at its last sub-page. Otherwise a blank
        // board with the given pid is inserted before the first page whose pid is below
        // WHITEBOARD_PID and shown through the assistant path; the counters are not advanced.
        int tempPage = -1;
        //已存在该pid的页时直接跳转
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getPid() == pid) {
                tempPage = i;
                break;
            }
        }

        if (tempPage != -1) {
            gotoPage(tempPage, -1);
        } else {
            this.backgroundColor = color;

            PageBean pageBean = new PageBean(null, null, null, color);
            pageBean.setPid(pid);
            hasSubPages = false;
            if (pages == null) {//addpageinfo没有调用
                pages = new ArrayList<>();
            }

            updateCurrentIndex(pages, true);
            pages.add(currentPageIndex, pageBean);
            assistantGotoPage(currentPageIndex, 0);
        }
    }

    /**
     * 辅导端切换到指定页
     *
     * @param index    页码索引，从0开始
     * @param subIndex 子页索引，-1表示最后一个子页
     */
    public boolean assistantGotoPage(int index, int subIndex) {
        // Rejects an index past the end with false. subIndex -1 selects the last sub-page, e.g. 2
        // for a page of 3 sub-pages. The page is then shown through showPageAfterLoad.
        if (pages == null || pages.isEmpty() || index > pages.size() - 1) {
            return false;
        }
        if (subIndex == -1) {//默认子页
            subIndex = pages.get(index).getSubPageSize() - 1;
        }

        currentPageIndex = index;
        subPageIndex = subIndex;
        PageBean pageBean = pages.get(index);
        if (pageBean == null) {
            return false;
        }
        // isSubpage is true only when the page has sub-pages and is the page already shown, so
        // draw data is reloaded on any real page change.
        hasSubPages = pageBean.getSubPageSize() > defaultSubPages - 1;
        showPageAfterLoad(pageBean, subIndex, hasSubPages && pageBean.getPid() == currentPid);
        return true;
    }

    /**
     * 滚屏回调用
     * @param position
     */
    public void yScrollTo(float position) {
        // Stores the offset under the current pid so it is restored when the page is shown again;
        // with no pages getCurrentPid gives -1, which then becomes the key.
        scrollY = position;
        int currentPid = getCurrentPid();
        scrollPositions.put(currentPid, position);
        if (presenter != null) {
            position /= (presenter.getScale() <= 0 ? 1 : presenter.getScale());
        }
        //辅导端滚屏逻辑
        if (operateStarted) {
            if (operateListener != null) {
                operateListener.gotoPage(currentPageBean(), subPageIndex, hasDrawData, scrollY, WBConfig.cmdPPTRatio);
            }
        }
    }

    /**
     * 切换到指定页
     *
     * @param pid
     * @param subIndex 子页码，从1开始
     * @param ratio
     */
    public boolean gotoPage(int pid, int subIndex, float ratio) {
        // A pid not in the list falls back to index 0. subIndex is 1-based here: 1 becomes 0, and
        // 0 becomes -1, which selects the last sub-page.
        int index = 0;
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getPid() == pid) {
                index = i;
                break;
            }
        }

        return gotoPage(index, subIndex - 1);
    }

    /**
     * 切换到指定页
     *
     * @param index    页码索引，从0开始
     * @param subIndex 子页索引，-1表示最后一个子页
     */
    public boolean gotoPage(int index, int subIndex) {
        // The index fields are set before the presenter is asked to switch, so the getters already
        // report the target page while it loads.
        if (pages == null || pages.isEmpty() || index > pages.size() - 1) {
            return false;
        }
        if (subIndex == -1) {//默认子页
            subIndex = pages.get(index).getSubPageSize() - 1;
        }

        currentPageIndex = index;
        subPageIndex = subIndex;
        PageBean pageBean = pages.get(index);
        if (pageBean == null) {
            return false;
        }
        hasSubPages = pageBean.getSubPageSize() > defaultSubPages - 1;
        showPage(pageBean, subIndex, hasSubPages && pageBean.getPid() == currentPid);
        return true;
    }

    /**
     * 重置状态信息
     *
     * @param resetAll 是否清除本地所有缓存信息，包括绘画数据
     */
    private void resetState(boolean resetAll) {
        // pagePid restarts at 1 while illustrationPid keeps counting. With resetAll false, only
        // the leading run of pages above WHITEBOARD_PID survives and only PPT data is dropped from
        // the cacher.
        currentPageIndex = 0;
        subPageIndex = 0;
        pagePid = 1;
        if (resetAll) {
            pages.clear();
            pageIds.clear();
            dataCacher.clear();
        } else {
            trimPages();
            trimPids();
            dataCacher.clearPpt();
        }
        scrollPositions.clear();
        pagesDirty = true;
        hasDrawData = false;
        hasSubPages = false;
    }

    /**
     * Keeps pages from the start up to the first one whose pid is not above WHITEBOARD_PID; that
     * page and every page after it are dropped, even later ones above the limit. Null entries are
     * skipped. Example: pids above, above, below, above keep the first two. The field gets a new
     * list.
     */
    private void trimPages() {
        if (pages == null) {
            return;
        }
        Iterator<PageBean> iterator = pages.iterator();
        List<PageBean> newPages = new ArrayList<>();
        while(iterator.hasNext()) {
            PageBean bean = iterator.next();
            if (bean == null) {
                continue;
            }
            if (bean.getPid() <= WBConfig.WHITEBOARD_PID) {
                break;
            }
            newPages.add(bean);
        }
        this.pages = newPages;
    }

    /**
     * Same leading-run rule as trimPages, applied to pageIds.
     */
    private void trimPids() {
        if (pageIds == null) {
            return;
        }
        Iterator<Integer> iterator = pageIds.iterator();
        List<Integer> newPageIds = new ArrayList<>();
        while(iterator.hasNext()) {
            Integer id = iterator.next();
            if (id == null) {
                continue;
            }
            if (id <= WBConfig.WHITEBOARD_PID) {
                break;
            }
            newPageIds.add(id);
        }
        this.pageIds = newPageIds;
    }

    /**
     * 重置白板所有信息，包括绘画数据
     */
    private void resetAll() {
        resetWhiteboard(true);
    }

    /**
     * 保存绘画信息
     */
    public void saveDrawData(int pid) {
        if (saveWhiteBoardListener != null) {
            saveWhiteBoardListener.saveDrawData(pid);
        }
    }

    /**
     * 清除指定页画笔
     */
    public void sendClearPage(int pid) {
        // Sent only while mirroring; the local page is not cleared here.
        if (operateStarted && operateListener != null) {
            operateListener.clearPage(pid);
        }
    }

    /**
     * The drawable is dropped without notice when mirroring is off or no listener is set.
     */
    public void sendDrawData(int pid, CDrawable drawable) {
        if (operateStarted) {
            if (operateListener == null) {
                return;
            }
            operateListener.addDrawData(pid, drawable);
        }
    }

    /**
     * Starts mirroring and sends the current page and its drawables right away.
     */
    public void startCallOperateListener() {
        startCallOperateListener(true);
    }

    /**
     * 开始执行辅导端逻辑
     *
     * @param gotoPage 是否需要加载当前页并执行绘制
     */
    public void startCallOperateListener(boolean gotoPage) {
        // The flag is set even without a listener. drawnPids is cleared first so the current
        // page's drawables are sent in full, then its pid is marked so the next success callback
        // for it does not send them again.
        operateStarted = true;
        if (operateListener == null) {
            return;
        }
        if (!gotoPage) {
            return;
        }

        drawnPids.clear();
        PageBean currentPageBean = currentPageBean();
        if (currentPageBean == null) {
            return;
        }
        operateListener.gotoPage(currentPageBean, subPageIndex, hasDrawData, scrollY, WBConfig.cmdPPTRatio);

        callCurrentPageDrawableOperateListener(currentPageBean.getPid());
        drawnPids.add(currentPageBean.getPid());
    }

    public void setStartCallFlag(boolean isAddPage) {
    }

    /**
     * Clearing drawnPids means the next start resends each page as it is visited.
     */
    public void stopCallOperateListener() {
        operateStarted = false;
        drawnPids.clear();
    }

    /**
     * Sends the page's cached images first and its strokes after, one addDrawData call each;
     * nothing is sent when mirroring is off or both lists are empty.
     */
    public void callCurrentPageDrawableOperateListener(int pid) {
        if (!operateStarted || operateListener == null) {
            return;
        }

        List<CDrawable> drawableList = new ArrayList<>();
        List<CDrawable> imgDrawables = dataCacher.getWhiteboardImageData(pid);
        if (imgDrawables != null && !imgDrawables.isEmpty()) {
            drawableList.addAll(imgDrawables);
        }

        List<CDrawable> tmpList = dataCacher.getWhiteboardDrawData(pid);
        if (tmpList != null && !tmpList.isEmpty()) {
            drawableList.addAll(tmpList);
        }

        if (!drawableList.isEmpty()) {
            for (CDrawable drawable : drawableList) {
                operateListener.addDrawData(pid, drawable);
            }
        }
    }

    /**
     * 切换上一页
     */
    public boolean prePage() {
        // Within a page with sub-pages, steps back one sub-page without reloading draw data; at
        // sub-page 0, moves to the previous page's last sub-page. Example: page 2, sub-page 0,
        // with a previous page of 3 sub-pages goes to page 1, sub-page 2. Returns false on the
        // first page.
        if (hasSubPages && subPageIndex > 0) {
            subPageIndex--;
            showPage(pages.get(currentPageIndex), subPageIndex, true);
            return true;
        } else {
            if (currentPageIndex > 0) {
                currentPageIndex--;
                int targetSubIndex = pages.get(currentPageIndex).getSubPageSize() - 1;
                return gotoPage(currentPageIndex, targetSubIndex);
            } else {
                return false;
            }
        }
    }

    /**
     * 切换下一页
     *
     * @return
     */
    public boolean nextPage() {
        // Steps forward a sub-page while any remain, else moves to sub-page 0 of the next page;
        // returns false on the last sub-page of the last page.
        if (hasSubPages && subPageIndex < pages.get(currentPageIndex).getSubPageSize() - 1) {//判断是否还有子页
            subPageIndex++;
            showPage(pages.get(currentPageIndex), subPageIndex, true);
            return true;
        } else {
            if (currentPageIndex < pages.size() - 1) {//还有下一页
                currentPageIndex++;
                return gotoPage(currentPageIndex, 0);
            } else {//已是最后一页
                return false;
            }
        }
    }

    /**
     * 获取当前页码
     */
    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    public PageBean getCurrentPageInfo() {
        return getPageInfo(currentPageIndex);
    }

    /**
     * 返回当前PageBean的pid
     * PageBean的pid是递增的
     */
    public int getCurrentPid() {
        // Returns -1 when there are no pages.
        PageBean currentPageBean = currentPageBean();
        if (currentPageBean == null) {
            return -1;
        }

        return currentPageBean.getPid();
    }

    /**
     * index must be within range of the list.
     */
    public PageBean getPageInfo(int index) {
        return pages == null ? null : (PageBean) pages.get(index);
    }

    /**
     * Returns the list itself, so changes made by the caller affect this board.
     */
    public List<PageBean> getPageInfoList() {
        return pages;
    }

    /**
     * 获取总页数
     *
     * @return
     */
    public int getTotalPage() {
        return pages != null ? pages.size() : 0;
    }

    /**
     * Expects exactly three params: saved pages, a pid-to-offset map and the highest illustration
     * pid, or -1 for none; any other count is ignored. currentPageIndex is set to the old size
     * before appending. Illustration pages are renumbered from that maximum plus one, e.g. 10005
     * gives 10006; pages at or below WHITEBOARD_PID take new pagePid values; others keep their
     * pid. No page is shown here.
     */
    public void recoverPageData(Object... params) {
        if (params == null || params.length != 3) {
            return;
        }
        currentPageIndex = pages.size();
        List<PageBean> pages = (List<PageBean>) params[0];
        Map<Integer,Float> scrollPositions = (Map<Integer, Float>) params[1];
        int maxIllustrationPid = (int) params[2];
        illustrationPid = maxIllustrationPid == -1 ? 10002 : maxIllustrationPid + 1;

        for (int i = 0, len = pages.size(); i < len; i++) {
            PageBean page = pages.get(i);
            int tempPid;
            if (page.isIllustration()) {
                tempPid = illustrationPid++;
            } else if (page.getPid() <= WBConfig.WHITEBOARD_PID) {//空白白版
                tempPid = pagePid++;
            } else {//ppt不处理
                continue;
            }

            page.setPid(tempPid);
        }

        // Restored offsets are merged in, overwriting any entry for the same pid.
        if (this.scrollPositions != null && scrollPositions != null && !scrollPositions.isEmpty()) {
            for (Map.Entry<Integer, Float> entry : scrollPositions.entrySet()) {
                this.scrollPositions.put(entry.getKey(), entry.getValue());
            }
        }
        this.pages.addAll(pages);
        pagesDirty = false;
    }

    /**
     * 清除数据
     */
    public void clear() {
        // Unlike resetState, also rewinds illustrationPid to 10002 and empties illustrationPids;
        // drawnPids is left as is.
        currentPageIndex = 0;
        subPageIndex = 0;
        illustrationPid = 10002;
        pagePid = 1;
        pages.clear();
        dataCacher.clear();
        pageIds.clear();
        scrollPositions.clear();
        pagesDirty = true;
        hasDrawData = false;
        hasSubPages = false;
        illustrationPids.clear();
    }

    public void setOnSaveWhiteBoardListener(OnSaveWhiteBoardListener onSaveWhiteBoardListener) {
        this.saveWhiteBoardListener = onSaveWhiteBoardListener;
    }

    public void setOnOperateListener(OnWhiteboardOperateListener onOperateListener) {
        this.operateListener = onOperateListener;
    }

    public void setOnLoadImageErrorListener(OnLoadImageErrorListener listener) {
        this.loadImageErrorListener = listener;
    }

    public void setOnPageChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * Adopts the given list itself and advances illustrationPid by its size, e.g. from 10002 to
     * 10007 for 5 pages; the pages' own pids are not changed.
     */
    public void setPageInfoList(List<PageBean> pagesList) {
        this.pages = pagesList;
        illustrationPid += pagesList.size();
    }

    /**
     * Clears all state, then drops the context and the save listener; the other listeners stay
     * set.
     */
    public void release() {
        clear();
        context = null;
        saveWhiteBoardListener = null;
    }

    /**
     * Tells the mirror to clear the removed page, then fixes the view. Example with 5 pages and
     * current page 2: removing 0 shows index 1, the same page as before; removing 4 shows nothing
     * new; removing 2 shows the page that moved into index 2. If the current page was last, or one
     * page remains, the last page is shown.
     */
    public void removePage(int index) {
        if (pages == null) {
            return;
        }
        PageBean page = pages.get(index);
        sendClearPage(page.getPid());
        pages.remove(index);

        //当前页越界或只剩一页时，跳到最后一页
        if (currentPageIndex == pages.size() || pages.size() == 1) {
            index = pages.size() - 1;
        } else if (index != currentPageIndex) {
            if (index < currentPageIndex) {
                gotoPage(currentPageIndex - 1, 0);
            }
            return;
        }

        gotoPage(index, 0);
    }
}
