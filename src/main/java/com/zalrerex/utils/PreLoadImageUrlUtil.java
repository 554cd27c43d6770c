/*
 * Expands a packed "domain|name_pages,name_pages" string into full .jpg URLs, one per page.
 */
package com.zalrerex.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PreLoadImageUrlUtil {

    public static List<String> getUrlList(String urls){
        List<String> urlList = new ArrayList<>();
        // Input without '|' or an entry without '_' throws an index exception, and a page count
        // that is not a number throws NumberFormatException.
        String[] dataArray = urls.split("\\|");
        String domainUrl = dataArray[0];
        String[] urlInfo = dataArray[1].split(",");
        for (int i = 0; i < urlInfo.length; i++) {
            if(TextUtils.isEmpty(urlInfo[i])){
                continue;
            }
            String[] url = urlInfo[i].split("_");
            int pageCount = Integer.parseInt(url[1]);
            // "d/|a_3,b_1" gives d/a_1.jpg, d/a_2.jpg and d/a_3.jpg; b has one page and keeps its
            // whole entry, giving d/b_1.jpg.
            if(pageCount > 1){
                for (int j = 1; j <= pageCount; j++) {
                    urlList.add(String.format("%s%s_%s.jpg",domainUrl, url[0], j));
                }
            }else {
                urlList.add(String.format("%s%s.jpg", domainUrl, urlInfo[i]));
            }
        }

        return urlList;
    }
}
