/*
 * Callback that receives the selected type as a plain string.
 */
package app.search.callback2;

public interface TypeSelectListener {

    void onTypeSelected(String type);
}
