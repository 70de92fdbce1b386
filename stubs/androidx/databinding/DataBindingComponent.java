/*
 * Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which
 * the registry does not serve. The component that is handed to every binding; this program declares
 * no binding adapters, so it has no members. e_2 is its short name.
 */
package androidx.databinding;

public interface DataBindingComponent extends e_2 {
}
