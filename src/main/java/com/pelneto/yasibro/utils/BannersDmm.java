/*
 * Builds a banner carousel: a ViewPager over a caller-supplied list of views, an optional row of
 * dot indicators laid over it in a FrameLayout, and optional auto-advance every three seconds. The
 * setters only store options, and getResource reads them while building, so they must be called
 * before it. A scheduled task posts to a Handler that moves the pager on. The page-change listener
 * then updates the dots, re-attaches the click listener, calls the page callback and records
 * currPage. Reflection on the pager's right edge effect lets a drag past the last page reach the
 * LastPage listener.
 */
package com.pelneto.yasibro.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.EdgeEffectCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelneto.yasibro.utils.in.OnPagerChanged;
import com.pelneto.yasibro.utils.in.OnPagerClick;
import com.pelneto.yasibro.utils.in.OnPagerPro;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BannersDmm {

	public static final String tag = "BannersDmm";
	public static final int LAYOUTBOTTOM = 0;
	public static final int NO_ANIMATION = 0;
	public static final int ANIMATION_ZOOM = 1;
	public static final int ANIMATION_DIP = 2;
	public static final int LAYOUTTOP = 1;
	public static final int LAYOUTLEFT_TOP = 2;
	public static final int LAYOUTRIGHT_TOP = 3;
	public static final int LAYOUTLEFT_BOTTOM = 4;
	public static final int LAYOUTRIGHT_BOTTOM = 5;
	private int dot_focus = android.R.drawable.presence_online;
	private int dot_normal = android.R.drawable.presence_invisible;
	private boolean isSetPoint = true;
	/**
	 * One of the LAYOUT constants; getLocationDot turns it into a gravity for the dot row.
	 */
	private int DLType = 0;
	private int rightMargin = 15;
	private int leftMargin = 15;
	private int topMargin = 15;
	private int bottomMargin = 15;
	/**
	 * Starts at ANIMATION_DIP, so pages use DepthPageTransformer unless setAnimation changes it
	 * first.
	 */
	public int animationType = 2;
	private int POINT_WIDTH = 15;
	private int POINT_HEIGHT = 15;
	ScheduledExecutorService scheduled;
	/**
	 * Written by onPageSelected and by the auto-advance handler, and read when a new pager is
	 * built so it reopens on that page.
	 */
	private int currPage;
	private LinearLayout mDotLayout;
	private Context context;
	private List<View> data;
	private ViewPager viewPager;
	/**
	 * One dot per list item, indexed like the data list so onPageSelected can highlight by
	 * position.
	 */
	private View[] dots;
	private OnPagerClick pageClick;
	/** Set on each page as it is made and again when it is selected. */
	private final View.OnClickListener pageClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (pageClick != null) {
				pageClick.clickCall(v, viewPager.getCurrentItem()
						% data.size());
			}
		}
	};
	private OnPagerChanged pageChanged;
	private OnPagerPro vpPro;
	EdgeEffectCompat leftEdge;
	EdgeEffectCompat rightEdge;
	private EdgeEffect leftEdgeEffect;
	private EdgeEffect rightEdgeEffect;
	LastPage lastPage;

	/**
	 * Static, so setAuto on any instance decides auto-play for every later getResource call in the
	 * process.
	 */
	private static boolean autoAllow = false;
	private static final String TAG = "BannersDmm";

	/**
	 * Created without a Looper, it runs on the thread that built this object; setCurrentItem also
	 * fires onPageSelected, which stores the same page in currPage again.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			currPage = (currPage + 1) % data.size();
			viewPager.setCurrentItem(currPage);
		}
	};

	class FrameTask implements Runnable {

		@Override
		public void run() {
			// The handler advances the page on the main thread and wraps to the first page after
			// the last one. With 3 views, page 2 goes to 0. An empty list makes the modulo throw
			// ArithmeticException.
			handler.sendEmptyMessage(0);
		}

	}

	/**
	 * The same list backs the adapter, the dots and the page listener, so its size fixes the page
	 * count.
	 */
	public BannersDmm(Context context, List<View> data) {
		super();
		this.context = context;
		this.data = data;
	}

	/**
	 * The pager is added before the dots so the dots, as the later FrameLayout child, draw on top
	 * of it. Each call builds a new pager and dot row and repoints the fields at them.
	 */
	@SuppressLint("NewApi")
	public FrameLayout getResource() {

		FrameLayout fra = new FrameLayout(context);

		LinearLayout ll_viewpa = setViewPager();
		fra.addView(ll_viewpa);
		if (isSetPoint) {

			LinearLayout ll_dot = setDots();
			FrameLayout.LayoutParams param = getLocationDot();
			fra.addView(ll_dot, param);
		}
		if (autoAllow) {
			setAutoPlay();
		}
		return fra;
	}

	public void setViewPagerPro(OnPagerPro vpPro) {
		this.vpPro = vpPro;
	}

	/**
	 * A value matching no LAYOUT constant leaves the gravity unset, and FrameLayout then places
	 * the dots at its default top-start corner.
	 */
	public void setLocationDot(int DLType) {
		this.DLType = DLType;
	}

	public void setPointColor(int dot_focus, int dot_normal) {
		this.dot_focus = dot_focus;
		this.dot_normal = dot_normal;
	}

	public void setPoint(boolean isSetPoint) {
		this.isSetPoint = isSetPoint;
	}

	public void setDotMargin(int rightMargin, int leftMargin, int topMargin,
			int bottomMargin) {
		this.rightMargin = rightMargin;
		this.leftMargin = leftMargin;
		this.topMargin = topMargin;
		this.bottomMargin = bottomMargin;
	}

	private FrameLayout.LayoutParams getLocationDot() {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.rightMargin = rightMargin;
		params.leftMargin = leftMargin;
		params.topMargin = topMargin;
		params.bottomMargin = bottomMargin;

		// The LEFT_TOP and RIGHT_TOP cases set only a horizontal gravity; FrameLayout's default
		// vertical placement puts them at the top.
		switch (DLType) {
		case LAYOUTBOTTOM:
			params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
			break;
		case LAYOUTTOP:
			params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
			break;
		case LAYOUTLEFT_TOP:
			params.gravity = Gravity.LEFT;
			break;
		case LAYOUTLEFT_BOTTOM:
			params.gravity = Gravity.LEFT | Gravity.BOTTOM;
			break;
		case LAYOUTRIGHT_BOTTOM:
			params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
			break;
		case LAYOUTRIGHT_TOP:
			params.gravity = Gravity.RIGHT;
			break;
		}
		return params;
	}

	/**
	 * Order matters here: the adapter and listener are in place before vpPro sees the pager, and
	 * the page transformer is set after it.
	 */
	@SuppressLint("NewApi")
	private LinearLayout setViewPager() {
		viewPager = new ViewPager(context);
		MyPagerAdapter adapter = new MyPagerAdapter(data);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(currPage);

		viewPager.setOnPageChangeListener(new MyOnPageChange());

		if (vpPro != null) {
			vpPro.viewPagerPro(viewPager);
		}

		switch (animationType) {
		case ANIMATION_ZOOM:
			viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
			break;
		case ANIMATION_DIP:
			viewPager.setPageTransformer(true, new DepthPageTransformer());
			break;
		case NO_ANIMATION:
			break;
		}
		LinearLayout ll_viewpa = new LinearLayout(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		ll_viewpa.addView(viewPager, params);

		// 通过反射取得 ViewPager 的边缘效果，用于判断是否滑到最后一页之后
		try {
			// If either field lookup or read throws, the edge effects stay null and the last-page
			// callback never fires.
			Field fleft = viewPager.getClass().getDeclaredField("mLeftEdge");
			Field fright = viewPager.getClass().getDeclaredField("mRightEdge");

			if (fleft != null && fright != null) {
				fleft.setAccessible(true);
				fright.setAccessible(true);
				leftEdgeEffect = (EdgeEffect) fleft.get(viewPager);
				rightEdgeEffect = (EdgeEffect) fright.get(viewPager);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ll_viewpa;
	}

	/**
	 * Any earlier executor is shut down first, so only one advance task ticks at a time.
	 */
	private void setAutoPlay() {

		if (scheduled != null) {
			scheduled.shutdown();
		}
		scheduled = Executors
				.newSingleThreadScheduledExecutor();
		// 3秒后开始，每隔3秒翻一页
		scheduled.scheduleAtFixedRate(new FrameTask(), 3, 3, TimeUnit.SECONDS);
	}

	/**
	 * The field is kept rather than nulled, so setPlay can see it is shut down and restart.
	 */
	public void setStopPlay() {
		if (scheduled != null) {
			scheduled.shutdown();
		}
	}

	/**
	 * Restarts only after a stop; if auto-play never began, the field is null and this does
	 * nothing.
	 */
	public void setPlay() {
		if (scheduled != null && scheduled.isShutdown()) {
			scheduled = Executors.newSingleThreadScheduledExecutor();
			// 3秒后开始，每隔3秒翻一页
			scheduled.scheduleAtFixedRate(new FrameTask(), 3, 3,
					TimeUnit.SECONDS);
		}
	}

	/**
	 * Width and height go straight into LayoutParams, so they are pixels; they apply only to dots
	 * built after this call.
	 */
	public void setPointSize(int w, int h) {
		this.POINT_WIDTH = w;
		this.POINT_HEIGHT = h;
	}

	public void setAnimation(int type) {
		animationType = type;
	}

	public void setAuto(boolean isauto) {
		BannersDmm.autoAllow = isauto;
	}

	public void setPageClick(OnPagerClick click) {
		pageClick = click;
	}

	/**
	 * Null until getResource has built the dots; afterwards it is the outer layout that wraps the
	 * dot row.
	 */
	public LinearLayout getDotLayout() {
		if (mDotLayout != null) {
			return mDotLayout;
		} else {
			return null;
		}

	}

	public void setPageChanged(OnPagerChanged pageChanged) {
		this.pageChanged = pageChanged;
	}

	/**
	 * The first dot starts in the focused drawable and the rest in the normal one, matching a
	 * pager that opens on its first page.
	 */
	@SuppressLint("NewApi")
	private LinearLayout setDots() {
		LinearLayout ll_dot = new LinearLayout(context);
		LinearLayout.LayoutParams dot_contains = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		dot_contains.gravity = Gravity.CENTER;
		ll_dot.setLayoutParams(dot_contains);
		ll_dot.setOrientation(LinearLayout.HORIZONTAL);
		dots = new View[data.size()];
		for (int i = 0; i < data.size(); i++) {
			View dot = new View(context);
			LinearLayout.LayoutParams ll_lp = new LinearLayout.LayoutParams(POINT_WIDTH, POINT_HEIGHT);
			ll_lp.leftMargin = 10;
			ll_lp.rightMargin = 10;
			ll_lp.topMargin = 10;
			ll_lp.bottomMargin = 10;
			ll_lp.gravity = Gravity.CENTER;
			dot.setLayoutParams(ll_lp);
			if (i == 0) {
				dot.setBackgroundResource(dot_focus);
			} else {
				dot.setBackgroundResource(dot_normal);
			}
			dots[i] = dot;
			ll_dot.addView(dot);

		}

		LinearLayout wDot = new LinearLayout(context);
		wDot.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		param.bottomMargin = 35;
		wDot.setLayoutParams(param);
		wDot.addView(ll_dot);

		mDotLayout = wDot;
		return wDot;
	}

	public void setLastPageListener(LastPage lastPage) {
		this.lastPage = lastPage;
	}

	/**
	 * Shows each list view once, with no wrap-around: the page count equals the list size, so the
	 * modulo in the click listener leaves the index unchanged.
	 */
	class MyPagerAdapter extends PagerAdapter {
		private List<View> data;

		public MyPagerAdapter(List<View> data) {
			super();
			this.data = data;
		}

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == (View) arg1;
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(data.get(position));
			// The list view itself is added to the pager, so it must have no other parent at this
			// point.
			data.get(position).setOnClickListener(pageClickListener);
			return data.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView(data.get(position));
		}
	}

	class MyOnPageChange implements ViewPager.OnPageChangeListener {

		/**
		 * The argument is the scroll state despite its name; if the right edge glow is still
		 * animating when the state changes, the user has pulled past the last page and lastPage is
		 * called.
		 */
		@Override
		public void onPageScrollStateChanged(int position) {
			if (rightEdgeEffect != null && !rightEdgeEffect.isFinished()) {
				LogUtils.e(TAG, "滑动到最右边了 开始 跳转");

				if (lastPage != null) {
					lastPage.lastPageListener();
				}

			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {

		}

		/**
		 * All dots are reset before the chosen one is focused, so exactly one stays highlighted.
		 */
		@SuppressLint("NewApi")
		@Override
		public void onPageSelected(int position) {
			if (isSetPoint) {
				for (int i = 0; i < dots.length; i++) {
					dots[i].setBackgroundResource(dot_normal);
				}
				dots[position].setBackgroundResource(dot_focus);
			}

			data.get(position).setOnClickListener(pageClickListener);
			if (pageChanged != null) {
				pageChanged.pageChanged(data.get(position), position);
			}
			// Saving the position lets auto-advance continue from a page the user swiped to.
			currPage = position;
		}
	}

	class DepthPageTransformer implements ViewPager.PageTransformer {
		private float MIN_SCALE = 0.75f;

		/**
		 * For a page half-way off to the right, position 0.5 gives alpha 0.5, a translation of
		 * minus half the width that holds it in place, and scale 0.75 + 0.25 × 0.5 = 0.875.
		 */
		@SuppressLint("NewApi")
		public void transformPage(View view, float position) {
			int pageWidth = view.getWidth();

			if (position < -1) { // [-Infinity,-1)
				// This page is way off-screen to the left.
				view.setAlpha(0);

			} else if (position <= 0) { // [-1,0]
				// Use the default slide transition when moving to the left
				// page
				view.setAlpha(1);
				view.setTranslationX(0);
				view.setScaleX(1);
				view.setScaleY(1);

			} else if (position <= 1) { // (0,1]
				// Fade the page out.
				view.setAlpha(1 - position);

				// Counteract the default slide transition
				view.setTranslationX(pageWidth * -position);

				// Scale the page down (between MIN_SCALE and 1)
				float scaleFactor = MIN_SCALE + (1 - MIN_SCALE)
						* (1 - Math.abs(position));
				view.setScaleX(scaleFactor);
				view.setScaleY(scaleFactor);

			} else { // (1,+Infinity]
				// This page is way off-screen to the right.
				view.setAlpha(0);
			}
		}
	}

	class ZoomOutPageTransformer implements ViewPager.PageTransformer {
		private static final float MIN_SCALE = 0.85f;
		private static final float MIN_ALPHA = 0.5f;

		@SuppressLint("NewApi")
		public void transformPage(View view, float position) {

			int pageWidth = view.getWidth();
			int pageHeight = view.getHeight();

			if (position < -1) { // [-Infinity,-1)
				// This page is way off-screen to the left.
				view.setAlpha(0);

			} else if (position <= 1) { // [-1,1]
				// Modify the default slide transition to shrink the page as
				// well
				float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
				// Scale never drops below 0.85: position 0.5 gives 0.85 and alpha 0.5, while
				// position 0.1 gives scale 0.9 and alpha 0.5 + 0.05 / 0.15 × 0.5 ≈ 0.67.
				float vertMargin = pageHeight * (1 - scaleFactor) / 2;
				float horzMargin = pageWidth * (1 - scaleFactor) / 2;
				// The shift pulls each shrunken page back toward the center, with opposite signs
				// for pages left and right of it.
				if (position < 0) {
					view.setTranslationX(horzMargin - vertMargin / 2);
				} else {
					view.setTranslationX(-horzMargin + vertMargin / 2);
				}

				// Scale the page down (between MIN_SCALE and 1)
				view.setScaleX(scaleFactor);
				view.setScaleY(scaleFactor);

				// Fade the page relative to its size.
				view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE)
						/ (1 - MIN_SCALE) * (1 - MIN_ALPHA));

			} else { // (1,+Infinity]
				// This page is way off-screen to the right.
				view.setAlpha(0);
			}
		}
	}

	public interface LastPage {
		public void lastPageListener();

	}
}
