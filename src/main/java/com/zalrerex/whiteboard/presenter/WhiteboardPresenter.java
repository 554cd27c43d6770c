/*
 * Coordinates the whiteboard's stacked layers for the current page: a background image view, a pen
 * layer, a drawing layer and an image layer, all sized and scaled together. switchPage picks the
 * page type and either starts a background image load or shows a colour fill. Both paths end in
 * fitPageToView, which computes the scale, layer size, clip box and scroll position, and
 * restoreDrawData, which redraws the page's cached pen and image data. Edits such as drawing,
 * erasing, undo, redo and clearing update the visible layer, the DrawDataCacher cache and
 * DrawWhiteboardCore, which sends and saves them. The pageLoading flag links these paths: while a
 * page loads, incoming drawables are cached and not drawn.
 */
package com.zalrerex.whiteboard.presenter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalrerex.common.utils.HandlerUtils;
import com.zalrerex.whiteboard.config.WBConfig;
import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.drawable.CDrawableGroup;
import com.zalrerex.whiteboard.listener.OnLoadImageErrorListener;
import com.zalrerex.whiteboard.listener.OnPageChangeListener;
import com.zalrerex.whiteboard.listener.OnPageLayoutListener;
import com.zalrerex.whiteboard.listener.OnRedoableEditListener;
import com.zalrerex.whiteboard.listener.OnSaveWhiteBoardListener;
import com.zalrerex.whiteboard.listener.OnUndoableEditListener;
import com.zalrerex.whiteboard.listener.OnWhiteboardOperateListener;
import com.zalrerex.whiteboard.listener.OnWhiteboardPageFrameListener;
import com.zalrerex.whiteboard.model.DrawDataCacher;
import com.zalrerex.whiteboard.model.PageBean;
import com.zalrerex.whiteboard.presenter.draw.DrawWhiteboardCore;
import com.zalrerex.whiteboard.presenter.draw.UndoRedoHandler;
import com.zalrerex.whiteboard.presenter.watch.ImageLoader;
import com.zalrerex.whiteboard.view.DrawView;
import com.zalrerex.whiteboard.view.WatchFabricView;
import com.zalrerex.whiteboard.view.WhiteBoardView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.bumptech.glide.request.target.Target;

/**
 * 白板整体管理类
 *
 */
public class WhiteboardPresenter {
    /**
     * Handles page data, sending and saving of draw commands and page navigation; most page-list
     * calls below are forwarded straight to it.
     */
    private DrawWhiteboardCore drawCore;

    /**
     * Set by fitPageToView only for drawing pages whose content is taller than 4:3; scrollUp,
     * scrollDown and scrollYTo do nothing while it is false.
     */
    private boolean scrollable;
    /**
     * 是否可编辑
     */
    private boolean canEdit;

    /**
     * Factor from content coordinates to layer pixels, recomputed on each fitPageToView and also
     * written to WBConfig.cmdDrawRatio.
     */
    private float scale = 1.0f;

    /**
     * Content size in content coordinates; image pages take the page size, plain pages take the
     * view size, and scrollDown uses contentHeight to find the scroll limit.
     */
    private int contentWidth = 0, contentHeight = 0;

    // 页面类型
    private final int pageTypeImage = 1;
    private final int pageTypeDraw = 2;
    /**
     * -1 means no page has been switched to yet, or the presenter has been released; fitPageToView
     * returns early in that state.
     */
    private int pageType = -1;

    /**
     * Size of the whiteboard view in pixels, set from outside through the static setters at the
     * end of the class.
     */
    private int viewWidth = 0, viewHeight = 0;

    private Drawable background;

    private Context context;

    private WhiteBoardView whiteBoardView;
    private ImageView backgroundView;
    private WatchFabricView watchFabricView;
    private DrawView drawFabricView;
    private WatchFabricView imageFabricView;

    // 操作监听器
    private OnWhiteboardOperateListener operateListener;

    // 手势监听类（输入文字相关）
    private TextInputPresenter gestureHandler;

    private boolean enabled;

    /**
     * True when a non-zero saved offset is restored by scrolling the layers themselves instead of
     * the outer content view; it is cleared by resetTranslate at the start of each layout.
     */
    public boolean scrollLocked;
    private float scrollOffset = 0F;// 记录的滚动位置，用于页面重新布局后恢复位置

    private int currentPage = -1;// 当前页面
    private DrawDataCacher drawDataCacher;// 绘制数据缓存
    private UndoRedoHandler undoRedoHandler;// 撤销/重做代理监听器

    /**
     * Atomic so the image load callback and the UI code read one shared value; it is true from the
     * start of a background load until restoreDrawData runs.
     */
    private AtomicBoolean pageLoading = new AtomicBoolean(false);

    /**
     * Expects the WhiteBoardView to already hold its child views, because references to them,
     * including its first child as the scrolling content view, are taken once here.
     */
    public WhiteboardPresenter(boolean canEdit, WhiteBoardView view) {
        context = view.getContext();
        this.whiteBoardView = view;
        backgroundView = view.getImageView();
        watchFabricView = view.getWatchFabricView();
        drawFabricView = view.getDrawFabricView();
        imageFabricView = view.getImageFabricView();
        contentView = whiteBoardView.getChildAt(0);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // touchSlop is static, so each new presenter overwrites the value every other instance
        // uses with this device's scaled slop.
        touchSlop = configuration.getScaledTouchSlop();
        this.canEdit = canEdit;
        drawDataCacher = new DrawDataCacher();
        gestureHandler = new TextInputPresenter(this);
        initCore();
    }

    /**
     * Needs drawDataCacher to exist first, since the core is built with the same cache this
     * presenter writes to.
     */
    private void initCore() {
        drawCore = new DrawWhiteboardCore(this.context, this, drawDataCacher);
        undoRedoHandler = new UndoRedoHandler();
    }

