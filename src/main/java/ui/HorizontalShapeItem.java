/*
 * Immutable pair of the text and the drawable resource id shown for one horizontal shape row.
 */
package ui;

/**
 * A horizontal tank shape in the shape spinner: its title and icon.
 */
public final class HorizontalShapeItem {
    public final String title;
    public final int iconRes;

    public HorizontalShapeItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }
}
