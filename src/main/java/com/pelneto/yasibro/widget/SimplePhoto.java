/*
 * A Fresco SimpleDraweeView that can open a personal-center screen for a given user id when
 * tapped. setViewClick installs the click listener, which checks the target id, then the stored
 * login token, before starting PersonalCenterActivity with the id as the "targetId" extra. The
 * overload with a ClickCallBack runs the callback just before that start. Any exception during a
 * tap is caught and printed.
 */
package com.pelneto.yasibro.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.pelneto.yasibro.ui.activity.group_tab.PersonalCenterActivity;
import com.pelneto.yasibro.utils.SharedPreferencesUtils;
import com.pelneto.yasibro.utils.dialog.LoginOrRegisterDialog;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

public class SimplePhoto extends SimpleDraweeView {

    private static final String TAG = "SimplePhoto";

    public SimplePhoto(Context context, GenericDraweeHierarchy hierarchy) {
        super(context,hierarchy);
    }

    public SimplePhoto(Context context) {
        super(context);
    }

    public SimplePhoto(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public SimplePhoto(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
    }

    public SimplePhoto(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setViewClick(final Context context, final Integer targetId) {
        // Installs the listener through the parent, so each call replaces whatever listener was
        // set before.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(targetId==null){
                        return;
                    }
                    // When the stored token is empty the login dialog appears instead and no
                    // screen opens.
                    if(SharedPreferencesUtils.getInstance(context).getToken().equals("")){
                        //提示登录
                        LoginOrRegisterDialog.getInstance()._showDialog(context);
                        return;
                    }

                    if (targetId==null) {
                        return;
                    } else {
                        Intent intent = new Intent(context, PersonalCenterActivity.class);
                        // The id is put as an Integer extra under "targetId", which the opened
                        // screen reads.
                        intent.putExtra("targetId",targetId);
                        context.startActivity(intent);
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    public interface ClickCallBack{
        void click();
    }

    /**
     * clickCallBack must not be null: a null one throws inside the try, the catch swallows it, and
     * no screen opens.
     */
    public void setViewClick(final Context context, final Integer targetId, final ClickCallBack clickCallBack) {
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(targetId==null){
                        return;
                    }
                    if(SharedPreferencesUtils.getInstance(context).getToken().equals("")){
                        //提示登录
                        LoginOrRegisterDialog.getInstance()._showDialog(context);
                        return;
                    }
                    if (targetId==null) {
                        return;
                    } else {
                        // Runs only after both checks pass, so a null id or empty token never
                        // reaches the callback.
                        clickCallBack.click();
                        Intent intent = new Intent(context, PersonalCenterActivity.class);
                        intent.putExtra("targetId",targetId);
                        context.startActivity(intent);
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