    /**
     * Delays the size update by 100 ms so that it runs on the main thread after the current layout
     * pass.
     */
    public void scheduleScrollReset() {
        HandlerUtils.getMainHandler().postDelayed(new SizeUpdateRunnable(this), 100);
    }

    /**
     * Only scrollY is scaled and stored; scrollX is passed to the runnable as given.
     */
    public void scrollToOffset(final float scrollX, float scrollY) {
        this.scrollOffset = scrollY;
        // The stored offset is in content units and the target in pixels, for example scrollY 250
        // at scale 1.5 gives 375.
        final int targetScrollY = (int) (scrollY * scale);
        // Skips posting when the content view is already at the target, so repeated layouts do not
        // queue redundant scrolls.
        if (contentView.getScrollY() == targetScrollY) {
            return;
        }
        HandlerUtils.getMainHandler().postDelayed(new ScrollToRunnable(this, scrollX,
                targetScrollY), 100);
    }

    /**
     * 调整白板绘制层大小
     */
    private void layoutFabricViews() {
        // One LayoutParams instance is shared by all three layers, sized from the global fabric
        // size in WBConfig.
        FrameLayout.LayoutParams layoutParams;
        layoutParams = new FrameLayout.LayoutParams((int) WBConfig.fabricViewWidth, (int) WBConfig.fabricViewHeight);
        layoutParams.gravity = Gravity.CENTER;
        watchFabricView.setLayoutParams(layoutParams);
        drawFabricView.setLayoutParams(layoutParams);
        imageFabricView.setLayoutParams(layoutParams);
    }

    //PPT的宽高，默认宽高为4：3
    private int pageWidth, pageHeight;

    /**
     * 根据白板尺寸适配PPT页面大小，使其刚好与白板尺寸匹配
     * （更新白板缩放尺寸）
     */
    private void computePageSize() {
        // 计算当前白板尺寸（宽高为4：3）
        pageHeight = viewHeight;
        // Integer arithmetic: a view height of 600 gives an 800 by 600 page.
        pageWidth = viewHeight * 4 / 3;

        //该类型页面的内容尺寸取页面尺寸
        if (pageType == pageTypeImage) {
            // Image pages take the page size as their content size; other page types keep whatever
            // content size was set before.
            this.contentWidth = pageWidth;
            this.contentHeight = pageHeight;
            return;
        }
    }

    /**
     * WBConfig translate values are global, so every re-layout starts from no translation and no
     * scrolling before fitPageToView decides again.
     */
    private void resetTranslate() {
        WBConfig.translate_x = 0;
        WBConfig.translate_y = 0;
        scrollable = false;
        scrollLocked = false;
    }

    /**
     * Glide target of the background load in progress, kept so a newer load, reset or release can
     * cancel it.
     */
    private Target pendingRequest = null;

    /**
     * 加载白板背景图片
     *
     * @param url            图片地址
     * @param redrawWhiteboard 切换页面是否重绘已绘制图形
     */
    private void loadPageImage(final int index, final String url, final float ratio,
                               final boolean redrawWhiteboard,
                               final WhiteBoardView.OnGotoPageListener onGotoPageListener) {
        // Set before the load starts so that addDrawable and addImageDrawable only cache data
        // until the page is restored.
        pageLoading.set(true);
        // Cancels the previous page's load so that its late result cannot replace the background
        // of the page now being shown.
        if (pendingRequest != null) {
            ImageLoader.cancelTarget(context, pendingRequest);
            pendingRequest = null;
        }
        // The listener holds the page index, ratio and redraw choice, and the load finishes
        // asynchronously through it.
        ImageLoader.loadImageUrls(context, url, WBConfig.hostGroup, new PageImageLoadListener(this,ratio,redrawWhiteboard,index,onGotoPageListener));
    }

    // 无背景图片时以纯色背景显示页面
    private void showPlainPage(int index, int backgroundColor, boolean redraw,
                               WhiteBoardView.OnGotoPageListener onGotoPageListener) {
        // No asynchronous load on this path, so the loading flag is cleared at once.
        pageLoading.set(false);
        contentHeight = viewHeight;
        contentWidth = viewWidth;
        backgroundView.setImageDrawable(new ColorDrawable(backgroundColor));
        // Passes the 4:3 page size as the content size, so a plain page fits the page exactly.
        fitPageToView(pageWidth, pageHeight);
        restoreDrawData(redraw, index);
        if (onGotoPageListener != null) {
            // Reports the scrollable value that fitPageToView has just computed.
            onGotoPageListener.success(scrollable);
        }
    }

    private View contentView;

    //重绘先前已绘制的图形
    private void restoreDrawData(boolean redrawWhiteboard, int index) {
        // The layers are wiped only when switching to a different page or when read-only; an
        // editable client re-entering the same page keeps what is on screen.
        if (redrawWhiteboard) {
            clearFabrics();
        }
        // Cleared before the cached data is replayed, so drawables that arrive from now on go
        // straight to the layers.
        pageLoading.set(false);
        if (drawDataCacher != null && redrawWhiteboard) {
            List<CDrawable> fabricViewData = drawDataCacher.getWhiteboardDrawData(index);
            List<CDrawable> undoViewData = drawDataCacher.getUndoWhiteboardDrawData(index);
            List<CDrawable> redoViewData = drawDataCacher.getRedoWhiteboardDrawData(index);

            // Pen data goes to the pen layer together with its undo and redo history; image data
            // goes to the image layer without history.
            if (fabricViewData != null && !fabricViewData.isEmpty()) {
                setFabricDataWithHistory(fabricViewData, undoViewData, redoViewData);
            }
            //重绘图片
            fabricViewData = drawDataCacher.getWhiteboardImageData(index);
            if (fabricViewData != null && !fabricViewData.isEmpty()) {
                setFabricData(fabricViewData);
            }
        }
    }

