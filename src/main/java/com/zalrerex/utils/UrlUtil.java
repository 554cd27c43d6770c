/*
 * Extracts the file extension from a URL path after dropping any query part: "a/b/file.tar.gz?x=1"
 * gives "gz".
 */
package com.zalrerex.utils;

import java.util.regex.Pattern;

public class UrlUtil {

    /**
     * A non-space run around a '?', so in practice it finds any question mark in the URL.
     */
    public static final Pattern pattern = Pattern.compile("\\S*[?]\\S*");

    /**
     * 解析url的后缀
     *
     * @param url
     * @return
     */
    public static String parseSuffix(String url) {
        try {
            //判断是否含有参数
            if (pattern.matcher(url).find()) {
                //有参数,则按照问号进行分割然后得到无参数的url后缀
                url = url.split("\\?")[0];
            }
            //按照斜杠进行分割
            String[] split = url.split("/");
            // Splitting drops trailing empty parts, so "/" gives an empty array, and "a/b/" yields
            // "b", which has no dot.
            if (split.length == 0) {
                return "";
            }
            //获取最后一部分
            String lastSuffix = split[split.length - 1];
            //按照点号进行分割
            split = lastSuffix.split("\\.");
            // A last segment with no dot gives "", while "a.b.c" gives "c".
            if (split.length < 2) {
                return "";
            }
            //如上转换后使文件名和后缀分开了, 返回后缀
            return split[split.length - 1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when an exception is thrown, including when url is null.
        return "";
    }
}
