/*
 * Callback contract with one success hook and one failure hook.
 */
package com.drarorel.client.widget.actionbox.journal;

public interface JournalProgressBoxListener {
    public abstract void onSuccess();
    public abstract void onFailure();
}
