/*
 * Turns a string into a SpannableStringBuilder where each run of text equal to a key of the static
 * emotionBitmaps map is covered by an ImageSpan showing that key's Bitmap. The map starts empty
 * and is only read here, so with no keys loaded the text comes back without spans.
 */
package com.pelneto.yasibro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressionUtil {
    private static final String TAG = "ExpressionUtil";
    public static final Map<String, Bitmap> emotionBitmaps = new HashMap<>();
    public static final List<String> emotionKeyList = new ArrayList<>();
    //给定显示文字，返回表情的ImageSpan组装的可显示在TextView上展示SpannableStringBuilder 对象

    /**
     * @param text  文字
     * @param times 未使用
     * @return 返回表情的ImageSpan组装的可显示在TextView上展示SpannableStringBuilder 对象
     */
    public static SpannableStringBuilder getExpressionText(Context context, String text, float times) {

        //生成一个可变的字符串文字builder
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        try {
            //从原文字中截取与特征文字中的字符个数相等的子串去与特征文字依次比较
            for (int i = 0; i < builder.length(); i++) {
                //遍历特征表情文字的Map对象
                for (Map.Entry<String, Bitmap> entry : emotionBitmaps.entrySet()) {

                    int k = entry.getKey().length();

                    //切出子串的头和尾坐标范围的判断,索引应该在文字Builder的长度之内
                    if (i + k <= builder.length()) {
                        //在Builder中的指定位置分割字符串，获取子串
                        String key1 = builder.subSequence(i, i + k).toString();
                        // Keys are tried in HashMap order, which is unspecified. If two keys match
                        // at the same position, for example when one is a prefix of the other,
                        // either one may win.
                        if (key1.equals(entry.getKey())) {
                            builder.setSpan(
                                    new ImageSpan(context, entry.getValue()),//表情bitmap对象
                                    i,//在Builder中的字串起始下标
                                    i + k,//在Builder中的字串结束下标
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置匹配属性规则,开始不包括，结束不包括
                            // Skips past the match. A 5-character key found at i=2 sets i to 6,
                            // and the loop's i++ resumes at 7, so spans never overlap.
                            i += k - 1;
                            break;
                        }
                    }
                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder;
    }
}
