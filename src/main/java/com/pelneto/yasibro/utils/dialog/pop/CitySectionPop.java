/*
 * Shows a bottom popup with two linked wheels: a city wheel and a second wheel listing only the
 * entries whose city_id matches the selected city's id. setItemData stores both full lists and
 * builds the subset for the first city; scrolling the city wheel rebuilds the subset and resets
 * the second wheel. Confirm passes the chosen subset entry to
 * CityPopClickCallBack.popClickConfirm. The expected order is _createPopView, then setItemData and
 * setCityCallBack, then showPop.
 */
package com.pelneto.yasibro.utils.dialog.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.WheelInfo;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.pelneto.yasibro.widget.wheelview.LoopView;
import com.pelneto.yasibro.widget.wheelview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class CitySectionPop{

    View popView;
    PopupWindow popupWindow;
    //公共
    private TvTextStyle tv_btn_confirm;
    private TvTextStyle tv_btn_cancel;
    private TvTextStyle tv_title;

    //city
    private LoopView cityView;
    /**
     * Its items are always currentSelectionWelneRa, so the selected index of this wheel indexes
     * that list.
     */
    private LoopView welneRaView;
    private List<WheelInfo> currentCityData = new ArrayList<>();
    private List<WheelInfo> currentWelneRaData = new ArrayList<>();
    /**
     * The subset of currentWelneRaData whose city_id equals the id of the selected city. It is
     * rebuilt on each data load and on each city change.
     */
    private List<WheelInfo> currentSelectionWelneRa = new ArrayList<>();
    /**
     * Index of the selected city, set by the city wheel's listener. It is reset to 0 on create and
     * on every data load.
     */
    private int cityIndex = 0;



    public interface CityPopClickCallBack{
        void popSelect(WheelInfo wheelInfo);
        void popClickConfirm(WheelInfo wheelInfo);
    }
    CityPopClickCallBack cityPopClickCallBack;




    private static volatile CitySectionPop instance;

    /**
     * Lazily creates the one shared instance, so every caller shares the lists, views and
     * callback.
     */
    public static CitySectionPop getInstance(){
        if (instance==null){
            synchronized (CitySectionPop.class){
                instance=new CitySectionPop();
            }
        }
        return instance;
    }



    public PopupWindow _createPopView(Context context, Window mWindow){
        popView = LayoutInflater.from(context).inflate(R.layout.pop_city_selection, null);
        // A new view starts with the first city selected.
        cityIndex = 0;
        int pop_width = (int) Mj_Util_Screen.getInstence(context).getDisPlayWidthInt();
        popupWindow = new PopupWindow(popView,  pop_width,
                pop_width*3/4);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                lp.alpha = 1f;
                mWindow.setAttributes(lp);
            }
        });
        initLayout();
        return popupWindow;
    }

    private void initLayout() {
        cityView = (LoopView) popView.findViewById(R.id.pop_city_selection_loop_view);
        welneRaView = (LoopView) popView.findViewById(R.id.pop_exam_location_selection_loop_view);
        tv_btn_cancel = (TvTextStyle) popView.findViewById(R.id.pop_bottom_select_tv_cancel);
        tv_btn_confirm = (TvTextStyle) popView.findViewById(R.id.pop_bottom_select_tv_confirm);
        tv_title = (TvTextStyle) popView.findViewById(R.id.pop_bottom_select_tv_title);

        tv_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _disMissPop();
            }
        });

        tv_btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the entry at the second wheel's position within the current subset. If
                // the subset is empty, for example when no entry matches the city, it only
                // dismisses.
                if (currentSelectionWelneRa.size() != 0)
                cityPopClickCallBack.popClickConfirm(currentSelectionWelneRa.get(welneRaView.getSelectedItem()));
                else _disMissPop();
            }
        });
    }

    /**
     * Each call replaces the earlier data. Both arguments must be non-null, because addAll throws
     * on null.
     */
    public void setItemData(List<WheelInfo> cityData,List<WheelInfo> welneRaData) {
        if (currentCityData.size() != 0 || currentWelneRaData.size() != 0 || currentSelectionWelneRa.size() != 0){
            currentCityData.clear();
            currentWelneRaData.clear();
            currentSelectionWelneRa.clear();
        }
        currentCityData.addAll(cityData);
        currentWelneRaData.addAll(welneRaData);
        cityIndex = 0;
        // Builds the initial subset for city 0. For example, with cities with ids 1 and 2 and
        // entries with city_id 1, 2, 1, the subset is the first and third entries. With no cities,
        // the subset stays empty.
        for (int i=0;i<currentWelneRaData.size();i++){

                if (cityData.size() != 0)
                    if (cityData.get(cityIndex).id == currentWelneRaData.get(i).city_id)
                        currentSelectionWelneRa.add(currentWelneRaData.get(i));

        }

        setExamViewData(currentSelectionWelneRa);
        // Before _createPopView, cityView is null, so the lists are stored but neither wheel is
        // filled.
        if (cityView != null){
            cityView.setItems(currentCityData);
            cityView.setNotLoop();
            cityView.setInitPosition(0);
            cityView.setTextSize(15);
            cityView.setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                        // Filters again using the tapped index. Picking the city with id 2 in the
                        // example above leaves only the middle entry.
                        cityIndex = index;
                        currentSelectionWelneRa.clear();
                        for (int i=0;i<currentWelneRaData.size();i++){
                            if (currentCityData.size() != 0){
                                    if (currentCityData.get(index).id == currentWelneRaData.get(i).city_id){
                                        currentSelectionWelneRa.add(currentWelneRaData.get(i));
                                    }
                            }
                        }
                        setExamViewData(currentSelectionWelneRa);
                }
            });
        }
    }

    /**
     * Returning to position 0 on every refresh keeps the second wheel's selection inside the new,
     * possibly shorter, subset.
     */
    private void setExamViewData(List<WheelInfo> data) {
        if (welneRaView != null){
            welneRaView.setItems(data);
            welneRaView.setNotLoop();
            welneRaView.setInitPosition(0);
            welneRaView.setTextSize(15);
            welneRaView.setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (null != cityPopClickCallBack) {
                        if (currentSelectionWelneRa.size()!=0){
                        }
                    }
                }
            });
        }
    }

    public void _setTitle(String title){
        if (tv_title!=null)
        tv_title.setText(title);
    }

    public void _disMissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Does nothing if no popup exists or it is already visible. Otherwise it shows the popup at
     * the bottom of the parent's window with no offset.
     */
    public void showPop(View parent){
        if (popupWindow==null){
            return;
        }
        if (!popupWindow.isShowing()){
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Same as the other showPop, but with a caller-chosen gravity.
     */
    public void showPop(View parent,int gravity){
        if (popupWindow==null){
            return;
        }
        if (!popupWindow.isShowing()){
            popupWindow.showAtLocation(parent, gravity, 0, 0);
        }
    }

    public void setCityCallBack(CityPopClickCallBack cityPopClickCallBack){this.cityPopClickCallBack = cityPopClickCallBack;}

}
