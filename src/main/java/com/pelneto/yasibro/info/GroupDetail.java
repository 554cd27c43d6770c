package com.pelneto.yasibro.info;

public class GroupDetail {
    public Integer seconds;//参赛视频的总长度
    public Integer id;
    public String username;//用户昵称
    public Integer user_id;
    public Integer fluent;//流利度,二级属性
    public Integer vocab;//词汇，二级属性
    public Integer question_id;//issue的id
    public String audio_record;//视频的url
    public Integer play_times;//视频播放次数
    public String usericon;
    public String created_at;//发布时间
    public Integer topic_id;//题目的id
    public Integer relationship;
    public Integer stars;//喜欢的数量
    public Integer collections;//收藏的数量
    public String topic;//题目内容
    public String question_description;//问题的描述
    public Integer part;//对应的事哪个部分
    public Integer comment_count;//评论的数量
    public Integer grammar;//语法   二级属性
    public Integer pronuce;//发音 二级属性
    /**
     * Has no default and may be null, unlike is_collected, which starts false.
     */
    public Boolean is_stared;//是否点赞该视频
    public Boolean is_collected=false;//是否收藏，默认是没有收藏
    /**
     * Kept as the String "0" or "1", so compare with equals, not ==. GalnoVelList and
     * RecordeComment use an int for the same flag.
     */
    public String isPlay="0";//0代表(不播放)false,1代表(正在播放)true
}
