/*
 * Hosts one Guider2Layout panel, sizes itself to it, and feeds it ten GuiderBeans whose subjects
 * come from BaseDbQuery.getChildSubjects. The constructor adds the panel, registers a click
 * listener that routes to onSubjectClicked, then calls reload to build the list and hand it to the
 * panel. onSubjectClicked toggles a subject in its guider, restyles the tapped cell body and
 * updates the count label inside the guider's own view. selectSubjects marks subjects from a code
 * string and hands the same list to the panel again.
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

public class Guider2View extends ViewGroup {
    /**
     * The only child; all measuring and layout pass through it.
     */
    private Guider2Layout panel;
    /**
     * The same list object is handed to the panel and returned by getGuiderBean.
     */
    private ArrayList guiders = new ArrayList();
    private Context context;

    public Guider2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The panel must exist before initView, which registers the click listener on it.
        panel = new Guider2Layout(context, this);
        addView(panel, lp);
        initView();
    }

    /**
     * Loads the child subjects stored under a code, reading the database through the saved
     * context.
     */
    private ArrayList loadSubjects(String ch) {
        return BaseDbQuery.getChildSubjects(context, ch);
    }

    private void initView() {
        setRowViewItemClickListener(new Guider2Layout.ItemClickListener() {
            @Override
            public void onItemClick(GuiderBean guiderBean, SubjectBean subject, View v) {
                onSubjectClicked(guiderBean, subject, v);
            }
        });

        reload();
    }


    /**
     * The switch on 0 to 9 adds ten beans in a fixed order, each with a code, label, drawable and
     * its own subject query, so every reload runs ten database queries.
     */
    @SuppressWarnings("ResourceType")
    private ArrayList buildGuiders() {

        ArrayList al = new ArrayList();

        for (int i = 0; i < 10; i++) {

            switch (i) {
                case 0:
                    al.add(new GuiderBean("I", "信息", R.drawable.bg_item, loadSubjects("I")));
                    break;
                case 1:
                    al.add(new GuiderBean("E", "医药", R.drawable.bg_blue, loadSubjects("E")));
                    break;
                case 2:
                    al.add(new GuiderBean("J", "经济", R.drawable.bg_yellow, loadSubjects("J")));
                    break;
                case 3:
                    al.add(new GuiderBean("A", "理工", R.drawable.ic_logo, loadSubjects("A")));
                    break;
                case 4:
                    al.add(new GuiderBean("B", "工程Ⅰ", R.drawable.bg_purple, loadSubjects("B")));
                    break;
                case 5:
                    al.add(new GuiderBean("C", "工程Ⅱ", R.drawable.bg_green_b, loadSubjects("C")));
                    break;
                case 6:
                    al.add(new GuiderBean("D", "农业", R.drawable.bg_pink, loadSubjects("D")));
                    break;
                case 7:
                    al.add(new GuiderBean("F", "人文", R.drawable.bg_purple_b, loadSubjects("F")));
                    break;
                case 8:
                    al.add(new GuiderBean("G", "社科Ⅰ", R.drawable.bg_green_c, loadSubjects("G")));
                    break;
                case 9:
                    al.add(new GuiderBean("H", "社科Ⅱ", R.drawable.bg_blue_b, loadSubjects("H")));
                    break;
                default:
                    break;
            }
        }

        return al;
    }

    /**
     * Hands the current list to the panel so it redraws.
     */
    private void applyGuiders() {
        setIconInfoList(guiders);
    }

    /**
     * v is the body layout the grid passes in, so its background changes directly.
     * guiderBean.getView() must not be null and must contain tv_total_count.
     */
    protected void onSubjectClicked(final GuiderBean guiderBean, SubjectBean subject, View v) {
        if (guiderBean == null || subject == null || v == null)
            return;

        View parentView = guiderBean.getView();
        TextView sc = parentView.findViewById(R.id.tv_total_count);
        ImageView icon = v.findViewById(R.id.imageIcon);
        // Removing a held subject switches the cell to the selected background and the plus icon,
        // and adding one switches it to the normal background and the child icon. These agree with
        // Grid2View's initial styling, so the cell matches the bean state.
        if (guiderBean.isContain(subject.getCode())) {
            guiderBean.delSub(subject);
            v.setBackgroundResource(R.drawable.bggrid_selected);
            icon.setImageResource(R.mipmap.ic_gvplus);
        } else {
            guiderBean.addSub(subject);
            v.setBackgroundResource(R.drawable.bggrid_normal);
            icon.setImageResource(R.mipmap.ic_gvchild);
        }

        // The count label shows only for a positive count; at zero it is INVISIBLE, keeping its
        // space.
        int c = guiderBean.getSubsCount();
        if (c > 0) {
            sc.setVisibility(View.VISIBLE);
            sc.setText(String.valueOf(c));
        } else {
            sc.setVisibility(View.INVISIBLE);
        }

    }

    // codes are joined with "-"
    public void selectSubjects(String scs) {
        // Each code is checked against every subject of every guider, so a code found in several
        // guiders is added to each, and a code matching nothing is skipped. Selection is additive:
        // nothing is removed first.
        String[] cs = scs.split("-");
        for (String i : cs) {
            for (GuiderBean gb : (ArrayList<GuiderBean>) guiders) {
                for (SubjectBean sb : gb.getSubjectBeans()) {
                    if (sb.getCode().equals(i)) {
                        gb.addSub(sb);
                    }
                }
            }
        }

        // Resends the list so the panel reflects the new selections.
        applyGuiders();
    }

    /**
     * Rebuilds from the database and drops earlier selections; clearing in place keeps the list
     * reference held by the panel and by callers valid.
     */
    public void reload() {
        guiders.clear();
        guiders.addAll(buildGuiders());
        applyGuiders();
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<GuiderBean> getGuiderBean() {
        return guiders;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places the panel at the top-left across the full width at its measured height.
        int panelHeight = panel.getMeasuredHeight();
        panel.layout(0, 0, r - l, panelHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passes this view's own specs to the panel unchanged, then adopts the panel's measured
        // size.
        panel.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(panel.getMeasuredWidth(), panel.getMeasuredHeight());
    }

    public void setIconInfoList(ArrayList<GuiderBean> list) {
        panel.setItems(list);
    }

    public void setRowViewItemClickListener(Guider2Layout.ItemClickListener listener) {
        panel.setItemClickListener(listener);
    }
}
