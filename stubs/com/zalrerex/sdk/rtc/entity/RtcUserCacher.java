// Stand-in for the live-room SDK's RtcUserCacher (not served by the registry): the cache of users on stage (by xid) and of users present in the RTC channel.
package com.zalrerex.sdk.rtc.entity;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RtcUserCacher {
    private final Map<Integer, RtcUserEntity> upUsers = new LinkedHashMap<>();
    private final Set<Integer> rtcUsers = new HashSet<>();
    private RtcUserEntity zhuboEntity;
    private int zhuboXid;

    public synchronized void addUpUser(RtcUserEntity entity) {
        upUsers.put(entity.getXid(), entity);
    }

    public synchronized void addUpUserMap(Map<Integer, RtcUserEntity> map) {
        upUsers.putAll(map);
    }

    public synchronized void addZhuboEntity(RtcUserEntity entity) {
        zhuboEntity = entity;
        upUsers.put(entity.getXid(), entity);
    }

    public synchronized RtcUserEntity getUpUserEntity(int xid) {
        return upUsers.get(xid);
    }

    public synchronized RtcUserEntity removeUpUser(int xid) {
        return upUsers.remove(xid);
    }

    public synchronized boolean isUserUp(int xid) {
        return upUsers.containsKey(xid);
    }

    public synchronized boolean contains(int xid) {
        return upUsers.containsKey(xid);
    }

    public synchronized RtcUserEntity updateVideo(int xid, int serverVideo) {
        RtcUserEntity entity = upUsers.get(xid);
        if (entity != null) {
            entity.setServerVideo(serverVideo);
        }
        return entity;
    }

    public synchronized RtcUserEntity updateAudio(int xid, int serverAudio) {
        RtcUserEntity entity = upUsers.get(xid);
        if (entity != null) {
            entity.setServerAudio(serverAudio);
        }
        return entity;
    }

    // The user record keeps no score or draw power, so these only look the user up.
    public synchronized void updateScore(int xid, int score) {
    }

    public synchronized RtcUserEntity updateDrawPower(int xid, int powerState) {
        return upUsers.get(xid);
    }

    public synchronized void rtcUserJoined(int uid) {
        rtcUsers.add(uid);
    }

    public synchronized void rtcUserOffline(int uid) {
        rtcUsers.remove(uid);
    }

    public synchronized void setZhuboXid(int xid) {
        zhuboXid = xid;
    }

    public synchronized void clearRtcUpUser() {
        upUsers.clear();
        if (zhuboEntity != null) {
            upUsers.put(zhuboEntity.getXid(), zhuboEntity);
        }
    }

    public synchronized void clearAll() {
        upUsers.clear();
        rtcUsers.clear();
        zhuboEntity = null;
        zhuboXid = 0;
    }
}
