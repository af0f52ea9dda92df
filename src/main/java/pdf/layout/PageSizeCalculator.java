/*
 * Derives on-screen sizes for two pages from a view size and a fit mode, keeping the results and
 * scale factors in fields. Each branch sizes one page against the view and applies that page's
 * scale to the other, and the static helpers keep aspect ratio while flooring the derived side.
 */
package pdf.layout;

import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

public final class PageSizeCalculator {
    public final FitMode fitMode;
    public final SizeF pageSize;
    public float scaleX;
    public float scaleY;
    public final SizeF secondPageSize;
    public final Size viewSize;
    public final boolean vertical;

    public PageSizeCalculator(FitMode fitMode, Size size, Size size2, Size size3, boolean vertical) {
        this.fitMode = fitMode;
        this.viewSize = size3;
        this.vertical = vertical;
        // Ordinal 2 bounds both axes, ordinal 1 matches heights and any other ordinal matches
        // widths; scaleX stays 0 after ordinal 1 and scaleY after the default.
        switch (fitMode.ordinal()) {
            case 2:
                int viewWidth = size3.width;
                int viewHeight = size3.height;
                SizeF firstFit = fitWithin(size, (float) viewWidth, (float) viewHeight);
                float firstScaleX = firstFit.width / size.width;
                this.secondPageSize = fitWithin(size2, size2.width * firstScaleX, (float) viewHeight);
                this.scaleY = this.secondPageSize.height / size2.height;
                this.pageSize = fitWithin(size, (float) viewWidth, size.height * this.scaleY);
                this.scaleX = this.pageSize.width / size.width;
                return;
            case 1:
                this.secondPageSize = sizeForHeight(size2, (float) size3.height);
                this.scaleY = this.secondPageSize.height / size2.height;
                this.pageSize = sizeForHeight(size, size.height * this.scaleY);
                return;
            // Example: view width 1000 and a 500x1000 page give 1000x2000 and scaleX 2, so a
            // 300x400 second page becomes 600x800.
            default:
                this.pageSize = sizeForWidth(size, (float) size3.width);
                this.scaleX = this.pageSize.width / size.width;
                this.secondPageSize = sizeForWidth(size2, size2.width * this.scaleX);
                return;
        }
    }

    /**
     * Example: a 600x800 page fits 1080x1920 as 1080x1440; in 1080x1200 that 1440 height
     * overflows, giving 900x1200.
     */
    public static SizeF fitWithin(Size size, float f, float f2) {
        float width = ((float) size.width) / ((float) size.height);
        float floor = (float) Math.floor((double) (f / width));
        if (((double) floor) > ((double) f2)) {
            f = (float) Math.floor((double) (width * f2));
        } else {
            f2 = floor;
        }
        return new SizeF(f, f2);
    }

    public static SizeF sizeForHeight(Size size, float height) {
        float width = (float) size.width;
        return new SizeF((float) Math.floor((double) (height / (((float) size.height) / width))), height);
    }

    public static SizeF sizeForWidth(Size size, float width) {
        return new SizeF(width, (float) Math.floor((double) (width / (((float) size.width) / ((float) size.height)))));
    }
}
