/*
 * Pairs a Rect with an integer index; the Rect constructor starts the index at 0.
 */
package model;

import android.graphics.Rect;

public class IndexedRect {

    public int index;
    public Rect bounds;

    public IndexedRect() {
    }

    public IndexedRect(Rect bounds) {
        this.index = 0;
        this.bounds = bounds;
    }
}