    public void removePage(int index) {
        drawCore.removePage(index);
    }

    /**
     * 根据白板尺寸和原始PPT内容尺寸适配最终显示效果
     *
     * @param contentWidth  原始PPT内容宽
     * @param contentHeight 原始PPT内容高
     */
    public void fitPageToView(int contentWidth, int contentHeight) {
        // A zero size would divide by zero in the scale, and an unknown page type has no layout
        // rule.
        if (contentWidth == 0 || contentHeight == 0 || pageType == -1) {
            return;
        }

        // Clears scrollable and scrollLocked so that only the branch below can set them for this
        // layout.
        resetTranslate();

        FrameLayout.LayoutParams backgroundLayoutParams = (FrameLayout.LayoutParams) backgroundView.getLayoutParams
                ();
        backgroundLayoutParams.gravity = Gravity.CENTER;
        // The pen layer's LayoutParams are later applied to all three layers, so they always share
        // size and gravity.
        FrameLayout.LayoutParams fabricLayoutParams = (FrameLayout.LayoutParams) watchFabricView.getLayoutParams();
        fabricLayoutParams.gravity = Gravity.CENTER;

        float newWidth = this.pageWidth, newHeight = this.pageHeight;

        if (pageType == pageTypeImage) {
            // Image pages use a fixed 800-unit reference width, for example an 800-pixel page
            // width gives scale 1.0.
            scale = newWidth / 800.0F;
        } else {
            // Integer test for content taller than 4:3. With view 1000 by 600, page 800 by 600 and
            // content 800 by 1200: 600 < 1200, so newWidth = 800 - 25 = 775, scale = 0.96875 and
            // newHeight = 1162.5, which rounds to 1163.
            if (contentWidth * 3 / 4 < contentHeight) {
                scrollable = true;
                //宽度减去白板宽度的2.5%
                newWidth = newWidth - viewWidth * 0.025f;
                //改为从顶部开始排列
                backgroundLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                fabricLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                scale = newWidth / contentWidth;
                newHeight = contentHeight * scale;
            } else {
                // Widens the page to the view width when the scaled content still fits the view
                // height, and otherwise scales by view height. Content 1600 by 900 gives
                // pageContentHeight 450 and widthRatio 1.25; 562.5 fits 600, so the layer becomes
                // 1000 by 750 with scale 0.625.
                if (this.pageWidth < viewWidth) {
                    float pageContentHeight = this.pageWidth * 1.0f / contentWidth * contentHeight;
                    float widthRatio = viewWidth * 1.0f / this.pageWidth;
                    //判断高度不能超出view高度
                    if (widthRatio * pageContentHeight > viewHeight) {
                        // Content 800 by 600 gives 600 times 1.25 = 750, which exceeds 600, so the
                        // ratio is 1 and the size stays 800 by 600.
                        float ratio = viewHeight * 1.0f / pageContentHeight;
                        newWidth = this.pageWidth * ratio;
                        newHeight = this.pageHeight * ratio;
                    } else {
                        newHeight *= widthRatio;
                        newWidth = viewWidth;
                    }
                }
                // Ratio from content width to an 800-unit command space, kept in the global
                // WBConfig.
                WBConfig.cmdPPTRatio = 800f / contentWidth;
                scale = 1f * newWidth / contentWidth;

                // A saved non-zero offset on a non-scrolling page is restored inside the layers
                // below, not by scrolling the content view.
                if (scrollOffset != 0) {
                    scrollLocked = true;
                }
            }
        }

        //获取占位（白板布局）宽高
        int fityWidth = Math.round(newWidth), fitHeight = Math.round(newHeight);

        // Frame reported to pageFrameListener in view coordinates.
        Rect visible = new Rect();

        if (pageType == pageTypeImage) {
            drawFabricView.setClipBounds(null);
            watchFabricView.setClipBounds(null);
            imageFabricView.setClipBounds(null);

            // Image pages have no clip; the frame is the fitted size centred in the view.
            visible.left = (viewWidth - fityWidth) / 2;
            visible.top = (viewHeight - fitHeight) / 2;
            visible.right = visible.left + fityWidth;
            visible.bottom = visible.top + fitHeight;

        } else {
            // The clip box is centred within the fitted size, in the layer's own coordinates.
            Rect fitRect = new Rect();

            // Drawing pages clip each layer to the scaled content centred in the fitted size. In
            // the 1600 by 900 example, the height 562.5 inside 750 puts the clip top at 93.
            float realWidth = contentWidth * scale, realHeight = contentHeight * scale;

            //居中对齐
            fitRect.left = (int) ((fityWidth - realWidth) * 0.5f);
            fitRect.right = fitRect.left + (int) realWidth;
            fitRect.top = (int) ((fitHeight - realHeight) * 0.5f);
            fitRect.bottom = fitRect.top + (int) realHeight;

            drawFabricView.setClipBounds(fitRect);
            watchFabricView.setClipBounds(fitRect);
            imageFabricView.setClipBounds(fitRect);

            // Clamped at 0, so content taller or wider than the view reports its frame from the
            // view edge.
            visible.left = Math.max((viewWidth - (int) realWidth) / 2, 0);
            visible.top = Math.max((viewHeight - (int) realHeight) / 2, 0);
            visible.right = visible.left + (int) realWidth;
            visible.bottom = visible.top + (int) realHeight;
        }

        // Global values read elsewhere through WBConfig; they are overwritten by every layout.
        WBConfig.fabricViewWidth = fityWidth;
        WBConfig.fabricViewHeight = fitHeight;
        WBConfig.cmdDrawRatio = scale;

        // 设置白板背景
        backgroundLayoutParams.width = fityWidth;
        backgroundLayoutParams.height = fitHeight;
        backgroundView.setLayoutParams(backgroundLayoutParams);

        // 调整绘图层大小
        fabricLayoutParams.width = fityWidth;
        fabricLayoutParams.height = fitHeight;
        // All three layers get the same LayoutParams object, so their sizes cannot drift apart.
        watchFabricView.setLayoutParams(fabricLayoutParams);
        drawFabricView.setLayoutParams(fabricLayoutParams);
        imageFabricView.setLayoutParams(fabricLayoutParams);

        // 设置绘图层中图形的缩放比
        watchFabricView.setScaleRatio(scale);
        drawFabricView.setScaleRatio(scale);
        imageFabricView.setScaleRatio(scale);

        // 恢复滚动位置
        if (scrollLocked) {
            // Scrolling the layers by the scaled offset keeps drawings aligned with content while
            // the content view stays at 0.
            watchFabricView.setScrollY((int) (scrollOffset * scale));
            drawFabricView.setScrollY((int) (scrollOffset * scale));
            imageFabricView.setScrollY((int) (scrollOffset * scale));
            contentView.setScrollY(0);
        } else {
            // Each layer's scroll is reset only if set, then the offset is reapplied to the
            // content view through the delayed scrollToOffset.
            int wy = watchFabricView.getScrollY();
            if (wy != 0) {
                watchFabricView.setScrollY(0);
            }
            wy = drawFabricView.getScrollY();
            if (wy != 0) {
                drawFabricView.setScrollY(0);
            }
            wy = imageFabricView.getScrollY();
            if (wy != 0) {
                imageFabricView.setScrollY(0);
            }
            scrollToOffset(0, scrollOffset);
        }

        // Listeners are told after all sizes are set; the layout listener receives the offset
        // truncated to an int.
        if (pageFrameListener != null) {
            pageFrameListener.onWhiteboardPageFrame(visible);
        }
        if (pageLayoutListener != null) {
            //位置，是否可滚动，自适应宽，自适应高，白板宽，白板高
            pageLayoutListener.onPageLayout((int) scrollOffset, scrollable, fityWidth, fitHeight, viewWidth,
                    viewHeight);
        }
    }

