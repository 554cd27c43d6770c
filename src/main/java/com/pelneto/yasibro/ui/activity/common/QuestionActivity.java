/*
 * Shows a fixed help screen: onCreate inflates the layout, initView looks up the text view, and
 * initData then fills it with preset troubleshooting text about login and registration
 * permissions, so initView must run first because initData writes through the field it sets.
 */
package com.pelneto.yasibro.ui.activity.common;

import android.os.Bundle;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.ui.activity.BaseActivity;
import com.pelneto.yasibro.widget.TvTextStyle;

public class QuestionActivity extends BaseActivity{


    private TvTextStyle tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        initView();
        initData();
    }

    private void initData() {
        tvContent.setText("无法登录/注册？\n"+
                "登陆或注册按钮没反应？\n"+
                "    需要在:设置-应用程序-雅思哥-权限管理-选择打开获取手机识别码或所有权限。\n\n\n\n"+
                "    为了在使用过程中不发生问题，强烈建议开启雅思哥应用的所有权限！\n\n"+
                "    有问题的童鞋，联系微博  @示例开发者");
    }

    private void initView() {
        tvContent=(TvTextStyle)findViewById(R.id.question_tv_content);
    }
}
