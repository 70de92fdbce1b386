/*
 * Binds the editable title, author and unit fields of an ICI0200 form row, each with a character
 * counter. Every bind detaches the watchers left by the previous bind before attaching new ones
 * built for the current bean and views. The check type chooses the counter limit and the title
 * label, and a line showing the last checked title appears only when one exists.
 */
package app.check.filter;

import inputcheck.InputCheckItem;

import app.util.TextFormats;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarorel.client.R;
import com.drarorel.client.bean.ici.ICI0200;

import app.common.CachedViewHolder;

import app.model.BorderHolder;

import app.host.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IciEditHolder extends CachedViewHolder {

    /**
     * The watchers attached by the last bind are kept so the next bind can remove exactly those
     * instances. They stay null until the first bind.
     */
    @Nullable
    private TextWatcher nameWatcher;
    @Nullable
    private TextWatcher authorWatcher;
    @Nullable
    private TextWatcher unitWatcher;

    public IciEditHolder(@Nullable View itemView, @NotNull InputCheckItem item) {
        super(itemView, item);
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public void bind(@NotNull BorderHolder model, int position, @NotNull BaseRecyclerAdapter adapter) {
        bindEdit((ICI0200) model, position, (InputCheckItem) adapter);
    }

    public void bindEdit(@NotNull ICI0200 bean, int position, @NotNull InputCheckItem adapter) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        AppCompatEditText unitEdit = getView(R.id.ici_unit_edit);
        ConstraintLayout preLayout = getView(R.id.check_pre_layout);
        AppCompatEditText nameEdit = getView(R.id.ici_name_edit);
        AppCompatEditText authorEdit = getView(R.id.ici_author_edit);
        TextView preName = getView(R.id.check_preArticle_name);
        AppCompatTextView nameNum = getView(R.id.ici_name_num);
        AppCompatTextView nameTitle = getView(R.id.ici_name_title);
        AppCompatTextView authorNum = getView(R.id.ici_authors_num);
        AppCompatTextView unitNum = getView(R.id.ici_unit_num);
        // Check type 0 starts the counter at 0/150; any other type, for example 1, starts it at
        // 0/300.
        nameNum.setText(bean.getCheckType() == 0 ? "0/150" : "0/300");
        nameTitle.setText(nameTitle.getContext().getString(bean.getCheckType() == 0 ? R.string.ici_article_name_type0 : R.string.ici_article_name_type1));
        // removeTextChangedListener needs the same instance that was added. Without these stored
        // references, each rebind of a recycled holder would stack another watcher, and a single
        // keystroke would run all of them.
        if (nameWatcher != null) nameEdit.removeTextChangedListener(nameWatcher);
        if (authorWatcher != null) authorEdit.removeTextChangedListener(authorWatcher);
        if (unitWatcher != null) unitEdit.removeTextChangedListener(unitWatcher);
        nameWatcher = new TitleWatcher(bean, nameEdit, adapter, nameNum);
        authorWatcher = new AuthorWatcher(authorEdit, adapter, authorNum);
        unitWatcher = new UnitWatcher(unitEdit, adapter, unitNum);
        nameEdit.addTextChangedListener(nameWatcher);
        authorEdit.addTextChangedListener(authorWatcher);
        unitEdit.addTextChangedListener(unitWatcher);
        // The previous-title block is hidden when there is no last checked title.
        preLayout.setVisibility(TextUtils.isEmpty(bean.getLastCheckTitle()) ? View.GONE : View.VISIBLE);
        // The label is set even when its block is hidden. TextUtils.isEmpty above treats both null
        // and an empty string as having no previous title.
        preName.setText(TextFormats.formatLocale("上次检测篇名：%s", bean.getLastCheckTitle()));
    }
}
