/*
 * Scrolls the presenter's content view to a fixed position when run.
 */
package com.zalrerex.whiteboard.presenter;

class ScrollToRunnable implements Runnable {

    public final WhiteboardPresenter presenter;
    public final float scrollX;
    public final int scrollY;

    public ScrollToRunnable(final WhiteboardPresenter presenter, float scrollX, int scrollY) {
        this.presenter = presenter;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    @Override
    public void run() {
        // scrollX is truncated toward zero, so 12.9 scrolls to 12.
        WhiteboardPresenter.getContentView(this.presenter).scrollTo((int) scrollX, scrollY);
    }
}
