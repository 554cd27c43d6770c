/*
 * Applies the result of one page-image load to a WhiteboardPresenter through its static accessors.
 * onLoad records the pending request. Both final callbacks clear that request and reset the
 * loading flag. A failure shows a fallback image, while a success shows the bitmap, fits the page
 * to it and restores the page data. Each outcome is then reported to the optional goto-page
 * listener, using the scale, reset flag and page number captured at construction.
 */
package com.zalrerex.whiteboard.presenter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zalrerex.whiteboard.presenter.watch.ImageLoader;
import com.zalrerex.whiteboard.view.WhiteBoardView;

import com.bumptech.glide.request.target.Target;

class PageImageLoadListener implements ImageLoader.OnImageLoaderListener {

    public final WhiteboardPresenter presenter;
    public final float pageScale;
    /**
     * When true, a failed load clears the fabrics; on success the same flag is passed to
     * restorePageData.
     */
    public final boolean resetOnFail;
    public final int pageNumber;
    public final WhiteBoardView.OnGotoPageListener gotoPageListener;

    public PageImageLoadListener(
            final WhiteboardPresenter presenter, final float pageScale, final boolean resetOnFail,
            final int pageNumber, final WhiteBoardView.OnGotoPageListener gotoPageListener
    ) {
        this.presenter = presenter;
        this.pageScale = pageScale;
        this.resetOnFail = resetOnFail;
        this.pageNumber = pageNumber;
        this.gotoPageListener = gotoPageListener;
    }

    @Override
    public void onLoad(Target loadResult) {
        // Held as the presenter's pending request until onLoadFail or onLoadSuccess sets it back
        // to null.
        WhiteboardPresenter.setPendingRequest(this.presenter, loadResult);
    }

    @Override
    public void onLoadFail(String pageId, String message, Drawable drawable) {
        WhiteboardPresenter.setPendingRequest(this.presenter, null);
        WhiteboardPresenter.getLoadingFlag(this.presenter).set(false);
        if (this.resetOnFail) {
            this.presenter.clearFabrics();
        }

        // The fallback is always centered inside; with no drawable and no presenter background the
        // view keeps whatever image it already showed.
        WhiteboardPresenter.getBackgroundView(this.presenter).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (drawable != null) {
            WhiteboardPresenter.getBackgroundView(this.presenter).setImageDrawable(drawable);
        } else if (WhiteboardPresenter.getBackground(this.presenter) != null) {
            WhiteboardPresenter.getBackgroundView(this.presenter).setImageDrawable(WhiteboardPresenter.getBackground(this.presenter));
        }

        // A null listener means nobody is told of the failure; the view state above is still
        // updated.
        if (gotoPageListener != null) {
            gotoPageListener.failure(message, pageId);
        }

    }

    @Override
    public void onLoadItemFail(String pageId, String message) {
        // Only forwards the item failure; the pending request and loading flag stay as they were.
        if (gotoPageListener != null) {
            gotoPageListener.onLoadItemFail(pageId, message);
        }
    }

    @Override
    public void onLoadSuccess(Bitmap bitmap) {
        WhiteboardPresenter.setPendingRequest(this.presenter, null);
        WhiteboardPresenter.getLoadingFlag(this.presenter).set(false);

        // The scale and bitmap size must be stored before fitPageToView, which lays the page out
        // from the content size.
        WhiteboardPresenter.setScrollOffset(this.presenter, pageScale);
        WhiteboardPresenter.setContentHeight(this.presenter, bitmap.getHeight());
        WhiteboardPresenter.setContentWidth(this.presenter, bitmap.getWidth());

        // 显示加载的图片
        WhiteboardPresenter.getBackgroundView(this.presenter).setImageBitmap(bitmap);
        // 按内容尺寸适配页面
        this.presenter.fitPageToView(WhiteboardPresenter.getContentWidth(this.presenter), WhiteboardPresenter.getContentHeight(this.presenter));

        // 恢复页面数据
        WhiteboardPresenter.restorePageData(this.presenter, resetOnFail, pageNumber);

        // isScrollable is read only after fitPageToView and restorePageData have run, so it
        // reflects the newly loaded content size.
        if (gotoPageListener != null) {
            gotoPageListener.success(WhiteboardPresenter.isScrollable(this.presenter));
        }
    }
}
