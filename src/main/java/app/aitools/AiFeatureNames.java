/*
 * Supplies fixed display names for AI features and builds the AI tools menu. Each name is a
 * private constant returned by a static getter. The nested FeatureMenu is reached through the
 * shared companion instance, and its label getters forward to those static getters, so each name
 * is defined in one place. buildFeatureMenu turns Android string resources into TSE0100 entries,
 * each paired with an integer resource id. Which entries appear depends on the AreaGate access
 * level and the login account type, both read at call time.
 */
package app.aitools;

import android.content.Context;

import app.account2.AccountPrefs;
import app.compare.AreaGate;

import com.drarorel.client.bean.tse.TSE0100;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AiFeatureNames {

    /**
     * Single shared FeatureMenu instance. The null marker only selects the public constructor,
     * which delegates to the private no-argument one, so callers use this field rather than
     * creating their own.
     */
    public static final FeatureMenu companion = new FeatureMenu(null);
    /**
     * These constants are read only by the static getters below, which return them unchanged.
     */
    private static final String APP_NAME = "Lumen Assist";
    private static final String LITERATURE_REVIEW = "文献综述";
    private static final String TRANSLATE_ASSISTANT = "翻译助手";
    private static final String PERSONAL_CHECK = "个人查重";
    private static final String AIGC_DETECTION = "AIGC检测";
    private static final String ACADEMIC_INFO = "学术情报";
    private static final String CONTEST_STAR = "赛事星";
    private static final String CHANNEL = "书苑频道";
    private static final String SMART_TYPESETTING = "智能排版";
    private static final String SMART_REVIEW = "智能审校";
    private static final String PROOFREADING = "专业审校";

    public static final class FeatureMenu {

        private FeatureMenu() {
        }

        public final String getAppLabel() {
            return AiFeatureNames.getAppName();
        }

        public final String getLiteratureReviewLabel() {
            return AiFeatureNames.getLiteratureReviewName();
        }

        public final String getTranslateAssistantLabel() {
            return AiFeatureNames.getTranslateAssistantName();
        }

        public final String getPersonalCheckLabel() {
            return AiFeatureNames.getPersonalCheckName();
        }

        public final String getAigcDetectionLabel() {
            return AiFeatureNames.getAigcDetectionName();
        }

        public final String getAcademicInfoLabel() {
            return AiFeatureNames.getAcademicInfoName();
        }

        public final String getContestStarLabel() {
            return AiFeatureNames.getContestStarName();
        }

        public final String getChannelLabel() {
            return AiFeatureNames.getChannelName();
        }

        public final String getSmartTypesettingLabel() {
            return AiFeatureNames.getSmartTypesettingName();
        }

        public final String getSmartReviewLabel() {
            return AiFeatureNames.getSmartReviewName();
        }

        /**
         * The proofreading tool card ("专业快速审校").
         */
        public final String getProofreadingLabel() {
            return AiFeatureNames.getProofreadingName();
        }

        /**
         * The keyword that opens the proofreading web page (titled cnki_znsj); the proofreading
         * card's name.
         */
        public final String getOfficialNumberLabel() {
            // Returns the same constant as getProofreadingLabel, so the two labels are always
            // equal.
            return AiFeatureNames.getProofreadingName();
        }

        /**
         * Builds a fresh list on each call, in display order. The first three entries are always
         * added, and the rest only when the access level is not 2. For example, access level 2
         * gives 3 entries. Any other level with account type 3 gives 6, skipping the inner entry,
         * and any other account type gives 7.
         */
        public final List buildFeatureMenu(Context context) {
            // Throws on a null context before any resource lookup.
            Intrinsics.checkNotNullParameter(context, "context");
            List menu = new ArrayList();
            String str = context.getString(2131886291);
            // Fails fast if a resource string comes back null, before it is stored in an entry.
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
            menu.add(new TSE0100(str, 2131233791));
            String str2 = context.getString(2131886648);
            Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
            menu.add(new TSE0100(str2, 2131233792));
            String str3 = context.getString(2131886646);
            Intrinsics.checkNotNullExpressionValue(str3, "getString(...)");
            menu.add(new TSE0100(str3, 2131233794));
            // The access level is read on every call, so a change shows up the next time the menu
            // is built.
            if (AreaGate.helper.getAccessLevel() != 2) {
                String str4 = context.getString(2131887057);
                Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
                menu.add(new TSE0100(str4, 2131233795));
                String str5 = context.getString(2131887098);
                Intrinsics.checkNotNullExpressionValue(str5, "getString(...)");
                menu.add(new TSE0100(str5, 2131233798));
                // Only this entry depends on the login account type; the entries before and after
                // it still appear for account type 3.
                if (3 != AccountPrefs.getLoginAccountType()) {
                    String str6 = context.getString(2131886650);
                    Intrinsics.checkNotNullExpressionValue(str6, "getString(...)");
                    menu.add(new TSE0100(str6, 2131233799));
                }
                String str7 = context.getString(2131887682);
                Intrinsics.checkNotNullExpressionValue(str7, "getString(...)");
                menu.add(new TSE0100(str7, 2131233796));
            }
            return menu;
        }

        /**
         * Public only so the companion field can be created; the marker argument is ignored.
         */
        public FeatureMenu(DefaultConstructorMarker marker) {
            this();
        }

    }

    public static final String getAppName() {
        return APP_NAME;
    }

    public static final String getLiteratureReviewName() {
        return LITERATURE_REVIEW;
    }

    public static final String getTranslateAssistantName() {
        return TRANSLATE_ASSISTANT;
    }

    public static final String getPersonalCheckName() {
        return PERSONAL_CHECK;
    }

    public static final String getAigcDetectionName() {
        return AIGC_DETECTION;
    }

    public static final String getAcademicInfoName() {
        return ACADEMIC_INFO;
    }

    public static final String getContestStarName() {
        return CONTEST_STAR;
    }

    public static final String getSmartTypesettingName() {
        return SMART_TYPESETTING;
    }

    public static final String getSmartReviewName() {
        return SMART_REVIEW;
    }

    public static final String getProofreadingName() {
        return PROOFREADING;
    }

    public static final String getChannelName() {
        return CHANNEL;
    }

}
