package app.cart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.address.picker.AddressPickerCallback;
import app.address.picker.CityAdapter;
import app.address.picker.DistrictAdapter;
import app.address.picker.PickerConfig;
import app.address.picker.ProvinceAdapter;
import app.address.picker.StreetAdapter;
import app.address.picker.WindowDimUtils;

import com.drarorel.client.bean.ADR.CityBean;
import com.drarorel.client.bean.ADR.DistrictBean;
import com.drarorel.client.bean.ADR.ProvinceBean;
import com.drarorel.client.bean.ADR.StreetBean;

import java.util.List;

/**
 * Bottom popup that picks an address from the region tree, one level at a time: province, city,
 * then, unless the config stops at PRO_CITY, district and street. A tab per level shows the
 * chosen name; tapping a tab lists that level again. The last level hands the four beans to the
 * listener and closes the popup.
 */
public class CityPicker {

    private Context context;
    private PickerConfig config = new PickerConfig.Builder().build();
    private AddressPickerCallback listener;

    /**
     * Codes checked when their level is listed, until the user picks another item.
     */
    private String defaultProvince;
    private String defaultCity;
    private String defaultDistrict;
    private String defaultStreet;

    private List<ProvinceBean> provinces;
    private ProvinceBean province;
    private CityBean city;
    private DistrictBean district;

    private PopupWindow popup;
    private ListView listView;
    private final TextView[] tabs = new TextView[4];

    public void attachContext(Context context) {
        this.context = context;
    }

    public void setConfig(PickerConfig config) {
        this.config = config;
    }

    public void setOnAddressSelectedListener(AddressPickerCallback listener) {
        this.listener = listener;
    }

    public void setDefaultAddress(String provinceCode, String cityCode, String districtCode, String streetCode) {
        defaultProvince = provinceCode;
        defaultCity = cityCode;
        defaultDistrict = districtCode;
        defaultStreet = streetCode;
    }

    /**
     * Opens the popup on the province level of the given tree.
     */
    public void showPicker(List<ProvinceBean> provinces) {
        this.provinces = provinces;
        province = null;
        city = null;
        district = null;
        if (popup == null) {
            popup = createPopup();
        }
        showLevel(0);
        // Dims the screen behind the popup while it is open.
        WindowDimUtils.setDimAmount(context, 0.5f);
        popup.showAtLocation(((android.app.Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private PopupWindow createPopup() {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < tabs.length; i++) {
            final int level = i;
            TextView tab = new TextView(context);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(v -> showLevel(level));
            tabs[i] = tab;
            tabRow.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setGravity(Gravity.END);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(v -> popup.dismiss());
        tabRow.addView(close, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(tabRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        listView = new ListView(context);
        listView.setOnItemClickListener((parent, view, position, id) -> onItemPicked(position));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (360 * density)));

        PopupWindow window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
        window.setOnDismissListener(() -> {
            WindowDimUtils.setDimAmount(context, 1.0f);
            if (listener != null) {
                listener.onDismiss();
            }
        });
        return window;
    }

    /**
     * The level now listed: 0 province, 1 city, 2 district, 3 street.
     */
    private int level;

    private void showLevel(int level) {
        // A tab of a level whose parent is not chosen yet does nothing.
        if ((level == 1 && province == null) || (level == 2 && city == null) || (level == 3 && district == null)) {
            return;
        }
        this.level = level;
        BaseAdapter adapter;
        int checked = -1;
        switch (level) {
            case 0:
                adapter = new ProvinceAdapter(context, provinces);
                checked = indexOf(provinces, province != null ? province.getCode() : defaultProvince, 0);
                break;
            case 1:
                adapter = new CityAdapter(context, province.getChildren());
                checked = indexOf(province.getChildren(), city != null ? city.getCode() : defaultCity, 1);
                break;
            case 2:
                adapter = new DistrictAdapter(context, city.getChildren());
                checked = indexOf(city.getChildren(), district != null ? district.getCode() : defaultDistrict, 2);
                break;
            default:
                adapter = new StreetAdapter(context, district.getChildren());
                checked = indexOf(district.getChildren(), defaultStreet, 3);
                break;
        }
        setChecked(adapter, checked);
        listView.setAdapter(adapter);
        if (checked >= 0) {
            listView.setSelection(checked);
        }
        updateTabs();
    }

    private void onItemPicked(int position) {
        switch (level) {
            case 0:
                province = provinces.get(position);
                city = null;
                district = null;
                showLevel(1);
                break;
            case 1:
                city = province.getChildren().get(position);
                district = null;
                if (config.getLevel() == PickerConfig.PickerLevel.PRO_CITY) {
                    finish(null, null);
                } else {
                    showLevel(2);
                }
                break;
            case 2:
                district = city.getChildren().get(position);
                showLevel(3);
                break;
            default:
                finish(district, district.getChildren().get(position));
                break;
        }
    }

    private void finish(DistrictBean district, StreetBean street) {
        if (listener != null) {
            listener.onAddressSelected(province, city, district, street);
        }
        popup.dismiss();
    }

    private void updateTabs() {
        String[] names = {
                province != null ? province.getName() : "请选择",
                city != null ? city.getName() : "请选择",
                district != null ? district.getName() : "请选择",
                "请选择"};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setText(names[i]);
            // Tabs up to the listed level show; the listed one is drawn in red.
            tabs[i].setVisibility(i <= level ? View.VISIBLE : View.GONE);
            tabs[i].setTextColor(i == level ? Color.parseColor("#E5322D") : Color.parseColor("#333333"));
        }
    }

    private static void setChecked(BaseAdapter adapter, int position) {
        if (adapter instanceof ProvinceAdapter) {
            ((ProvinceAdapter) adapter).setSelectedPosition(position);
        } else if (adapter instanceof CityAdapter) {
            ((CityAdapter) adapter).setSelectedPosition(position);
        } else if (adapter instanceof DistrictAdapter) {
            ((DistrictAdapter) adapter).setSelectedPosition(position);
        } else {
            ((StreetAdapter) adapter).setSelectedPosition(position);
        }
    }

    /**
     * Position of the item with the given code in a list of the given level, or -1.
     */
    private static int indexOf(List<?> items, String code, int level) {
        if (TextUtils.isEmpty(code)) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            String itemCode = level == 0 ? ((ProvinceBean) item).getCode()
                    : level == 1 ? ((CityBean) item).getCode()
                    : level == 2 ? ((DistrictBean) item).getCode()
                    : ((StreetBean) item).getCode();
            if (code.equals(itemCode)) {
                return i;
            }
        }
        return -1;
    }
}
