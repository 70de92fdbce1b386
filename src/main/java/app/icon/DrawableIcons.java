/*
 * Maps a numeric level to an award drawable resource id through one shared resolver instance.
 * Callers reach the mapping only through the static Companion field, because the resolver's
 * no-argument constructor is private.
 */
package app.icon;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.drarorel.client.R;

public abstract class DrawableIcons {
    /**
     * The single resolver instance. Passing null selects the marker-taking constructor, which just
     * delegates to the private one.
     */
    public static final IconResolver Companion = new IconResolver(null);

    public static final class IconResolver {
        private IconResolver() {
        }

        /**
         * Levels 1 through 17 each return their own drawable in order, so level 3 returns the
         * third variant. Zero, negative levels and anything above 17 fall through to the default
         * id.
         */
        public final int getIconResource(int level) {
            switch (level) {
                case 1:
                    return R.drawable.ic_award_white18_a;
                case 2:
                    return R.drawable.ic_award_white18_b;
                case 3:
                    return R.drawable.ic_award_white18_c;
                case 4:
                    return R.drawable.ic_award_white18_d;
                case 5:
                    return R.drawable.ic_award_white18_e;
                case 6:
                    return R.drawable.ic_award_white18_f;
                case 7:
                    return R.drawable.ic_award_white18_g;
                case 8:
                    return R.drawable.ic_award_white18_h;
                case 9:
                    return R.drawable.ic_award_white18_i;
                case 10:
                    return R.drawable.ic_award_white18_j;
                case 11:
                    return R.drawable.ic_award_white18_k;
                case 12:
                    return R.drawable.ic_award_white18_l;
                case 13:
                    return R.drawable.ic_award_white18_m;
                case 14:
                    return R.drawable.ic_award_white18_n;
                case 15:
                    return R.drawable.ic_award_white18_o;
                case 16:
                    return R.drawable.ic_award_white18_p;
                case 17:
                    return R.drawable.ic_award_white18_q;
                default:
                    // Every level outside 1..17 gets this one id. It is written as a raw integer
                    // rather than an R.drawable reference.
                    return 2131233134;
            }
        }

        public /* synthetic */ IconResolver(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
