/*
 * Shows an interstitial for the "插屏" key through AdJyUtils when the screen loads. Its next button
 * records the guide as seen, opens MainActivity and closes the guide, and its ad hooks resolve ids
 * from CApplication by the "热启动开屏1" key.
 */
package com.brilerix.shenjuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.brilerix.shenjuan.R;
import com.brilerix.shenjuan.jy.AdJyUtils;
import com.calbevik.common.CApplication;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.util.SPUtils;

public class GuideActivity extends BaseActivity {

    private Button btnNext;

    private int position = 0;
    private FrameLayout fl;
    @Override
    protected void setView() {
        btnNext = fvbi(R.id.btn_guide_next);
        fl = fvbi(R.id.fl);
    }

    @Override
    protected void setData() {
        AdJyUtils.INSTANCE.showInsert(this,"插屏");
    }

    @Override
    protected void setClick() {
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "isGuide" flag is saved before navigating, so it is stored even though this
                // screen closes right after.
                SPUtils.setParam("isGuide",true);
                toClass(MainActivity.class);
                // Finishes the guide after MainActivity is started, so back from the main screen
                // does not return here.
                onBackPressed();
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected String getPlacementId() {
        return CApplication.getInstance().getPlacementId("热启动开屏1");
    }

    @Override
    protected String getScenarioId() {
        return CApplication.getInstance().getSceneId("热启动开屏1");
    }

    @Override
    protected boolean isShowAd() {
        return CApplication.getInstance().isShowAd("热启动开屏1");
    }
}
