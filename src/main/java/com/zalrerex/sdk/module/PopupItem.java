/*
 * Carries one popup's settings and moves them between Android components as a Parcelable.
 * Instances come from a JSON string through ViewStyler.fromJson, from a LifeConfig.PopUpBean, or
 * from explicit values. The Parcel constructor, readFromParcel and writeToParcel must use the same
 * field order and types, because a Parcel has no field names and is read back purely by position.
 */
package com.zalrerex.sdk.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrerex.sdk.config.LifeConfig;

import style.ViewStyler;

public class PopupItem implements Parcelable {
    public String  uuid;
    public String  img;
    public String  img1;
    public String  url;
    public int     duration;
    public String  pushTime;
    public int     saveButton;
    public String  title;
    public int     type;
    public int     pupUpType;
    public int     time;
    public int     status;

    public static PopupItem objectFromData(String str) {
        return ViewStyler.fromJson(str, PopupItem.class);
    }

    /**
     * Used by CREATOR, this reads the twelve fields in exactly the order writeToParcel wrote them:
     * four strings, an int, a string, an int, a string, then four ints. Swapping two reads shifts
     * every later value into the wrong field.
     */
    public PopupItem(Parcel source) {
        this.uuid = source.readString();
        this.img = source.readString();
        this.img1 = source.readString();
        this.url = source.readString();
        this.duration = source.readInt();
        this.pushTime = source.readString();
        this.saveButton = source.readInt();
        this.title = source.readString();
        this.type = source.readInt();
        this.pupUpType = source.readInt();
        this.time = source.readInt();
        this.status = source.readInt();
    }

    /**
     * Copies the bean field by field; pushTime and time are not set, so they stay null and 0.
     */
    public PopupItem(LifeConfig.PopUpBean popUpBean) {
        this.uuid = popUpBean.uuid;
        this.img = popUpBean.img;
        this.img1 = popUpBean.img1;
        this.url = popUpBean.url;
        this.duration = popUpBean.duration;
        this.saveButton = popUpBean.saveButton;
        this.title = popUpBean.title;
        this.type = popUpBean.type;
        this.pupUpType = popUpBean.pupUpType;
        this.status = popUpBean.status;
    }

    /**
     * pushTime stays null and status stays 0 here, and both are written to a Parcel with those
     * defaults.
     */
    public PopupItem(String uuid, String img, String img1, String url, int duration, int saveButton, String title, int type, int pupUpType, int time){
        this.uuid = uuid;
        this.img = img;
        this.img1 = img1;
        this.url = url;
        this.duration = duration;
        this.saveButton = saveButton;
        this.title = title;
        this.type = type;
        this.pupUpType = pupUpType;
        this.time = time;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.img);
        dest.writeString(this.img1);
        dest.writeString(this.url);
        dest.writeInt(this.duration);
        dest.writeString(this.pushTime);
        dest.writeInt(this.saveButton);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeInt(this.pupUpType);
        dest.writeInt(this.time);
        dest.writeInt(this.status);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor; keep the two in
     * step when a field is added.
     */
    public void readFromParcel(Parcel source) {
        this.uuid = source.readString();
        this.img = source.readString();
        this.img1 = source.readString();
        this.url = source.readString();
        this.duration = source.readInt();
        this.pushTime = source.readString();
        this.saveButton = source.readInt();
        this.title = source.readString();
        this.type = source.readInt();
        this.pupUpType = source.readInt();
        this.time = source.readInt();
        this.status = source.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild PopupItem objects from a Parcel; newArray
     * only allocates an empty array of the given size.
     */
    public static final Creator<PopupItem> CREATOR = new Creator<PopupItem>() {
        @Override
        public PopupItem createFromParcel(Parcel source) {
            return new PopupItem(source);
        }

        @Override
        public PopupItem[] newArray(int size) {
            return new PopupItem[size];
        }
    };
}
