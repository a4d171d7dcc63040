package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Part of the Matisse replacement (stubs/): the image types that can be picked.
 */
public enum MimeType {
    /**
     * Image types only, unlike Matisse.
     */
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/x-ms-bmp"), WEBP("image/webp");

    final String mimeType;

    MimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.allOf(MimeType.class);
    }
}
