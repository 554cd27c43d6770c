/*
 * Holds the page position for a view: whether it is a long page, the current page and the total
 * page count. Setters accept any value, with no check that the current page lies within the total.
 */
package com.zalrerex.whiteboard.model;

public class PageDetailsBean {
    private boolean isLongPage;
    private int currentPage;
    private int totalPage;

    public PageDetailsBean(boolean isLongPage, int currentPage, int totalPage) {
        this.isLongPage = isLongPage;
        this.currentPage = currentPage;
        this.totalPage = totalPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isLongPage() {
        return isLongPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setLongPage(boolean longPage) {
        isLongPage = longPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public String toString() {
        return "PageDetailsBean{" +
                "isLongPage=" + isLongPage +
                ", currentPage=" + currentPage +
                ", totalPage=" + totalPage +
                '}';
    }
}
