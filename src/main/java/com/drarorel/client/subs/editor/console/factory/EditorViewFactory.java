/*
 * Implements the visitor as a table from unit bean type to layout resource, and the returned
 * layout id doubles as the RecyclerView view type. Because view types are layout ids, units that
 * share a layout also share a view type: review units use the editor layout and album units the
 * image layout. createViewHolder then separates only the image layout, which gets PhotoViewHolder,
 * from all others, which get UnitViewHolder. UnitViewHolder fills the view with id title from the
 * unit's data, and leaves layouts without that id untouched.
 */
package com.drarorel.client.subs.editor.console.factory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.subs.editor.console.base.BaseViewHolder;
import com.drarorel.client.subs.editor.console.base.EditorMainBean;
import com.drarorel.client.subs.editor.console.base.UEditorAdapter;
import com.drarorel.client.subs.editor.console.bean.main.AlbumUnitBean;
import com.drarorel.client.subs.editor.console.bean.main.ArticleUnitBean;
import com.drarorel.client.subs.editor.console.bean.main.AudioUnitBean;
import com.drarorel.client.subs.editor.console.bean.main.DottedUnitBean;
import com.drarorel.client.subs.editor.console.bean.main.EditorUnitBean;
import com.drarorel.client.subs.editor.console.bean.main.ImageUnitBean;
import com.drarorel.client.subs.editor.console.bean.main.ReviewUnitBean;
import com.drarorel.client.subs.editor.console.bean.main.SpaceUnitBean;
import com.drarorel.client.subs.editor.console.bean.main.TitleUnitBean;
import com.drarorel.client.subs.editor.console.bean.main.VideoUnitBean;
import com.drarorel.client.subs.editor.console.bean.main.WritinUnitBean;
import com.drarorel.client.subs.editor.console.bean.subs.ArticleSubBean;
import com.drarorel.client.subs.editor.console.bean.subs.EditorSubBean;
import com.drarorel.client.subs.editor.console.bean.subs.ReviewSubBean;
import com.drarorel.client.subs.editor.console.bean.subs.WritinSubBean;
import com.drarorel.client.subs.editor.console.hold.PhotoViewHolder;
import com.drarorel.client.subs.editor.console.visitor.EditorUnitVisitor;

/**
 * Gives each editor unit its layout (used as the view type too) and builds the holder for a
 * layout: the album grid gets PhotoViewHolder, every other unit a holder that shows its text: the
 * title, the written or reviewed content, or the title of the cited article or writing.
 */
public class EditorViewFactory implements EditorUnitVisitor {

    @Override
    public int titleType(TitleUnitBean unit) {
        return R.layout.editor_unit_monitor_title;
    }

    @Override
    public int editorType(EditorUnitBean unit) {
        return R.layout.editor_unit_monitor_editor;
    }

    @Override
    public int imageType(ImageUnitBean unit) {
        return R.layout.editor_unit_monitor_image;
    }

    @Override
    public int articleType(ArticleUnitBean unit) {
        return R.layout.editor_unit_monitor_article;
    }

    @Override
    public int audioType(AudioUnitBean unit) {
        return R.layout.editor_unit_monitor_audio;
    }

    @Override
    public int videoType(VideoUnitBean unit) {
        return R.layout.editor_unit_monitor_video;
    }

    @Override
    public int dottedType(DottedUnitBean unit) {
        return R.layout.editor_unit_monitor_dotted;
    }

    @Override
    public int spaceType(SpaceUnitBean unit) {
        return R.layout.editor_unit_monitor_space;
    }

    @Override
    public int reviewType(ReviewUnitBean unit) {
        // Same layout as editor units, so review and editor rows share one view type and can reuse
        // each other's holders.
        return R.layout.editor_unit_monitor_editor;
    }

    @Override
    public int albumType(AlbumUnitBean unit) {
        // No screen creates an ImageUnitBean, so the image layout carries the album grid.
        return R.layout.editor_unit_monitor_image;
    }

    @Override
    public int writinType(WritinUnitBean unit) {
        return R.layout.editor_unit_monitor_follow;
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType, View itemView, UEditorAdapter adapter, RecyclerView recyclerView) {
        // Both imageType and albumType return this layout, so either unit gets a PhotoViewHolder.
        // Moving one of them to another layout changes which holder it receives.
        if (viewType == R.layout.editor_unit_monitor_image) {
            return new PhotoViewHolder(itemView, adapter, recyclerView);
        }
        // Every other layout gets this text holder, including audio, video, dotted and space.
        return new UnitViewHolder(itemView, adapter, recyclerView);
    }

    /**
     * Binds any EditorMainBean by the runtime type of its data rather than by its view type.
     */
    static class UnitViewHolder extends BaseViewHolder<EditorMainBean> {

        UnitViewHolder(@NonNull View itemView, UEditorAdapter adapter, RecyclerView recyclerView) {
            super(itemView, adapter, recyclerView);
        }

        @Override
        public void bindView(EditorMainBean model, int position, UEditorAdapter adapter) {
            TextView text = getView(R.id.title);
            // Dotted lines, spaces and media rows carry no text.
            if (text == null) {
                return;
            }
            // Types are checked in this order; data of any other type, or null, leaves the text as
            // it was.
            Object data = model.getData();
            if (data instanceof String) {
                text.setText((String) data);
            } else if (data instanceof EditorSubBean) {
                text.setText(((EditorSubBean) data).getContent());
            } else if (data instanceof ReviewSubBean) {
                text.setText(((ReviewSubBean) data).getContent());
            } else if (data instanceof ArticleSubBean) {
                // Article and writing data show their title, while editor and review data show
                // their content.
                text.setText(((ArticleSubBean) data).getTitle());
            } else if (data instanceof WritinSubBean) {
                text.setText(((WritinSubBean) data).getTitle());
            }
        }
    }

}
