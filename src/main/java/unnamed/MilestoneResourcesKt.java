/*
 * Maps milestone trophy and challenge ids to display text and drawable resources. Trophy helpers
 * recognize three ids, kickstarter, captain and super_saver, mapped to batch 1, 2 and 3 resources;
 * challenge helpers recognize nine challenge ids. Every string helper starts from an empty string
 * and keeps it for a null or unrecognized id, while the icon helpers return 0 in those cases. The
 * methods share no state and each reads the id fresh from its argument, so they may be called in
 * any order.
 */
package unnamed;

import android.content.Context;

import com.calmelio.android.R;
import com.calmelio.android.base.model.Challenge;
import com.calmelio.android.base.model.Trophy;

import kotlin.jvm.internal.Intrinsics;

public final class MilestoneResourcesKt {

    /**
     * Returns the batch title for a trophy: kickstarter gives milestones_trophy_batch_1_title,
     * captain batch 2 and super_saver batch 3, loaded through the given context's resources.
     */
    public static final String trophyTitle(Trophy trophy, Context context) {
        // Both arguments are checked first, so a null trophy or context throws before the id is
        // read.
        Intrinsics.checkNotNullParameter(trophy, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String id = trophy.getId();
        String string = "";
        if (id != null) {
            // The switch narrows by hashCode and equals then confirms the exact id. For example id
            // "captain" reaches its case, matches, and loads the batch 2 title; an unrecognized id
            // either hits no case or fails equals, and either way "" is returned.
            switch (id.hashCode()) {
                case -1724286767:
                    if (id.equals("super_saver")) {
                        string = context.getString(R.string.milestones_trophy_batch_3_title);
                        break;
                    }
                    break;
                case -1103754359:
                    if (id.equals("kickstarter")) {
                        string = context.getString(R.string.milestones_trophy_batch_1_title);
                        break;
                    }
                    break;
                case 552565540:
                    if (id.equals("captain")) {
                        string = context.getString(R.string.milestones_trophy_batch_2_title);
                        break;
                    }
                    break;
            }
        }
        // Throws NullPointerException if string is null; the literal is only the message for that
        // failure, and a normal run returns string unchanged.
        Intrinsics.checkNotNullExpressionValue(string, "when (id) {\n    Mileston…3_title)\n    else -> \"\"\n}");
        return string;
    }

    /**
     * Uses the same id-to-batch mapping as trophyTitle but loads the
     * milestones_trophy_batch_N_description strings; an unknown id gives "".
     */
    public static final String trophyDescription(Trophy trophy, Context context) {
        Intrinsics.checkNotNullParameter(trophy, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String id = trophy.getId();
        String string = "";
        if (id != null) {
            switch (id.hashCode()) {
                case -1724286767:
                    if (id.equals("super_saver")) {
                        string = context.getString(R.string.milestones_trophy_batch_3_description);
                        break;
                    }
                    break;
                case -1103754359:
                    if (id.equals("kickstarter")) {
                        string = context.getString(R.string.milestones_trophy_batch_1_description);
                        break;
                    }
                    break;
                case 552565540:
                    if (id.equals("captain")) {
                        string = context.getString(R.string.milestones_trophy_batch_2_description);
                        break;
                    }
                    break;
            }
        }
        Intrinsics.checkNotNullExpressionValue(string, "when (id) {\n    Mileston…ription)\n    else -> \"\"\n}");
        return string;
    }


    /**
     * Returns the trophy's drawable id, or 0 for a null or unrecognized id. Drawable names do not
     * all mirror ids: kickstarter maps to kick_starter and captain to kick_captain. 0 names no
     * resource, so handing it to a resource lookup would fail.
     */
    public static final int trophyIconRes(Trophy trophy) {
        Intrinsics.checkNotNullParameter(trophy, "<this>");
        String id = trophy.getId();
        if (id != null) {
            switch (id.hashCode()) {
                case -1724286767:
                    if (id.equals("super_saver")) {
                        return R.drawable.vector_milestone_trophy_super_saver;
                    }
                    // A failed equals breaks out of the switch to the final return 0 instead of
                    // trying other cases.
                    break;
                case -1103754359:
                    if (id.equals("kickstarter")) {
                        return R.drawable.vector_milestone_trophy_kick_starter;
                    }
                    break;
                case 552565540:
                    if (id.equals("captain")) {
                        return R.drawable.vector_milestone_trophy_kick_captain;
                    }
                    break;
            }
        }
        // Reached for a null id, a hash that matches no case, or a hash hit that fails equals.
        return 0;
    }


    /**
     * Returns the header for the trophy's batch, milestones_batch_N_header, with N from the same
     * kickstarter 1, captain 2, super_saver 3 order; it differs from trophyTitle only in which
     * string set it reads.
     */
    public static final String batchHeader(com.calmelio.android.base.model.Trophy trophy, Context context) {
        Intrinsics.checkNotNullParameter(trophy, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String id = trophy.getId();
        String string = "";
        if (id != null) {
            switch (id.hashCode()) {
                case -1724286767:
                    if (id.equals("super_saver")) {
                        string = context.getString(R.string.milestones_batch_3_header);
                        break;
                    }
                    break;
                case -1103754359:
                    if (id.equals("kickstarter")) {
                        string = context.getString(R.string.milestones_batch_1_header);
                        break;
                    }
                    break;
                case 552565540:
                    if (id.equals("captain")) {
                        string = context.getString(R.string.milestones_batch_2_header);
                        break;
                    }
                    break;
            }
        }
        Intrinsics.checkNotNullExpressionValue(string, "when (id) {\n    Mileston…_header)\n    else -> \"\"\n}");
        return string;
    }

    /**
     * Returns the batch description from the milestones_trophy_details set; null or unknown ids
     * give "".
     */
    public static final String trophyDetailsDescription(com.calmelio.android.base.model.Trophy trophy, Context context) {
        Intrinsics.checkNotNullParameter(trophy, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String id = trophy.getId();
        String string = "";
        if (id != null) {
            switch (id.hashCode()) {
                case -1724286767:
                    if (id.equals("super_saver")) {
                        string = context.getString(R.string.milestones_trophy_details_batch_3_description);
                        break;
                    }
                    break;
                case -1103754359:
                    if (id.equals("kickstarter")) {
                        string = context.getString(R.string.milestones_trophy_details_batch_1_description);
                        break;
                    }
                    break;
                case 552565540:
                    if (id.equals("captain")) {
                        string = context.getString(R.string.milestones_trophy_details_batch_2_description);
                        break;
                    }
                    break;
            }
        }
        Intrinsics.checkNotNullExpressionValue(string, "when (id) {\n    Mileston…ription)\n    else -> \"\"\n}");
        return string;
    }


    /**
     * Picks a challenge icon in one of three states: a completed challenge gets a _completed
     * drawable, otherwise a featured one gets _active, and every other case gets _inactive.
     * Completion is tested first, so a challenge that is both completed and featured shows the
     * completed icon. Example: top_up, not completed, featured returns
     * vector_milestone_challenge_top_up_active.
     */
    public static final int challengeIconRes(ChallengeItem challenge) {
        Intrinsics.checkNotNullParameter(challenge, "<this>");
        String id;
        // areEqual against Boolean.TRUE treats a null completed value like false, so such a
        // challenge falls through to the featured or inactive branch instead of throwing on
        // unboxing.
        if (Intrinsics.areEqual(challenge.getChallenge().getCompleted(), Boolean.TRUE)) {
            id = challenge.getChallenge().getId();
            if (id != null) {
                switch (id) {
                    case "create_budget":
                        return R.drawable.vector_milestone_challenge_create_budget_completed;
                    case "top_up":
                        return R.drawable.vector_milestone_challenge_top_up_completed;
                    case "reach_savings_goal":
                        return R.drawable.vector_milestone_challenge_reach_goal_completed;
                    case "create_goal":
                    // automagic_savings shares the create_goal icon and stay_on_budget shares the
                    // create_budget icon in all three states; an id listed in fewer than all three
                    // switches would get 0 in the states that lack it.
                    case "automagic_savings":
                        return R.drawable.vector_milestone_challenge_create_goal_completed;
                    case "order_card":
                        return R.drawable.vector_milestone_challenge_order_card_completed;
                    case "stay_on_budget":
                        return R.drawable.vector_milestone_challenge_create_budget_completed;
                    case "activate_card":
                        return R.drawable.vector_milestone_challenge_activate_card_completed;
                    case "create_group":
                        return R.drawable.vector_milestone_challenge_create_group_completed;
                    default:
                        return 0;
                }
            }
            // A null id returns 0 in every state.
            return 0;
        }
        if (challenge.isFeatured()) {
            id = challenge.getChallenge().getId();
            if (id != null) {
                switch (id) {
                    case "create_budget":
                        return R.drawable.vector_milestone_challenge_create_budget_active;
                    case "top_up":
                        return R.drawable.vector_milestone_challenge_top_up_active;
                    case "reach_savings_goal":
                        return R.drawable.vector_milestone_challenge_reach_goal_active;
                    case "create_goal":
                    case "automagic_savings":
                        return R.drawable.vector_milestone_challenge_create_goal_active;
                    case "order_card":
                        return R.drawable.vector_milestone_challenge_order_card_active;
                    case "stay_on_budget":
                        return R.drawable.vector_milestone_challenge_create_budget_active;
                    case "activate_card":
                        return R.drawable.vector_milestone_challenge_activate_card_active;
                    case "create_group":
                        return R.drawable.vector_milestone_challenge_create_group_active;
                    default:
                        return 0;
                }
            }
            return 0;
        }
        // Neither completed nor featured: this switch has no default, so unmatched ids fall out of
        // it to the final return 0.
        id = challenge.getChallenge().getId();
        if (id != null) {
            switch (id) {
                case "create_budget":
                    return R.drawable.vector_milestone_challenge_create_budget_inactive;
                case "top_up":
                    return R.drawable.vector_milestone_challenge_top_up_inactive;
                case "reach_savings_goal":
                    return R.drawable.vector_milestone_challenge_reach_goal_inactive;
                case "create_goal":
                    return R.drawable.vector_milestone_challenge_create_goal_inactive;
                case "order_card":
                    return R.drawable.vector_milestone_challenge_order_card_inactive;
                case "automagic_savings":
                    return R.drawable.vector_milestone_challenge_create_goal_inactive;
                case "stay_on_budget":
                    return R.drawable.vector_milestone_challenge_create_budget_inactive;
                case "activate_card":
                    return R.drawable.vector_milestone_challenge_activate_card_inactive;
                case "create_group":
                    return R.drawable.vector_milestone_challenge_create_group_inactive;
            }
        }
        return 0;
    }

    /**
     * Returns the description text for a challenge id; it takes the Challenge itself, whereas
     * challengeIconRes takes an item exposing getChallenge(). Resource labels differ from ids:
     * create_budget reads set_budget, top_up reads topup, create_goal reads set_goal and
     * stay_on_budget reads keep_budget.
     */
    public static final String challengeDescription(Challenge challenge, Context context) {
        Intrinsics.checkNotNullParameter(challenge, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String id = challenge.getId();
        String string = "";
        if (id != null) {
            // A Java string switch compares hash then equals, so matching is exact and
            // case-sensitive; the null check matters because switching on a null string throws
            // NullPointerException.
            switch (id) {
                case "create_budget":
                    string = context.getString(R.string.milestones_item_set_budget_description);
                    break;
                case "top_up":
                    string = context.getString(R.string.milestones_item_topup_description);
                    break;
                case "reach_savings_goal":
                    string = context.getString(R.string.milestones_item_reach_goal_description);
                    break;
                case "create_goal":
                    string = context.getString(R.string.milestones_item_set_goal_description);
                    break;
                case "order_card":
                    string = context.getString(R.string.milestones_item_order_card_description);
                    break;
                case "automagic_savings":
                    string = context.getString(R.string.milestones_item_automagic_description);
                    break;
                case "stay_on_budget":
                    string = context.getString(R.string.milestones_item_keep_budget_description);
                    break;
                case "activate_card":
                    string = context.getString(R.string.milestones_item_activate_card_description);
                    break;
                case "create_group":
                    string = context.getString(R.string.milestones_item_create_group_description);
                    break;
            }
        }
        Intrinsics.checkNotNullExpressionValue(string, "when (id) {\n    Mileston…ription)\n    else -> \"\"\n}");
        return string;
    }

    /**
     * Returns the header text from the milestones_item_*_header set, with the same nine ids and
     * the same "" fallback as challengeDescription.
     */
    public static final String challengeHeader(Challenge challenge, Context context) {
        Intrinsics.checkNotNullParameter(challenge, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String id = challenge.getId();
        String string = "";
        if (id != null) {
            switch (id) {
                case "create_budget":
                    string = context.getString(R.string.milestones_item_set_budget_header);
                    break;
                case "top_up":
                    string = context.getString(R.string.milestones_item_topup_header);
                    break;
                case "reach_savings_goal":
                    string = context.getString(R.string.milestones_item_reach_goal_header);
                    break;
                case "create_goal":
                    string = context.getString(R.string.milestones_item_set_goal_header);
                    break;
                case "order_card":
                    string = context.getString(R.string.milestones_item_order_card_header);
                    break;
                case "automagic_savings":
                    string = context.getString(R.string.milestones_item_automagic_header);
                    break;
                case "stay_on_budget":
                    string = context.getString(R.string.milestones_item_keep_budget_header);
                    break;
                case "activate_card":
                    string = context.getString(R.string.milestones_item_activate_card_header);
                    break;
                case "create_group":
                    string = context.getString(R.string.milestones_item_create_group_header);
                    break;
            }
        }
        Intrinsics.checkNotNullExpressionValue(string, "when (id) {\n    Mileston…_header)\n    else -> \"\"\n}");
        return string;
    }

    /**
     * Returns the batch-level milestones_batch_N_description, a different string set from
     * trophyDescription's milestones_trophy_batch_N_description; for example super_saver gives the
     * batch 3 text.
     */
    public static final String batchDescription(com.calmelio.android.base.model.Trophy trophy, Context context) {
        Intrinsics.checkNotNullParameter(trophy, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String id = trophy.getId();
        String string = "";
        if (id != null) {
            switch (id.hashCode()) {
                case -1724286767:
                    if (id.equals("super_saver")) {
                        string = context.getString(R.string.milestones_batch_3_description);
                        break;
                    }
                    break;
                case -1103754359:
                    if (id.equals("kickstarter")) {
                        string = context.getString(R.string.milestones_batch_1_description);
                        break;
                    }
                    break;
                case 552565540:
                    if (id.equals("captain")) {
                        string = context.getString(R.string.milestones_batch_2_description);
                        break;
                    }
                    break;
            }
        }
        Intrinsics.checkNotNullExpressionValue(string, "when (id) {\n    Mileston…ription)\n    else -> \"\"\n}");
        return string;
    }
}
