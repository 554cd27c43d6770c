// Stand-in for the live-room SDK's CDNItem (not served by the registry): one CDN source with its lines and stream.
package com.zalrerex.sdk.module;

import com.zalrerex.sdk.model.bean.StreamBean;
import java.util.ArrayList;

public class CDNItem {
    private String sourceName;
    private boolean isSelected;
    private ArrayList<NetItem> operators;
    private StreamBean stream;

    public String getSourceName() { return sourceName; }
    public void setSourceName(String sourceName) { this.sourceName = sourceName; }
    public boolean isSelected() { return isSelected; }
    public void setIsSelected(boolean isSelected) { this.isSelected = isSelected; }
    public ArrayList<NetItem> getOperators() { return operators; }
    public void setOperators(ArrayList<NetItem> operators) { this.operators = operators; }
    public StreamBean getStream() { return stream; }
}
