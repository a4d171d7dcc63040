/*
 * Application entry point that stores itself in a static field, then sets up the properties
 * helper, the TCAgent SDK with logging and uncaught-exception reporting, and ARouter with logging.
 */
package com.jalnevo.Sechs;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalnevo.Sechs.se_utils.Se_PropertiesUtil;
import com.tendcloud.tenddata.TCAgent;

public class SechsApplication extends Application {

    private static SechsApplication application;
    public static SechsApplication getInstance() {
        return application;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment runs, and ARouter.init below relies on it
        // being set first.
        application = this;
        Se_PropertiesUtil.getInstance().init(this);
        TCAgent.LOG_ON = true;
        TCAgent.init(this);
        TCAgent.setReportUncaughtExceptions(true);
        ARouter.openLog();
        ARouter.init(SechsApplication.getInstance());
    }
}
