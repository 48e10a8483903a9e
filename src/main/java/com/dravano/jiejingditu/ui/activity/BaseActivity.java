/*
 * Base for screens tied to a generated view-binding class T. onCreate inflates the subclass's
 * layout, binds it through T's static bind method, then calls initViews, which subclasses extend.
 * It also offers confirm, pay and loading dialogs, and a set of disposables that is cleared on
 * destroy.
 */
package com.dravano.jiejingditu.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dravano.jiejingditu.util.StatusBarUtil;
import com.dravano.jiejingditu.widget.dialog.ConfirmDialog;
import com.yingyongduoduo.ad.ADControl;

import java.lang.reflect.ParameterizedType;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity<T> extends AppCompatActivity {
    protected T binding;
    protected ADControl adControl = new ADControl();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ProgressDialog loadingDialog;

    protected abstract int getLayoutId(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(getLayoutId(savedInstanceState), null);
        setContentView(view);
        try {
            // T is read from the direct generic superclass, so a subclass must extend BaseActivity
            // with a concrete binding type; for GradienterActivity this calls
            // ActivityGradienterBinding.bind(view). A deeper subclass or a raw type fails the
            // ParameterizedType cast.
            binding = (T) ((Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0])
                    .getMethod("bind", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Runs after binding is set, so overrides can use it.
        initViews();
    }

    public void initViews() {
        if (isImmersive()) {
            StatusBarUtil.setTranslucent(this, 0);
        }
    }

    public boolean isImmersive() {
        return false;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public void showConfirmDialog(String title, String content, String confirm, String cancel,
                                  ConfirmDialog.ConfirmCallback callback) {
        new ConfirmDialog(this, title, content, confirm, cancel, callback).show();
    }

    public void showPayDialog(boolean cancelable) {
        new AlertDialog.Builder(this).setTitle("开通会员").setMessage("高清街景需要开通会员后使用")
                .setPositiveButton("知道了", null).setCancelable(cancelable).show();
    }

    public void showLoading() {
        loadingDialog = ProgressDialog.show(this, null, "加载中...");
    }

    public void hideLoading() {
        // Call only after showLoading; only the latest loading dialog is dismissed.
        loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Disposes the subscriptions added through getDisposables before the activity goes.
        disposables.dispose();
        super.onDestroy();
    }
}
