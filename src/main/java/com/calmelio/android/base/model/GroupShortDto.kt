package com.calmelio.android.base.model

/**
 * Wire model for a group a transaction belongs to: its id and name.
 */
data class GroupShortDto(val id: String?, val name: String?)
