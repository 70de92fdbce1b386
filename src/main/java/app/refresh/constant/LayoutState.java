package app.refresh.constant;

/**
 * States of a refreshable list. Each header state has a footer counterpart: asFooter turns a
 * footer state into its header counterpart (for a header wrapped by a footer), asHeader turns a
 * header state into its footer counterpart (for a footer wrapped by a header).
 */
public enum LayoutState {
    None(false, false),
    PullDownToRefresh(true, false), PullUpToLoad(false, true),
    PullDownCanceled(true, false), PullUpCanceled(false, true),
    ReleaseToRefresh(true, false), ReleaseToLoad(false, true),
    RefreshReleased(true, false), LoadReleased(false, true),
    Refreshing(true, false), Loading(false, true),
    RefreshFinish(true, false), LoadFinish(false, true);

    public final boolean header;
    public final boolean footer;

    LayoutState(boolean header, boolean footer) {
        this.header = header;
        this.footer = footer;
    }

    /** The header state paired with this footer state; other states map to themselves. */
    public LayoutState asFooter() {
        return footer ? values()[ordinal() - 1] : this;
    }

    /** The footer state paired with this header state; other states map to themselves. */
    public LayoutState asHeader() {
        return header ? values()[ordinal() + 1] : this;
    }
}
