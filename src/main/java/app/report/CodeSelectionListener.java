/*
 * Declares a callback that receives one selected code string.
 */
package app.report;

public interface CodeSelectionListener {
    void onCodeSelected(String code);
}
