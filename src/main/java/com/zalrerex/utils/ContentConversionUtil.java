/*
 * Rewrites text so that each <img .../> tag becomes its image name in square brackets, working on
 * the first remaining tag on each pass until no tag is left.
 */
package com.zalrerex.utils;

import unnamed.MessageBuilder;
import unnamed.UtilFunctions;

public class ContentConversionUtil {
    private static final String prefix = "<img";
    private static final String suffix = "/>";
    private static final int suffixLen = suffix.length();


    public static String replaceImgUrlInContent(String html) {
        //换表情等图片
        while (html.contains(prefix)){
            int start = html.indexOf(prefix);
            // The close is searched from the tag's start; if there is none the loop stops, and
            // that tag and everything after it stay unchanged.
            int close = html.indexOf(suffix, start);
            if (close < 0) {
                break;
            }
            int end = close + suffixLen;
            String img = html.substring(start, close);
            String  imgName;
            int startIndex = img.lastIndexOf("/");
            int endIndex = img.lastIndexOf('"');
            // The slice stops before "/>", so for <img src="a/b/aha"/> the last '/' and last quote
            // surround "aha", and the tag becomes [aha].
            imgName = img.substring(startIndex + 1, endIndex);
            String head = UtilFunctions.concatStrings(html.substring(0,start),MessageBuilder.createWithName("[").append(imgName).append("]").toString());
            html = MessageBuilder.createWithName(head).append(html.substring(end,html.length())).toString();
        }
        return html;
    }

}
