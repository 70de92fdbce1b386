/*
 * Renders a subject list as a two-column grid of inflated cells, one horizontal row per pair,
 * styling each cell by whether the guider holds its code. setData replaces the shared subject list
 * and calls populate, which clears all rows and rebuilds them. Cell taps go to an optional
 * listener along with the guider, the subject and the cell's body layout. With flag true, populate
 * also animates the height of the parent view set through setParentView.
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
public class GridView extends LinearLayout {

    // Rows built by the last populate, used in the animated target height.
    private int rowCount;
    // Row height in pixels (100dp), used only for the parent animation target.
    private int cellHeight;
    private Context context;
    // Must be set before populate is called with flag true.
    private RelativeLayout parentView;
    // Read by index in populate, so its entries must be SubjectBean.
    private ArrayList subjects = new ArrayList();
    private OnSubjectClickListener childClickListener;

    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        final View v = inflate(context, R.layout.gv_cell_view, null);
        TextView title = v.findViewById(R.id.textTitle);
        v.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));

        cellHeight = dpToPx(100);
    }

    // Steps v's LayoutParams height over 200 ms and reassigns the params on each frame to trigger
    // layout; v must already have LayoutParams.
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

    // Rounds to the nearest pixel; for example, 100dp at density 1.5 gives 150.5, which becomes
    // 150.
    public int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public void populate(final GuiderBean guider, boolean flag) {
        removeAllViews();
        // two cells per row, rounded up
        rowCount = subjects.size() / 2;
        // For example, 3 subjects give 1 + 1 = 2 rows.
        if (subjects.size() % 2 > 0)
            rowCount++;
        LayoutParams rowLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(100));
        for (int i = 0; i < rowCount; i++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            // One params object serves both cells of a row, since the two cells need identical
            // settings; each cell is 100dp tall, filling the row with no margins.
            LayoutParams cellLayoutParam = new LinearLayout.LayoutParams(0, dpToPx(100));
            cellLayoutParam.weight = 1;

            for (int j = 0; j < 2; j++) {
                // Row i, column j maps to index 2i + j; for example, row 2, column 1 gives 5.
                final int index = i * 2 + j;
                boolean isExists = index < subjects.size();
                final View v = inflate(context, R.layout.gv_cell_view, null);
                TextView title = v.findViewById(R.id.textTitle);
                final LinearLayout bodyLayout = v.findViewById(R.id.layoutBody);
                ImageView icon = v.findViewById(R.id.imageIcon);
                if (isExists) {
                    final SubjectBean subject = (SubjectBean) subjects.get(index);

                    // A held subject gets the plain grid background and the child icon, and any
                    // other subject gets the plus background and icon. These match the pairs
                    // GuiderView.onSubjectClicked toggles.
                    if (guider.isContain(subject.getCode())) {
                        bodyLayout.setBackgroundResource(R.drawable.bggrid);
                        icon.setImageResource(R.mipmap.ic_child);
                    } else {
                        bodyLayout.setBackgroundResource(R.drawable.bggrid_plus);
                        icon.setImageResource(R.mipmap.ic_plus);
                    }
                    title.setText(subject.getName());
                    // Passing bodyLayout lets the handler restyle the cell's body directly.
                    v.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (childClickListener != null)
                                childClickListener.onSubjectClick(guider, subject, bodyLayout);
                        }
                    });
                } else {
                    // INVISIBLE keeps the empty half-slot so a single last cell keeps half the
                    // width.
                    v.setVisibility(View.INVISIBLE);
                }
                row.addView(v, cellLayoutParam);
            }
            addView(row, rowLayoutParam);
            // The target adds 20 raw pixels to 100dp per row; for example, at density 3 with 2
            // rows the target is 20 + 300 * 2 = 620 px.
            if (flag)
                animateHeight(parentView, getHeight(), 20 + cellHeight * rowCount);
        }

    }

    // Copies the guider's subjects into the field's list, then rebuilds without animation.
    public void setData(GuiderBean guider) {
        subjects.clear();

        subjects.addAll(guider.getSubjectBeans());

        populate(guider, false);
    }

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