    private OnPageLayoutListener pageLayoutListener;
    private OnWhiteboardPageFrameListener pageFrameListener;

    /**
     * 添加图片数据到指定页面
     */
    public void addImageDrawable(int targetPage, CDrawable drawable) {
        // Read-only clients cache only while a page is loading, which lets restoreDrawData draw
        // the item once loading ends.
        if (drawDataCacher != null && (canEdit || pageLoading.get())) {
            drawDataCacher.addImageData(targetPage, drawable);
        }
        // During a load the item is not drawn here; if it was cached above, restoreDrawData draws
        // it afterwards.
        if (currentPage == targetPage && !pageLoading.get()) {
            imageFabricView.addFabricViewData(drawable);
        }
    }

    /**
     * 切换页面
     *
     * @param page            页面
     * @param url             背景图片地址，为空时使用纯色背景
     * @param backgroundColor 背景颜色
     */
    public void switchPage(int page, String url, int backgroundColor, float ratio,
                           WhiteBoardView.OnGotoPageListener onGotoPageListener) {
        if (backgroundView == null) {
            return;
        }
        boolean redrawWhiteboard;
        // Only an editable client returning to the page already shown skips the redraw; any other
        // switch clears and replays the layers.
        if (currentPage == page && canEdit) {
            redrawWhiteboard = false;
        } else {
            redrawWhiteboard = true;
        }
        currentPage = page;
        // Read-only clients drop their cached pen data for the page, so the page is rebuilt from
        // drawables received while it loads.
        if (!canEdit) {
            drawDataCacher.clearPageDrawData(page);
        }
        // Page numbers up to WHITEBOARD_PID are drawing pages; higher numbers are image pages.
        pageType = currentPage <= WBConfig.WHITEBOARD_PID ? pageTypeDraw : pageTypeImage;
        // Null or empty url selects the colour fill path.
        if (!TextUtils.isEmpty(url)) {
            loadPageImage(page, url, ratio, redrawWhiteboard, onGotoPageListener);
        } else {
            showPlainPage(page, backgroundColor, redrawWhiteboard, onGotoPageListener);
        }
    }

    /**
     * 在指定位置增加多页
     *
     * @param index        页面位置
     * @param pageInfoList 页面信息
     */
    public void addPages(int index, List<PageBean> pageInfoList) {
        drawCore.addPageDatas(index, pageInfoList);
    }

    /**
     * 擦除指定区域内的图形
     *
     * @param rect 擦除区域
     */
    public void eraseRect(RectF rect) {
        if (watchFabricView == null) {
            return;
        }
        // The pen layer removes the shapes inside the rect and returns them as one group, or null
        // when nothing was hit.
        CDrawableGroup group = watchFabricView.clearFabric(rect);
        if (group != null) {
            // Without edit rights the erase stays on screen only: nothing is cached, sent or
            // saved.
            if (drawDataCacher != null && canEdit) {
                // The whole group is one undo step, while each member is also recorded as draw
                // data.
                drawDataCacher.addUndoDrawData(currentPage, group);
                for (CDrawable drawable : group.getDrawablesList()) {
                    drawDataCacher.addDrawData(currentPage, drawable);
                }
                // Sent before saving, in the same order as drawDrawable.
                drawCore.sendDrawData(currentPage, group);
                drawCore.saveDrawData(currentPage);
                if (undoRedoHandler != null) {
                    undoRedoHandler.updateUndoStatus(watchFabricView.getUndoListSize() > 0);
                    undoRedoHandler.updateRedoStatus(watchFabricView.getRedoListSize() > 0);
                }
            }
        }
    }

