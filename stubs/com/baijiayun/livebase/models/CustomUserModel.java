// Stand-in for the live UI SDK's CustomUserModel (not served by the registry): no connection, no stream.
package com.baijiayun.livebase.models;

public class CustomUserModel {
    public int logoResId;
    public String logoUrl;
    public CharSequence title;
    public CharSequence content;
    public CharSequence positiveText;
    public CharSequence navigateText;
}
