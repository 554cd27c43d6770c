// Stand-in for the live UI SDK's LPShortResult (not served by the registry): no connection, no stream.
package com.baijiayun.network.model;

public class LPShortResult<T> {
    public int errNo;
    public String message;
}
