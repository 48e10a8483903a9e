/*
 * Shows a feedback form that checks the phone number and the feedback text, then displays a
 * loading state for two seconds before thanking the user and closing. An ad is shown in the
 * layout's container each time the screen resumes.
 */
package com.dravano.jiejingditu.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dravano.jiejingditu.databinding.ActivityOpinionBinding;
import com.google.android.material.snackbar.Snackbar;
import com.szwzxxjmu.map.R;

public class OpinionActivity extends BaseActivity<ActivityOpinionBinding> implements View.OnClickListener {


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_opinion;
    }

    /**
     * The timer runs for 2000 ms in 1000 ms ticks. Nothing happens on each tick. Only `onFinish`
     * hides the loading state, shows the thank-you toast and closes the screen.
     */
    private void submitFeedback() {
        showLoading();
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                hideLoading();
                Toast.makeText(OpinionActivity.this, "提交成功，谢谢您的反馈！", Toast.LENGTH_SHORT).show();
                finish();
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Checks run in order and stop at the first failure: empty phone, phone rejected by
            // `isGlobalPhoneNumber`, then empty feedback text. The phone field is flagged with an
            // empty error so it gets the error marker without text, while the snackbar carries the
            // message.
            case R.id.btCommit:
                if (TextUtils.isEmpty(binding.etPhone.getEditableText().toString().trim())) {
                    binding.etPhone.setError("");
                    Snackbar.make(binding.etPhone, "请输入手机号码", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                if (!PhoneNumberUtils.isGlobalPhoneNumber(binding.etPhone.getEditableText().toString().trim())) {
                    binding.etPhone.setError("");
                    Snackbar.make(binding.etPhone, "请输入正确的手机号码", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(binding.etSuggest.getEditableText().toString().trim())) {
                    Snackbar.make(binding.etSuggest, "请输入反馈内容", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                submitFeedback();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        adControl.showAd(binding.adContainer, this);
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.btCommit.setOnClickListener(this);
    }

    @Override
    public boolean isImmersive() {
        return true;
    }
}
