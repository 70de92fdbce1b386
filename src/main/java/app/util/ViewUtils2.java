/*
 * Applies drawables, strings, styles and colours to views, given either a Drawable or a resource
 * id. The public setters are aliases that differ only in the side code they pass: KEEP, LEFT,
 * RIGHT or BACKGROUND. Id setters go through apply, which reads the resource's type name and picks
 * text, text appearance, colour or, for any other type, a drawable loaded by getDrawable. Every
 * drawable ends in put, which chooses background, image or compound drawable by the view's class
 * and the side. The class holds no state; each call changes only the view it is given.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

/**
 * Puts drawables, text, styles and colours on views from resource ids. The many setters differ
 * in name only: a resource id is applied by its type (a drawable or mipmap becomes the icon of a
 * TextView, the image of an ImageView or the background of any other view; a string becomes
 * the text; a style the text appearance). An icon without a side goes where the TextView already
 * shows one (its layout's drawableTop, drawableRight, ...), else on the left; a null icon
 * removes them all.
 */
public abstract class ViewUtils2 {

    /**
     * Side codes double as indexes into the left, top, right, bottom array of compound drawables,
     * so LEFT 0 and RIGHT 2 index it directly; KEEP and BACKGROUND lie outside 0..3 and put
     * handles both before any indexing.
     */
    private static final int KEEP = -1;
    private static final int LEFT = 0;
    private static final int RIGHT = 2;
    private static final int BACKGROUND = 4;

