/*
 * Immutable pair of the text and the drawable resource id that one spinner row shows.
 */
package app.ui;

/**
 * A vertical tank shape in the shape spinner: its title and icon.
 */
public final class IconItem {
    public final String title;
    public final int iconRes;

    public IconItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }
}
