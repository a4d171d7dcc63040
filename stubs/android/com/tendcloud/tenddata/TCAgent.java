package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for TalkingData's analytics agent (an outside service that is not to be had here):
 * it reports nothing and only logs its start when LOG_ON is set.
 */
public class TCAgent {
    public static boolean LOG_ON;

    public static void init(Context context) {
        if (LOG_ON) {
            Log.i("TCAgent", "analytics stand-in started for " + context.getPackageName());
        }
    }

    public static void setReportUncaughtExceptions(boolean report) {
    }
}
