// Stand-in for the live UI SDK's ResponModel (not served by the registry): no connection, no stream.
package com.baijiayun.blive.bean;

public class ResponModel {
    public boolean isSuccess() { return false; }
    public Object getData() { return null; }
}
