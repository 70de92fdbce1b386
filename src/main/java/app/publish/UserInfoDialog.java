/*
 * A dialog anchored to the bottom of the screen that shows a profile record in one of two panels,
 * chosen by an integer category. Companion.show stores the category and record through setData.
 * onViewCreated then reads both: it switches which scroll view is visible, hides each row whose
 * text is empty and fills the text views. For category 0, the comma-separated academic titles also
 * become tag views appended to a flexbox. A single close control dismisses the dialog.
 */
package app.publish;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.bean.phi.PHI0001;
import com.google.android.flexbox.FlexboxLayout;
import com.lanvarix.cube.library.BaseDialogFragment;

public final class UserInfoDialog extends BaseDialogFragment<UserInfoDialog> implements View.OnClickListener {
    public static final Companion Companion = new Companion();
    /**
     * onViewCreated calls length() directly on several getter results, so this record and those
     * strings are expected to be non-null once the view exists.
     */
    private PHI0001 mBean;
    private int mCategory;

    /**
     * This setter is private, so instances are configured only through Companion.show.
     */
    private final UserInfoDialog setData(int type, PHI0001 bean) {
        mCategory = type;
        mBean = bean;
        return this;
    }

    /**
     * Each tag gets its own freshly inflated view. It is inflated with no parent, so its root
     * layout attributes from XML are not applied, and addView gives it the container's default
     * layout params.
     */
    private final void addTag(FlexboxLayout container, String tag) {
        View view = LayoutInflater.from(container != null ? container.getContext() : null).inflate(2131560373, null);
        ((TextView) view.findViewById(2131368824)).setText(tag);
        if (container != null) container.addView(view);
    }

    @Override
    public int initContentView() {
        return 2131559065;
    }

    @Override
    public void onClick(View v) {
        Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;
        // Only the close control's id is handled; every other click is ignored.
        if (valueOf != null && valueOf.intValue() == 2131364965) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViewById(2131364965).setOnClickListener(this);
        // category 0 shows a person, any other an organization
        if (mCategory == 0) {
            LinearLayoutCompat ll_account_container = findViewById(2131362104);
            // Visibility is decided by text length alone. An empty account name gives length 0 and
            // GONE, so the row takes no space, while any non-empty string, even a single space,
            // keeps it visible.
            ll_account_container.setVisibility(mBean.getAccountName().length() > 0 ? View.VISIBLE : View.GONE);
            LinearLayoutCompat ll_details_container = findViewById(2131364314);
            ll_details_container.setVisibility(mBean.getDetails().length() > 0 ? View.VISIBLE : View.GONE);
            LinearLayoutCompat ll_job_title_container = findViewById(2131369095);
            ll_job_title_container.setVisibility(mBean.getJobTitleName().length() > 0 ? View.VISIBLE : View.GONE);
            LinearLayoutCompat ll_research_container = findViewById(2131372275);
            ll_research_container.setVisibility(mBean.getResearchFieldName().length() > 0 ? View.VISIBLE : View.GONE);
            LinearLayoutCompat ll_organization_container = findViewById(2131374308);
            ll_organization_container.setVisibility(mBean.getOrganization().length() > 0 ? View.VISIBLE : View.GONE);
            ((ScrollView) findViewById(2131371516)).setVisibility(View.VISIBLE);
            ((ScrollView) findViewById(2131371009)).setVisibility(View.GONE);
            // The text views are filled even for rows hidden above, so hiding a row does not skip
            // setting its text.
            AppCompatTextView tv_account_name = findViewById(2131362103);
            tv_account_name.setText(mBean.getAccountName());
            AppCompatTextView tv_details = findViewById(2131364313);
            tv_details.setText(mBean.getDetails());
            AppCompatTextView tv_job_title = findViewById(2131369094);
            tv_job_title.setText(mBean.getJobTitleName());
            AppCompatTextView tv_research_field = findViewById(2131372274);
            tv_research_field.setText(mBean.getResearchFieldName());
            AppCompatTextView tv_organization = findViewById(2131374307);
            tv_organization.setText(mBean.getOrganization());

            // The -1 limit keeps empty pieces. "a,,b" yields three pieces, one of them empty. "a,"
            // yields "a" and "". An empty string yields a single empty piece. Blank pieces get no tag.
            String[] academicTitles = mBean.getAcademicTitle().split(",", -1);
            // Tags are added only in this branch; the organization panel shows no academic titles.
            FlexboxLayout cv_tags = findViewById(2131362037);

            for (String name : academicTitles) {
                if (!name.trim().isEmpty()) {
                    // The untrimmed piece is passed on, because trim is used only for the blank
                    // test. For example, "Prof, Dr" yields the tags "Prof" and " Dr" with its
                    // leading space.
                    addTag(cv_tags, name);
                }
            }
        } else {
            LinearLayoutCompat ll_enterprise_name_container = findViewById(2131371011);
            // This branch reads getOrganizationName, which is a different getter from the
            // getOrganization used for category 0.
            ll_enterprise_name_container.setVisibility(mBean.getOrganizationName().length() > 0 ? View.VISIBLE : View.GONE);
            LinearLayoutCompat ll_enterprise_details_container = findViewById(2131371006);
            ll_enterprise_details_container.setVisibility(mBean.getDetails().length() > 0 ? View.VISIBLE : View.GONE);
            LinearLayoutCompat ll_enterprise_research_container = findViewById(2131371008);
            ll_enterprise_research_container.setVisibility(mBean.getResearchFieldName().length() > 0 ? View.VISIBLE : View.GONE);
            ((ScrollView) findViewById(2131371516)).setVisibility(View.GONE);
            ((ScrollView) findViewById(2131371009)).setVisibility(View.VISIBLE);
            AppCompatTextView tv_enterprise_name = findViewById(2131371010);
            tv_enterprise_name.setText(mBean.getOrganizationName());
            AppCompatTextView tv_enterprise_details = findViewById(2131371005);
            tv_enterprise_details.setText(mBean.getDetails());
            AppCompatTextView tv_enterprise_research_field = findViewById(2131371007);
            tv_enterprise_research_field.setText(mBean.getResearchFieldName());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final void show(FragmentManager manager, int category, PHI0001 bean) {
            // Unlike the other dialogs here, this one makes no setAnimation call, so whatever
            // animation the base class has by default applies.
            new UserInfoDialog().setData(category, bean).setGravity(Gravity.BOTTOM).setCancelAble(true).show(manager);
        }
    }
}
