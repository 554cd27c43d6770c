/*
 * Shows one leaderboard winner card: rank label, user name, avatar, a 24-hour count and a
 * follow-state icon. A host calls setData with an entry and a flag; flag 0 shows the star count,
 * and any other flag shows the practice count, with the number inside the sentence highlighted by
 * setTextSubCorlor. The follow icon is filled asynchronously from the relationship cache. Tapping
 * it either opens the login dialog or toggles the follow through RelativeUtils using the stored
 * relationship. setRelative lets the host push a new relationship later.
 */
package com.pelneto.yasibro.ui.fragment.exam_circle_tab;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.info.ExamTopEntity;
import com.pelneto.yasibro.ui.fragment.BaseFragment;
import com.pelneto.yasibro.utils.FrescoDisplayImage;
import com.pelneto.yasibro.utils.LogUtils;
import com.pelneto.yasibro.utils.RelativeUtils;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.UMUtils;
import com.pelneto.yasibro.utils.dialog.LoginOrRegisterDialog;
import com.pelneto.yasibro.utils.network.RelationshipCacheUtil;
import com.pelneto.yasibro.widget.SimplePhoto;
import com.pelneto.yasibro.widget.TvTextStyle;

public class ExamTopFragment extends BaseFragment {

    private static final String TAG = "ExamTopFragment";
    private View rootView;
    private SimplePhoto photo;
    private TvTextStyle tvRankName;
    private TvTextStyle tvUserName;
    private TvTextStyle tvLearns;
    private ImageView ivRelative;
    private Context context;
    private int currentIndex = 0;
    /**
     * Last entry passed to setData, null included; the click handler and setRelative read it.
     */
    ExamTopEntity examTopEntity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.exam_top_view, null);
        // Kept so the asynchronous relationship callback, the icon updates and the span colour
        // lookup have a context.
        context = getContext();
        initViews();
        return rootView;
    }

    private void initViews() {
        tvRankName = (TvTextStyle) rootView.findViewById(R.id.exam_top_view_tv_rank_name);
        tvUserName = (TvTextStyle) rootView.findViewById(R.id.exam_top_view_tv_username);
        tvLearns = (TvTextStyle) rootView.findViewById(R.id.exam_top_view_tv_learns);
        photo = (SimplePhoto) rootView.findViewById(R.id.exam_top_view_photo);
        ivRelative = (ImageView) rootView.findViewById(R.id.exam_top_view_iv_relative);
        ivRelative.setOnClickListener(this);

    }

    /**
     * Any exception thrown while filling the views is caught and only printed, so the card can end
     * up partly filled.
     */
    public void setData(ExamTopEntity data, int flag, final PhotoClick photoClick) {
        try {
            examTopEntity = data;
            currentIndex = flag;
            if (data != null) {
                if (flag == 0) {
                    if (tvRankName != null) {
                        tvRankName.setText("今日学霸");
                    }
                    if (data.stars == null) {
                        tvLearns.setText("暂无数据");
                    } else {
                        // The text before the number is exactly eight characters long, which is
                        // the offset setTextSubCorlor relies on; the practice sentence below has
                        // the same prefix length.
                        String text = "24小时内共收到" + data.stars + "颗星";
                        tvLearns.setText(setTextSubCorlor(text, "" + data.stars));
                    }
                    LogUtils.e(TAG, "entity.stars" + data.stars);
                } else {
                    String text = "24小时内共练习" + data.practices + "道题";
                    tvRankName.setText("今日学勤");
                    if (data.practices == null) {
                        tvLearns.setText("暂无数据");
                    } else {
                        tvLearns.setText(setTextSubCorlor(text, "" + data.practices));
                    }
                }
                if (data.user_id != null) {
                    final ExamTopEntity entity = data;
                    // The relationship arrives through a callback. examTopEntity is written as
                    // well as the captured entity because a later setData call may have replaced
                    // it by then, while the icon is always drawn for the captured user.
                    RelationshipCacheUtil.getInstance()._getTargetRelationship(context, data.user_id, new RelationshipCacheUtil.TargetRelationCallBack() {
                        @Override
                        public void relationship(long relative) {
                            // The long is turned into an int through its decimal string, so a
                            // value outside int range would throw NumberFormatException inside
                            // this callback.
                            entity.relationship = Integer.parseInt(relative + "");
                            examTopEntity.relationship = Integer.parseInt(relative + "");
                            LogUtils.e(TAG, entity.relationship + "---" + relative);
                            RelativeUtils.getInstance().setRelativeState(context, entity.relationship, ivRelative, entity.user_id);
                        }
                    });

                }
                if (!TextUtils.isEmpty(data.usericon)) {
                    FrescoDisplayImage.getInstance()._displayImage(photo, data.usericon);
                } else {
                    photo.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_photo));
                }

                if (TextUtils.isEmpty(data.username)) {
                    tvUserName.setText("暂缺");
                } else {
                    tvUserName.setText(data.username);
                }

                // Tapping the avatar forwards to the caller's PhotoClick; photoClick is only
                // dereferenced on tap, so a null callback fails at click time, not here.
                photo.setViewClick(context, data.user_id, new SimplePhoto.ClickCallBack() {
                    @Override
                    public void click() {
                        photoClick.click();
                    }
                });
            } else {
                // With no entry the card still shows the placeholder name, count and avatar, plus
                // the rank label chosen by flag, as in the branch above.
                LogUtils.e(TAG, "数据为空");
                if (flag == 0) {
                    tvUserName.setText("暂缺");
                    tvRankName.setText("今日学霸");
                    tvLearns.setText("暂无数据");
                    photo.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_photo));
                } else {
                    tvUserName.setText("暂缺");
                    tvLearns.setText("暂无数据");
                    tvRankName.setText("今日学勤");
                    photo.setImageURI(Uri.parse("res:///" + R.mipmap.ic_default_photo));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colours, bolds and enlarges by 1.2 the range [8, 8 + length of mNumStr). Example: stars = 15
     * puts "15" at characters 8 and 9, so the span is [8, 10). A prefix of any other length would
     * mark the wrong characters.
     */
    private SpannableString setTextSubCorlor(String text, String mNumStr) {
        SpannableString TopSpannablStr = new SpannableString(text);
        TopSpannablStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.the_main_color_app)), 8, mNumStr.length() + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TopSpannablStr.setSpan(new StyleSpan(Typeface.BOLD), 8, mNumStr.length() + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TopSpannablStr.setSpan(new RelativeSizeSpan(1.2f), 8, mNumStr.length() + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return TopSpannablStr;
    }

    /**
     * ivRelative has this fragment as its click listener, and this override handles that view's id
     * after the base class has run its own handling.
     */
    @Override
    public void setViewClick(View v) {
        super.setViewClick(v);
        switch (v.getId()) {
            case R.id.exam_top_view_iv_relative:
                if (examTopEntity != null) {
                    // Taps on the current user's own entry do nothing; the stored id and the
                    // entry's user_id are compared as strings.
                    if (!SharedPreferencesUtils.getInstance(context).getId().equals("" + examTopEntity.user_id)) {
                        // An empty stored token means nobody is logged in, so the login or
                        // register dialog is shown instead of sending a follow request.
                        if (SharedPreferencesUtils.getInstance(context).getToken().equals("")) {
                            LoginOrRegisterDialog.getInstance()._showDialog(context);
                        } else {
                            if (examTopEntity != null && examTopEntity.user_id != null) {
                                RelativeUtils.getInstance().setFollow(context, examTopEntity.user_id, examTopEntity.relationship);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * A null relative keeps the stored relationship but is still passed on for the icon state;
     * nothing happens before setData has stored an entry.
     */
    public void setRelative(Integer relative) {
        if (examTopEntity != null) {
            if (relative != null) {
                examTopEntity.relationship = relative;
            }
            RelativeUtils.getInstance().setRelativeState(context, relative, ivRelative, examTopEntity.user_id);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UMUtils.getInstace()._onResumeFragment("ExamTopFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtils.getInstace()._onPauseFragment("ExamTopFragment");
    }

    /**
     * Callback for avatar taps, supplied through setData.
     */
    public interface PhotoClick {
        void click();
    }
}