    /**
     * 设置背景
     *
     * @param background 背景drawable
     */
    public void setBackground(Drawable background) {
        this.background = background;
    }

    /**
     * 绘制图形到白板
     *
     * @param drawable
     */
    public void drawDrawable(CDrawable drawable) {
        if (watchFabricView == null) {
            return;
        }
        if (drawable == null || drawDataCacher == null || !canEdit) {
            return;
        }

        // Shown first, then cached as draw data and as an undo step, sent, and saved for the page.
        watchFabricView.drawFabric(drawable);
        drawDataCacher.addDrawData(currentPage, drawable);
        drawDataCacher.addUndoDrawData(currentPage, drawable);
        drawCore.sendDrawData(currentPage, drawable);
        if (undoRedoHandler != null) {
            // Only the undo state changes here; the redo state is left as it was.
            undoRedoHandler.updateUndoStatus(watchFabricView.getUndoListSize() > 0);
        }
        //保存单页绘制数据
        drawCore.saveDrawData(currentPage);
    }

    public void setOnLoadImageErrorListener(OnLoadImageErrorListener listener) {
        drawCore.setOnLoadImageErrorListener(listener);
    }

    public void setOnPageChangeListener(OnPageChangeListener pageChangeListener) {
        if (drawCore != null) {
            drawCore.setOnPageChangeListener(pageChangeListener);
        }
    }

    public void setOnPageLayoutListener(OnPageLayoutListener onPageLayoutListener) {
        this.pageLayoutListener = onPageLayoutListener;
    }

    public void setOnRedoableEditListener(OnRedoableEditListener redoableEditListener) {
        if (undoRedoHandler != null) {
            undoRedoHandler.setOnRedoableEditListener(redoableEditListener);
        }
    }

    public void setOnSaveWhiteBoardListener(OnSaveWhiteBoardListener onSaveWhiteBoardListener) {
        if (drawCore != null) {
            drawCore.setOnSaveWhiteBoardListener(onSaveWhiteBoardListener);
        }
    }

    public void setOnUndoableEditListener(OnUndoableEditListener undoableEditListener) {
        if (undoRedoHandler != null) {
            undoRedoHandler.setOnUndoableEditListener(undoableEditListener);
        }
    }

    /**
     * 设置近端操作监听器
     *
     * @param operateListener 操作监听器
     */
    public void setOperateListener(OnWhiteboardOperateListener operateListener) {
        this.operateListener = operateListener;
        drawCore.setOnOperateListener(operateListener);
    }

    public void setPageFrameListener(OnWhiteboardPageFrameListener pageFrameListener) {
        this.pageFrameListener = pageFrameListener;
    }

    /**
     * 往当前选中页面添加图片
     *  @param url 图片url
     */
    public void addImageToCurrentPage(String url, boolean focus) {
        drawCore.addImageToCurrentPage(url, focus);
    }

    /**
     * 设置图片层数据
     */
    public void setFabricData(List<CDrawable> datas) {
        imageFabricView.setFabricViewData(datas);
    }


    public void setFabricDataWithHistory(List<CDrawable> datas, List<CDrawable> undoDatas,
                                         List<CDrawable> redoDatas) {
        watchFabricView.setFabricViewData(datas, undoDatas, redoDatas);
        if (undoRedoHandler != null) {
            undoRedoHandler.updateUndoStatus(watchFabricView.getUndoListSize() > 0);
            undoRedoHandler.updateRedoStatus(watchFabricView.getRedoListSize() > 0);
        }
    }

    /**
     * 增加多页
     *
     * @param pageInfoList
     */
    public void addPages(List<PageBean> pageInfoList, boolean isAssistantConfig) {
        addPages(pageInfoList,isAssistantConfig,true);
    }

    /**
     * 增加多页
     *
     * @param pageInfoList
     */
    public void addPages(List<PageBean> pageInfoList, boolean isAssistantConfig, boolean isWhiteboard) {
        drawCore.addPageDatas(pageInfoList,isAssistantConfig,isWhiteboard);
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void recoverPage(Object... pageInfo) {
        drawCore.recoverPageData(pageInfo);
    }

    /**
     * 页面跳转（根据页面id跳转）
     *
     * @param pageid
     * @param backgroudIndex
     * @param step
     * @return
     */
    public boolean gotoPage(int pageid, int backgroudIndex, float step) {
        return drawCore.gotoPage(pageid, backgroudIndex, step);
    }

    /**
     * 添加白板页面
     *
     * @param index            页面位置
     */
    public void addWhiteBoard(int index, boolean isAssistantConfig) {
        drawCore.addWhiteBoard(index,isAssistantConfig);
    }

    /**
     * 近端点击事件
     *
     * @param event 事件
     * @return true 表示事件被处理 false 表示事件未处理
     */
    public boolean handleTouch(MotionEvent event) {
        return processTouch(event, false);
    }

    /**
     * 白板中点击事件预处理
     *
     * @param event:  触摸事件
     * @return true:
     * 事件被拦截   false:  事件未被拦截
     */
    public boolean processTouch(MotionEvent event, boolean isDown) {
        // The isDown argument is not read. A DOWN that starts at a screen edge is left to system
        // gestures, and the whole touch returns false.
        int action = event.getActionMasked();
        //支持系统手势,且手势开始点不在动作区（见ViewConfiguration.getScaledEdgeSlop）
        if (action == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            return false;
        }
        boolean result = false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The DOWN position is kept so that UP can measure how far the finger moved.
                lastDownX = event.getX();
                lastDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Movement is checked per axis against touchSlop: with slop 8, DOWN at (100,100)
                // and UP at (105,112) gives dy 12, so it is not a click. Draw type 5 never clicks.
                float xDValue = Math.abs(lastDownX - event.getX());
                float yDValue = Math.abs(lastDownY - event.getY());
                //绘制类型为5时，不激活点击操作
                boolean clickResult = true;
                if (drawFabricView.getDrawType() != 5) {
                    //移除文本输入操作
                    cancelPendingTouch();
                    //判断手指滑动距离，超过一定范围，则认为是手势操作，不激活点击机制
                    if (xDValue > touchSlop || yDValue > touchSlop) {
                        clickResult = false;
                    }
                    if (clickResult) {
                        //激活点击
                        if (whiteBoardView.isFocusable() && whiteBoardView.isFocusableInTouchMode() && !whiteBoardView
                                .isFocused()) {
                            whiteBoardView.requestFocus();
                        }
                        whiteBoardView.performClick();
                        // The click is also forwarded to the parent, when there is one, so
                        // container click listeners fire too.
                        ViewGroup parent = (ViewGroup) whiteBoardView.getParent();
                        if (parent != null) {
                            parent.performClick();
                        }
                        result = true;
                    }
                }
                break;
        }
        return result;
    }

