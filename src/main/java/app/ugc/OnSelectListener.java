/*
 * Callback that receives one selected int value.
 */
package app.ugc;

public interface OnSelectListener {
    void onSelected(int i);
}
