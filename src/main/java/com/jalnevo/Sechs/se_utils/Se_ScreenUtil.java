/*
 * Converts dp to pixels by density, rounding half up: 10 dp at density 2.75 gives 27.5 + 0.5,
 * truncated to 28 px.
 */
package com.jalnevo.Sechs.se_utils;

import android.content.Context;

public class Se_ScreenUtil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
