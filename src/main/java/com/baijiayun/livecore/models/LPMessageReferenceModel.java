/*
 * Holds a quoted chat message. newReferenceModel builds one from any IMessageModel, and
 * setReferenceModel refills an existing one; both copy content, data, sender and recipient. It
 * implements IMessageModel so a quote can stand where a message is expected, but only those four
 * values are stored. Every other getter returns null, false or a new Date. getMessageType works
 * its type out from data.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPMessageDataModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * describe：
 */

public class LPMessageReferenceModel extends LPDataModel implements IMessageModel {

    public static LPMessageReferenceModel newReferenceModel(IMessageModel iMessageModel) {
        LPMessageReferenceModel referenceModel = new LPMessageReferenceModel();
        referenceModel.content = iMessageModel.getContent();
        referenceModel.data = iMessageModel.getData();
        // The field is typed LPUserModel, so a sender of any other IUserModel type is not copied
        // and from stays null.
        if (iMessageModel.getFrom() instanceof LPUserModel) {
            referenceModel.from = (LPUserModel) iMessageModel.getFrom();
        }
        referenceModel.to = iMessageModel.getTo();
        return referenceModel;
    }

    @SerializedName("content")
    public String content;
    @SerializedName("data")
    public LPMessageDataModel data;
    @SerializedName("from")
    public LPUserModel from;
    @SerializedName("to")
    public String to;

    @Override
    public List<LPMessageAtUserModel> getAtUserList() {
        return null;
    }

    @Override
    public String getChannel() {
        return null;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public LPMessageDataModel getData() {
        return data;
    }

    @Override
    public IUserModel getFrom() {
        return from;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public LPConstants.MessageType getMessageType() {
        // data.type of reward-gift or reward-cash gives Reward. Any other type, or null data,
        // gives Text.
        if (data != null) {
            if ("reward-gift".equals(data.type) || "reward-cash".equals(data.type)) {
                return LPConstants.MessageType.Reward;
            }
        }
        return LPConstants.MessageType.Text;
    }

    @Override
    public LPMessageReferenceModel getReference() {
        return null;
    }

    @Override
    public Date getTimestamp() {
        // Nothing is stored: each call returns the current time, so two calls can differ.
        return new Date();
    }

    @Override
    public String getTo() {
        return to;
    }

    @Override
    public IUserModel getToUser() {
        return null;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public boolean isPrivateChat() {
        return false;
    }

    /**
     * Unlike newReferenceModel, this works on an existing instance. A sender that is not an
     * LPUserModel therefore keeps the previous from value instead of leaving it null.
     */
    public void setReferenceModel(IMessageModel iMessageModel) {
        content = iMessageModel.getContent();
        data = iMessageModel.getData();
        if (iMessageModel.getFrom() instanceof LPUserModel) {
            from = (LPUserModel) iMessageModel.getFrom();
        }
        to = iMessageModel.getTo();
    }
}
