/*
 * Binds one audio-track row in a list and handles taps on it, with behaviour driven by the
 * adapter's selection mode. In mode 1 the row shows a check mark, and a tap adds the track to or
 * removes it from the adapter's item collection. In other modes the row shows an action icon:
 * tapping the row in mode 0 opens the audio player, and tapping the icon deletes the track from
 * storage. Both handlers look up the row by the holder's current adapter position rather than by a
 * stored object.
 */
package app.ui.holder;

import app.adapter3.SelectableAdapter;

import app.activity.ActivityNavigator;

import app.common.CachedViewHolder;

import app.model.BorderHolder;

import app.host.BaseRecyclerAdapter;

import app.storage.StoreDao;

import app.util.DensityUtils;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ada.ADA0000;
import com.drarorel.client.bean.ada.ADA0100;

public class SelectableFileHolder extends CachedViewHolder {
	
	public SelectableFileHolder(View itemView, SelectableAdapter adapter) {
		super(itemView, adapter);
		itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
		((AppCompatImageView) getView(R.id.iv_file_action)).setOnClickListener(v -> onActionClick(adapter, v));
	}
	
	private void onItemClick(SelectableAdapter adapter, View itemView, View v) {
		int position = getAdapterPosition();
		// A negative position means the holder is no longer tied to a row, so the tap is ignored.
		if (position < 0) {
			return;
		}
		ADA0000 data = (ADA0000) adapter.getItem(position);
		if (data instanceof ADA0100) {
			switch (adapter.getSelectionMode()) {
				case 0:
					ActivityNavigator.startAudioPlayer(itemView.getContext(), ((ADA0100) data).toADU0200());
					break;
				case 1:
					ADA0100 audioTrack = (ADA0100) data;
					// containsItem decides whether the tap removes or adds the track, and
					// notifyChanged is called after either change.
					if (adapter.containsItem(audioTrack)) {
						adapter.getItems().remove(data);
					} else {
						adapter.getItems().add(audioTrack);
					}
					adapter.notifyChanged();
					break;
				default:
			}
		}
	}
	
	private void onActionClick(SelectableAdapter adapter, View v) {
		int position = getAdapterPosition();
		if (position < 0) {
			return;
		}
		ADA0000 data = (ADA0000) adapter.getItem(position);
		if (data instanceof ADA0100) {
			ADA0100 audioTrack = (ADA0100) data;
			// The track is deleted by its parent code together with its own code, and only then is
			// notifyCleared sent to the adapter.
			StoreDao.deleteItem(audioTrack.getParentCode(), audioTrack.getCode());
			adapter.notifyCleared();
		}
	}
	
	@Override
	public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
		// Rows bound to this holder must be ADA0100 and the adapter must be a SelectableAdapter,
		// or these casts throw ClassCastException.
		bindFile((ADA0100) data, position, (SelectableAdapter) adapter);
	}
	
	public void bindFile(ADA0100 audioTrack, int position, SelectableAdapter adapter) {
		AppCompatTextView tvFileName = (AppCompatTextView) getView(R.id.tv_file_name);
		AppCompatTextView tvFileSize = (AppCompatTextView) getView(R.id.tv_file_size);
		AppCompatImageView ivFileCheck = (AppCompatImageView) getView(R.id.iv_file_check);
		AppCompatImageView ivFileAction = (AppCompatImageView) getView(R.id.iv_file_action);
		tvFileName.setText(audioTrack.getName());
		tvFileSize.setText(DensityUtils.formatSize(tvFileName.getContext(), audioTrack.getSize()));
		// Any mode other than 1, including 0, shows the action icon and hides the check mark.
		switch (adapter.getSelectionMode()) {
			default:
				ivFileCheck.setVisibility(View.GONE);
				ivFileAction.setVisibility(View.VISIBLE);
				break;
			case 1:
				ivFileCheck.setVisibility(View.VISIBLE);
				ivFileAction.setVisibility(View.GONE);
				ivFileCheck.setImageResource(adapter.containsItem(audioTrack)
						? R.drawable.icon_check_press : R.drawable.icon_check_normal);
				break;
		}
	}
	
}
