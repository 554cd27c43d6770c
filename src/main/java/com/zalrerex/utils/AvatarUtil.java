/*
 * Picks an avatar location: for id 1 with a non-empty base URL it builds a sharded image path from
 * hashId, otherwise it returns the bean's default for the role, and returns null when neither
 * applies.
 */
package com.zalrerex.utils;

import android.text.TextUtils;

import com.zalrerex.sdk.module.DefaultAvatarBean;

import helper.StringConcat;

public class AvatarUtil{

    public static String getAvatarPath(int id, int hashId, String role, String avatarUrl, DefaultAvatarBean bean) {
        if(id == 1 && !TextUtils.isEmpty(avatarUrl)){
            // Each directory level is hashId modulo a different number: hashId 1300 gives
            // /avatar/25/100/276/1300.jpg.
            return StringConcat.concat(avatarUrl,"/avatar/").append(hashId % 255).append("/")
                    .append(hashId % 600).append("/").append(hashId % 1024).append("/")
                    .append(hashId).append(".jpg").toString();
        }else if(bean != null){
            switch (role) {
                case "spadmin":
                    return bean.getSpadmin();
                case "admin":
                    return bean.getAdmin();
                case "user":
                // Any role other than the two admin values falls through to the user default.
                default:
                    return bean.getUser();
            }
        }
        return null;
    }
}
