/*
 * Formats today's date as year-MM-dd from a shared static Calendar. getInstnace must run before
 * any getter. getCurrentDate swaps in a fresh Calendar before reading, so its result reflects the
 * moment of that call.
 */
package com.pelneto.yasibro.utils;

import java.util.Calendar;

public class GetCurrentDateUtils {
    private static volatile GetCurrentDateUtils instnace;
    /**
     * The Calendar is created on the first getInstnace call and refreshed by each getCurrentDate
     * call. The other getters report the time of the latest of these.
     */
    private static Calendar calendar;

    public static GetCurrentDateUtils getInstnace(){
        if(instnace==null){
            synchronized (GetCurrentDateUtils.class){
                instnace=new GetCurrentDateUtils();
            }
        }
        if(calendar==null){
            calendar=Calendar.getInstance();
        }
        return instnace;
    }

    public int getYear(){
        return calendar.get(Calendar.YEAR);
        }

    public int getMonth(){


        // Calendar.MONTH counts January as 0, hence the +1.
        return calendar.get(Calendar.MONTH) + 1;

    }

    public int getDay(){
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public String getCurrentDate(){
        calendar=Calendar.getInstance();
        String mounthString ="";
        String dateString = "";

        // One-digit values get a leading zero: month 3 and day 5 become "03" and "05", while 11
        // stays "11".
        if((""+getMonth()).length()<2){
            mounthString="0"+getMonth();
        }else{
            mounthString=""+getMonth();
        }

        if((""+getDay()).length()<2){
            dateString="0"+getDay();
        }else{
            dateString=""+getDay();
        }

        return getYear() + "-" + mounthString + "-" + dateString;
    }
}
