/*
 * Supplies two fixed lists for the UI: phone region choices, each a name with its dialing code,
 * and listening tab labels. Each list is a static field filled on its first request, and the same
 * shared list object is returned every time. Any change a caller makes to a returned list is
 * therefore seen by all later callers.
 */
package com.pelneto.yasibro.utils.dao;

import com.pelneto.yasibro.info.WheelInfo;

import java.util.ArrayList;
import java.util.List;

public class LocalDataUtils {

    private static volatile LocalDataUtils instance;

    public static LocalDataUtils getInstance(){
        if(instance==null){
            synchronized (LocalDataUtils.class){
                instance = new LocalDataUtils();
            }
        }
        return instance;
    }

    private static List<WheelInfo> selectZone = new ArrayList<WheelInfo>();

    public List<WheelInfo> _getSelectZoneData() {

        // The four regions are added only while the list is empty, so repeated calls do not
        // duplicate them.
        if(selectZone.size() == 0){
            selectZone.add(new WheelInfo("中国大陆","+86"));
            selectZone.add(new WheelInfo("英国","+44"));
            selectZone.add(new WheelInfo("爱尔兰","+353"));
            selectZone.add(new WheelInfo("新西兰","+64"));
            return selectZone;
        }else{
            return selectZone;
        }
    }

    private static List<String> listeningTabData = new ArrayList<String>();

    public List<String> _getListeningTabData() {

        if(listeningTabData.size() == 0){
            // Counts down from 11 to 1, giving 11 labels ordered from "剑11" first to "剑1" last.
            for(int i = 11; i > 0; i--){
                listeningTabData.add("剑"+i);
            }
        }
        return listeningTabData;
    }
}
