/*
 * Opens the subject list for an organization on click, but only when the context, the organization
 * and its code are all present; otherwise the click is ignored.
 */
package app.collect;

import app.activity.ActivityNavigator;

import android.content.Context;
import android.view.View;

import com.drarorel.client.model.OrganizationBean;

public class OrganizationClickListener implements View.OnClickListener {

    private Context context;
    private OrganizationBean organization;

    public OrganizationClickListener(Context context, OrganizationBean organization) {
        this.context = context;
        this.organization = organization;
    }

    @Override
    public void onClick(View view) {
        if (context != null && organization != null && organization.getCode() != null) {
            ActivityNavigator.startOrgSubjects(context, organization);
        }
    }
}
