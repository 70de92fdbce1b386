/*
 * Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which
 * the registry does not serve. The data-binding component under its short name, as some binding
 * classes take it in their constructors; DataBindingComponent is one.
 */
package androidx.databinding;

public interface e_2 {
}
