// Stand-in for the RTC engine's Size (WebRTC layer, not served by the registry): a width and height.
package com.baijiayun;

public class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
