/*
 * Builds and shows a dialog anchored to the bottom of the screen, listing tappable text rows above
 * a cancel button. Callers chain addItem to queue rows, then call build to inflate the layout and
 * create the Dialog. The dialog field is null until build runs, so setCancelable and
 * setCanceledOnTouchOutside work only after build. show clears and rebuilds every row from the
 * queued items each time, so showing the same sheet twice does not duplicate rows. A row click
 * calls its listener and then dismisses the dialog.
 */
package sheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drarorel.client.R;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog {

    private Context context;
    private Dialog dialog;

    private TextView titleView;
    private TextView cancelView;
    private LinearLayout itemsLayout;
    private ScrollView scrollView;

    private List items;
    /**
     * Default display, read once in the constructor; build uses its width and populateItems uses
     * its height.
     */
    private Display display;

    /**
     * When showCheck is on, this value is compared case-insensitively with the part of each row's
     * text after the full-width colon.
     */
    private String selectedItem = "";

    private boolean roundCorners = false;
    private boolean showCheck = false;

    public ActionSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    private void populateItems() {
        // With no items added, the list stays null and no rows are built. The sheet then shows
        // only the cancel button.
        if (items != null && items.size() > 0) {
            int itemCount = items.size();
            // With seven or more rows, the scroll area is capped at half the display height so the
            // list scrolls instead of growing off screen.
            if (itemCount >= 7) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                params.height = display.getHeight() / 2;
                scrollView.setLayoutParams(params);
            }

            // Runs from 1 rather than 0, so listeners receive 1-based positions. With three items,
            // tapping the first reports 1.
            for (int i = 1; i <= itemCount; i++) {
                final int position = i;
                SheetItem sheetItem = (SheetItem) items.get(i - 1);
                String text = sheetItem.text;
                SheetColor color = sheetItem.color;
                final OnItemClickListener listener = sheetItem.listener;

                LinearLayout itemLayout = new LinearLayout(context);
                itemLayout.setOrientation(LinearLayout.HORIZONTAL);
                itemLayout.setGravity(android.view.Gravity.CENTER_VERTICAL);

                TextView itemText = new TextView(context);
                itemText.setText(text);
                itemText.setTextSize(18);
                itemText.setGravity(android.view.Gravity.CENTER);

                TextView checkView = new TextView(context);
                if (showCheck) {
                    // Each row's text must contain the full-width colon with text after it, or
                    // index 1 is out of range.
                    if (selectedItem != null && selectedItem.equalsIgnoreCase(text.split("：")[1])) {
                        checkView.setText("√");
                        checkView.setTextColor(Color.parseColor(SheetColor.Blue.getHex()));
                    } else {
                        checkView.setText("");
                    }
                    checkView.setTextSize(18);
                    checkView.setGravity(android.view.Gravity.CENTER_VERTICAL | android.view.Gravity.RIGHT);
                }

                // A lone row gets its background on the text view rather than on the row layout.
                if (itemCount == 1) {
                    if (roundCorners) {
                        itemText.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                    } else {
                        itemText.setBackgroundResource(R.drawable.actionsheet_single_selector);
                    }
                } else {
                    // With rounded corners, every row but the last uses the middle shape and the
                    // last uses the bottom shape. Otherwise three rows get top, middle and bottom
                    // in turn.
                    if (roundCorners) {
                        if (i >= 1 && i < itemCount) {
                            itemLayout.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                        } else {
                            itemLayout.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                        }
                    } else {
                        if (i == 1) {
                            itemLayout.setBackgroundResource(R.drawable.actionsheet_top_selector);
                        } else if (i < itemCount) {
                            itemLayout.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                        } else {
                            itemLayout.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                        }
                    }
                }

                // Rows added without a color fall back to blue.
                if (color == null) {
                    itemText.setTextColor(Color.parseColor(SheetColor.Blue.getHex()));
                } else {
                    itemText.setTextColor(Color.parseColor(color.getHex()));
                }

                float scale = context.getResources().getDisplayMetrics().density;
                // Converts 45 dp to pixels, rounded to nearest. At density 1.5 this is (int)(67.5
                // + 0.5) = 68.
                int height = (int) (45 * scale + 0.5f);

                LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        height);
                itemLayout.setLayoutParams(itemLayoutParams);

                // In check mode, the text takes the leftover width and is left-aligned, and the
                // check mark wraps its content on the right. Both margins are 30 pixels, not dp.
                if (showCheck) {
                    LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, height);
                    textParams.weight = 1;
                    textParams.leftMargin = 30;
                    itemText.setLayoutParams(textParams);
                    itemText.setGravity(android.view.Gravity.CENTER_VERTICAL | android.view.Gravity.LEFT);

                    LinearLayout.LayoutParams checkParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            height);
                    checkParams.rightMargin = 30;
                    checkView.setLayoutParams(checkParams);
                } else {
                    // Without check mode, zero width with weight 1 lets the text fill the row. The
                    // empty check view added later takes no visible space.
                    LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, height);
                    textParams.weight = 1;
                    itemText.setLayoutParams(textParams);
                }

                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(position);
                        dialog.dismiss();
                    }
                });

                itemLayout.addView(itemText);
                // The check view is added in both modes. In check mode it is empty unless the row
                // matches selectedItem.
                itemLayout.addView(checkView);
                this.itemsLayout.addView(itemLayout);
            }
        }
    }

    public ActionSheetDialog addItem(String text, SheetColor color, OnItemClickListener listener) {
        if (items == null) {
            items = new ArrayList();
        }
        items.add(new SheetItem(text, color, listener));
        return this;
    }

    public ActionSheetDialog build() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.layout_sheet, null);
        // Setting the root's minimum width to the display width makes the sheet span the full
        // screen.
        root.setMinimumWidth(display.getWidth());
        scrollView = root.findViewById(R.id.sheet_scrollview);
        itemsLayout = root.findViewById(R.id.sheet_items_layout);
        titleView = root.findViewById(R.id.txt_sheet_title);
        cancelView = root.findViewById(R.id.txt_sheet_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Bottom-left gravity with x and y set to zero pins the window to the screen's bottom
        // edge.
        window.setGravity(android.view.Gravity.BOTTOM | android.view.Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        window.setAttributes(params);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        // Clearing first is what lets show be called repeatedly without stacking duplicate rows.
        itemsLayout.removeAllViews();
        populateItems();
        dialog.show();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds one row's text, optional color and click listener until populateItems turns it into
     * views.
     */
    public class SheetItem {
        String text;
        SheetColor color;
        OnItemClickListener listener;

        public SheetItem(String text, SheetColor color, OnItemClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }
    }

    /**
     * Each constant carries a hex string that populateItems passes to Color.parseColor.
     */
    public enum SheetColor {
        Blue("#037BFF"),
        Red("#FD4A2E"),
        Black("#000000");

        private String hex;

        SheetColor(String hex) {
            this.hex = hex;
        }

        public String getHex() {
            return hex;
        }
    }
}
