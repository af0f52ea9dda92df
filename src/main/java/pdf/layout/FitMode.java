package pdf.layout;

/**
 * How the PDF viewer fits a page into the view; PageSizeCalculator switches on the ordinal:
 * WIDTH fills the view's width, HEIGHT its height, BOTH keeps the whole page inside it.
 */
public enum FitMode {
    WIDTH,
    HEIGHT,
    BOTH
}
