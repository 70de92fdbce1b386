/*
 * A DialogFragment that builds its layout in code: a 确定 row over three equal-width wheels with the
 * province, city and area ids, which an AddressPickView then wraps. An address given to
 * setPosition is kept in mPosition and passed to the pick view whenever one exists, so it can be
 * set before or after the view is made. Tapping 确定 reads the pick view's position, hands it to
 * mAction when there is one, and dismisses the dialog.
 */
package com.drarorel.client.widget.actionbox.address;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.widget.actionbox.address.bean.Address;
import com.drarorel.client.widget.actionbox.address.listener.AddressAction;
import com.lanvarix.picker.library.wheel.WheelView;

/**
 * Picks a province, city and area on three linked wheels and hands the choice to the host's
 * AddressAction when 确定 is tapped.
 */
public class AddressDialog extends DialogFragment {

    /**
     * Set only by newInstance; when it is null, 確定 just closes the dialog.
     */
    private AddressAction mAction;

    private AddressPickView mPickView;

    /**
     * The address to show once the wheels exist; setPosition may come before the view does.
     */
    private Address mPosition;

    /**
     * Empty public constructor, which the fragment framework needs to recreate the fragment.
     */
    public AddressDialog() {
    }

    /**
     * The context receives the pick when it implements AddressAction.
     */
    public static AddressDialog newInstance(Context context) {
        AddressDialog dialog = new AddressDialog();
        if (context instanceof AddressAction) {
            dialog.mAction = (AddressAction) context;
        }
        return dialog;
    }

    public void showDialog(FragmentManager fragmentManager, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        // Allowing state loss lets the dialog show even after the host has saved its state.
        ft.commitAllowingStateLoss();
    }

    public void setPosition(Address address) {
        mPosition = address;
        if (mPickView != null) {
            mPickView.setPosition(address);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.END);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAction != null) {
                    mAction.pick(mPickView.getPosition());
                }
                dismissAllowingStateLoss();
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        // The wheels get these ids in order, from left to right.
        int[] ids = {R.id.province, R.id.city, R.id.area};
        for (int id : ids) {
            WheelView wheel = new WheelView(context);
            wheel.setId(id);
            // Zero width with weight 1 splits the row into three equal columns, each 200 dp tall.
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, (int) (200 * context.getResources().getDisplayMetrics().density), 1));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mPickView = new AddressPickView(root);
        // Applies any address set before the view existed; mPosition may still be null here.
        mPickView.setPosition(mPosition);
        return root;
    }
}