    private float lastDownX = 0, lastDownY = 0;
    /**
     * Used only until the first presenter is constructed, which replaces it with the device's
     * scaled slop.
     */
    private static float touchSlop = 8;

    public float getScale() {
        return scale;
    }

    /**
     * 添加页面
     *
     * @param index 页面位置
     */
    public void addWhiteBoard(int index) {
        drawCore.addWhiteBoard(index);
    }

    /**
     * 添加助教页面
     */
    public void addAssistantWhiteBoard(int index, int realPageIndex) {
        drawCore.assistantAddWhiteBoard(index,realPageIndex);
    }

    /**
     * 添加图形数据到指定页面
     *
     * @param drawable
     */
    public void addDrawable(int targetPage, CDrawable drawable) {
        if (drawDataCacher != null && (canEdit || pageLoading.get())) {
            drawDataCacher.addDrawData(targetPage, drawable);
        }
        if (currentPage == targetPage && !pageLoading.get()) {
            watchFabricView.addFabricViewData(drawable);
        }
    }


    public void setPageInfos(List<PageBean> pageInfos) {
        if (drawCore != null) {
            drawCore.setPageInfoList(pageInfos);
        }
    }

    public void resetDrawables(List<CDrawable> watchDrawables,
                               List<CDrawable> undoDrawables, List<CDrawable> redoDrawables) {
        // The image layer is left untouched; only the drawing and pen layers are rebuilt.
        drawFabricView.clearPage();
        watchFabricView.clearPage();
        // watchDrawables must be non-null because its size is read; the data is applied only if
        // there is something to show or to redo.
        if (watchDrawables.size() > 0
                || (redoDrawables != null && redoDrawables.size() > 0)) {
            watchFabricView.setFabricViewData(watchDrawables, undoDrawables, redoDrawables);
        }
        if (undoRedoHandler != null) {
            undoRedoHandler.updateUndoStatus(watchFabricView.getUndoListSize() > 0);
            undoRedoHandler.updateRedoStatus(watchFabricView.getRedoListSize() > 0);
        }
    }


    public void startOperateListener(boolean enabled) {
        drawCore.startCallOperateListener(enabled);
    }

    /**
     * 将系统事件分发给手势监听器
     *
     * @param ev 系统事件
     * @return 事件处理结果
     */
    public boolean dispatchTouch(MotionEvent ev) {
        // Touches go to the text input presenter, which returns whether it consumed them.
        if (gestureHandler == null) {
            return false;
        }
        return gestureHandler.onTouchEvent(ev);
    }

    public void startOperateListener() {
        drawCore.startCallOperateListener();
    }

    /**
     * 清空顶层显示
     */
    public void clearPage(boolean isSendCmd) {
        //清空画笔图层
        imageFabricView.clearPage();
        // All three layers are cleared, whereas the cache clear below touches only the current
        // page.
        watchFabricView.clearPage();
        //清空绘制图层，绘制图层为新加图层
        drawFabricView.clearPage();
        //清空当前页面绘制数据与图片数据
        if (drawDataCacher != null) {
            drawDataCacher.clearPageDrawData(currentPage);
            drawDataCacher.clearPageImageData(currentPage);
        }
        if (isSendCmd) {
            // The clear is sent only on request, so clearCurrentPage clears and saves locally
            // without sending.
            drawCore.sendClearPage(currentPage);
        }
        if (undoRedoHandler != null) {
            // Every layer was emptied, so no undo or redo is possible afterwards.
            undoRedoHandler.updateUndoStatus(false);
            undoRedoHandler.updateRedoStatus(false);
        }
        //保存单页绘制数据
        drawCore.saveDrawData(currentPage);
    }

    public boolean gotoPage(int pageid) {
        return drawCore.gotoPage(pageid, -1);
    }

    public PageBean getPageInfo(int targetPage) {
        return drawCore.getPageInfo(targetPage);
    }

    public void stopOperateListener() {
        drawCore.stopCallOperateListener();
    }

    public int getCurrentPageIndex() {
        return drawCore.getCurrentPageIndex();
    }

    /**
     * 根据宽度分辨率滚动纵轴
     *
     * @param offsetY y轴偏移
     */
    public void scrollYTo(int offsetY) {
        // Non-scrolling pages ignore scroll requests.
        if (!scrollable) {
            return;
        }
        if (drawCore != null) {
            drawCore.yScrollTo(offsetY);
        }
    }

    public int getTotalPage() {
        return drawCore.getTotalPage();
    }

