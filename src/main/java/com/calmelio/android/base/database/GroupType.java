package com.calmelio.android.base.database;

/**
 * Group kind derived from whether the group has contributors.
 */
public enum GroupType {
    
    /**
     * Group with contributors
     */
    SHARED_GROUP(),
    
    /**
     * Group without contributors
     */
    PRIVATE_GROUP();
    
    GroupType() {
    }
}
