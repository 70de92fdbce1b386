/*
 * Callbacks for the folder action rows in FolderPressBox.
 */
package com.drarorel.client.widget.actionbox.bookshelf;

public interface FolderPressBoxListener {

    void onTopClick();

    void onRenameClick();

    void onDeleFolderClick();

    void onDeleFolderAndFileClick();

}
