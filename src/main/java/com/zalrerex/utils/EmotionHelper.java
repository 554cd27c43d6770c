/*
 * Keeps a fixed table of bracketed emoji codes, splits it into pages for display, and turns
 * matching codes in text into inline images. replace finds every bracketed token and checks it
 * against the table. For each match it loads the mipmap named emoji_ plus the inner name and spans
 * that image over the token. Tokens that are not in the table stay as plain text.
 */
package com.zalrerex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emotion 内置表情类
 */
public class EmotionHelper {
    private static String[] emojiCodes = {"[aha]", "[hard]", "[good]","[love]","[flower]","[cool]","[why]","[pitiful]","[amaz]","[bye]"};
    private static final int ONE_PAGE_SIZE = 21; //一页的表情显示个数
    public static List<List<String>> emojiGroups; //分页后的数据组
    static {
        // Ceiling division: 10 codes with a page size of 21 give 0 + 1 = 1 page, and 42 codes
        // would give exactly 2.
        int page = emojiCodes.length / ONE_PAGE_SIZE + (emojiCodes.length % ONE_PAGE_SIZE == 0 ? 0 : 1);
        emojiGroups = new ArrayList<>();
        for (int i = 0; i < page; i++) {
            List<String> codes = new ArrayList<>();
            int startIndex = i * ONE_PAGE_SIZE;
            // The last page is cut off at the end of the array, so it may hold fewer than 21
            // codes.
            int endIndex = Math.min(startIndex + ONE_PAGE_SIZE, emojiCodes.length);
            for(int j = startIndex; j < endIndex; j++){
                codes.add(emojiCodes[j]);
            }
            emojiGroups.add(codes);
        }
    }

    /**
     * Matches a bracket pair with no ']' inside, such as "[aha]" in "hi[aha]!"; whether the token
     * is a real emoji is decided later by contain.
     */
    private static Pattern pattern = Pattern.compile("\\[[^\\]]+\\]");

    /**
     * Linear exact-match search of the array.
     */
    public static boolean contain(String[] array, String code){
        for(String s : array){
            if(s.equals(code)){
                return true;
            }
        }
        return false;
    }

    public static Bitmap getDrawableByName(Context context, String name){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize /= 2;
        return BitmapFactory.decodeResource(context.getResources(),
                context.getResources().getIdentifier(name, "mipmap", context.getPackageName()), options);
    }
    public static Bitmap getEmojiDrawable(Context context, String name) {
        return getDrawableByName(context, "emoji_" + name);
    }

    /**
     * Null or empty content is returned as it is; otherwise the result is a SpannableString with
     * images laid over the known codes.
     */
    public static CharSequence replace(Context context, String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        CharSequence newContent = new SpannableString(content);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            String group = matcher.group();
            // Strips the brackets, so "[love]" looks up the resource emoji_love.
            String name = group.substring(1, group.length() - 1);
            if(contain(emojiCodes, group)) {
                Bitmap bitmap = getEmojiDrawable(context, name);
                ImageSpan imageSpan = new ImageSpan(context, bitmap);
                ((SpannableString) newContent).setSpan(imageSpan, matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return newContent;
    }

}