    public void clearPageDrawing(int targetPage) {
        if (drawDataCacher != null) {
            drawDataCacher.clearPageDrawData(targetPage);
        }
        if (currentPage == targetPage && !pageLoading.get()) {
            // Editing the page that is shown: its pen drawables are sent as one hidden group so
            // that receivers remove them, and the page is then saved.
            List<CDrawable> drawables = watchFabricView.getDrawableList();
            CDrawableGroup group = null;
            if (!drawables.isEmpty()) {
                // A copy is taken because the layer's own list is emptied by clearPage right
                // after.
                List<CDrawable> list = new ArrayList<>(drawables);
                group = new CDrawableGroup(list);
                group.setIsShow(false);
            }
            watchFabricView.clearPage();
            if (group != null) {
                drawCore.sendDrawData(targetPage, group);
                //保存单页绘制数据
                drawCore.saveDrawData(currentPage);
            }
        }
    }

    /**
     * 跳转上一页
     *
     * @return 是否跳转成功
     */
    public boolean goPrePage() {
        return drawCore.prePage();
    }

    public boolean hasPageDrawData(int targetPage) {
        if (drawDataCacher != null) {
            return drawDataCacher.hasPageDrawData(targetPage);
        }
        return false;
    }


    public boolean goNextPage() {
        return drawCore.nextPage();
    }

    public boolean hasImageData(int targetPage) {
        // For the page shown, the image layer is asked directly, so items drawn without being
        // cached still count.
        if (targetPage == currentPage) {
            return imageFabricView.getDrawDataSize() > 0;
        }
        if (drawDataCacher != null) {
            List<CDrawable> imageData = drawDataCacher.getWhiteboardImageData(targetPage);
            return imageData != null && !imageData.isEmpty();
        }
        return false;
    }

    public void handleNotice(Context context, String handlerString) {

    }

    public List<PageBean> getPageInfoList() {
        return drawCore.getPageInfoList();
    }

    public PageBean getCurrentPageInfo() {
        return drawCore.getCurrentPageInfo();
    }

    public WhiteBoardView getWhiteBoardView() {
        return this.whiteBoardView;
    }

    /**
     * 向上滚动
     */
    public void scrollUp() {
        if (!scrollable) {
            return;
        }
        // Steps up by 100 from the content view's current scroll, clamped at 0, then scrolls
        // locally and syncs the core.
        float y = contentView.getScrollY() - 100;
        y = 0 < y ? y : 0;
        //移动操作中同步页面滚动,
        if (scrollable) {
            scrollToOffset(0, y);
            drawCore.yScrollTo(y);
        }
    }

    /**
     * 向下滚动
     */
    public void scrollDown() {
        if (!scrollable) {
            return;
        }
        float y = contentView.getScrollY() + 100;
        // Steps down by 100, capped where the laid-out content's bottom meets the view's bottom
        // (0 when the content is no taller than the view).
        float maxY = Math.max(this.contentHeight * scale - this.viewHeight, 0);
        y = maxY > y ? y : maxY;
        //移动操作中同步页面滚动,
        if (scrollable) {
            scrollToOffset(0, y);
            drawCore.yScrollTo(y);
        }
    }

    /**
     * 清除当前页面的绘制数据
     */
    public void clearCurrentPageDrawing() {
        clearPageDrawing(currentPage);
    }

    /**
     * 检查当前页面是否含有绘制数据
     */
    public boolean hasCurrentPageDrawData() {
        return hasPageDrawData(this.currentPage);
    }

    /**
     * 检查当前页面是否拥有图片绘制数据
     */
    public boolean hasCurrentImageData() {
        return hasImageData(this.currentPage);
    }

    /**
     * 撤销操作
     */
    public void undo() {
        if (watchFabricView == null) {
            return;
        }
        // The pen layer undoes first. If it has nothing to undo, the method ends; without edit
        // rights, the undo stays on screen only.
        CDrawable drawable = watchFabricView.undoDrawable();
        if (drawable == null) {
            return;
        }
        if (drawDataCacher == null || !canEdit) {
            return;
        }
        // Moves the drawable from the undo list to the redo list in the cache and removes it from
        // the page's draw data, then sends the same drawable.
        drawDataCacher.removeUndoDrawDate(currentPage, drawable);
        drawDataCacher.addRedoDrawData(currentPage, drawable);
        drawDataCacher.removeDrawData(currentPage, drawable);
        drawCore.sendDrawData(currentPage, drawable);
        if (undoRedoHandler != null) {
            undoRedoHandler.updateUndoStatus(watchFabricView.getUndoListSize() > 0);
            undoRedoHandler.updateRedoStatus(watchFabricView.getRedoListSize() > 0);
        }
    }

    /**
     * 获取视图顶部垂直偏移
     */
    public int getVerticalOffset() {
        View view = drawFabricView;
        if (view == null) {
            return 0;
        }
        // Half of the space left around the drawing layer, for example view height 600 and layer
        // height 500 give 50; the result is negative when the layer is taller.
        return (viewHeight - view.getHeight()) / 2;
    }

    /**
     * 获取视图左边偏移
     */
    public int getHorizontalOffset() {
        View view = drawFabricView;
        if (view == null) {
            return 0;
        }
        return (viewWidth - view.getWidth()) / 2;
    }


