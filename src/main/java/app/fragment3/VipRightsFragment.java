/*
 * Inflates the rights card layout, hands itself to the binding as its click listener, and maps
 * three item ids to destinations.
 */
package app.fragment3;

import app.base.ui.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarorel.client.R;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;

import app.binding.ProfileCardBinding5;

/**
 * Card of VIP rights entries; each click opens its page through ActivityNavigator.
 */
public class VipRightsFragment extends BaseFragment implements View.OnClickListener {
    private ProfileCardBinding5 binding;

    public static VipRightsFragment newInstance() {
        return new VipRightsFragment();
    }

    /**
     * The typeset item opens a list with its flag set. The check item opens a web view titled from
     * a string resource, and the translator item one with an empty title. Any other id does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.item_typeset) {
            ActivityNavigator.startGensList(view.getContext(), true);
        } else if (id == R.id.item_check) {
            ActivityNavigator.startCommonWebView(view.getContext(), getString(2131886653), ApiUrls.typesetIndexUrl());
        } else if (id == R.id.item_translator) {
            ActivityNavigator.startCommonWebView(view.getContext(), "", ApiUrls.translatorServiceUrl());
        }
    }

    /**
     * Binding click events are routed to onClick.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ProfileCardBinding5.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }
}
