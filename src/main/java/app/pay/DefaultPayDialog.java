/*
 * Gives empty defaults for four abstract methods: no download bean, no pay info, and no action on
 * download ready or paid. The order requests and the retry, failure and processing hooks stay
 * abstract.
 */
package app.pay;

import com.drarorel.client.core.pay.model.DownLoadBean;
import com.drarorel.client.core.pay.trunk.bean.LinksParam;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;

public abstract class DefaultPayDialog extends PayDialogFragment {

    @Override
    public DownLoadBean getDownloadBean(String code, String url) {
        return null;
    }

    @Override
    public LinksParam getPayInfo() {
        return null;
    }

    @Override
    public void onDownloadReady(DownLoadBean bean) {

    }

    @Override
    public void onPaid(OrderResult result) {

    }

}
