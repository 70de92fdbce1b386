/*
 * Builds and shows a single-choice alert whose rows come from items, each labelled by toLabel or
 * by toString, with an optional preselected row. Tapping an in-range row reports its index and
 * item through onSelect and closes the dialog; cancelling reports through onCancel.
 */
package app.dialog7

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import com.drarorel.client.R

object SingleChoiceDialog {
    @JvmStatic
    fun <T : Any?> showSingleChoiceDialog(
        ctx: Context, title: String = "",
        items: List<T>, selectedIndex: Int = -1,
        toLabel: ((T) -> String?)? = null,
        onSelect: (Int, T) -> Unit, onCancel: (() -> Unit)? = null,
        themeResId: Int = 0
    ) {
        // A null label from toLabel falls back to toString, and a null item gives the label
        // "null".
        val ss = items.map { o: T ->
            toLabel?.invoke(o) ?: o.toString()
        }.toTypedArray()
        var index = selectedIndex
        // themeResId 0 makes AlertDialog.Builder use the context's default alert theme;
        // selectedIndex -1 checks no row.
        AlertDialog.Builder(ctx, themeResId).setTitle(title).setSingleChoiceItems(object :
            ArrayAdapter<String>(
                ctx,
                android.R.layout.simple_list_item_single_choice, ss
            ) {
            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val v = super.getView(position, convertView, parent) as CheckedTextView
                v.setTextSize(15f)
                v.setCheckMarkDrawable(
                    ContextCompat.getDrawable(
                        v.getContext(),
                        R.drawable.selector_listview_dialog_item_bg
                    )
                )
                v.setTextColor(Color.parseColor("#333333"))
                // These paddings are raw pixels, not dp.
                v.setPadding(48, 24, 24, 24)
                return v
            }
        }, index) { di: DialogInterface, which: Int ->
            index = which
            // The range check guards the items lookup. Dismissing after a valid choice does not
            // call onCancel.
            if (index >= 0 && index < items.size) {
                onSelect(index, items[index])
                di.dismiss()
            }
        }
            .setOnCancelListener { onCancel?.invoke() }
            .create().show()
    }
}
