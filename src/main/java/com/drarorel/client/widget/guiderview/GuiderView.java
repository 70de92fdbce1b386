/*
 * Wraps a single GuiderLayout panel, giving it ten GuiderBeans built from fixed codes, with
 * subjects loaded through BaseDbQuery.getChildSubjects. The constructor adds the panel, routes its
 * item clicks to onSubjectClicked, then builds and pushes the list. A click toggles the subject in
 * its guider, restyles the tapped cell body, and updates the count label inside the guider's view.
 * Measuring and layout simply follow the panel's size.
 */
package com.drarorel.client.widget.guiderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.GuiderBean;
import com.drarorel.client.model.SubjectBean;

import app.database.BaseDbQuery;

import java.util.ArrayList;

public class GuiderView extends ViewGroup {
    /**
     * The only child; this view's size is taken from it.
     */
    private GuiderLayout panel;
    /**
     * The list handed to the panel and returned by getGuiderBean is this same object.
     */
    private ArrayList guiders = new ArrayList();
    private Context context;

    public GuiderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Created before initView, which sets the click listener on it.
        panel = new GuiderLayout(context, this);
        addView(panel, lp);
        initView();
    }

    /**
     * Queries the database for the child subjects of a code.
     */
    private ArrayList loadSubjects(String ch) {
        return BaseDbQuery.getChildSubjects(context, ch);
    }

    private void initView() {
        setRowViewItemClickListener(new GuiderLayout.ItemClickListener() {
            @Override
            public void onItemClick(GuiderBean guiderBean, SubjectBean subject, View v) {
                onSubjectClicked(guiderBean, subject, v);
            }
        });

        reload();
    }

    /**
     * Rebuilds from the database, clearing in place so the reference already held by the panel
     * stays valid.
     */
    private void reload() {
        guiders.clear();
        guiders.addAll(buildGuiders());
        applyGuiders();
    }

    /**
     * The loop and switch add exactly ten beans in fixed order, each with its own icon drawable
     * and subject query.
     */
    private ArrayList buildGuiders() {
        ArrayList al = new ArrayList();

        for (int i = 0; i < 10; i++) {
            switch (i) {
                case 0:
                    al.add(new GuiderBean("I", "信息", R.drawable.icon_i, loadSubjects("I")));
                    break;
                case 1:
                    al.add(new GuiderBean("E", "医药", R.drawable.icon_e, loadSubjects("E")));
                    break;
                case 2:
                    al.add(new GuiderBean("J", "经济", R.drawable.icon_j, loadSubjects("J")));
                    break;
                case 3:
                    al.add(new GuiderBean("A", "理工", R.drawable.icon_a, loadSubjects("A")));
                    break;
                case 4:
                    al.add(new GuiderBean("B", "工程Ⅰ", R.drawable.icon_b, loadSubjects("B")));
                    break;
                case 5:
                    al.add(new GuiderBean("C", "工程Ⅱ", R.drawable.icon_c, loadSubjects("C")));
                    break;
                case 6:
                    al.add(new GuiderBean("D", "农业", R.drawable.icon_d, loadSubjects("D")));
                    break;
                case 7:
                    al.add(new GuiderBean("F", "人文", R.drawable.icon_f, loadSubjects("F")));
                    break;
                case 8:
                    al.add(new GuiderBean("G", "社科Ⅰ", R.drawable.icon_g, loadSubjects("G")));
                    break;
                case 9:
                    al.add(new GuiderBean("H", "社科Ⅱ", R.drawable.icon_h, loadSubjects("H")));
                    break;
                default:
                    break;
            }
        }

        return al;
    }

    private void applyGuiders() {
        setIconInfoList(guiders);
    }

    /**
     * Does nothing if any argument is null. v is the body layout passed by the grid, and
     * guiderBean.getView() must contain textSubscription.
     */
    protected void onSubjectClicked(final GuiderBean guiderBean, SubjectBean subject, View v) {
        if (guiderBean == null || subject == null || v == null)
            return;

        View parentView = guiderBean.getView();

        TextView sc = parentView.findViewById(R.id.textSubscription);

        ImageView icon = v.findViewById(R.id.imageIcon);
        // Removing a held subject restores the plus background and icon, and adding one sets the
        // plain grid background and child icon, matching GridView's initial styling.
        if (guiderBean.isContain(subject.getCode())) {
            guiderBean.delSub(subject);
            v.setBackgroundResource(R.drawable.bggrid_plus);
            icon.setImageResource(R.mipmap.ic_plus);
        } else {
            guiderBean.addSub(subject);
            v.setBackgroundResource(R.drawable.bggrid);
            icon.setImageResource(R.mipmap.ic_child);
        }

        // Shows the count when positive; at zero the label becomes GONE and gives up its space.
        int c = guiderBean.getSubsCount();
        if (c > 0) {
            sc.setVisibility(View.VISIBLE);
            sc.setText(String.valueOf(c));
        } else {
            sc.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the live list, so callers see the selections clicks have made.
     */
    public ArrayList<GuiderBean> getGuiderBean() {
        return guiders;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int panelHeight = panel.getMeasuredHeight();
        // Pins the panel to the top-left at full width and its measured height.
        panel.layout(0, 0, r - l, panelHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forwards the incoming specs unchanged and takes the panel's measured size as this view's
        // own.
        panel.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(panel.getMeasuredWidth(), panel.getMeasuredHeight());
    }

    public void setIconInfoList(ArrayList<GuiderBean> list) {
        panel.setItems(list);
    }

    public void setRowViewItemClickListener(GuiderLayout.ItemClickListener listener) {
        panel.setItemClickListener(listener);
    }
}
