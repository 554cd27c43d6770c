/*
 * Stacks a document layer under three drawing layers inside a scroll view and hands every command
 * to a WhiteboardPresenter. Inside frameLayout the order, bottom to top, is imageView, an optional
 * WebView inserted later at index 1, imageFabricView, watchFabricView and drawFabricView.
 * drawFabricView receives the user's strokes. Strokes, erases and raw touches from it go to the
 * presenter, and scroll stops and size changes are reported back so the presenter's offset follows
 * the scroll view. Dynamic pages load whiteBoardUrl into the WebView, wait for a callback from its
 * script, then send the page data through evaluateJavascript.
 */
package com.zalrerex.whiteboard.view;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.applog.tracker.Tracker;
import com.zalrerex.common.utils.HandlerUtils;
import com.zalrerex.whiteboard.config.WBConfig;
import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.listener.OnPageLayoutListener;
import com.zalrerex.whiteboard.listener.OnRedoableEditListener;
import com.zalrerex.whiteboard.listener.OnSaveWhiteBoardListener;
import com.zalrerex.whiteboard.listener.OnUndoableEditListener;
import com.zalrerex.whiteboard.listener.OnWhiteboardOperateListener;
import com.zalrerex.whiteboard.listener.OnWhiteboardPageFrameListener;
import com.zalrerex.whiteboard.presenter.WhiteboardPresenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用承载文档加载，绘制的画布
 */
