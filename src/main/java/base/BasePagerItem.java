package base;

/**
 * One page of a pager: its tab title and its width as a share of the pager (1.0f is a full page).
 */
public class BasePagerItem {
    private final CharSequence title;
    private final float width;

    protected BasePagerItem(CharSequence title, float width) {
        this.title = title;
        this.width = width;
    }

    public CharSequence getTitle() {
        return title;
    }

    public float getWidth() {
        return width;
    }
}
