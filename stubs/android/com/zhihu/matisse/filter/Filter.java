package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

/**
 * Part of the Matisse replacement (stubs/): a rule that a picked image must pass.
 */
public abstract class Filter {
    /**
     * @return false when the picked image is refused
     */
    public abstract boolean accept(Context context, Uri uri);
}
