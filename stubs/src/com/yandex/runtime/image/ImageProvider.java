// Stand-in for the map SDK's runtime ImageProvider (not served by any registry): hands out the bitmap it was made from.
package com.yandex.runtime.image;

import android.graphics.Bitmap;

public abstract class ImageProvider {
    /**
     * The real class also requires getId.
     */
    public abstract Bitmap getImage();

    public static ImageProvider fromBitmap(final Bitmap bitmap) {
        return new ImageProvider() {
            @Override
            public Bitmap getImage() {
                return bitmap;
            }
        };
    }
}
