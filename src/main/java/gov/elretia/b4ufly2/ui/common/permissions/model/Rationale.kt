/*
 * Bundles the text of a permission rationale with the PermissionsDispatcher request it answers.
 */
package gov.elretia.b4ufly2.ui.common.permissions.model

import permissions.dispatcher.PermissionRequest

data class Rationale (
        var title: String,
        var body: String,
        var enable: String,
        var request: PermissionRequest
)
