/*
 * Shows a two-tab oral practice screen, Part1 and Part2&3, each with four category rows that
 * choose what the hosted PartFragment shows. A tab click slides a highlight behind the titles and
 * then replays the category remembered for that tab. A row click, or an "oral_practice" PayLoadRed
 * event, runs selectViewState, the central routine. It passes the chosen category to PartFragment,
 * restyles the four rows, clears the saved new-content flag for that part and category, and
 * recomputes every red dot from the flags. currentIndex, part1Index and part2Index are shared
 * state, and they must change only in the order TvClickListener uses.
 */
package com.pelneto.yasibro.ui.fragment.oral_practice_tab.tongue;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.ui.fragment.BaseFragment;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.Mj_Util_Screen;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.widget.CirclePointView;
import com.pelneto.yasibro.widget.TvTextStyle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered with EventBus from onCreateView until onDestroy, so a PayLoadRed can arrive at any
 * time in between and redraw the rows and dots.
 */
public class TongueFragment extends BaseFragment {
    private static final String TAG = "TongueFragment";

    /***视图*/
    private View rootView;//根
    private TvTextStyle tv_part1, tv_part2,tv_part_bg;//part标题
    private FrameLayout partContainer;
    private PartFragment partFragment;
    /**
     * Active tab: 0 is Part1 and 1 is the second tab. Every switch in this class handles only
     * these two values.
     */
    private int currentIndex = 0;
    /**
     * Horizontal slide distance of the tab highlight, set in initViews to half of
     * getDisPlayWidthInt(); for a width of 1080 it is 540.
     */
    private int partOffset = 0;
    private Context context;

