package com.brilerix.shenjuan;

import com.blankj.utilcode.util.Utils;
import com.calbevik.common.CApplication;
import com.kongzue.dialogx.DialogX;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.litepal.LitePal;

/**
 * The app's Application: sets up the libraries the screens use before any of them opens.
 */
public class JXJLApplication extends CApplication {
    /**
     * Null until onCreate runs.
     */
    private static JXJLApplication instance;

    public static JXJLApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // These library inits run in onCreate, which finishes before any activity starts, so every
        // screen finds them ready.
        Utils.init(this);
        LitePal.initialize(this);
        // okdownload takes its context from its own provider, which only runs when declared in the
        // manifest; setting it here lets OkDownload.with() build its default setup lazily.
        OkDownloadProvider.context = this;
        DialogX.init(this);
    }
}
