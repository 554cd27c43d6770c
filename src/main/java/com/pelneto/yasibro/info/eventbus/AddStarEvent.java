/*
 * Carries a list position and a star count as public fields, both 0 until set.
 */
package com.pelneto.yasibro.info.eventbus;

/**
 * 点赞后通知列表更新该条的点赞数
 */
public class AddStarEvent {
    public int position;
    public int mStars;
}
