/*
 * Opens the journal catalog screen for a HowNet item whose source text contains the name of
 * SubscribeTag.P. The item is first converted to a CatalogBean and passed under the "CatalogBean"
 * intent extra.
 */
package com.drarorel.client.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drarorel.client.activity.catalog.JournalCatalogActivity;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.model.HowNetBean;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.enums.SubscribeTag;

public class OnSourceButtonClickListener implements View.OnClickListener {

    private Context mContext;

    private HowNetBean mBean;

    public OnSourceButtonClickListener(Context context, HowNetBean bean) {
        mBean = bean;
        mContext = context;
    }

    @Override
    public void onClick(View v) {
        // A null bean, a null or empty source, or a source without that tag name leaves the click
        // with no effect.
        if (mBean != null && mBean.getSource() != null &&
                !XString.isEmpty(mBean.getSource()) &&
                mBean.getSource().contains(SubscribeTag.P.getName())) {
            CatalogBean bean = XConverter.HowNetBean2CatalogBean(mBean);
            Intent intent = new Intent(mContext, JournalCatalogActivity.class);
            intent.putExtra("CatalogBean", bean);
            mContext.startActivity(intent);
        }
    }
}
