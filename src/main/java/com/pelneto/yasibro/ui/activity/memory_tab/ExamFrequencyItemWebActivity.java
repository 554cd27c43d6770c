/*
 * Shows one item's web page, taken from the "url" extra, in a WebView with a progress bar, and
 * keeps followed links inside the same view. The "id" and "part" extras are read in initData and
 * used later when the header's right text is tapped. That tap opens QuestionCardDetailsActivity
 * for the item if a token is stored, or shows the login dialog otherwise.
 */
package com.pelneto.yasibro.ui.activity.memory_tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.ui.activity.oral_practice_tab.tongue.QuestionCardDetailsActivity;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.LoginOrRegisterDialog;
import com.pelneto.yasibro.widget.HeaderBackLayout;

public class ExamFrequencyItemWebActivity extends BaseActivity implements
		HeaderBackLayout.RightTextClickListener {

	private static final String TAG = "ExamFrequencyItemWebActivity";
	private HeaderBackLayout hblHeader;
	private WebView mWebView;
	private ProgressBar pb;
	private Context context;
	private String itemUrl;
	private String id;

	private String part;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exam_frequency_item_web);
		initView();
		initData();
	}

	private void initData() {
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				// Each extra is null when absent; itemUrl is loaded even then.
				itemUrl = bundle.getString("url");
				id = bundle.getString("id");
				part = bundle.getString("part");
				LogUtils.i("xay", "url1=" + itemUrl);
			}
		}
		// Runs after initView, which has already attached both clients to mWebView.
		mWebView.loadUrl(itemUrl);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Loading is stopped before destroy, and the field is cleared so the destroyed view is not
		// used again.
		mWebView.stopLoading();
		mWebView.destroy();
		mWebView = null;
	}

	private void initView() {
		context = this;
		hblHeader = (HeaderBackLayout) findViewById(R.id.exam_frequency_item_web_hbl_header);
		pb = (ProgressBar) findViewById(R.id.exam_frequency_item_web_pb);
		pb.setMax(100);
		mWebView = (WebView) findViewById(R.id.exam_frequency_item_web_web);
		mWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loads the link in this WebView and returns true, so navigation does not leave
				// the screen.
				view.loadUrl(url);
				return true;
			}
		});

		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				pb.setProgress(progress);
				// The bar is hidden once a page reaches 100 and is never made visible again here,
				// so later navigations show no progress.
				if (progress == 100) {
					pb.setVisibility(View.GONE);
				}
				super.onProgressChanged(view, progress);
			}
		});

		hblHeader.setRightTextClickListener(this);
	}

	@Override
	public void rightTextClick(View v) {
		// Without a stored token only the login dialog is shown and no screen is opened.
		if (TextUtils.isEmpty(SharedPreferencesUtils.getInstance(context)
				.getToken())) {
			LoginOrRegisterDialog.getInstance()._showDialog(context);
		} else {
			Bundle bundle = new Bundle();
			// The id string is parsed as an int and stored as a long; a non-numeric or missing id
			// throws at this point.
			bundle.putLong("itemId", Integer.parseInt(id));
			// Part "1" maps to mPart 1 and "23" to mPart 2; any other value puts no mPart.
			if (part.equals("1")) {
				bundle.putInt("mPart", 1);
			} else if (part.equals("23")) {
				bundle.putInt("mPart", 2);
			}

			bundle.putInt("itemPosition", -1);
			bundle.putString("fromWhichToStart", "all_card");
			startIntentAddBundle(QuestionCardDetailsActivity.class, bundle);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		UMUtils.getInstace()._onResumeActivity(context, TAG);
	}

	@Override
	protected void onPause() {
		super.onPause();
		UMUtils.getInstace()._onPauseActivity(context, TAG);
	}

}
