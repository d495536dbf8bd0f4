/*
 * Holds a group's id and name, and either one may be null.
 */
package com.calmelio.android.base.entities

data class GroupShort(val id: String?, val name: String?)
