/*
 * Handles the pin and unpin actions of the press action dialog. It sets the press's top flag to
 * "TRUE" or "FALSE" and saves it through JournalDao.
 */
package app.viewholder;

import com.drarorel.client.model.PressBean;

import app.follow.PressActionDialog;
import app.storage.JournalDao;

class PressListener implements PressActionDialog.ActionListener {

    @Override
    public void onSetTop(PressBean press) {
        // 设置置顶
        press.setIsTop("TRUE");
        JournalDao.getInstance().updateJournal(press);
    }

    @Override
    public void onCancelTop(PressBean press) {
        // 取消置顶
        press.setIsTop("FALSE");
        JournalDao.getInstance().updateJournal(press);
    }
}
