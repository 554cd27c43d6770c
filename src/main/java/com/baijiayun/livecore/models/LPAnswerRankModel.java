package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.List;

import yj.b_2;

/**
 * describe：答题器结果排行model
 */

public class LPAnswerRankModel extends LPDataModel {

    @b_2("rank_list")
    public List<AnswerRankContent> rankList;

    public static class AnswerRankContent {
        @b_2("id")
        public String userId;
        @b_2("rank")
        public int rank;
        @b_2("name")
        public String userName;
        @b_2("group")
        public int groupId;
        @b_2("number")
        public String userNumber;
    }

}
