// Stand-in for the whiteboard SDK's PageBean (not served by the registry): one board page (background color, pid, page/sub-page image urls); the first three constructor parameter types are guessed (callers pass null).
package com.zalrerex.whiteboard.model;

import java.util.List;

public class PageBean {
    private final String url;
    private final List<String> subPageUrls;
    private final Boolean fill;
    private final int color;
    private int pid;
    private boolean illustration;

    public PageBean(String url, List<String> subPageUrls, Boolean fill, int color) {
        this.url = url;
        this.subPageUrls = subPageUrls;
        this.fill = fill;
        this.color = color;
    }

    public int getColor() { return color; }

    public String getUrl(int index) {
        if (subPageUrls != null && index >= 0 && index < subPageUrls.size()) {
            return subPageUrls.get(index);
        }
        return url;
    }

    public int getPid() { return pid; }
    public void setPid(int pid) { this.pid = pid; }
    public boolean isIllustration() { return illustration; }
    public boolean getFill() { return fill != null && fill; }
    public int getSubPageSize() { return subPageUrls == null ? 0 : subPageUrls.size(); }
}
