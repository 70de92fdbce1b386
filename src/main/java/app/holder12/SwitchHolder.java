/*
 * Binds a switch that shows and changes the stored translate-switch preference. The listener is
 * built once. On a change, it saves the new state, broadcasts the change and refreshes the list
 * through the factory.
 */
package app.holder12;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.account2.AppPrefs;
import app.broadcast.AppBroadcasts;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter2.RecordViewFactory;

import com.drarorel.client.R;
import com.drarorel.client.bean.ITN.ITN0200;

public class SwitchHolder extends CachedViewHolder {

    private final CompoundButton.OnCheckedChangeListener listener;

    public SwitchHolder(View itemView, RecordViewFactory factory) {
        super(itemView, factory);
        listener = (buttonView, isChecked) -> onCheckedChanged(itemView, factory, buttonView, isChecked);
    }

    private static void onCheckedChanged(View it, RecordViewFactory factory, CompoundButton buttonView, boolean isChecked) {
        AppPrefs.setTranslateSwitchState(it.getContext(), isChecked);
        AppBroadcasts.notifyTranslateSwitchChanged();
        factory.notifyDataSetChanged();
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindSwitch((ITN0200) item, position, (RecordViewFactory) adapter);
    }

    public void bindSwitch(ITN0200 item, int position, RecordViewFactory factory) {
        SwitchCompat view = getView(R.id.id_switch);
        // The listener is detached while the stored state is applied, so setChecked does not save,
        // broadcast and refresh again; it is attached again afterwards. The bound ITN0200 is not
        // read.
        view.setOnCheckedChangeListener(null);
        view.setChecked(AppPrefs.isTranslateSwitchState(view.getContext()));
        view.setOnCheckedChangeListener(listener);
    }
}
