// Stand-in for Lollipin (com.github.omadahealth.lollipin, not served by any registry here): the M-PIN lock screen.
package com.github.omadahealth.lollipin.lib.managers;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quadetra.budget.rajasthan.R;

/**
 * The PIN screen. The intent extra {@link AppLock#EXTRA_TYPE} picks the step it starts with:
 * <ul>
 * <li>{@link AppLock#ENABLE_PINLOCK}: enter a new PIN, then enter it again ({@link AppLock#CONFIRM_PIN}).
 * The same PIN is stored, then RESULT_OK, {@link #onPinSuccess(int)} and finish(); a different one
 * calls {@link #onPinFailure(int)} and starts over.</li>
 * <li>{@link AppLock#UNLOCK_PIN} (the default): the stored PIN gives RESULT_OK, onPinSuccess and
 * finish(); a wrong one calls onPinFailure and clears the entry.</li>
 * </ul>
 * The attempt count passed to both starts at 1 and grows with each failure. Tapping the forgot
 * text calls {@link #showForgotDialog()}. After onCreate the lock is enabled, so
 * {@code LockManager.getInstance().getAppLock()} is not null.
 */
public abstract class AppLockActivity extends AppCompatActivity implements FingerprintUiHelper.Callback {

    private static final int[] DIGIT_BUTTONS = {
            R.id.pin_code_button_0, R.id.pin_code_button_1, R.id.pin_code_button_2, R.id.pin_code_button_3,
            R.id.pin_code_button_4, R.id.pin_code_button_5, R.id.pin_code_button_6, R.id.pin_code_button_7,
            R.id.pin_code_button_8, R.id.pin_code_button_9};

    protected int mType = AppLock.UNLOCK_PIN;
    protected FingerprintManager mFingerprintManager;

    private int mAttempts = 1;
    private String mPinCode = "";
    private String mOldPinCode = "";
    private TextView mStepTextView;
    private LinearLayout mRoundView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        mType = getIntent().getIntExtra(AppLock.EXTRA_TYPE, AppLock.UNLOCK_PIN);
        getAppLock();

        mStepTextView = findViewById(R.id.pin_code_step_textview);
        mRoundView = findViewById(R.id.pin_code_round_view);
        TextView forgotTextView = findViewById(R.id.pin_code_forgot_textview);
        forgotTextView.setVisibility(mType == AppLock.UNLOCK_PIN ? View.VISIBLE : View.GONE);
        forgotTextView.setOnClickListener(view -> showForgotDialog());

        for (int digit = 0; digit < DIGIT_BUTTONS.length; digit++) {
            final String value = String.valueOf(digit);
            findViewById(DIGIT_BUTTONS[digit]).setOnClickListener(view -> onDigit(value));
        }
        findViewById(R.id.pin_code_button_clear).setOnClickListener(view -> onClear());

        int size = Math.round(16 * getResources().getDisplayMetrics().density);
        int margin = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getPinLength(); i++) {
            View round = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            mRoundView.addView(round, params);
        }
        setStepText();
        showRounds();
    }

    /** The layout set in onCreate; it must hold the ids used here. */
    public int getContentView() {
        return R.layout.activity_pin_code;
    }

    public int getPinLength() {
        return AppLock.DEFAULT_PIN_LENGTH;
    }

    public abstract void showForgotDialog();

    public abstract void onPinFailure(int attempts);

    public abstract void onPinSuccess(int attempts);

    /** Never called here: the stand-in's fingerprint helper does not listen to a sensor. */
    @Override
    public void onAuthenticated() {
        setResult(RESULT_OK);
        onPinCodeSuccess();
        finish();
    }

    @Override
    public void onError() {
    }

    private AppLock getAppLock() {
        LockManager<AppLockActivity> lockManager = LockManager.getInstance();
        if (lockManager.getAppLock() == null) {
            lockManager.enableAppLock(this, getClass());
        }
        return lockManager.getAppLock();
    }

    private void onDigit(String digit) {
        if (mPinCode.length() >= getPinLength()) {
            return;
        }
        mPinCode = mPinCode + digit;
        showRounds();
        if (mPinCode.length() == getPinLength()) {
            onPinCodeInputed();
        }
    }

    private void onClear() {
        if (mPinCode.length() > 0) {
            mPinCode = mPinCode.substring(0, mPinCode.length() - 1);
            showRounds();
        }
    }

    private void onPinCodeInputed() {
        switch (mType) {
            case AppLock.ENABLE_PINLOCK:
                mOldPinCode = mPinCode;
                setPinCode("");
                mType = AppLock.CONFIRM_PIN;
                setStepText();
                break;
            case AppLock.CONFIRM_PIN:
                if (mPinCode.equals(mOldPinCode)) {
                    getAppLock().setPasscode(mPinCode);
                    setResult(RESULT_OK);
                    onPinCodeSuccess();
                    finish();
                } else {
                    mOldPinCode = "";
                    setPinCode("");
                    mType = AppLock.ENABLE_PINLOCK;
                    setStepText();
                    onPinCodeError(R.string.pin_code_mismatch);
                }
                break;
            default:
                if (getAppLock().checkPasscode(mPinCode)) {
                    setResult(RESULT_OK);
                    onPinCodeSuccess();
                    finish();
                } else {
                    onPinCodeError(R.string.pin_code_wrong);
                }
                break;
        }
    }

    private void onPinCodeSuccess() {
        onPinSuccess(mAttempts);
        mAttempts = 1;
    }

    private void onPinCodeError(int message) {
        setPinCode("");
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        onPinFailure(mAttempts++);
    }

    private void setPinCode(String pinCode) {
        mPinCode = pinCode;
        showRounds();
    }

    private void setStepText() {
        int text;
        if (mType == AppLock.ENABLE_PINLOCK) {
            text = R.string.pin_code_step_create;
        } else if (mType == AppLock.CONFIRM_PIN) {
            text = R.string.pin_code_step_enable_confirm;
        } else {
            text = R.string.pin_code_step_unlock;
        }
        mStepTextView.setText(text);
    }

    private void showRounds() {
        for (int i = 0; i < mRoundView.getChildCount(); i++) {
            mRoundView.getChildAt(i).setBackgroundResource(
                    i < mPinCode.length() ? R.drawable.pin_code_round_full : R.drawable.pin_code_round_empty);
        }
    }
}
