// Stand-in for the live UI SDK's ProgressModel (not served by the registry): no connection, no stream.
package com.baijiayun.network.model;

public class ProgressModel {
    public ProgressModel(long value, long value2) {
    }
}
