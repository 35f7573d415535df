/*
 * Shared screen base that also drives the hot-start splash ad, a progress dialog, a VIP float
 * view, the pure-mode helper and a double-press exit. Subclasses supply the layout, view, data and
 * click steps, plus the splash placement, the scene and the on/off switch. onResume asks for these
 * only when CApplication's foreground flag is up. The progress dialog and the float view are each
 * held in one field, so at most one of each is kept per screen.
 */
package com.calbevik.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calbevik.common.CApplication;
import com.calbevik.common.R;
import com.calbevik.common.ad.activity.SplashAdShowActivity;
import com.calbevik.common.dialog.PublicProgressDialog;
import com.calbevik.common.myinterface.OnClickToVipListener;
import com.calbevik.common.util.PureModeUtils;
import com.calbevik.common.util.ToastUtil;

/**
 * Base screen: onCreate runs setViewBinding(), sets setLayout() as content when it is not 0, then
 * setView(), setData() and setClick(). The current screen is kept in CApplication.activity.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    private PublicProgressDialog progressDialog;
    private View floatView;
    private long exitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // This is set again in onResume, so whichever screen was last created or resumed is
        // recorded.
        CApplication.getInstance().activity = this;
        setViewBinding();
        // Returning 0 skips this step, leaving the content to setViewBinding or to setView.
        if (setLayout() != 0) {
            setContentView(setLayout());
        }
        // The screen is registered under its class name, the same key that showPureMode and
        // hidePureMode use.
        PureModeUtils.Companion.getInstance().init(getClass().getName(), this);
        setView();
        setData();
        setClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CApplication.getInstance().activity = this;
        // The application raises this flag when the app went to the background; coming back
        // shows the hot-start splash ad of this screen when its placement is on.
        if (CApplication.getInstance().isForeground()) {
            // The flag is cleared first, so the ad opens once per return, not on every later
            // resume.
            CApplication.getInstance().setForeground(false);
            if (isShowAd()) {
                Bundle bundle = new Bundle();
                bundle.putString("placementId", getPlacementId());
                bundle.putString("scenarioId", getScenarioId());
                bundle.putBoolean("isBack", true);
                toClass(SplashAdShowActivity.class, bundle);
            }
        }
    }

    protected void setViewBinding() {
    }

    protected abstract int setLayout();

    protected abstract void setView();

    protected abstract void setData();

    protected abstract void setClick();

    protected abstract String getPlacementId();

    protected abstract String getScenarioId();

    protected abstract boolean isShowAd();

    protected <T extends View> T fvbi(int id) {
        return findViewById(id);
    }

    public void toClass(Class<?> cls) {
        toClass(cls, null);
    }

    public void toClass(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showDialog(String title, String message) {
        // Any dialog still open is closed first, so one call never stacks a second dialog on top
        // of the first.
        dissmiss();
        progressDialog = new PublicProgressDialog(this, title, message);
        progressDialog.show();
    }

    public void dissmiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The field is cleared even when the dialog was already hidden, so the next showDialog
        // builds a fresh one.
        progressDialog = null;
    }

    /**
     * Puts the VIP entry float on this screen; a tap hands over to the app's VIP page.
     */
    public void showFloat() {
        // A second call while the float is attached does nothing.
        if (floatView != null) {
            return;
        }
        ViewGroup content = findViewById(android.R.id.content);
        // The float is inflated against the content frame for its layout params but not attached
        // yet; addView below attaches it at the end edge, vertically centred.
        floatView = LayoutInflater.from(this).inflate(R.layout.en_floating_view, content, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL);
        floatView.setOnClickListener(v -> {
            OnClickToVipListener listener = CApplication.getInstance().getOnClickToVipListener();
            if (listener != null) {
                listener.toVip();
            }
        });
        content.addView(floatView, lp);
    }

    public void detachFloat() {
        // This does nothing when no float is attached.
        if (floatView != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
            floatView = null;
        }
    }

    public void showPureMode() {
        PureModeUtils.Companion.getInstance().show(getClass().getName());
    }

    public void hidePureMode() {
        PureModeUtils.Companion.getInstance().hide(getClass().getName());
    }

    /**
     * The first back press only warns; a second one within two seconds closes the screen.
     */
    public void exitWithTips() {
        // Example: a first press at time t warns and stores t; another press at t+1500 finishes
        // the screen, while one at t+2500 only warns again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.showShortToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }
}