    /**
     * The drawable with its bounds set to its own size, as compound drawables need.
     */
    public static Drawable getDrawable(Context context, int resId) {
        // The null check below keeps a null result from reaching setBounds; a null drawable is
        // returned as it is.
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            // setCompoundDrawables draws a drawable only within its bounds, so they are set to the
            // intrinsic size; a 24x24 pixel icon gets bounds (0, 0, 24, 24).
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /**
     * loadDrawable, getIconDrawable, createDrawable and loadIconDrawable are plain aliases of
     * getDrawable, with the same bounds and null handling.
     */
    public static Drawable loadDrawable(Context context, int resId) {
        return getDrawable(context, resId);
    }

    public static Drawable getIconDrawable(Context context, int resId) {
        return getDrawable(context, resId);
    }

    public static Drawable createDrawable(Context context, int resId) {
        return getDrawable(context, resId);
    }

    public static Drawable loadIconDrawable(Context context, int resId) {
        return getDrawable(context, resId);
    }

    // A drawable put where the view already shows one.

    public static void setDrawable(View view, Drawable drawable) {
        // These five pass KEEP: on a TextView the icon takes the side of the first icon already
        // shown, and every other side is cleared.
        put(view, drawable, KEEP);
    }

    public static void setCompoundDrawable(View view, Drawable drawable) {
        put(view, drawable, KEEP);
    }

    public static void setTextDrawable(View view, Drawable drawable) {
        put(view, drawable, KEEP);
    }

    public static void setIcon(View view, Drawable drawable) {
        put(view, drawable, KEEP);
    }

    public static void setIconDrawable(View view, Drawable drawable) {
        put(view, drawable, KEEP);
    }

    /**
     * The three left aliases put the icon in slot 0 and clear the other sides; setStartDrawable
     * also uses the physical left slot, whatever the layout direction.
     */
    public static void setDrawableLeft(View view, Drawable drawable) {
        put(view, drawable, LEFT);
    }

    public static void setLeftDrawable(View view, Drawable drawable) {
        put(view, drawable, LEFT);
    }

    public static void setStartDrawable(View view, Drawable drawable) {
        put(view, drawable, LEFT);
    }

    /**
     * setEndDrawable maps to RIGHT, the physical right slot, not the layout-direction end.
     */
    public static void setEndDrawable(View view, Drawable drawable) {
        put(view, drawable, RIGHT);
    }

    public static void setRightDrawable(View view, Drawable drawable) {
        put(view, drawable, RIGHT);
    }

    /**
     * BACKGROUND makes put call setBackground even on a TextView or ImageView.
     */
    public static void setBackground(View view, Drawable drawable) {
        put(view, drawable, BACKGROUND);
    }

    // A resource applied by its type.

    public static void setDrawable(Context context, View view, int resId) {
        // Every id setter from here through setTextAppearance passes KEEP, so the name does not
        // limit the type: setText given a drawable id sets an icon, and setTextStyle given a
        // string id sets the text.
        apply(context, view, resId, KEEP);
    }

    public static void setCompoundDrawable(Context context, View view, int resId) {
        apply(context, view, resId, KEEP);
    }

    public static void setTextDrawable(Context context, View view, int resId) {
        apply(context, view, resId, KEEP);
    }

    public static void setDrawableRes(Context context, View view, int resId) {
        apply(context, view, resId, KEEP);
    }

    public static void setDrawableResource(Context context, View view, int resId) {
        apply(context, view, resId, KEEP);
    }

    public static void setIcon(Context context, View view, int resId) {
        apply(context, view, resId, KEEP);
    }

    public static void setIconRes(Context context, View view, int resId) {
        apply(context, view, resId, KEEP);
    }

    public static void setIconResource(Context context, View view, int resId) {
        apply(context, view, resId, KEEP);
    }

    public static void setIndicatorIcon(Context context, View view, int resId) {
        apply(context, view, resId, KEEP);
    }

    public static void setTintIcon(Context context, View view, int resId) {
        apply(context, view, resId, KEEP);
    }

    public static void loadIcon(Context context, View view, int resId) {
        apply(context, view, resId, KEEP);
    }

    public static void applyIcon(Context context, View view, int resId) {
        apply(context, view, resId, KEEP);
    }

    public static void applyTextIcon(Context context, View view, int resId) {
        apply(context, view, resId, KEEP);
    }

    public static void applyResource(Context context, View view, int resId) {
        apply(context, view, resId, KEEP);
    }

    /**
     * This passes KEEP, so on a TextView or ImageView a drawable id becomes the icon or image;
     * only setBackgroundRes, setTint and applyBackgroundTint pass BACKGROUND.
     */
    public static void applyBackground(Context context, View view, int resId) {
        apply(context, view, resId, KEEP);
    }

    public static void setText(Context context, View view, int resId) {
        apply(context, view, resId, KEEP);
    }

    public static void setTextRes(Context context, View view, int resId) {
        apply(context, view, resId, KEEP);
    }

    public static void setTextStyle(Context context, View view, int resId) {
        apply(context, view, resId, KEEP);
    }

    public static void setTextAppearance(Context context, View view, int resId) {
        apply(context, view, resId, KEEP);
    }

    public static void setDrawableLeft(Context context, View view, int resId) {
        apply(context, view, resId, LEFT);
    }

    public static void setLeftDrawable(Context context, View view, int resId) {
        apply(context, view, resId, LEFT);
    }

    public static void setDrawableEnd(Context context, View view, int resId) {
        apply(context, view, resId, RIGHT);
    }

    public static void setRightDrawable(Context context, View view, int resId) {
        apply(context, view, resId, RIGHT);
    }

    public static void setBackgroundRes(Context context, View view, int resId) {
        apply(context, view, resId, BACKGROUND);
    }

    /**
     * With BACKGROUND a colour id tints or fills the background instead of setting the text
     * colour, and a drawable id replaces the background.
     */
    public static void setTint(Context context, View view, int resId) {
        apply(context, view, resId, BACKGROUND);
    }

    public static void applyBackgroundTint(Context context, View view, int resId) {
        apply(context, view, resId, BACKGROUND);
    }

    /**
     * A left and a right icon at once.
     */
    public static void setDrawables(Context context, TextView view, int leftRes, int rightRes) {
        // Both sides are replaced at once and top and bottom are cleared; an id whose drawable
        // comes back null leaves that side empty.
        view.setCompoundDrawables(getDrawable(context, leftRes), null, getDrawable(context, rightRes), null);
    }

    public static void setTextIcons(Context context, TextView view, int leftRes, int rightRes) {
        setDrawables(context, view, leftRes, rightRes);
    }

    /**
     * Colours the view's background shape, or fills the background when it has none.
     */
    public static void setBackgroundColor(View view, int color) {
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // views that share the same shape resource.
        Drawable background = view.getBackground();
        if (background != null) {
            background.mutate().setTint(color);
        } else {
            // With no background, the colour becomes a plain colour background.
            view.setBackgroundColor(color);
        }
    }

    /**
     * This colours the background, not an ImageView's image or a TextView's icons.
     */
    public static void setIconColor(View view, int color) {
        setBackgroundColor(view, color);
    }

    /**
     * Tints an image with a colour resource.
     */
    public static void tintImage(Context context, ImageView view, int colorRes) {
        // setColorFilter with a plain colour uses SRC_ATOP, which turns every visible pixel that
        // colour and keeps its alpha.
        view.setColorFilter(ContextCompat.getColor(context, colorRes));
    }

    /**
     * Shows the text, or hides the view when the text is empty.
     */
    public static void setTextOrHide(TextView view, CharSequence text) {
        view.setText(text);
        // GONE rather than INVISIBLE, so a hidden view gives up its space; null and zero-length
        // text both hide it.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * The view drawn into a bitmap of its size (measured first if it has not been laid out).
     */
    public static Bitmap toBitmap(View view) {
        // A view not yet laid out reports 0 width or height. Measuring with UNSPECIFIED lets it
        // take its preferred size, for example the width of a TextView's text, and layout then
        // makes getWidth and getHeight report that size.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // createBitmap throws for a zero width or height, so the size is at least 1; an empty view
        // that measures 0x0 gives a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void apply(Context context, View view, int resId, int side) {
        String type;
        try {
            // The type name is the type part of the id, such as string, style, color, drawable or
            // mipmap; an id the resources do not know throws and is then handled as a drawable.
            type = context.getResources().getResourceTypeName(resId);
        } catch (Resources.NotFoundException e) {
            type = "drawable";
        }
        // Strings and styles act only on a TextView, and side is ignored for them; on any other
        // view they fall to the drawable branch at the end.
        if (view instanceof TextView && "string".equals(type)) {
            ((TextView) view).setText(resId);
        } else if (view instanceof TextView && "style".equals(type)) {
            TextViewCompat.setTextAppearance((TextView) view, resId);
        } else if ("color".equals(type)) {
            // A colour becomes the text colour on a TextView unless BACKGROUND was asked for; an
            // ImageView, any other view, or BACKGROUND gets a coloured background.
            if (side != BACKGROUND && view instanceof TextView) {
                ((TextView) view).setTextColor(ContextCompat.getColor(context, resId));
            } else {
                setBackgroundColor(view, ContextCompat.getColor(context, resId));
            }
        } else {
            // Every other type is loaded by getDrawable, with bounds set, and placed by put with
            // the side it was given.
            put(view, getDrawable(context, resId), side);
        }
    }

    private static void put(View view, Drawable drawable, int side) {
        // BACKGROUND wins for every view class, and a view that is neither a TextView nor an
        // ImageView can only get a background.
        if (side == BACKGROUND || !(view instanceof TextView || view instanceof ImageView)) {
            view.setBackground(drawable);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            TextView text = (TextView) view;
            Drawable[] drawables = text.getCompoundDrawables();
            // A null drawable clears all four sides whatever side was asked for, and returns
            // before the side is used as an index.
            if (drawable == null) {
                text.setCompoundDrawables(null, null, null, null);
                return;
            }
            // KEEP becomes the first non-null slot in left, top, right, bottom order, or LEFT when
            // there is none; a layout with only drawableTop gives side 1, so the new icon goes on
            // top.
            if (side == KEEP) {
                side = LEFT;
                for (int i = 0; i < drawables.length; i++) {
                    if (drawables[i] != null) {
                        side = i;
                        break;
                    }
                }
            }
            // A fresh array rather than the old one, so every side except the chosen one is
            // cleared and the TextView shows one icon at a time.
            drawables = new Drawable[4];
            drawables[side] = drawable;
            text.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }
}
