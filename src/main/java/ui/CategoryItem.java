/*
 * Immutable pair of the text and the drawable resource id shown for one category row.
 */
package ui;

/**
 * A tank category in the category spinner: its title and icon.
 */
public final class CategoryItem {
    public final String title;
    public final int iconRes;

    public CategoryItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }
}
