/*
 * Holds two counters as strings, parsed from JSON by ViewStyler.fromJson and passed between
 * Android components as a Parcelable. The Parcel constructor, readFromParcel and writeToParcel all
 * use the order total then signTotal, which must stay the same in each.
 */
package com.zalrerex.sdk.module;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import style.ViewStyler;

public class SignEndEntity implements Parcelable {
    private String total;//总签到人数
    private String signTotal;//已签到

    /**
     * A null or empty string returns null without calling the parser, so callers must check the
     * result for null.
     */
    public static SignEndEntity objectFromData(String str) {
        if(TextUtils.isEmpty(str)) return null;
        return ViewStyler.fromJson(str, SignEndEntity.class);
    }

    public String getSignTotal() {
        return signTotal;
    }

    public String getTotal() {
        return total;
    }

    public void setSignTotal(String signTotal) {
        this.signTotal = signTotal;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public SignEndEntity() {
    }

    public SignEndEntity(Parcel source) {
        this.total = source.readString();
        this.signTotal = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.total);
        dest.writeString(this.signTotal);
    }

    public void readFromParcel(Parcel source) {
        this.total = source.readString();
        this.signTotal = source.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor when Android unmarshals them.
     */
    public static final Parcelable.Creator<SignEndEntity> CREATOR = new Parcelable.Creator<SignEndEntity>() {
        @Override
        public SignEndEntity createFromParcel(Parcel source) {
            return new SignEndEntity(source);
        }

        @Override
        public SignEndEntity[] newArray(int size) {
            return new SignEndEntity[size];
        }
    };
}
