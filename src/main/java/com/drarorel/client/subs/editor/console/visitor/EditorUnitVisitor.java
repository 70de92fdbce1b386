/*
 * Declares one method per unit bean type, each returning the int view type for that unit, plus
 * createViewHolder to build a holder from such a view type. The holder factory receives only the
 * int, so units mapped to the same int always get the same kind of holder.
 */
package com.drarorel.client.subs.editor.console.visitor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.subs.editor.console.base.BaseViewHolder;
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

/**
 * Maps each kind of editor unit to its view type (the layout the adapter inflates for it), and
 * builds the holder for a view type.
 */
public interface EditorUnitVisitor {

    int titleType(TitleUnitBean unit);

    int editorType(EditorUnitBean unit);

    int imageType(ImageUnitBean unit);

    int articleType(ArticleUnitBean unit);

    int audioType(AudioUnitBean unit);

    int videoType(VideoUnitBean unit);

    int dottedType(DottedUnitBean unit);

    int spaceType(SpaceUnitBean unit);

    int reviewType(ReviewUnitBean unit);

    int albumType(AlbumUnitBean unit);

    int writinType(WritinUnitBean unit);

    /**
     * Gets the int produced by one of the type methods plus the inflated view; from that int alone
     * it cannot tell which unit type produced a shared view type.
     */
    BaseViewHolder createViewHolder(int viewType, View itemView, UEditorAdapter adapter, RecyclerView recyclerView);

}
