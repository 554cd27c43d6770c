/*
 * Holds an int status and a list of integer lists, starting empty. toString prints both, with the
 * nested lists in List's bracket form, such as [[1, 2]].
 */
package com.pelneto.yasibro.info;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:用户关系实体类
 * 1-=互相关注
 * 2-=博主单方面被粉
 * 3-=无关系
 * 4-=粉单方面关注博主
 */
public class RelationshipInfo {
    public int status; //编码状态
    public List<List<Integer>> content=new ArrayList<>();

    @Override
    public String toString() {
        return "RelationshipInfo{" +
                "status=" + status +
                ", content=" + content +
                '}';
    }
}
