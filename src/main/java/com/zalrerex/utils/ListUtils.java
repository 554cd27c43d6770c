package com.zalrerex.utils;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {
    /**
     * 将源集合按照指定大小拆分
     * @param source 源集合
     * @param groupSize 每组的元素个数上限
     * @return 拆分后的分组集合
     */
    public static <T> List<List<T>> splitList(List<T> source, int groupSize){
        // Ceiling division: 5 items with groupSize 2 gives 3 groups. groupSize 0 throws
        // ArithmeticException.
        int remder = source.size() % groupSize;
        int groupNum = source.size() / groupSize + (remder == 0 ? 0 : 1);
        List<List<T>> targetList = new ArrayList<>();
        for (int i = 0; i < groupNum; i++) {
            //保存每组的成员
            List<T> group = new ArrayList<>();
            for(int j = 0, size = source.size(); j < size; j++) {
                // (j + groupSize) / groupSize equals j / groupSize + 1, so item j goes into group
                // j / groupSize.
                if((j + groupSize) / groupSize == i + 1) {
                    group.add(source.get(j));
                }
                if(j + 1 == groupSize * (j + 1)) {
                    break;
                }
            }
            targetList.add(group);
        }
        return targetList;
    }
}
