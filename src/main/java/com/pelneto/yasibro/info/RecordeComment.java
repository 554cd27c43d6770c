/*
 * One recorded comment with user, audio and scores. The four scores, stars and is_stared start at
 * 0 or false instead of null.
 */
package com.pelneto.yasibro.info;

public class RecordeComment {
   public Integer user_id;
   public String username;
   public String avatar;
   public Integer fluent = 0;
   public Integer vocab = 0;
   public Integer grammar = 0;
   public Integer pronuce = 0;
   public String created_at;
   public Integer stars = 0;
   public String audio_record;
   public Integer id;
   public Integer seconds;
   public Boolean is_stared = false;
   /**
    * itemPosition, outerItemId and mPart also start at 0, so they read 0 rather than null until
    * assigned.
    */
   public int itemPosition = 0;
   public Integer outerItemId = 0; //真实项的ID
   public Integer mPart = 0;
   public int isPlay = 0;//0代表(不播放)false,1代表(正在播放)true
}
