/*
 * Lists reader fonts and lets the user pick or download them. bindFont maps each FontItem's path,
 * file and state onto the row's icon, check mark, size text, progress button and action button.
 * The holder's click handlers change an item's state and start DownService downloads, or apply a
 * font to the running FBReader instance and to preferences. Each handler then redraws the whole
 * list. The first row is always selectable without a download. The current font is found by
 * comparing paths with the reader's base style or the saved custom font.
 */
package app.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.ui.dialog.ShareDialog;
import app.util.DensityUtils;

import com.drarorel.client.R;
import com.drarorel.client.core.reader.service.DownService;
import com.sam.lib.progresslayout.DownloadProgressButton;
import com.lanvarix.reader.store.FontStore;

import java.util.ArrayList;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;

public class FontListAdapter extends RecyclerView.Adapter {

    private final Context context;

    /**
     * Shared with the caller, not copied; the holder's handlers change its items in place.
     */
    private final ArrayList items;

    /**
     * Passed to ShareDialog.Companion.show104 when a logged-in user may not set VIP fonts.
     */
    private final FragmentManager fragmentManager;

    public FontListAdapter(Context context, ArrayList items, FragmentManager fragmentManager) {
        this.context = context;
        this.items = items;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items == null ? 0 : items.size();
    }

    public FontItem getFont(int position) {
        return (FontItem) items.get(position);
    }

    public void bindFont(FontViewHolder holder, int position) {
        FontItem item = getFont(position);
        // The kind doubles as an image resource id; 0 means no icon, so the icon view is hidden.
        if (item.getKind() == 0) {
            holder.getIconView().setVisibility(View.GONE);
        } else {
            holder.getIconView().setVisibility(View.VISIBLE);
            holder.getIconView().setImageResource(item.getKind());
        }
        holder.getNameView().setText(item.getTitle());
        // The check mark shows only when the item's path equals the current font family; INVISIBLE
        // keeps its space reserved.
        holder.getCheckView().setVisibility(item.getPath() == null || !item.getPath().equals(holder.getCurrentFontFamily()) ? View.INVISIBLE : View.VISIBLE);
        // Shows the real file size once the file exists on disk, otherwise the subtitle.
        holder.getSizeView().setText(item.getFile() == null || !item.getFile().exists() ? item.getSubtitle() : DensityUtils.formatSize(context, item.getFile().length()));
        // Installed fonts (non-null path) and the first row get no download controls.
        if (item.getPath() != null || position == 0) {
            holder.getActionView().setVisibility(View.GONE);
            holder.getProgressButton().setVisibility(View.GONE);
        } else {
            holder.getProgressButton().setVisibility(View.VISIBLE);
            // The action button appears only for ready items; states 1 and 2 below hide it again.
            holder.getActionView().setVisibility(item.isReady() ? View.VISIBLE : View.GONE);
            // For example, state 1 with progress 0.42 sets the button to state 1 at 42.
            switch (item.getState()) {
                case 0:
                case 3:
                    holder.getProgressButton().setState(0);
                    break;
                case 1:
                    holder.getProgressButton().setState(1);
                    holder.getProgressButton().setProgress((int) (item.getProgress() * 100));
                    holder.getActionView().setVisibility(View.GONE);
                    break;
                case 2:
                    holder.getActionView().setVisibility(View.GONE);
                    // State 2 hides both controls even though the path is still null.
                    holder.getProgressButton().setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font, parent, false);
        return new FontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFont((FontViewHolder) holder, position);
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView iconView;
        private final AppCompatTextView nameView;
        private final AppCompatTextView sizeView;
        private final AppCompatImageView checkView;
        private final DownloadProgressButton progressButton;
        private final AppCompatTextView actionView;

        public FontViewHolder(View itemView) {
            super(itemView);
            // A row tap selects a font; the progress button and the action button get their own
            // listeners below.
            itemView.setOnClickListener(this::onItemClick);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            checkView = itemView.findViewById(R.id.check);
            sizeView = itemView.findViewById(R.id.file_size);
            progressButton = itemView.findViewById(R.id.download_pb_btn);
            actionView = itemView.findViewById(R.id.btn_action);
            progressButton.setOnProgressClickListener(new DownloadProgressButton.OnProgressClickListener() {
                @Override
                public void onPauseClick(View v) {
                }

                @Override
                public void onStartClick(View v) {
                    // The position is read at click time; NO_POSITION means the row is gone or
                    // awaiting layout.
                    int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        FontItem item = (FontItem) items.get(position);
                        // Resets the state to 0 and redraws every row before the download starts.
                        item.setState(0);
                        notifyDataSetChanged();
                        // The target file is the item's file name inside the external Fonts
                        // directory, and the download URL is built from the same file name.
                        String path = v.getContext().getExternalFilesDir("Fonts").getAbsolutePath() + "/" + item.getFileName();
                        DownService.start(v.getContext(), ApiUrls.fontUrl(item.getFileName()), path);
                    }
                }

                @Override
                public void onFinishClick(View v) {
                }
            });
            actionView.setOnClickListener(this::onActionClick);
        }

        private void onItemClick(View v) {
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                FontItem item = getFont(position);
                // Only installed fonts or the first row can be chosen; other rows need a download
                // first.
                if (item.getPath() != null || position == 0) {
                    // Saves the title, then applies the path as the font family; for the first row
                    // that path may be null and is stored as is.
                    FontStore.setName(v.getContext(), item.getTitle());
                    setFontFamily(getFont(position).getPath());
                    // A full refresh so the check mark moves from the old row to the new one.
                    notifyDataSetChanged();
                }
            }
        }

