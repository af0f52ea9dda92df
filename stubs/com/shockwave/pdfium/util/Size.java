// Stand-in for the page size value of the outside PDF rendering library com.shockwave.pdfium (not
// served by a registry): a width and height in pixels, as the PDF viewer's page sizing reads them.
package com.shockwave.pdfium.util;

public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