    public void redo() {
        if (watchFabricView == null) {
            return;
        }
        // Mirror of undo: the layer redoes first, then the cache moves the drawable back from redo
        // to undo, restores it as draw data and sends it.
        CDrawable drawable = watchFabricView.redoDrawable();
        if (drawable == null) {
            return;
        }
        if (drawDataCacher == null || !canEdit) {
            return;
        }
        drawDataCacher.addUndoDrawData(currentPage, drawable);
        drawDataCacher.removeRedoDrawData(currentPage, drawable);
        drawDataCacher.addDrawData(currentPage, drawable);
        drawCore.sendDrawData(currentPage, drawable);
        if (undoRedoHandler != null) {
            undoRedoHandler.updateUndoStatus(watchFabricView.getUndoListSize() > 0);
            undoRedoHandler.updateRedoStatus(watchFabricView.getRedoListSize() > 0);
        }
    }

    /**
     * Wipes the three layers and the undo and redo states but leaves the cache, so restoreDrawData
     * can replay it.
     */
    public void clearFabrics() {
        imageFabricView.clearPage();
        watchFabricView.clearPage();
        drawFabricView.clearPage();
        if (undoRedoHandler != null) {
            undoRedoHandler.updateUndoStatus(false);
            undoRedoHandler.updateRedoStatus(false);
        }
    }

    /**
     * 清空当前页面绘制
     */
    public void clearCurrentPage() {
        clearPage(false);
    }

    /**
     * 清空所有数据（本地缓存数据和顶层显示）
     */
    public void clearAllData() {
        // Empties the cache for every page, then clears the current page's layers and saves it
        // without sending a clear.
        if (this.drawDataCacher != null) {
            this.drawDataCacher.clear();
        }
        clearCurrentPage();
    }

    /**
     * 释放资源（重置）
     */
    public void reset() {
        // Cancels any background load first so that its callback cannot touch the presenter after
        // the data is gone.
        if (pendingRequest != null) {
            ImageLoader.cancelTarget(context, pendingRequest);
            this.pendingRequest = null;
        }
        this.clearAllData();
        if (drawCore != null) {
            drawCore.clear();
        }
        // Unlike release, pageType is kept, so a later fitPageToView can still lay out once sizes
        // are set.
        contentWidth = contentHeight = 0;
        ViewGroup.LayoutParams backgroundLayoutParams = backgroundView.getLayoutParams();
        // Puts the background view back to filling its parent until the next fit.
        backgroundLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        backgroundLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (undoRedoHandler != null) {
            undoRedoHandler.reset();
        }
    }

    /**
     * 释放资源(关闭)
     */
    public void release() {
        if (pendingRequest != null) {
            ImageLoader.cancelTarget(context, pendingRequest);
            this.pendingRequest = null;
        }
        if (gestureHandler != null) {
            gestureHandler.release();
        }
        this.clearAllData();
        this.operateListener = null;
        this.pageFrameListener = null;
        this.pageLayoutListener = null;
        if (drawCore != null) {
            drawCore.release();
        }
        contentWidth = contentHeight = 0;
        // With pageType -1, fitPageToView does nothing until switchPage sets a type again.
        pageType = -1;
        ViewGroup.LayoutParams backgroundLayoutParams = backgroundView.getLayoutParams();
        backgroundLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        backgroundLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (undoRedoHandler != null) {
            undoRedoHandler.release();
        }
        // Cleared last, after the cancel calls that still pass it to ImageLoader.
        context = null;
    }

    public void cancelPendingTouch(){
        if (gestureHandler != null) {
            gestureHandler.removeEditor();
        }
    }

    // Field access for the page load listener and the delayed size and scroll runnables of this package

    static void setPendingRequest(WhiteboardPresenter presenter, Target target) {
        // Lets the load listener record its Glide target so that the next load, reset or release
        // can cancel it.
        presenter.pendingRequest = target;
    }

    /**
     * Returns the presenter's own flag object, so a change made through it is seen by addDrawable
     * and addImageDrawable.
     */
    static AtomicBoolean getLoadingFlag(WhiteboardPresenter presenter) {
        return presenter.pageLoading;
    }

    static ImageView getBackgroundView(WhiteboardPresenter presenter) {
        return presenter.backgroundView;
    }

    static Drawable getBackground(WhiteboardPresenter presenter) {
        return presenter.background;
    }

    static void setScrollOffset(WhiteboardPresenter presenter, float scrollOffset) {
        presenter.scrollOffset = scrollOffset;
    }

    static int getContentWidth(WhiteboardPresenter presenter) {
        return presenter.contentWidth;
    }

    static void setContentWidth(WhiteboardPresenter presenter, int contentWidth) {
        presenter.contentWidth = contentWidth;
    }

    static int getContentHeight(WhiteboardPresenter presenter) {
        return presenter.contentHeight;
    }

    static void setContentHeight(WhiteboardPresenter presenter, int contentHeight) {
        presenter.contentHeight = contentHeight;
    }

    /**
     * Replays the cached data for the page and clears the loading flag, as restoreDrawData does
     * after a page switch.
     */
    static void restorePageData(WhiteboardPresenter presenter, boolean redrawWhiteboard, int index) {
        presenter.restoreDrawData(redrawWhiteboard, index);
    }

    static boolean isScrollable(WhiteboardPresenter presenter) {
        return presenter.scrollable;
    }

    static View getContentView(WhiteboardPresenter presenter) {
        return presenter.contentView;
    }

    static int getViewWidth(WhiteboardPresenter presenter) {
        return presenter.viewWidth;
    }

    static void setViewWidth(WhiteboardPresenter presenter, int viewWidth) {
        presenter.viewWidth = viewWidth;
    }

    static int getViewHeight(WhiteboardPresenter presenter) {
        return presenter.viewHeight;
    }

    static void setViewHeight(WhiteboardPresenter presenter, int viewHeight) {
        presenter.viewHeight = viewHeight;
    }

    /**
     * computePageSize reads viewHeight, so the view size setters must be called first for a new
     * size to count.
     */
    static void refreshPageSize(WhiteboardPresenter presenter) {
        presenter.computePageSize();
    }
}
