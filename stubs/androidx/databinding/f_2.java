/*
 * Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which
 * the registry does not serve. DataBindingUtil under its short name, as some binding classes call it.
 */
package androidx.databinding;

public final class f_2 {

    private f_2() {
    }

    /** Short name of {@link DataBindingUtil#getDefaultComponent()}. */
    public static DataBindingComponent d() {
        return DataBindingUtil.getDefaultComponent();
    }
}
