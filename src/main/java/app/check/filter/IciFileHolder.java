/*
 * Binds a row describing the document chosen for a check: its file name, an icon for its format, a
 * notice shown only for PDF files, and backgrounds that depend on the check type. The format is
 * upper-cased with the default locale before matching, so pdf and PDF both select the PDF icon and
 * notice. The action view, wired once in the constructor, asks the hosting activity to open its
 * file selector.
 */
package app.check.filter;

import android.text.Spanned;
import inputcheck.InputCheckItem;

import app.util.ColorHelper;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarorel.client.R;
import com.drarorel.client.bean.ici.ICI0100;

import app.common.CachedViewHolder;

import app.model.BorderHolder;

import app.host.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Locale;

public final class IciFileHolder extends CachedViewHolder {

    public IciFileHolder(@Nullable View itemView, @NotNull InputCheckItem item) {
        super(itemView, item);
        Intrinsics.checkNotNullParameter(item, "item");
        if (itemView != null) {
            View findViewById = itemView.findViewById(R.id.file_action);
            if (findViewById != null) {
                // The listener is attached once per holder, not on each bind, and captures the
                // InputCheckItem passed here.
                findViewById.setOnClickListener(v -> onActionClick(item, v));
            }
        }
    }

    /**
     * The clicked view is not used; every tap goes straight to the activity's openFileSelector.
     */
    private static void onActionClick(InputCheckItem item, View view) {
        item.getActivity().openFileSelector();
    }

    @Override
    public void bind(@NotNull BorderHolder item, int position, @NotNull BaseRecyclerAdapter adapter) {
        // The casts assume an ICI0100 model from an InputCheckItem adapter; anything else throws
        // ClassCastException.
        bindFile((ICI0100) item, position, (InputCheckItem) adapter);
    }

    public void bindFile(@NotNull ICI0100 bean, int position, @NotNull InputCheckItem item) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        AppCompatTextView checkLabel = getView(R.id.file_action);
        AppCompatTextView downloadBtn = getView(R.id.file_pdf_down);
        AppCompatTextView fileNameView = getView(R.id.file_name);
        AppCompatImageView typeIconView = getView(R.id.file_type_icon);
        ConstraintLayout bg = getView(R.id.file_bg);
        fileNameView.setText(bean.getFileName());
        String upperCase = bean.getFileFormat().toUpperCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Matching is exact after upper-casing, so docx becomes DOCX and gets its own icon rather
        // than the DOC one.
        switch (upperCase) {
            case "CAJ":
                typeIconView.setImageResource(R.drawable.icon_format_caj);
                break;
            case "DOC":
                typeIconView.setImageResource(R.drawable.icon_format_doc);
                break;
            case "KDH":
                typeIconView.setImageResource(R.drawable.icon_format_kdh);
                break;
            case "PDF":
                typeIconView.setImageResource(R.drawable.icon_format_pdf);
                break;
            case "RTF":
                typeIconView.setImageResource(R.drawable.icon_format_rtf);
                break;
            case "TXT":
                typeIconView.setImageResource(R.drawable.icon_format_txt);
                break;
            case "WPS":
                typeIconView.setImageResource(R.drawable.icon_format_wps);
                break;
            case "DOCX":
                typeIconView.setImageResource(R.drawable.icon_format_docx);
                break;
            case "NH":
                typeIconView.setImageResource(R.drawable.icon_format_nh);
                break;
            // An unlisted format clears the icon, so a recycled row shows no previous image.
            default:
                typeIconView.setImageDrawable(null);
                break;
        }
        String upperCase2 = bean.getFileFormat().toUpperCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
        String format = upperCase2;
        // The PDF check upper-cases the format again, so a format of Pdf also shows the notice.
        if (Intrinsics.areEqual("PDF", format)) {
            SpannableString span = new SpannableString(downloadBtn.getContext().getString(R.string.ici_check_result_notice));
            // Characters 34 to 66 of the notice get the main color. The string resource must be at
            // least 66 characters long, or setSpan throws.
            span.setSpan(new ForegroundColorSpan(ColorHelper.getColor(downloadBtn.getContext(), R.color.color_main)), 34, 66, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            downloadBtn.setText(span);
            // Visibility is set on both branches, so a recycled row that showed the notice hides
            // it for a non-PDF file.
            downloadBtn.setVisibility(View.VISIBLE);
        } else {
            downloadBtn.setVisibility(View.GONE);
        }
        // Check type 1 picks one pair of button and row backgrounds, and every other value,
        // including 0, picks the other pair. Both views are reset on each bind, so a recycled row
        // keeps no old styling.
        checkLabel.setBackgroundResource(bean.getCheckType() == 1 ? R.drawable.xml_btn_main_r36 : R.drawable.xml_btn_main_stroke_r36);
        bg.setBackgroundResource(bean.getCheckType() == 1 ? R.drawable.xml_white_strok_r4 : R.drawable.xml_main_50_c4_bg);
    }
}
