/*
 * One list entry for a recorded answer: user, part, audio URL, play and social counts, and four
 * score fields. Three extra fields start with preset values instead of null.
 */
package com.pelneto.yasibro.info;

public class GalnoVelList {
    public Integer user_id;
    public String usericon;
    public String username;
    public Integer part;
    public Integer seconds;
    public String created_at;
    public String question_description;
    public String audio_record;
    public Integer play_times;
    public Integer collections;
    public Integer comment_count;
    public Integer stars;
    public Integer pronuce;
    public Integer fluent;
    public Integer grammar;
    public Integer vocab;
    public Integer id;

    /**
     * is_collected also starts false, so both flags read false rather than null until assigned.
     */
    public Boolean is_stared=false;//初始化点赞参数为false
    public Boolean is_collected=false;
    public int isPlay = 0;//0代表(不播放)false,1代表(正在播放)true
}
