/*
 * Handles pin and unpin from the scholar action dialog. It sets the scholar's top flag to "TRUE"
 * or "FALSE" and saves it through ScholarDao.
 */
package app.viewholder;

import com.drarorel.client.model.ScholarBean;

import app.dialog.scholar.ScholarActionDialog;
import app.storage.ScholarDao;

class ScholarListener implements ScholarActionDialog.ScholarActionListener {

    @Override
    public void onPin(ScholarBean scholar) {
        scholar.setIsTop("TRUE");
        ScholarDao.getInstance().updateScholar(scholar);
    }

    @Override
    public void onUnpin(ScholarBean scholar) {
        scholar.setIsTop("FALSE");
        ScholarDao.getInstance().updateScholar(scholar);
    }
}
