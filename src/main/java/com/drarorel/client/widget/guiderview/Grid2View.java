/*
 * Lays out a subject list as a grid of two cells per row, marking each cell by whether the owning
 * guider already holds that subject's code. setData copies the guider's subjects into the shared
 * list and calls populate, which removes every existing row first, so each call redraws from
 * scratch. A tap on a cell is passed to an outside listener with the guider, the subject and the
 * cell's body layout, so the listener can restyle that cell in place. When populate is called with
 * flag true, it also animates the height of a parent view supplied through setParentView.
 */
package com.drarorel.client.widget.guiderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.GuiderBean;
import com.drarorel.client.model.SubjectBean;

import java.util.ArrayList;

import android.animation.ValueAnimator;

@SuppressWarnings({"unchecked", "ResourceType", "UnusedDeclaration"})
public class Grid2View extends LinearLayout {

    // Number of rows built by the last populate; it feeds the target height of the parent
    // animation.
    private int rowCount;
    // Row height in pixels (81dp), used only to compute the animated parent height.
    private int cellHeight;
    private Context context;
    // Refilled by setData and read by index in populate, so every entry must be a SubjectBean.
    private ArrayList subjects;
    // View whose height populate animates when flag is true; it must be set before such a call.
    private RelativeLayout parentView;
    // May stay null, in which case taps are ignored.
    private OnSubjectClickListener childClickListener;


    public Grid2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        subjects = new ArrayList();
        this.context = context;
        final View v = inflate(context, R.layout.gv_cell_view2, null);
        TextView title = v.findViewById(R.id.textTitle);
        v.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));

        cellHeight = dpToPx(81);
        // A 23dp bottom padding leaves space under the last row.
        setPadding(0, 0, 0, dpToPx(23));
    }

    // Interpolates v's height over 200 ms. Each frame writes the value into v's existing
    // LayoutParams and reassigns them so a new layout pass runs, so v must already have
    // LayoutParams.
    public void animateHeight(final View v, int startHeight, final int endHeight) {
        ValueAnimator va = ValueAnimator.ofInt(startHeight, endHeight);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });
        va.setDuration(200);
        va.start();
    }

    // Adds 0.5 before truncating to round to the nearest pixel; for example, 81dp at density 2.75
    // gives 222.75 + 0.5 = 223.25, which becomes 223.
    public int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


    public void populate(final GuiderBean guider, boolean flag) {
        removeAllViews();
        // two cells per row, rounded up
        rowCount = subjects.size() / 2;
        // For example, 5 subjects give 5 / 2 = 2 rows, and the remainder of 1 adds a third row.
        if (subjects.size() % 2 > 0)
            rowCount++;
        // Each row is a fixed 81dp tall, the same value as cellHeight.
        LayoutParams rowLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(81));
        for (int i = 0; i < rowCount; i++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);

            for (int j = 0; j < 2; j++) {
                // Maps row i and column j to a list position; for example, row 1, column 0 gives
                // index 2.
                final int index = i * 2 + j;
                // Zero width with weight 1 splits the row equally; the 60dp cell sits inside the
                // 81dp row.
                LayoutParams cellLayoutParam = new LinearLayout.LayoutParams(0, dpToPx(60));
                cellLayoutParam.weight = 1;
                boolean isExists = index < subjects.size();
                final View v = inflate(context, R.layout.gv_cell_view2, null);
                TextView title = v.findViewById(R.id.textTitle);
                final LinearLayout bodyLayout = v.findViewById(R.id.layoutBody);
                ImageView icon = v.findViewById(R.id.imageIcon);
                if (isExists) {
                    final SubjectBean subject = (SubjectBean) subjects.get(index);

                    // A held subject gets the normal background and the child icon, and any other
                    // subject gets the selected background and the plus icon. These are the same
                    // pairs that Guider2View.onSubjectClicked switches between.
                    if (guider.isContain(subject.getCode())) {
                        bodyLayout.setBackgroundResource(R.drawable.bggrid_normal);
                        icon.setImageResource(R.mipmap.ic_gvchild);
                    } else {
                        bodyLayout.setBackgroundResource(R.drawable.bggrid_selected);
                        icon.setImageResource(R.mipmap.ic_gvplus);
                    }
                    title.setText(subject.getName());
                    // The listener receives bodyLayout, not v, because bodyLayout is the view
                    // whose background the handler changes.
                    v.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The field is read at tap time, so a listener set after populate
                            // still receives taps.
                            if (childClickListener != null)
                                childClickListener.onSubjectClick(guider, subject, bodyLayout);
                        }
                    });
                } else {
                    // INVISIBLE, not GONE, keeps the empty slot's half width, so a lone last cell
                    // is not stretched.
                    v.setVisibility(View.INVISIBLE);
                }
                // Even indexes are the left column. The margins are mirrored, 11dp on the outer
                // edge and 12dp on the inner edge, leaving a 24dp gap between the columns.
                if (index % 2 == 0) {
                    cellLayoutParam.setMargins(dpToPx(11), dpToPx(21), dpToPx(12), 0);
                } else {
                    cellLayoutParam.setMargins(dpToPx(12), dpToPx(21), dpToPx(11), 0);
                }
                row.addView(v, cellLayoutParam);
            }
            addView(row, rowLayoutParam);
            // This runs after each row is added, starting from the current getHeight(). The target
            // is 50dp plus 81dp per row; for example, at density 2 with 3 rows that is 100 + 162 *
            // 3 = 586 px.
            if (flag)
                animateHeight(parentView, getHeight(), dpToPx(50) + cellHeight * rowCount);
        }

    }

    // Copies the guider's subjects into the field's own list and rebuilds without animation.
    public void setData(GuiderBean guider) {
        subjects.clear();

        subjects.addAll(guider.getSubjectBeans());

        populate(guider, false);
    }

    // Receives the guider, the tapped subject and that cell's body layout.
    public interface OnSubjectClickListener {
        void onSubjectClick(GuiderBean gb, SubjectBean sub, View v);
    }

    public void setChildClickListener(OnSubjectClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public void setParentView(RelativeLayout parent) {
        this.parentView = parent;
    }
}