        private void onActionClick(View v) {
            // Not logged in leads to the login screen. Logged in without VIP font rights shows a
            // dialog. Otherwise the download starts the same way as onStartClick.
            if (AccountPrefs.isLoggedIn()) {
                if (AccountPrefs.isCanSetVipFont()) {
                    int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        FontItem item = (FontItem) items.get(position);
                        item.setState(0);
                        notifyDataSetChanged();
                        String path = v.getContext().getExternalFilesDir("Fonts").getAbsolutePath() + "/" + item.getFileName();
                        DownService.start(v.getContext(), ApiUrls.fontUrl(item.getFileName()), path);
                        // Hides this row's button at once; the next bind sets its visibility again
                        // from isReady and state.
                        actionView.setVisibility(View.GONE);
                    }
                } else {
                    // The bound adapter is type-checked because its fragment manager is read
                    // through it.
                    if (getBindingAdapter() != null && getBindingAdapter() instanceof FontListAdapter) {
                        ShareDialog.Companion.show104(((FontListAdapter) getBindingAdapter()).fragmentManager);
                    }
                }
            } else {
                ActivityNavigator.startLogin(v.getContext());
            }
        }

        public AppCompatImageView getCheckView() {
            return checkView;
        }

        public DownloadProgressButton getProgressButton() {
            return progressButton;
        }

        public String getCurrentFontFamily() {
            // Prefers the live reader's base-style font family and falls back to the saved custom
            // font when no reader instance exists.
            FBReaderApp app = (FBReaderApp) ZLApplication.Instance();
            if (app != null) {
                return app.ViewOptions.getTextStyleCollection().getBaseStyle().FontFamilyOption.getValue();
            }
            return AppPrefs.getCustomReaderFont();
        }

        public AppCompatImageView getIconView() {
            return iconView;
        }

        public AppCompatTextView getNameView() {
            return nameView;
        }

        public AppCompatTextView getSizeView() {
            return sizeView;
        }

        public AppCompatTextView getActionView() {
            return actionView;
        }

        /**
         * Updates the live reader if there is one, clearing text caches and repainting so the new
         * font shows, and always stores the font in preferences.
         */
        public void setFontFamily(String fontFamily) {
            FBReaderApp app = (FBReaderApp) ZLApplication.Instance();
            if (app != null) {
                app.ViewOptions.getTextStyleCollection().getBaseStyle().FontFamilyOption.setValue(fontFamily);
                app.clearTextCaches();
                app.getViewWidget().repaint();
            }
            AppPrefs.setCustomReaderFont(fontFamily);
        }
    }
}
