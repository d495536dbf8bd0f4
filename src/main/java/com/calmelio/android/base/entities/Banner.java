/*
 * Holds a banner for display: optional resource ids, a type string, an id, a mutable data map and
 * a ViewId that is never null. Only the ViewId drives the text helpers. getAction and
 * getDescription return localized strings for ACTIVATE_PART_PAYMENTS and an empty string for every
 * other ViewId. The nested PlaceId and ViewId enums pair each constant with a wire string.
 * ViewId.Companion.from turns such a string back into a constant and falls back to NONE.
 */
package com.calmelio.android.base.entities;

import android.content.Context;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.calmelio.android.R;

public final class Banner {
    private final Integer titleRes;
    private final Integer descriptionRes;
    private final Integer actionRes;
    private final String type;
    private final ViewId viewId;
    private final String id;
    /**
     * The only non-final field; setData may replace it, and null is allowed.
     */
    private Map<String, String> data;

    /**
     * Only viewId is checked for null; every other argument may be null.
     */
    public Banner(Integer titleRes, Integer descriptionRes, Integer actionRes, String type, ViewId viewId, String id, Map<String, String> data) {
        Intrinsics.checkNotNullParameter(viewId, "viewId");
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.actionRes = actionRes;
        this.type = type;
        this.viewId = viewId;
        this.id = id;
        this.data = data;
    }

    public final String getAction(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string;
        // Any other ViewId, NONE included, takes the else branch and yields an empty string rather
        // than null.
        if (viewId == ViewId.ACTIVATE_PART_PAYMENTS) {
            string = context.getString(R.string.banner_credits_action);
            // Throws if getString produced null, so callers never receive null from here.
            Intrinsics.checkNotNullExpressionValue(string, "{\n            context.ge…credits_action)\n        }");
        } else {
            string = "";
        }
        return string;
    }

    public final Integer getActionRes() {
        return actionRes;
    }

    public final Map<String, String> getData() {
        return data;
    }

    public final String getDescription(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string;
        // Same single-case test as getAction, so the two helpers agree on which banners have text.
        if (viewId == ViewId.ACTIVATE_PART_PAYMENTS) {
            string = context.getString(R.string.banner_credits_description);
            Intrinsics.checkNotNullExpressionValue(string, "{\n            context.ge…ts_description)\n        }");
        } else {
            string = "";
        }
        return string;
    }

    public final Integer getDescriptionRes() {
        return descriptionRes;
    }

    public final String getId() {
        return id;
    }

    public final Integer getTitleRes() {
        return titleRes;
    }

    public final String getType() {
        return type;
    }

    public final ViewId getViewId() {
        return viewId;
    }

    public final void setData(Map<String, String> map) {
        this.data = map;
    }

    /**
     * Pairs each place with the lowercase string returned by getValue.
     */
    public enum PlaceId {
        HOME("home"),
        TX_LIST("tx_list"),
        INVITATION("invitation");

        private final String value;

        PlaceId(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    // Each set bit in mask selects the default value for the matching argument.
    public Banner(Integer titleRes, Integer descriptionRes, Integer actionRes, String type, ViewId viewId, String id, Map map, int mask, DefaultConstructorMarker marker) {
        // Bit 1 sets titleRes to null, 2 sets descriptionRes to 0, 4 sets actionRes to null, 8
        // sets type to null, 16 sets viewId to NONE, 32 sets id to null and 64 sets data to null.
        // Because viewId is replaced before the checked constructor runs, a null viewId passes
        // when bit 16 is set.
        this((mask & 1) != 0 ? null : titleRes, (mask & 2) != 0 ? Integer.valueOf(0) : descriptionRes, (mask & 4) != 0 ? null : actionRes, (mask & 8) != 0 ? null : type, (mask & 16) != 0 ? ViewId.NONE : viewId, (mask & 32) != 0 ? null : id, (mask & 64) != 0 ? null : map);
    }

    public Banner() {
        // 127 sets all seven bits. The result has titleRes null, descriptionRes 0, actionRes null,
        // type null, viewId NONE, id null and data null, and the null viewId passed here never
        // reaches the null check.
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * Each constant carries the string that from matches against. The constant name and its string
     * need not agree: SUBSCRIPTION_INVITATIONS_ACCEPT_DUO maps to
     * subscription_invitation_accept_duo.
     */
    public enum ViewId {
        ACTIVATE_PART_PAYMENTS("activate_part_payments"),
        ACTIVATE_CARD("activate_card"),
        SAVE_BUDGET_LEFTOVERS("save_budget_leftovers"),
        SUBSCRIPTION_INVITATION_ACCEPT_DEFAULT("subscription_invitation_accept_default"),
        SUBSCRIPTION_INVITATIONS_ACCEPT_DUO("subscription_invitation_accept_duo"),
        FLEX_CANCELED("flex_canceled"),
        ACTIVATE_ANTI_STRESS("activate_anti_stress"),
        /**
         * Its empty string makes NONE the match for an empty search as well as the fallback for
         * unknown ones.
         */
        NONE("");
        
        /**
         * Static holder for from, reached as ViewId.Companion.
         */
        public static final Companion Companion = new Companion(null);
        private final String value;

        ViewId(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Scans the constants in declaration order, and the first whose string equals search
             * exactly, case included, wins. For example from("flex_canceled") returns
             * FLEX_CANCELED, while from("Flex_Canceled") or from("other") returns NONE. A null
             * search throws.
             */
            public final ViewId from(String search) {
                ViewId viewId;
                Intrinsics.checkNotNullParameter(search, "search");
                ViewId[] values = values();
                int length = values.length;
                int i = 0;
                while (true) {
                    // Running off the end leaves viewId null, which the return maps to NONE.
                    if (i >= length) {
                        viewId = null;
                        break;
                    }
                    viewId = values[i];
                    if (Intrinsics.areEqual(viewId.getValue(), search)) {
                        break;
                    }
                    i++;
                }
                return viewId == null ? ViewId.NONE : viewId;
            }

            /**
             * Delegates to the private constructor; the marker argument is ignored.
             */
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }
}
