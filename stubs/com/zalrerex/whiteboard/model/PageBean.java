// Stand-in for the whiteboard SDK's PageBean (not served by the registry): no connection, no stream.
package com.zalrerex.whiteboard.model;

public class PageBean {
    public PageBean(Object value, Object value2, Object value3, int value4) {
    }
    public int getColor() { return 0; }
    public String getUrl(int value) { return null; }
    public int getPid() { return 0; }
    public boolean isIllustration() { return false; }
    public boolean getFill() { return false; }
    public void setPid(int value) { }
    public int getSubPageSize() { return 0; }
}
