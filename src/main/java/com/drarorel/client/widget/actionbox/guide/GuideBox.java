/*
 * Builds a positioned Dialog that lists the subjects of one guide entry in a grid, configured from
 * a GuideBoxBuilder. The constructor loads subject beans from the database by the guide bean's
 * code, gives them to the builder's adapter and wires the builder's item click listener. It then
 * sizes and places the window from the builder's margins and screen size. show and dismiss only
 * forward to the dialog.
 */
package com.drarorel.client.widget.actionbox.guide;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.activity.common.GuideActivityB;
import com.drarorel.client.database.dbse.BaseDBHelper;
import com.drarorel.client.model.SubjectBean;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.BarUtils;

import java.util.ArrayList;

public class GuideBox {

    private Dialog mDialog;

    public GuideBox(GuideBoxBuilder builder, Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_guide_box, null);

        mDialog = new Dialog(context, R.style.GuideBoxStyle);
        mDialog.setContentView(view);
        mDialog.setCancelable(builder.getCancelable());
        mDialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());

        ArrayList<SubjectBean> subjectBeans = BaseDBHelper.getSubjectBeans(context, builder.getGuideBean().getCode());
        // The cast requires the builder's adapter to be a GuideActivityB.SubjectAdapter; any other
        // adapter type throws ClassCastException here.
        GuideActivityB.SubjectAdapter adapter = (GuideActivityB.SubjectAdapter) builder.getAdapter();
        Logger.e(subjectBeans.toString());

        TextView title = view.findViewById(R.id.title);
        title.setText(builder.getGuideBean().getName());

        GridView subs = view.findViewById(R.id.subs);
        subs.setOnItemClickListener(builder.getOnItemClickListener());
        // The data is set before the adapter is attached, so the grid's first layout already has
        // the subjects.
        adapter.setData(subjectBeans);
        subs.setAdapter(adapter);

        Window window = mDialog.getWindow();
        // With top-left gravity, x and y are offsets from that corner. margin is read as left,
        // top, right and bottom. Subtracting the status bar from y and adding it to height keeps y
        // plus height equal to the screen height minus the bottom margin. Example: a 1080x1920
        // screen, margin {20, 300, 20, 100} and a 60 px status bar give x 20, y 240, width 1040
        // and height 1580.
        window.setGravity(Gravity.TOP | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();
        int status = BarUtils.getStatusBarHeight(context);
        int[] margin = builder.getMargin();
        lp.x = margin[0];
        lp.y = margin[1] - status;
        lp.width = builder.getScreenWidth() - margin[0] - margin[2];
        lp.height = builder.getScreenHeight() - margin[1] - margin[3] + status;
        window.setAttributes(lp);

    }

    public static GuideBoxBuilder newBox(Context context) {
        return new GuideBoxBuilder(context);
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

}
