/*
 * Rename body holding only the new name, with no JSON key annotation.
 */
package com.calmelio.android.api.model

data class GroupRenameRequest(
    var name: String
)
