/*
 * Holds the bitmap and title given at construction; GridAdapter reads them through the two
 * getters.
 */
package com.telravan.laguanakindonesia.adapter;

import android.graphics.Bitmap;

public class GridItem {

    Bitmap image;
    String title;

    public GridItem(Bitmap image, String title) {
        super();
        this.image = image;
        this.title = title;

    }

    public Bitmap getImage() {
        return image;
    }



    public String getTitle() {
        return title;
    }

}
