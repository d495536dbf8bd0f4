/*
 * Represents one group as an immutable record with an id, ucid, name, icon name, timestamps, total
 * amount, an optional owner, optional contributor and debt lists and an optional debt total.
 * Whether the contributor list is non-empty decides both the group type, shared or private, and
 * whether the display name gets a bullet prefix. getContributorsForSession orders people for a
 * session user by comparing ucids, and the Companion maps between icon names and drawable resource
 * ids through the CategoryIcons name table, with a groups default in each direction.
 */
package com.calmelio.android.base.database;

import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.GroupContributor;
import com.calmelio.android.base.entities.GroupCreditor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableResources;
import unnamed.CategoryIcons;
import unnamed.Identifiable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.ranges.RangesKt;
import kotlin.TuplesKt;

public final class Group2 implements Identifiable {
    public final String id;
    public final String ucid;
    public final String name;
    public final String iconName;
    public final Date createdAt;
    public final Date updatedAt;
    public final Amount totalAmount;
    public final GroupContributor owner;
    public final List<GroupContributor> contributors;
    public final List<GroupCreditor> debts;
    public final Amount totalDebtAmount;
    public static final Companion Companion = new Companion(null);
    
    /**
     * id, ucid, name, iconName and totalAmount are checked non-null here; the other fields may be
     * null, and the list references are kept as given.
     */
    public Group2(String id, String ucid, String name, String iconName, Date createdAt, Date updatedAt,
            Amount totalAmount, GroupContributor owner, List<GroupContributor> contributors,
            List<GroupCreditor> debts, Amount totalDebtAmount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(ucid, "ucid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(iconName, "iconName");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        this.id = id;
        this.ucid = ucid;
        this.name = name;
        this.iconName = iconName;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.totalAmount = totalAmount;
        this.owner = owner;
        this.contributors = contributors;
        this.debts = debts;
        this.totalDebtAmount = totalDebtAmount;
    }
    
    public final GroupContributor getOwner() {
        return owner;
    }
    
    /**
     * Owner and contributors, with the session user's contributor entries moved to the front.
     * An owner who is the session user is only listed when the group has contributors.
     */
    public final List<GroupContributor> getContributorsForSession(String sessionUcid) {
        Intrinsics.checkNotNullParameter(sessionUcid, "sessionUcid");
        List<GroupContributor> list = new ArrayList<>();
        GroupContributor owner = this.owner;
        // A null owner adds nothing; an owner with a different ucid goes in first, at index 0.
        if (owner != null) {
            if (Intrinsics.areEqual(owner.getUcid(), sessionUcid)) {
                Collection<GroupContributor> collection = getContributors();
                // The int is 0 only when contributors is non-null and non-empty, so a null list is
                // treated the same as an empty one.
                if ((collection != null && !collection.isEmpty() ? 0 : 1) == 0) {
                    list.add(owner);
                }
            } else {
                list.add(owner);
            }
        }
        List<GroupContributor> contributors = this.contributors;
        if (contributors != null) {
            for (GroupContributor contributor : contributors) {
                if (Intrinsics.areEqual(contributor.getUcid(), sessionUcid)) {
                    // Each session-user contributor is inserted at index 0, ahead of the owner;
                    // with owner O and contributors [A, S, B] where S matches, the list grows [O],
                    // [O, A], [S, O, A], [S, O, A, B]. Several matches end up in reverse order.
                    list.add(0, contributor);
                    continue;
                }
                list.add(contributor);
            }
        }
        return list;
    }
    
    public final Amount getTotalAmount() {
        return totalAmount;
    }
    
    public final Amount getTotalDebtAmount() {
        return totalDebtAmount;
    }
    
    public final String getUcid() {
        return ucid;
    }
    
    public final Date getUpdatedAt() {
        return updatedAt;
    }
    
    public final GroupType getType() {
        // A null or empty contributor list gives PRIVATE_GROUP and at least one contributor gives
        // SHARED_GROUP, the same test getDisplayName applies.
        Collection<GroupContributor> contributors = this.contributors;
        int noContributors;
        if (contributors != null && !contributors.isEmpty()) {
            noContributors = 0;
        } else {
            noContributors = 1;
        }
        GroupType type;
        if (noContributors == 1) {
            type = GroupType.PRIVATE_GROUP;
        } else {
            if (noContributors != 0) {
                throw new NoWhenBranchMatchedException();
            }
            type = GroupType.SHARED_GROUP;
        }
        return type;
    }
    
    public final boolean isOwnedBy(String ucid) {
        Intrinsics.checkNotNullParameter(ucid, "ucid");
        GroupContributor owner = this.owner;
        // Returns false when there is no owner, because ucid was checked non-null and is compared
        // with null.
        return Intrinsics.areEqual(ucid, owner == null ? null : owner.getUcid());
    }
    
    public final boolean hasDebts() {
        // Needs both the list and the total to be non-null; an empty debts list alongside a total
        // still returns true.
        return debts != null && totalDebtAmount != null;
    }
    
    @Override
    public String getId() {
        return id;
    }
    
    /** Shared groups get a bullet prefix. */
    public final String getDisplayName() {
        Collection<GroupContributor> contributors = this.contributors;
        int noContributors;
        if (contributors != null && !contributors.isEmpty()) {
            noContributors = 0;
        } else {
            noContributors = 1;
        }
        String displayName;
        if (noContributors == 1) {
            displayName = this.name;
        } else {
            if (noContributors != 0) {
                throw new NoWhenBranchMatchedException();
            }
            // Prepends a bullet and a space: a shared group named Trip shows as "• Trip".
            displayName = Intrinsics.stringPlus("\u2022 ", this.name);
        }
        return displayName;
    }
    
    public final List<GroupContributor> getContributors() {
        return contributors;
    }
    
    public final Date getCreatedAt() {
        return createdAt;
    }
    
    public final List<GroupCreditor> getDebts() {
        return debts;
    }
    
    public final String getIconName() {
        return iconName;
    }
    
    public final String getName() {
        return name;
    }
    
    public Group2() {
        // Builds a group with id "STUB", empty ucid and name, the icon name that maps to the
        // default groups drawable, and a total Amount made from 0L and null; every optional field
        // is null, so the group counts as private.
        this("STUB", "", "", Companion.getIconNameForResource(DrawableResources.vector_category_groups_default),
                null, null, new Amount(Long.valueOf(0L), null), null, null, null, null);
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Group2)) {
            return false;
        }
        Group2 group = (Group2) other;
        if (!Intrinsics.areEqual(getId(), group.getId())) {
            return false;
        }
        if (!Intrinsics.areEqual(ucid, group.ucid)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, group.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconName, group.iconName)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, group.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, group.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalAmount, group.totalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(owner, group.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(contributors, group.contributors)) {
            return false;
        }
        if (!Intrinsics.areEqual(debts, group.debts)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalDebtAmount, group.totalDebtAmount)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Required fields are hashed without null checks because the constructor rejects null for
        // them; optional ones contribute 0 when null, in the same order as equals, each step
        // multiplied by 31.
        int result = (((getId().hashCode() * 31 + ucid.hashCode()) * 31 + name.hashCode()) * 31
                + iconName.hashCode()) * 31;
        Date createdAt = this.createdAt;
        result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Date updatedAt = this.updatedAt;
        result = ((result + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31 + totalAmount.hashCode()) * 31;
        GroupContributor owner = this.owner;
        result = (result + (owner == null ? 0 : owner.hashCode())) * 31;
        List<GroupContributor> contributors = this.contributors;
        result = (result + (contributors == null ? 0 : contributors.hashCode())) * 31;
        List<GroupCreditor> debts = this.debts;
        result = (result + (debts == null ? 0 : debts.hashCode())) * 31;
        Amount totalDebtAmount = this.totalDebtAmount;
        return result + (totalDebtAmount != null ? totalDebtAmount.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return "Group(id=" + getId() + ", ucid=" + ucid + ", name=" + name + ", iconName=" + iconName
                + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", totalAmount=" + totalAmount
                + ", owner=" + owner + ", contributors=" + contributors + ", debts=" + debts
                + ", totalDebtAmount=" + totalDebtAmount + ")";
    }
    
    public static final class Companion {
        
        public Companion() {
        }
        
        /** Looks up the icon name for a drawable by inverting the name-to-drawable table; falls back to "groups". */
        public final String getIconNameForResource(int iconRes) {
            // Reads the name-to-drawable entries of the shared icon table and builds a new
            // drawable-to-name map on every call.
            Iterable iterable = CategoryIcons.CATEGORY_ICONS.getIconsByName().entrySet();
            Intrinsics.checkNotNullExpressionValue(iterable, "CategoryIcons.CATEGORY_ICONS.iconsByName.entries");
            // Sizes the map from the entry count, or 10 if the count is unknown, through
            // mapCapacity, and never below 16.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16);
            Map map = new LinkedHashMap<>(capacity);
            for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                Intrinsics.checkNotNullExpressionValue(entry, "(iconName, drawableRes)");
                String key = (String) entry.getKey();
                // Each entry is flipped to (drawable, name); when two names share one drawable,
                // the entry met later in iteration overwrites the earlier one.
                Pair pair = TuplesKt.to((Integer) entry.getValue(), key);
                map.put(pair.getFirst(), pair.getSecond());
            }
            // iconRes is boxed to Integer, so the lookup matches the map's Integer keys.
            String iconName = (String) map.get(iconRes);
            return iconName == null ? "groups" : iconName;
        }
        
        /**
         * Works in the other direction: a name missing from the table maps to the default groups
         * drawable, so an unknown icon name still yields a resource id.
         */
        public final int getResourceForIconName(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            Integer resource = (Integer) CategoryIcons.CATEGORY_ICONS.getIconsByName().get(name);
            return resource == null ? DrawableResources.vector_category_groups_default : resource.intValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
