// Stand-in for the live-room SDK's ElraNiaFragment (not served by the registry): its load/error statistics reporter; the report servers are not rebuilt, so reports are dropped.
package com.zalrerex.sdk.http;

import java.util.List;

public class ElraNiaFragment {
    public static void reportStatistic(String text, String text2, String text3, String text4, String text5, String text6, String text7, List<List<String>> hostGroup) { }
    public static void report(String text, String text2, String text3, String text4, String text5, String text6, String text7, String text8, List<List<String>> hostGroup, String text9) { }
}
