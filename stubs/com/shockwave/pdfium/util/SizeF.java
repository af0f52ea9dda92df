// Stand-in for the scaled page size value of the outside PDF rendering library
// com.shockwave.pdfium (not served by a registry): a width and height as floats.
package com.shockwave.pdfium.util;

public final class SizeF {
    public final float width;
    public final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
