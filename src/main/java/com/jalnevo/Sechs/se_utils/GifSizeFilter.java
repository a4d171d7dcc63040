/*
 * A picker filter that passes any non-GIF file and rejects a GIF narrower or shorter than the
 * minimums or larger than the byte limit. The whole file is read into memory because both the size
 * check and the bounds decode need all of its bytes.
 */
package com.jalnevo.Sechs.se_utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zhihu.matisse.filter.Filter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 不接受宽或高不足、或体积过大的 GIF
 */
public class GifSizeFilter extends Filter {
    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    public boolean accept(Context context, Uri uri) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which stops the copy.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // An unreadable Uri is rejected rather than passed.
            return false;
        }
        byte[] data = out.toByteArray();
        // Only files whose first three bytes spell "GIF" are checked; anything else, including
        // files under three bytes, is accepted unchanged.
        if (!new String(data, 0, Math.min(3, data.length)).equals("GIF")) {
            return true;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels; they stay
        // -1 if decoding fails, so such a GIF fails any positive minimum.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // With limits 200, 200 and 1000000, a 300x150 GIF of 500000 bytes fails on its height.
        return options.outWidth >= mMinWidth && options.outHeight >= mMinHeight && data.length <= mMaxSize;
    }
}
