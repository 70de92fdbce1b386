/*
 * Hosts a guider view through data binding and turns its contents into a single comma-separated
 * string of subject codes. getSelectedCodes walks every guider and every subject inside it in
 * order, and gives an empty string when there are no codes or when anything throws.
 */
package app.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.drarorel.client.model.GuiderBean;
import com.drarorel.client.model.SubjectBean;

import java.util.ArrayList;

import app.binding.GuiderBinding;

public final class GuiderCodesFragment extends Fragment {
    private GuiderBinding binding;

    private final void init() {
    }

    /**
     * Guiders A with codes x and y, and B with code z, give "x,y,z". The trailing comma is cut off
     * by substring, and zero codes take the length == 0 branch instead of a negative index.
     */
    public final String getSelectedCodes() {
        String str = "";
        try {
            StringBuilder codeBuilder = new StringBuilder();
            ArrayList<GuiderBean> guiders = binding.guiderView.getGuiderBean();
            int gCount = guiders.size();

            for (int g = 0; g < gCount; g++) {
                GuiderBean guider = guiders.get(g);
                ArrayList<SubjectBean> codes = guider.getSubs();
                int cCount = codes.size();

                for (int c = 0; c < cCount; c++) {
                    SubjectBean code = codes.get(c);
                    codeBuilder.append(code.getCode());
                    codeBuilder.append(",");
                }
            }
            int length = codeBuilder.length();
            String sub = length == 0 ? "" : codeBuilder.substring(0, length - 1);
            str = sub;
        } catch (Exception e) {
        }
        return str;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated binding is kept so getSelectedCodes can reach guiderView later; calling
        // that before this point lands in the catch and returns "".
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, 2131559351, container, false);
        binding = (GuiderBinding) inflate;
        GuiderBinding guiderBinding = binding;
        return guiderBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
