/*
 * Checks Group2's mapping both ways between icon names and drawables: vector_category_all maps to
 * groups, an unknown name falls back to the default drawable, and a new Group2 has the groups
 * icon.
 */
package com.calmelio.android.base.database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DrawableResources;

@RunWith(RobolectricTestRunner.class)
public class Group2Test {

    @Test
    public void iconNamesAndDrawablesMapBothWaysWithDefaults() {
        assertEquals("car", Group2.Companion.getIconNameForResource(DrawableResources.vector_category_groups_car));
        assertEquals("groups", Group2.Companion.getIconNameForResource(DrawableResources.vector_category_all));
        assertEquals(DrawableResources.vector_category_groups_palm_tree, Group2.Companion.getResourceForIconName("palm_tree"));
        assertEquals(DrawableResources.vector_category_groups_default, Group2.Companion.getResourceForIconName("unknown"));
        assertEquals("groups", new Group2().iconName);
    }
}
