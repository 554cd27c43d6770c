// Stand-in for the live UI SDK's IExpressionModel (not served by the registry): no connection, no stream.
package com.baijiayun.livebase.widgets.emoji;

public interface IExpressionModel {
    String getKey();
    String getName();
    String getNameEn();
    String getUrl();
    String getBoxName();
}