public class WhiteBoardView extends FrameLayout implements InterceptScrollView.InterceptTouchListener
        , InterceptScrollView.ScrollStopListener {
    private EditText editText;
    private WebView webView;
    /**
     * Page data held back by dynamicPageProcess until the page script reports in.
     * JsToJavaInterface applies it on the UI thread and then clears it.
     */
    private JSONObject pendingPageInfo;
    private int pendingPageIndex;
    private ImageView imageView;
    private WatchFabricView watchFabricView;
    private DrawView drawFabricView;
    private WatchFabricView imageFabricView;
    private FrameLayout frameLayout;
    private int paintColor = 0xff0000;
    private boolean isDraw = false;
    private int backgroundColor = 0xffffffff;
    /**
     * The last message from the page script. It is null until the script reports after a new URL
     * or after release, and while it is null, dynamicPageProcess holds page data instead of
     * sending it.
     */
    private String jsMessage;
    private InterceptScrollView scrollLayout;
    public WhiteboardPresenter presenter;
    /**
     * Keeps the URL from loading again for every page. It is reset when a new URL is set, when a
     * WebView is created and on release.
     */
    private boolean urlLoaded = false;
    private String whiteBoardUrl = null;

    public WhiteBoardView(Context context) {
        this(context, null);
    }

    public WhiteBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WhiteBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        initViews();
        bindEventListener();
        // Built after initViews, so the child views already exist when the presenter receives this
        // view.
        presenter = new WhiteboardPresenter(false, this);
    }

    private void initViews() {
        super.setBackgroundColor(backgroundColor);
        scrollLayout = new InterceptScrollView(getContext());
        frameLayout = new FrameLayout(getContext());
        editText = new EditText(getContext());
        watchFabricView = new WatchFabricView(getContext());
        drawFabricView = new DrawView(getContext());
        imageFabricView = new WatchFabricView(getContext());
        imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        editText.setPadding(0, 0, 0, 0);
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // Each layer is added full size on top of the previous one. drawFabricView goes last, so
        // it is topmost and gets touches first.
        frameLayout.addView(imageView, layoutParams);
        frameLayout.addView(imageFabricView, layoutParams);
        frameLayout.addView(watchFabricView, layoutParams);
        frameLayout.addView(drawFabricView, layoutParams);
        scrollLayout.addView(frameLayout, layoutParams);
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams1.gravity = Gravity.CENTER;
        addView(scrollLayout, layoutParams1);
        scrollLayout.setOnInterceptTouchEventListener(this);
        scrollLayout.setOnScrollStopListener(this);
    }

    private void ensureWebView() {
        if (webView == null) {
            webView = new WebView(getContext());
            // Index 1 puts the WebView just above imageView and below all three canvas layers,
            // reusing imageView's full-size layout params. It stays hidden until applyPageInfo
            // shows it.
            frameLayout.addView(webView, 1, imageView.getLayoutParams());
            webView.setVisibility(View.GONE);
            configureWebView();
            // A freshly created WebView has no page yet, so the URL must be loaded again.
            urlLoaded = false;
        }
    }

    private void configureWebView() {
        if (webView == null) {
            return;
        }
        webView.setLayerType(LAYER_TYPE_HARDWARE, null);
        // JavaScript is on because the page is driven through evaluateJavascript and calls back
        // through the "android" bridge added below.
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);//页面不随手机放大缩小
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        //添加js交互接口类，并起别名 android
        webView.addJavascriptInterface(this, "android");
    }


    /**
     * 添加事件监听
     */
    private void bindEventListener() {
        if (drawFabricView == null) {
            return;
        }
        // The callbacks read the presenter field only when they fire, so it can be created after
        // this binding in init().
        drawFabricView.setOnEventListener(new DrawView.DrawEventListener() {
            @Override
            public void clear(RectF rect) {
                presenter.eraseRect(rect);
            }

            @Override
            public void draw(CDrawable drawable) {
                presenter.drawDrawable(drawable);
            }

            @Override
            public void onTouchEvent(MotionEvent motionEvent) {
                presenter.dispatchTouch(motionEvent);
            }
        });
    }

    @JavascriptInterface
    public void JsToJavaInterface(String msg) {
        jsMessage = msg;
        HandlerUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pendingPageInfo != null && jsMessage != null) {
                    applyPageInfo(pendingPageInfo, pendingPageIndex);
                    // Cleared after sending so that later script messages don't resend the same
                    // page.
                    pendingPageInfo = null;
                }
            }
        });
    }

    /**
     * 添加绘图数据
     */
    public void addDrawData(int currentPageId, CDrawable cDrawable) {
        if (presenter != null) {
            presenter.addDrawable(currentPageId, cDrawable);
        }
    }

    /**
     * 添加图片数据
     */
    public void addImage(int currentPageIndex, CDrawable cDrawable) {
        if (presenter != null) {
            presenter.addImageDrawable(currentPageIndex, cDrawable);
        }
    }

    /**
     * 清除页面数据
     */
    public void clearPage() {
        if (presenter != null) {
            presenter.clearPage(true);
        }
    }

    public void clearAll() {
        if (presenter != null) {
            presenter.clearAllData();
        }
    }

    public void clearPageDraw(int pageIndex) {
        if (presenter != null) {
            presenter.clearPageDrawing(pageIndex);
        }
    }

    public void clearPageDraw() {
        if (presenter != null) {
            presenter.clearCurrentPageDrawing();
        }
    }

    public boolean hasPageDrawData() {
        return presenter != null && presenter.hasCurrentPageDrawData();
    }


    public boolean hasPageImages() {
        return presenter != null && presenter.hasCurrentImageData();
    }

    public boolean hasPageImages(int pageIndex) {
        return presenter != null && presenter.hasImageData(pageIndex);
    }


    public boolean hasPageDrawData(int pageIndex) {
        return presenter != null && presenter.hasPageDrawData(pageIndex);
    }

    private void applyPageInfo(JSONObject o, int pageIndex) {
        if (webView == null) {
            return;
        }
        int ap = o.optInt("ap");
        // The page goes to the script only when the message contains "wbLoaded" and ap is 1;
        // otherwise the WebView is hidden. At an index of WBConfig.WHITEBOARD_PID or above, the
        // page is still sent but the WebView stays hidden.
        if (jsMessage.contains("wbLoaded") && ap == 1) {
            if (pageIndex < WBConfig.WHITEBOARD_PID) {
                webView.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.GONE);
            }
            // Builds {"key":"LIVE_SET_PAGE","data":{...}} from the listed fields of the page
            // object. Missing fields come through as the optString or optInt defaults, an empty
            // string or 0.
            JSONObject start = new JSONObject();
            JSONObject startInfo = new JSONObject();
            try {
                start.put("key", "LIVE_SET_PAGE");
                startInfo.put("x", o.optString("x"));
                startInfo.put("ap", o.optInt("ap"));
                startInfo.put("t", o.optInt("t"));
                startInfo.put("c", o.optString("c"));
                startInfo.put("p", o.optInt("p"));
                startInfo.put("hd", o.optString("hd"));
                startInfo.put("n", o.optInt("n"));
                startInfo.put("st", o.optInt("st"));
                start.put("data", startInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The JSON text goes into a call to reciveFromCommand run inside the page. The result
            // callback is null, so nothing is read back.
            final String call = "javascript:reciveFromCommand(" + start.toString() + ")";
            webView.evaluateJavascript(call, null);
        } else {
            webView.setVisibility(View.GONE);
        }
    }

    public void dynamicPageProcess(JSONObject o, int pageIndex) {
        // For other pages, or with no URL set, only an existing WebView is hidden, and none is
        // created.
        if (o.optInt("ap") != 1 || TextUtils.isEmpty(whiteBoardUrl)) {
            if (webView != null) {
                webView.setVisibility(GONE);
            }
            return;
        }
        ensureWebView();
        // Loaded once per URL, and later pages reuse the loaded script.
        if (!urlLoaded) {
            Tracker.loadUrl(webView, whiteBoardUrl);
            urlLoaded = true;
        }
        // If the script has already answered, the page is sent at once. Otherwise it is held, and
        // only the latest held page is kept because each call overwrites the last.
        if (jsMessage != null) {
            applyPageInfo(o, pageIndex);
        } else {
            pendingPageInfo = o;
            pendingPageIndex = pageIndex;
        }
    }

    public DrawView getDrawFabricView() {
        return drawFabricView;
    }

    public WatchFabricView getImageFabricView() {
        return imageFabricView;
    }

    public WatchFabricView getWatchFabricView() {
        return watchFabricView;
    }

    public void doScrollTo(float x, float y) {
        if (presenter != null) {
            presenter.scrollToOffset(x, y);
        }
    }

    /**
     * 跳转页面
     */
    public void gotoPage(int currentPage, String pageUrl, int totalPage, float scaleRatio, OnGotoPageListener listener) {
        if (presenter != null) {
            presenter.switchPage(currentPage, pageUrl, totalPage, scaleRatio, listener);
        }
    }

    /**
     * 返回背景色
     */
    public int gtBackgroundColor() {
        // Returns the last color passed to setBackgroundColor, or the white default.
        return backgroundColor;
    }

    /**
     * 返回图形类型
     */
    public int getDrawType() {
        return drawFabricView.getDrawType();
    }

    public EditText getEditText() {
        return editText;
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public boolean getIsDraw() {
        return isDraw;
    }

    public int getPaintColor() {
        // Reports 0 while drawing mode is off, whatever color was stored.
        return isDraw ? paintColor : 0;
    }

    public float getStrokeWidth() {
        return drawFabricView.getStrokeWidth();
    }

    public float getTextSize() {
        return drawFabricView.getTextSize();
    }

    @Override
    public boolean onInterceptTouch(MotionEvent event, boolean isSingeTouch) {

        // Returns true without asking the presenter when drawing is off, on a single touch, or
        // after release. In every other case the presenter's handleTouch decides.
        if (!isDraw || isSingeTouch || presenter == null) {
            return true;
        }
        return presenter.handleTouch(event);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (presenter != null) {
            // Every size change asks the presenter to schedule a scroll reset.
            presenter.scheduleScrollReset();
        }
    }

    @Override
    public void onScrollStop() {
        if (presenter == null) {
            return;
        }
        // The settled scrollY is passed on so the presenter's offset matches what is on screen.
        int scrollY = scrollLayout == null ? 0 : scrollLayout.getScrollY();
        presenter.scrollYTo(scrollY);
    }

    /**
     * 预加载页面
     */
    public void preloadPage(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl) || getContext() == null) {
            return;
        }
        if (presenter != null) {
            presenter.handleNotice(getContext(), pageUrl);
        }
    }

    /**
     * 重做
     */
    public void redoDrawable() {
        if (isDraw && presenter != null) {
            presenter.redo();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Leaving drawing mode first cancels any touch the presenter holds. jsMessage and
        // urlLoaded are reset so that a later dynamic page reloads and waits for a new script
        // report.
        setIsDraw(false);
        urlLoaded = false;
        jsMessage = null;
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
        if (presenter != null) {
            presenter.release();
            // With the presenter null, the null-guarded methods of this class do nothing from here
            // on.
            presenter = null;
        }
        if (webView != null) {
            if (frameLayout != null) {
                // The WebView is detached before it is destroyed. ensureWebView builds a new one
                // if a dynamic page arrives later.
                frameLayout.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    /**
     * 重置所有的操作和数据
     */
    public void reset() {
        // Unlike release, this keeps the presenter and the WebView and resets only drawing mode,
        // the image and the presenter's state.
        setIsDraw(false);
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
        if (presenter != null) {

            presenter.reset();
        }
    }

    public void resetWebView() {
        if (webView != null) {
            webView.setVisibility(View.GONE);
            pendingPageInfo = null;
        }
    }

    /**
     * 向下滚动
     */
    public void scrollDown() {
        if (presenter != null) {
            presenter.scrollDown();
        }
    }

    /**
     * 向上滚动
     */
    public void scrollUp() {
        if (presenter != null) {
            presenter.scrollUp();
        }
    }

    /**
     * 设置背景色
     *
     */
    @Override
    public void setBackgroundColor(int color) {
        // Stored so that gtBackgroundColor can return it.
        backgroundColor = color;
        super.setBackgroundColor(color);
    }

    /**
     * 设置绘制/编辑类型
     *
     */
    public void setDrawType(int drawType) {
        // Ignored unless drawing mode is on. The same rule holds for paint color, stroke width and
        // text size.
        if (isDraw) {
            drawFabricView.setDrawType(drawType);
        }
    }

    /**
     * 设置纯色的图片
     */
    public void setImageDrawable(int color) {
        if (imageView != null) {
            imageView.setImageDrawable(new ColorDrawable(color));
        }
    }

    /**
     * 设置图片资源
     */
    public void setImageResource(int resId) {
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    public void setIsDraw(boolean isDraw) {
        this.isDraw = isDraw;
        // cancelPendingTouch runs only when drawing is switched off. setDrawType(0) below reaches
        // drawFabricView only when isDraw is now true.
        if (!isDraw && presenter != null) {
            presenter.cancelPendingTouch();
        }
        setDrawType(0);
    }


    /**
     * 设置白板操作监听
     */
    public void setOnOperateListener(OnWhiteboardOperateListener onWhiteboardOperateListener) {
        if (presenter != null) {
            presenter.setOperateListener(onWhiteboardOperateListener);
        }
    }


    /**
     * 设置白板页面框架监听
     */
    public void setOnPageFrameListener(OnWhiteboardPageFrameListener listener) {
        if (presenter != null) {
            presenter.setPageFrameListener(listener);
        }
    }

    /**
     * 设置ppt加载失败的背景
     */
    public void setPPTLoadFailDrawable(Drawable drawable) {
        if (presenter != null) {
            presenter.setBackground(drawable);
        }
    }

    /**
     * 设置画笔,字体颜色
     *
     */
    public void setPaintColor(int color) {
        if (isDraw) {
            // When drawing is off, paintColor keeps its old value, so the getter is unchanged.
            paintColor = color;
            drawFabricView.setColor(color);
        }
    }

    /**
     * 设置是否可以滚动
     *
     */
    public void setScroll(boolean scroll) {

        if (scrollLayout != null) {
            scrollLayout.setIsScroll(scroll);
        }
    }

    /**
     * 设置滚动的偏移量
     */
    public void setScrollOffset(int offset) {
        // Moves the scroll view and gives the presenter the same offset at once, without waiting
        // for a scroll stop as onScrollStop does.
        scrollLayout.setScrollY(offset);
        presenter.scrollYTo(offset);
    }

    /**
     * 设置画笔宽度
     *
     */
    public void setStrokeWidth(int width) {
        if (isDraw) {
            drawFabricView.setStrokeWidth(width);
        }
    }

    /**
     * 设置字体大小
     *
     */
    public void setTextSize(int size) {
        if (isDraw) {
            drawFabricView.setTextSize(size);
        }
    }

    /**
     * 设置白板URL，不含http时补全为https
     */
    public void setWhiteBoardUrl(String whiteBoardUrl) {
        this.whiteBoardUrl = whiteBoardUrl;
        if (!TextUtils.isEmpty(this.whiteBoardUrl)) {
            // A non-empty value without the substring "http" gets "https:" put in front. A new
            // non-empty URL also clears jsMessage and urlLoaded, so the next dynamic page reloads
            // and waits for the script. An empty value is stored as it is, and dynamic pages then
            // stay hidden.
            if (!this.whiteBoardUrl.contains("http")) {
                this.whiteBoardUrl = "https:" + this.whiteBoardUrl;
            }
            jsMessage = null;
            urlLoaded = false;
        }
    }

    /**
     * 设置白板模式
     */
    public void setWhiteboardMode(boolean show) {
        presenter.setCanEdit(show);
    }

    /**
     * 开始操作监听
     */
    public void startCallOperateListener() {
        presenter.startOperateListener();
    }

    /**
     * 开始操作监听
     */
    public void startCallOperateListener(boolean isClearData) {
        presenter.startOperateListener(isClearData);
    }

    /**
     * 停止操作监听
     */
    public void stopCallOperateListener() {
        presenter.stopOperateListener();
    }

    /**
     * 撤销
     */
    public void undoDrawable() {
        if (isDraw && presenter != null) {
            presenter.undo();
        }
    }

    /**
     * Handed to presenter.switchPage by gotoPage. It reports success with presenter-defined
     * values, a failed item with its page URL, or an overall failure with a code and message.
     */
    public interface OnGotoPageListener {
        void success(Object... params);

        void onLoadItemFail(String pageUrl, String errorCode);

        void failure(String errorCode, String msg);
    }

    public void setOnUndoableEditListener(OnUndoableEditListener listener) {
        presenter.setOnUndoableEditListener(listener);
    }

    public void setOnRedoableEditListener(OnRedoableEditListener listener) {
        presenter.setOnRedoableEditListener(listener);
    }

    public void setOnPageLayoutListener(OnPageLayoutListener listener) {
        if (presenter != null) {
            presenter.setOnPageLayoutListener(listener);
        }
    }

    /**
     * 设置保存白板监听
     */
    public void setOnSaveWhiteBoardListener(OnSaveWhiteBoardListener onSaveWhiteBoardListener) {
        if (presenter != null) {
            presenter.setOnSaveWhiteBoardListener(onSaveWhiteBoardListener);
        }
    }
}
