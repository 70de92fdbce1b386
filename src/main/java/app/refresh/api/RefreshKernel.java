package app.refresh.api;

/**
 * The list's side of a component: a component asks it to draw its background behind it.
 */
public interface RefreshKernel {

    RefreshKernel applySpinnerStyle(RefreshComponent component, int backgroundColor);

}
