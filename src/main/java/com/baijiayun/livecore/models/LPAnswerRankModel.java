/*
 * Gson model of an answer-tool ranking: rank_list holds one AnswerRankContent per ranked user.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * describe：答题器结果排行model
 */

public class LPAnswerRankModel extends LPDataModel {

    @SerializedName("rank_list")
    public List<AnswerRankContent> rankList;

    /**
     * One ranked user. rank and groupId are 0 when their keys are missing, and the strings are
     * null.
     */
    public static class AnswerRankContent {
        @SerializedName("id")
        public String userId;
        @SerializedName("rank")
        public int rank;
        @SerializedName("name")
        public String userName;
        @SerializedName("group")
        public int groupId;
        @SerializedName("number")
        public String userNumber;
    }

}