    /**
     * Category string last sent to PartFragment for part 1, always one of mSelectStr; defaults to
     * the first entry.
     */
    public String selectTypePart1="person";
    public String selectTypePart2="person";
    /**
     * The four parallel arrays (rows, icons, labels and the image arrays) share one index order: 0
     * person, 1 object, 2 event, 3 location.
     */
    private LinearLayout[] llSelect = new LinearLayout[4];
    private ImageView[] ivSelect = new ImageView[4];
    private TvTextStyle[] tvSelect = new TvTextStyle[4];
    /**
     * Index 0 is the text color of the selected row, index 1 the color of the other rows and of
     * the inactive tab title.
     */
    int[] selectColor = new int[]{R.color.the_main_color_app,R.color.oral_tongue_bottom_select_text_color};
    int[] focusImage = new int[]{R.mipmap.oral_practice_person_pre,R.mipmap.oral_practice_object_pre,
            R.mipmap.oral_practice_event_pre, R.mipmap.oral_practice_location_pre};
    int[] normalImage = new int[]{R.mipmap.oral_practice_person,R.mipmap.oral_practice_object,
            R.mipmap.oral_practice_event, R.mipmap.oral_practice_location};
    /**
     * circlePoint1 and circlePoint2 are the tab-level dots; the other four are the per-category
     * dots of the active part.
     */
    private CirclePointView circlePoint1;
    private CirclePointView circlePoint2;
    private CirclePointView personCirclePoint;
    private CirclePointView objCirclePoint;
    private CirclePointView eventCirclePoint;
    private CirclePointView locationCirclePoint;
    private SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * Remembered category per part, restored by TvClickListener and the PayLoadRed handler so each
     * tab reopens on its own choice.
     */
    private int part1Index=0;
    private int part2Index=0;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tongue_fragment, null);
        // The guard matters because onCreateView can run again for the same instance when its view
        // is rebuilt, and EventBus throws if one subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // initViews must run first: addPartView calls selectViewState, which dereferences the
        // arrays and dots that initViews fills.
        initViews();
        addPartView();
        return rootView;
    }

    /**
     * Strings sent to PartFragment, indexed like the rows; row 1 sends "thing" although its views
     * are named object.
     */
    String[] mSelectStr = new String[]{"person","thing","event","location"};
    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);
        switch (v.getId()) {
            case R.id.tongue_fragment_ll_person:
                selectViewState(0);
                break;
            case R.id.tongue_fragment_ll_object:
                selectViewState(1);
                break;
            case R.id.tongue_fragment_ll_event:
                selectViewState(2);
                break;
            case R.id.tongue_fragment_ll_location:
                selectViewState(3);
                break;
        }
    }
    /**
     * Shared by row clicks, tab switches, the first setup and bus events, so every path leaves
     * rows, dots, flags and PartFragment data consistent. index must be 0..3 because it indexes
     * mSelectStr and the image arrays. The Integer -1 is posted before any state changes.
     */
    private void selectViewState(int index) {
        EventBus.getDefault().post(new Integer(-1));
        // Records the choice only for the active part and forwards it to PartFragment; for example
        // on tab 1 with index 2, selectTypePart2 becomes "event" and addData(2, "event") is
        // called.
        switch (currentIndex) {
            case 0:
                selectTypePart1=mSelectStr[index];
                part1Index=index;
                setSelectType(1);
                break;
            case 1:
                selectTypePart2=mSelectStr[index];
                part2Index=index;
                setSelectType(2);
                break;
        }
        LogUtils.e(TAG, "part1Index="+part1Index+"---part2Index="+part2Index+"index="+index);
        // Exactly one row gets the selected color and focus image; the rest are reset, so earlier
        // choices never stay highlighted.
        for (int i = 0; i < ivSelect.length; i++) {
            if (index == i) {
                tvSelect[i].setTextColor(getResources().getColor(selectColor[0]));
                ivSelect[i].setImageResource(focusImage[i]);
            } else {
                tvSelect[i].setTextColor(getResources().getColor(selectColor[1]));
                ivSelect[i].setImageResource(normalImage[i]);
            }
        }
        // The dot of the visible tab is always hidden. The other tab's dot shows if any of its
        // four saved flags is nonzero, so an unseen part can still signal new content.
        switch (currentIndex) {
            case 0:
                circlePoint1.setVisibility(View.GONE);
                if (sharedPreferencesUtils._getTab2Part2Person()==0 && sharedPreferencesUtils._getTab2Part2Object()==0
                        && sharedPreferencesUtils._getTab2Part2Event()==0 && sharedPreferencesUtils._getTab2Part2Location()==0) {
                    circlePoint2.setVisibility(View.GONE);
                } else {
                    circlePoint2.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                circlePoint2.setVisibility(View.GONE);
                if (sharedPreferencesUtils._getTab2Part1Person()==0 && sharedPreferencesUtils._getTab2Part1Object()==0
                        && sharedPreferencesUtils._getTab2Part1Event()==0 && sharedPreferencesUtils._getTab2Part1Location()==0) {
                    circlePoint1.setVisibility(View.GONE);
                } else {
                    circlePoint1.setVisibility(View.VISIBLE);
                }
                break;
        }
        // For the active part, the chosen category's flag is set to 0, marking it seen, and its
        // dot is hidden. The other three dots show only when their flag equals exactly 1. Example:
        // on Part1 selecting event (index 2) with Part1 flags person=1, object=0, location=1 shows
        // the person and location dots.
        switch (currentIndex) {
            case 0:
                switch (index) {
                    case 0:
                        sharedPreferencesUtils._setTab2Part1Person(0);
                        personCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part1Object()==1)
                            objCirclePoint.setVisibility(View.VISIBLE);
                        else
                            objCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part1Event()==1)
                            eventCirclePoint.setVisibility(View.VISIBLE);
                        else
                            eventCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part1Location()==1)
                            locationCirclePoint.setVisibility(View.VISIBLE);
                        else
                            locationCirclePoint.setVisibility(View.GONE);
                        break;
                    case 1:
                        sharedPreferencesUtils._setTab2Part1Object(0);
                        objCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part1Person()==1)
                            personCirclePoint.setVisibility(View.VISIBLE);
                        else
                            personCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part1Event()==1)
                            eventCirclePoint.setVisibility(View.VISIBLE);
                        else
                            eventCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part1Location()==1)
                            locationCirclePoint.setVisibility(View.VISIBLE);
                        else
                            locationCirclePoint.setVisibility(View.GONE);
                        break;
                    case 2:
                        sharedPreferencesUtils._setTab2Part1Event(0);
                        eventCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part1Person()==1)
                            personCirclePoint.setVisibility(View.VISIBLE);
                        else
                            personCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part1Object()==1)
                            objCirclePoint.setVisibility(View.VISIBLE);
                        else
                            objCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part1Location()==1)
                            locationCirclePoint.setVisibility(View.VISIBLE);
                        else
                            locationCirclePoint.setVisibility(View.GONE);
                        break;
                    case 3:
                        sharedPreferencesUtils._setTab2Part1Location(0);
                        locationCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part1Person()==1)
                            personCirclePoint.setVisibility(View.VISIBLE);
                        else
                            personCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part1Object()==1)
                            objCirclePoint.setVisibility(View.VISIBLE);
                        else
                            objCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part1Event()==1)
                            eventCirclePoint.setVisibility(View.VISIBLE);
                        else
                            eventCirclePoint.setVisibility(View.GONE);
                        break;
                }
                break;
            // Same pattern as the Part1 block above, but it reads and writes the Part2 flags.
            case 1:
                switch (index) {
                    case 0:
                        sharedPreferencesUtils._setTab2Part2Person(0);
                        personCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part2Object()==1)
                            objCirclePoint.setVisibility(View.VISIBLE);
                        else
                            objCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part2Event()==1)
                            eventCirclePoint.setVisibility(View.VISIBLE);
                        else
                            eventCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part2Location()==1)
                            locationCirclePoint.setVisibility(View.VISIBLE);
                        else
                            locationCirclePoint.setVisibility(View.GONE);
                        break;
                    case 1:
                        sharedPreferencesUtils._setTab2Part2Object(0);
                        objCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part2Person()==1)
                            personCirclePoint.setVisibility(View.VISIBLE);
                        else
                            personCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part2Event()==1)
                            eventCirclePoint.setVisibility(View.VISIBLE);
                        else
                            eventCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part2Location()==1)
                            locationCirclePoint.setVisibility(View.VISIBLE);
                        else
                            locationCirclePoint.setVisibility(View.GONE);
                        break;
                    case 2:
                        sharedPreferencesUtils._setTab2Part2Event(0);
                        eventCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part2Person()==1)
                            personCirclePoint.setVisibility(View.VISIBLE);
                        else
                            personCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part2Object()==1)
                            objCirclePoint.setVisibility(View.VISIBLE);
                        else
                            objCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part2Location()==1)
                            locationCirclePoint.setVisibility(View.VISIBLE);
                        else
                            locationCirclePoint.setVisibility(View.GONE);
                        break;
                    case 3:
                        sharedPreferencesUtils._setTab2Part2Location(0);
                        locationCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part2Person()==1)
                            personCirclePoint.setVisibility(View.VISIBLE);
                        else
                            personCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part2Object()==1)
                            objCirclePoint.setVisibility(View.VISIBLE);
                        else
                            objCirclePoint.setVisibility(View.GONE);
                        if (sharedPreferencesUtils._getTab2Part2Event()==1)
                            eventCirclePoint.setVisibility(View.VISIBLE);
                        else
                            eventCirclePoint.setVisibility(View.GONE);
                        break;
                }
                break;
        }

        // Posted last, after the active category's flag may have been set to 0 above.
        EventBus.getDefault().post(new EventBusUtils.EmptyMessage("main_desk_top_new_message_refresh"));
    }

    /**
     * The child fragment manager ties the hosted fragment to this fragment's lifecycle and not to
     * the activity's.
     */
    private void addFragment(Fragment mFragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(R.id.oral_tongue_part_container, mFragment, null);
        ft.commit();
    }
    /**
     * Reuses a PartFragment already in the container, such as one the child manager restored, so a
     * rebuilt view never stacks a second instance. It then selects person on the current tab and
     * paints Part1 as the active title.
     */
    private void addPartView() {
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.oral_tongue_part_container);
        if (existing instanceof PartFragment) {
            partFragment = (PartFragment) existing;
        } else {
            partFragment = new PartFragment();
            addFragment(partFragment);
        }
        selectViewState(0);
        tv_part1.setTextColor(getResources().getColor(R.color.white));
        tv_part2.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
    }


    /**
     * Must run before currentIndex is updated, since it compares the target position with the old
     * tab. It animates only on a real change: 0 to 1 slides the highlight from 0 to partOffset, 1
     * to 0 slides it back. Selecting the tab that is already active builds no animation.
     */
    private void _pageSelected(int position) {
        Animation _animation = null;
        switch (position) {
            case 0:
                if (currentIndex == 1) {
                    _animation = new TranslateAnimation(partOffset, 0, 0, 0);
                }
                break;
            case 1:
                if (currentIndex == 0) {
                    _animation = new TranslateAnimation(0, partOffset, 0, 0);
                }
                break;
        }
        //执行动画
        if (_animation != null) {
            // Both titles stay disabled for the 300 ms slide so a second click cannot start a
            // competing animation; MyAnimationListener enables them again.
            tv_part1.setEnabled(false);
            tv_part2.setEnabled(false);
            // setFillAfter keeps the highlight at its end offset; without it the view would jump
            // back to its layout position once the animation ends.
            _animation.setFillAfter(true);
            _animation.setDuration(300);
            _animation.setAnimationListener(new MyAnimationListener(position));
            tv_part_bg.startAnimation(_animation);
        }
    }

    /**
     * Passes the part number (1 or 2) and that part's current category string; any value other
     * than 1 is treated as part 2.
     */
    private void setSelectType(Integer mPart) {
        if (mPart == 1)
            partFragment.addData(mPart, selectTypePart1);
        else
            partFragment.addData(mPart, selectTypePart2);
    }

    /**
     * 选择目录页监听
     */
    private class MyAnimationListener implements Animation.AnimationListener {
        int position;

        public MyAnimationListener(int pos) {
            this.position = pos;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Colors change only here, after the slide, so the white title always sits over the
            // highlight.
            switch (position) {
                case 0:
                    tv_part1.setTextColor(getResources().getColor(R.color.white));
                    tv_part2.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
                    break;
                case 1:
                    tv_part1.setTextColor(getResources().getColor(R.color.oral_tongue_bottom_select_text_color));
                    tv_part2.setTextColor(getResources().getColor(R.color.white));
                    break;
            }
            tv_part1.setEnabled(true);
            tv_part2.setEnabled(true);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /***点击事件监听*/
    //目录栏点击事件
    private class TvClickListener implements View.OnClickListener {
        int index = 0;
        int selectBefore = 0;

        public TvClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // Order matters: the old tab is saved, the animation is chosen against it, and only
            // then currentIndex changes, so selectViewState acts on the new tab.
            selectBefore = currentIndex; //记录上一次选中的part
            _pageSelected(index);
            currentIndex = index;
            // Clicking the already active tab refreshes nothing; a switch replays that tab's
            // remembered category, which also clears its flag and recomputes the dots.
            if (currentIndex != selectBefore) {
                switch (currentIndex) {
                    case 0:
                        selectViewState(part1Index);
                        break;
                    case 1:
                        selectViewState(part2Index);
                        break;
                }
            }
        }
    }

    /**
     * Fills every view field and array that selectViewState depends on, so any lookup returning
     * null makes a later step throw.
     */
    private void initViews() {
        context = getContext();
        sharedPreferencesUtils = SharedPreferencesUtils.getInstance(context);
        tv_part1 = ((TvTextStyle) rootView.findViewById(R.id.tongue_fragment_tv_part1));
        tv_part2 = ((TvTextStyle) rootView.findViewById(R.id.tongue_fragment_tv_part2));
        tv_part_bg = ((TvTextStyle) rootView.findViewById(R.id.tongue_fragment_tv_part_tab_bg));
        partContainer = ((FrameLayout) rootView.findViewById(R.id.oral_tongue_part_container));
        circlePoint1 = ((CirclePointView) rootView.findViewById(R.id.tongue_fragment_circle_point_view_part1));
        circlePoint2 = ((CirclePointView) rootView.findViewById(R.id.tongue_fragment_circle_point_view_part2));
        personCirclePoint = ((CirclePointView) rootView.findViewById(R.id.tongue_fragment_circle_point_person));
        objCirclePoint =((CirclePointView) rootView.findViewById(R.id.tongue_fragment_circle_point_object));
        eventCirclePoint = ((CirclePointView) rootView.findViewById(R.id.tongue_fragment_circle_point_event));
        locationCirclePoint = ((CirclePointView) rootView.findViewById(R.id.tongue_fragment_circle_point_location));
        llSelect[0] = (LinearLayout) rootView.findViewById(R.id.tongue_fragment_ll_person);
        llSelect[1] = (LinearLayout) rootView.findViewById(R.id.tongue_fragment_ll_object);
        llSelect[2] = (LinearLayout) rootView.findViewById(R.id.tongue_fragment_ll_event);
        llSelect[3] = (LinearLayout) rootView.findViewById(R.id.tongue_fragment_ll_location);
        ivSelect[0] = (ImageView)rootView.findViewById(R.id.tongue_fragment_iv_person);
        ivSelect[1] = (ImageView)rootView.findViewById(R.id.tongue_fragment_iv_object);
        ivSelect[2] = (ImageView)rootView.findViewById(R.id.tongue_fragment_iv_event);
        ivSelect[3] = (ImageView)rootView.findViewById(R.id.tongue_fragment_iv_location);
        tvSelect[0] = (TvTextStyle) rootView.findViewById(R.id.tongue_fragment_tv_person);
        tvSelect[1] = (TvTextStyle) rootView.findViewById(R.id.tongue_fragment_tv_object);
        tvSelect[2] = (TvTextStyle) rootView.findViewById(R.id.tongue_fragment_tv_event);
        tvSelect[3] = (TvTextStyle) rootView.findViewById(R.id.tongue_fragment_tv_location);
        // Every slot of llSelect must have been found, or setOnClickListener throws a
        // NullPointerException.
        for (LinearLayout linearLayout:llSelect) {
            linearLayout.setOnClickListener(this);
        }
        // Titles and tab dots are placed by hand after the first layout pass, when their measured
        // sizes are known; see ViewObserverListener.
        ViewTreeObserver observer_part1 = tv_part1.getViewTreeObserver();
        observer_part1.addOnGlobalLayoutListener(new ViewObserverListener(tv_part1,"part1"));
        ViewTreeObserver observer_part2 = tv_part2.getViewTreeObserver();
        observer_part2.addOnGlobalLayoutListener(new ViewObserverListener(tv_part2,"part2"));
        ViewTreeObserver observerPoint1 = circlePoint1.getViewTreeObserver();
        observerPoint1.addOnGlobalLayoutListener(new ViewObserverListener(circlePoint1,"point1"));
        ViewTreeObserver observerPoint2 = circlePoint2.getViewTreeObserver();
        observerPoint2.addOnGlobalLayoutListener(new ViewObserverListener(circlePoint2,"point2"));
        //动画背景
        partOffset = (Mj_Util_Screen.getInstence(context).getDisPlayWidthInt()) / 2;
        RelativeLayout.LayoutParams bg_params = new RelativeLayout.LayoutParams(partOffset, RelativeLayout.LayoutParams.MATCH_PARENT);
        tv_part_bg.setLayoutParams(bg_params);
        tv_part1.setOnClickListener(new TvClickListener(0));
        tv_part2.setOnClickListener(new TvClickListener(1));
        // The padding spaces count in the measured width, so they affect the centering margin
        // computed for part2 in ViewObserverListener.
        tv_part2.setText("        Part2&3        ");
    }
    /**
     * One-shot positioning of a title or tab dot; type picks one of four fixed formulas, and an
     * unknown type leaves the view unchanged.
     */
    private class ViewObserverListener implements ViewTreeObserver.OnGlobalLayoutListener {
        View mView;
        String type;
        public ViewObserverListener(View view,String type){
            this.mView = view;
            this.type = type;
        }
        @Override
        public void onGlobalLayout() {
            // Removed first so the listener runs once; setting new layout params starts another
            // layout pass that would otherwise call it again.
            mView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            int measureW = mView.getMeasuredWidth();
            int measureH = mView.getMeasuredHeight();
            // Replacing the params drops any RelativeLayout rules from XML, so position comes only
            // from the margins set below.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Centers the title in the left half: with width 1080 and a 200 px title, leftMargin =
            // (540 - 200) / 2 = 170, and topMargin centers it vertically in a 35dp strip.
            if (type.equals("part1")){
                params.leftMargin = (Mj_Util_Screen.
                        getInstence(context).getDisPlayWidthInt() / 2 - measureW)/2;
                params.topMargin = (Mj_Util_Screen.dip2px(context,35) - measureH) / 2;
                mView.setLayoutParams(params);
            }
            else if (type.equals("part2")){
                // The same centering shifted into the right half: with width 1080 and a 200 px
                // title, leftMargin = 540 + 170 = 710.
                params.leftMargin = Mj_Util_Screen.getInstence(context)
                        .getDisPlayWidthInt() / 2+ (Mj_Util_Screen.getInstence(context).getDisPlayWidthInt() / 2 - measureW)/2;
                params.topMargin = (Mj_Util_Screen.dip2px(context,35) - measureH) / 2;
                mView.setLayoutParams(params);
            }
            else if (type.equals("point1")){
                // A 6dp square dot placed 20dp right of the quarter-width point; with width 1080
                // it starts at 270 px plus 20dp. Its vertical margin uses the height measured
                // before this resize.
                RelativeLayout.LayoutParams paramsPoint = new RelativeLayout.LayoutParams(
                        Mj_Util_Screen.dip2px(context,6),Mj_Util_Screen.dip2px(context,6));
                paramsPoint.leftMargin = Mj_Util_Screen.getInstence(context).getDisPlayWidthInt() / 4
                        + Mj_Util_Screen.dip2px(context,20);
                paramsPoint.topMargin = (Mj_Util_Screen.dip2px(context,20) - measureH) / 2;
                mView.setLayoutParams(paramsPoint);
            }
            else if (type.equals("point2")){
                // Same as point1, but measured from three quarters of the width plus 28dp; with
                // width 1080 it starts at 810 px plus 28dp.
                RelativeLayout.LayoutParams paramsPoint = new RelativeLayout.LayoutParams(
                        Mj_Util_Screen.dip2px(context,6),Mj_Util_Screen.dip2px(context,6));
                paramsPoint.leftMargin = Mj_Util_Screen.getInstence(context).getDisPlayWidthInt()*3 / 4
                        + Mj_Util_Screen.dip2px(context,28);
                paramsPoint.topMargin = (Mj_Util_Screen.dip2px(context,20) - measureH) / 2;
                mView.setLayoutParams(paramsPoint);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the guarded register in onCreateView, so events stop only when the fragment
        // itself is destroyed and not when only its view goes away.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Reacts only to payloads whose message_type is "oral_practice". It re-runs selectViewState
     * for the active tab's remembered category to redraw the dots from the latest flags. That run
     * also marks the visible category as seen again.
     */
    @Subscribe
    public void onEventMainThread(EventBusUtils.PayLoadRed payLoadRed) {
        if (payLoadRed.message_type.equals("oral_practice")) {
            switch (currentIndex) {
                case 0:
                    selectViewState(part1Index);
                    break;
                case 1:
                    selectViewState(part2Index);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below under the same name, so each visible period of this
        // fragment is reported as one start and end.
        UMUtils.getInstace()._onResumeFragment("TongueFragment");
    }
    @Override
    public void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseFragment("TongueFragment");
    }
}
