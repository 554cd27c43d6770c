/*
 * A user search screen that sends a typed keyword as a paged POST request and shows the parsed
 * FollowedEntity results in a pull-to-refresh list through FollowedAdapter. The IME search action,
 * the header button and the two pull gestures all go through getSearchResult, which hands the
 * reply to _parseResponse. That method either replaces the list (refresh) or appends to it
 * (loadMore). The shared fields page and etContent carry the paging position and the last keyword
 * across calls, because the input box is emptied after every reply. Registration with EventBus in
 * onCreate pairs with unregister in onDestroy, so relationship updates from other screens can
 * rewrite matching rows while this screen lives.
 */
package com.pelneto.yasibro.ui.activity.group_tab;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.adapter.FollowedAdapter;
import com.pelneto.yasibro.info.FollowedEntity;
import com.pelneto.yasibro.info.FollowedResponse;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.utils.EventBusUtils;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.ParseJsonUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.SimplePrompt;
import com.pelneto.yasibro.utils.network.NetWorkRequest;
import com.pelneto.yasibro.widget.EtTextStyle;
import com.pelneto.yasibro.widget.PtrRecyclerView;
import com.pelneto.yasibro.widget.TvTextStyle;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchUserActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener2<RecyclerView> {
	private static final String TAG = "SearchUserActivity";
	private EtTextStyle etSearch;
	private TvTextStyle tvBtn;
	private PtrRecyclerView ptrRecyclerView;
	private List<FollowedEntity> data;
	private FollowedAdapter adapter;
	/**
	 * 1-based page number sent as "page"; a pull-up raises it before the request, and an error, an
	 * empty load-more reply or a parse failure on load-more lowers it again.
	 */
	public int page = 1;
	/**
	 * Last non-empty keyword searched; because the box is cleared after each reply, the pull
	 * gestures fall back to it when the box is empty.
	 */
	public String etContent = "";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_user);
		// Needed for onEventMainThread to receive RefreshRelative events; onDestroy unregisters.
		EventBus.getDefault().register(this);
		data = new ArrayList<FollowedEntity>();
		initViews();
	}

	private void initViews() {
		etSearch = (EtTextStyle) findViewById(R.id.activity_search_user_et_search);
		tvBtn = (TvTextStyle) findViewById(R.id.activity_search_user_tv_btn);
		ptrRecyclerView = (PtrRecyclerView) findViewById(R.id.activity_search_user_ptr_refresh_view);
		ptrRecyclerView.setTopHeight(0);
		// BOTH enables pull-down (onPullDownToRefresh) and pull-up (onPullUpToRefresh) on the same
		// list.
		ptrRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
		ptrRecyclerView.setFlag(0);
		ptrRecyclerView.setOnRefreshListener(this);
		tvBtn.setOnClickListener(this);
		etSearch.setFocusable(true);

		etSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Text is trimmed, so whitespace-only input counts as empty and shows "取消";
				// setViewClick reads this label back to choose between finishing and searching.
				if (!getEtSearchText().isEmpty()) {
					setBtnText("搜索");
				} else {
					setBtnText("取消");
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// 判断actionId 是否是输入法的搜索动作(根据自己的需求去判断)
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					InputMethodManager imm = (InputMethodManager) v
							.getContext().getSystemService(
									Context.INPUT_METHOD_SERVICE);
					if (imm.isActive()) {
						imm.hideSoftInputFromWindow(
								v.getApplicationWindowToken(), 0);
					}
					// An empty keyword returns false so the editor action is not consumed; a
					// non-empty one restarts at page 1.
					String searchText = getEtSearchText();
					if (!searchText.isEmpty()) {
						page = 1;
						getSearchResult(searchText, "refresh");
					} else {
						return false;
					}
					// 返回true 表示消耗了事件
					return true;
				}
				return false;
			}
		});
	}

	private void setAdapter() {
		// The adapter is built once on the first result and keeps the same data list, so later
		// updates only need notifyDataSetChanged.
		if (adapter == null) {
			adapter = new FollowedAdapter(context, data, "");
			ptrRecyclerView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void setViewClick(View v) {
		super.setViewClick(v);
		switch (v.getId()) {
		case R.id.activity_search_user_tv_btn:
			// The label decides the action: "取消" closes the screen, and otherwise an empty box
			// shows a prompt instead of sending a request.
			if (getBtnText().equals("取消")) {
				finish();
			} else {
				String searchText = getEtSearchText();
				if (searchText.isEmpty()) {
					SimplePrompt.getIntance().showInfoMessage(context,
							"请输入搜索内容");
				} else {
					page = 1;
					getSearchResult(searchText, "refresh");
				}
			}
			break;
		default:
			break;
		}
	}

	private void getSearchResult(String searchText, final String type) {
		// An empty keyword leaves etContent unchanged, so the last real search stays available to
		// the pull gestures.
		if (!searchText.equals("")) {
			etContent = searchText;
		}
		Map<String, String> map = NetWorkRequest.getInstance()._getMap();
		map.put("keyword", searchText);
		map.put("page", page + "");
		map.put("token",
				SharedPreferencesUtils.getInstance(context).getToken());
		SimplePrompt.getIntance().showLoadingMessage(context, "搜索中", false);
		LogUtils.e(TAG, "keyword=" + searchText + ", page=" + page);
		NetWorkRequest
				.getInstance()
				._sendPostRes(
						"https://app-server.example:9998/app_user/search_user",
						map,
						new NetWorkRequest.HttpRequestCallBack() {

							@Override
							public void onError(Call call, Exception e) {
								// Clearing the box also fires the text watcher, which flips the
								// button back to "取消".
								etSearch.setText("");
								// Undoes the increment made in onPullUpToRefresh, so the next
								// pull-up asks for the same page again.
								if (type.equals("loadMore"))
									page--;
								SimplePrompt.getIntance().showInfoMessage(
										context, "请检查网络设置");
								LogUtils.e(TAG, "e=" + e.toString());
								setRefreshFinish();
							}

							@Override
							public void onResponse(String response) {
								etSearch.setText("");
								setRefreshFinish();
								LogUtils.e(TAG, "response=" + response);
								_parseResponse(response, type);
							}

							@Override
							public void onProgress(float f) {
							}
						});
	}

	private void _parseResponse(String json, String type) {
		try {
			FollowedResponse response = ParseJsonUtils.getInstance()._parse(
					json, FollowedResponse.class);
			// Status 0 is treated as success; any other status only shows the server's message and
			// keeps the list.
			if (response.status == 0) {
				// An empty load-more reply means no further page; for example, page 2 returning
				// nothing steps page back to 1, so the next pull-up requests page 2 again.
				if (type.equals("loadMore")
						&& response.contents.size() == 0) {
					page--;
				}
				// A refresh clears the list before appending, so it shows only the new first page;
				// a load-more appends to the rows already shown.
				if (!type.equals("loadMore")) {
					data.clear();
					if (response.contents.size() == 0) {
						SimplePrompt.getIntance().showInfoMessage(context,
								"没有搜到.." + etContent);
					} else {
						SimplePrompt.getIntance().dismiss();
					}
				} else {
					SimplePrompt.getIntance().dismiss();
				}
				data.addAll(response.contents);
				setAdapter();
			} else {
				SimplePrompt.getIntance()
						.showInfoMessage(context, response.message);
			}
		} catch (Exception e) {
			// A parse failure closes the loading prompt, steps a load-more page back and leaves
			// the list as it was.
			if (type.equals("loadMore"))
				page--;
			SimplePrompt.getIntance().dismiss();
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (etSearch != null) {
			etSearch.clearFocus();
		}
		EventBus.getDefault().unregister(this);
	}

	private String getEtSearchText() {
		return etSearch.getText().toString().trim();
	}

	private void setBtnText(String text) {
		if (tvBtn != null) {
			tvBtn.setText(text);
		}
	}

	private String getBtnText() {
		return tvBtn.getText().toString().trim();
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
		// Pull-down always restarts at page 1; with no text and no earlier keyword it only stops
		// the refresh animation.
		synchronized (SearchUserActivity.this) {
			page = 1;
			String etSearch = getEtSearchText();
			if (etSearch.equals("")) {
				if (etContent.equals("")) {
					setRefreshFinish();
					return;
				}
				etSearch = etContent;
			}
			getSearchResult(etSearch, "refresh");
		}

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
		synchronized (SearchUserActivity.this) {
			// The page is raised before the checks; if there is no keyword or nothing loaded yet,
			// it is lowered back, so page 1 stays 1.
			page++;
			String etSearch = getEtSearchText();
			if (etSearch.equals("")) {
				if (etContent.equals("") || data.size() == 0) {
					page--;
					setRefreshFinish();
					return;
				}
				etSearch = etContent;
			}
			getSearchResult(etSearch, "loadMore");
		}
	}

	private void setRefreshFinish() {
		// Searches started from the button or the keyboard do not start the pull animation, so
		// completion is only signalled when one is running.
		if (ptrRecyclerView.isRefreshing()) {
			ptrRecyclerView.onRefreshComplete();
		}
	}

	@Subscribe
	public void onEventMainThread(EventBusUtils.RefreshRelative refreshRelative) {
		// Every row whose user_id matches the event's userId takes the new relationship value, and
		// the list is then redrawn.
		for (FollowedEntity entity : data) {

			if (entity.user_id.intValue() == refreshRelative.userId) {
				entity.relationship = refreshRelative.relative;
			}
		}
		setAdapter();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the _onPauseActivity call in onPause under the same TAG.
		UMUtils.getInstace()._onResumeActivity(context, TAG);
	}

	@Override
	protected void onPause() {
		super.onPause();
		UMUtils.getInstace()._onPauseActivity(context, TAG);
	}

}
