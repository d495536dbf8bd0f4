/*
 * Lays out up to ten small widgets in a list item built on a ConstraintLayout. On each onClick it
 * parses the widget data into entries and walks the fixed slot list in order. For each slot it
 * removes the view left there by an earlier call, picks a widget class from the id of the entry at
 * the same index, and stretches the new widget over that slot's placeholder view. Slots with no
 * entry have their placeholder collapsed. Added widgets take the slot's widget id, which is how
 * both the next onClick and onLinkReleased find them again.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmelio.android.R;
import com.calmelio.android.base.model.SmallWidgetDto;
import com.calmelio.android.ui.home.widgets.BaseWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.SmallWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.creditservice.CreditServiceWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.deals.DealsWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.duo.DuoWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.family.FamilyWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.flex.FlexWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.goals.GoalsWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.groups.GroupsWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.invitefriends.InviteFriendsWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.payday.PaydayWidget;
import com.calmelio.android.ui.home.widgets.smallwidgets.stub.StubWidget;

import java.util.Iterator;
import java.util.List;

/**
 * View holder with list of small widgets.
 */
public final class SmallWidgetListViewHolder extends TouchableSpanHolder {

    /**
     * Each pair holds the id given to the added widget and the id of the placeholder it covers.
     * List order maps entry 0 to the first pair, entry 1 to the second, and so on, so entries past
     * the tenth are not shown.
     */
    public final List<Pair<Integer, Integer>> widgetSlots;

    public SmallWidgetListViewHolder(View itemViewParam) {
        super(itemViewParam);
        widgetSlots = CollectionsKt.listOf(
                new Pair<>(R.id.widget11, R.id.widgetPosition11),
                new Pair<>(R.id.widget12, R.id.widgetPosition12),
                new Pair<>(R.id.widget21, R.id.widgetPosition21),
                new Pair<>(R.id.widget22, R.id.widgetPosition22),
                new Pair<>(R.id.widget31, R.id.widgetPosition31),
                new Pair<>(R.id.widget32, R.id.widgetPosition32),
                new Pair<>(R.id.widget41, R.id.widgetPosition41),
                new Pair<>(R.id.widget42, R.id.widgetPosition42),
                new Pair<>(R.id.widget51, R.id.widgetPosition51),
                new Pair<>(R.id.widget52, R.id.widgetPosition52)
        );
    }

    /**
     * Inflates the item layout and hands it to the main constructor.
     */
    public SmallWidgetListViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        this(inflateView(inflater, viewGroup));
    }

    @Override
    public void onClick(Widget widget) {
        super.onClick(widget);
        Context context = itemView.getContext();
        // The cast needs the inflated layout's root to be a ConstraintLayout; the layout params
        // built below are ConstraintLayout params.
        ConstraintLayout mainContainer = (ConstraintLayout) itemView;
        List<SmallWidgetDto> widgets = SmallWidgetParser.INSTANCE.parse(widget.getData());

        int index = 0;
        Iterator<Pair<Integer, Integer>> iterator = widgetSlots.iterator();
        while (iterator.hasNext()) {
            Pair<Integer, Integer> slot = iterator.next();
            // Removing the widget placed by the last call keeps repeated calls from stacking views
            // in the same slot.
            View oldWidget = mainContainer.findViewById(slot.getFirst());
            if (oldWidget != null) {
                mainContainer.removeView(oldWidget);
            }
            int nextIndex = index + 1;
            // Guards the running index against wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // Example: with three parsed entries, slots one to three get entries 0 to 2 and slots
            // four to ten get null.
            SmallWidgetDto smallWidgetDto = index < widgets.size() ? widgets.get(index) : null;
            SmallWidget smallWidget = null;

            if (smallWidgetDto != null) {
                String id = smallWidgetDto.getId();
                // An entry with a null id or an unknown id still gets a StubWidget, so any entry
                // yields a widget; for instance, id part_payments maps to CreditServiceWidget.
                if (id == null) {
                    smallWidget = new StubWidget(context, null, 0, 6, null);
                } else {
                    switch (id) {
                        case "family":
                            smallWidget = new FamilyWidget(context, null, 0, 6, null);
                            break;
                        case "flex":
                            smallWidget = new FlexWidget(context, null, 0, 6, null);
                            break;
                        case "duo":
                            smallWidget = new DuoWidget(context, null, 0, 6, null);
                            break;
                        case "deals":
                            smallWidget = new DealsWidget(context, null, 0, 6, null);
                            break;
                        case "goals":
                            smallWidget = new GoalsWidget(context, null, 0, 6, null);
                            break;
                        case "part_payments":
                            smallWidget = new CreditServiceWidget(context, null, 0, 6, null);
                            break;
                        case "payday":
                            smallWidget = new PaydayWidget(context, null, 0, 6, null);
                            break;
                        case "invite_friends":
                            smallWidget = new InviteFriendsWidget(context, null, 0, 6, null);
                            break;
                        case "groups":
                            smallWidget = new GroupsWidget(context, null, 0, 6, null);
                            break;
                        default:
                            smallWidget = new StubWidget(context, null, 0, 6, null);
                            break;
                    }
                }
            }

            // GONE collapses the placeholder when the slot has no widget; INVISIBLE keeps its
            // bounds so the widget can be anchored on it without the placeholder being drawn.
            if (smallWidget == null) {
                mainContainer.findViewById(slot.getSecond()).setVisibility(View.GONE);
            } else {
                mainContainer.findViewById(
                        slot.getSecond()).setVisibility(View.INVISIBLE
                );

                // Reusing the slot id is what lets the removal above and onLinkReleased find this
                // widget later.
                smallWidget.setId(slot.getFirst());
                // A size of 0 by 0 means match constraints in ConstraintLayout, so with all four
                // edges tied to the placeholder the widget fills exactly its area.
                ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                        0,
                        0
                );
                // Constrain the widget to the position view
                lp.topToTop = slot.getSecond();
                lp.bottomToBottom = slot.getSecond();
                lp.startToStart = slot.getSecond();
                lp.endToEnd = slot.getSecond();

                smallWidget.setLayoutParams(lp);

                smallWidget.onShow();
                mainContainer.addView(smallWidget);
            }
            index = nextIndex;
        }
    }

    /**
     * Calls onHide on each widget currently placed in a slot; empty slots are skipped because the
     * lookup returns null.
     */
    @Override public void onLinkReleased() {
        super.onLinkReleased();
        final ConstraintLayout mainContainer = (ConstraintLayout) itemView;
        for (Pair<Integer, Integer> slot : widgetSlots) {
            BaseWidget widget = mainContainer.findViewById(slot.getFirst());
            if (widget != null) {
                widget.onHide();
            }
        }
    }

    /**
     * The parent is passed only so the root gets matching layout params; the view is returned
     * unattached.
     */
    private static View inflateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View view = inflater.inflate(
                R.layout.item_widget_list_small_widgets,
                viewGroup,
                false
        );
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026idgets, viewGroup, false)");
        return view;
    }
}
