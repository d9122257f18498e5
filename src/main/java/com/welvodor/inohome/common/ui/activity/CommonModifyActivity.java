package com.welvodor.inohome.common.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import app.resid.LayoutIds;
import app.resid.ViewIds;
import base.BaseActivity;

/**
 * Edits one text of the user's profile: a title bar with the page title and a save button, and an
 * input with the hint. The route's extras are injected first (the subclass's @Autowired field
 * with the current value, which it puts in with setInputText); save hands the trimmed text to
 * submit / submitModify.
 */
public abstract class CommonModifyActivity extends BaseActivity {
    private final String title;
    private final String hintContent;
    public EditText inputView;

    public CommonModifyActivity(String title, String hintContent) {
        this.title = title;
        this.hintContent = hintContent;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_modify_activity;
    }

    @Override
    public void injectExtras() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(com.welvodor.inohome.common.R.id.common_modify_title)).setText(title);
        inputView = findViewById(ViewIds.common_input_modify);
        inputView.setHint(hintContent);
        initEditText();
        findViewById(ViewIds.common_iv_del).setOnClickListener(v -> inputView.setText(""));
        findViewById(com.welvodor.inohome.common.R.id.common_modify_back).setOnClickListener(v -> finish());
        findViewById(com.welvodor.inohome.common.R.id.common_modify_save).setOnClickListener(this::onSaveClick);
    }

    private void onSaveClick(View view) {
        String text = inputView.getText().toString().trim();
        submit(text);
        submitModify(text);
    }

    /** Further set-up of the input (length, filters). */
    public void initEditText() {
    }

    public void setInputText(String text) {
        inputView.setText(text);
        inputView.setSelection(TextUtils.isEmpty(text) ? 0 : text.length());
    }

    /** Saves the text (the screens override one of the two). */
    public void submit(String modifyText) {
    }

    public void submitModify(String modifyText) {
    }
}
