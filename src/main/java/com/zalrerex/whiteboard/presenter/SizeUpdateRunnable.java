/*
 * Copies the content view's current size into the presenter and refits the page only when that
 * size is usable.
 */
package com.zalrerex.whiteboard.presenter;

/**
 * 读取视图当前的宽高,宽高均有效时刷新页面尺寸并适配页面
 */
class SizeUpdateRunnable implements Runnable {

    public final WhiteboardPresenter presenter;

    public SizeUpdateRunnable(final WhiteboardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        WhiteboardPresenter.setViewWidth(this.presenter, WhiteboardPresenter.getContentView(this.presenter).getWidth());
        WhiteboardPresenter.setViewHeight(this.presenter, WhiteboardPresenter.getContentView(this.presenter).getHeight());
        // Before layout the view reports zero width or height. The zero sizes are still stored
        // above, but this guard skips refreshing and fitting until both are positive.
        if (WhiteboardPresenter.getViewWidth(this.presenter) > 0 && WhiteboardPresenter.getViewHeight(this.presenter) > 0) {
            // 刷新页面尺寸
            WhiteboardPresenter.refreshPageSize(this.presenter);
            // 按内容尺寸适配页面
            this.presenter.fitPageToView(WhiteboardPresenter.getContentWidth(this.presenter), WhiteboardPresenter.getContentHeight(this.presenter));
        }
    }
}
