/*
 * A row of the benefits table whose equality and hash depend on the title alone. vipDesc and
 * noVipDesc are ignored, so rows with the same title count as the same item.
 */
package com.velnotix.app.ui.adapter

data class VipDetailItem(
    val title: String,
    val vipDesc: String,
    var noVipDesc: String
) {
    override fun equals(other: Any?): Boolean {
        return if (other is VipDetailItem) {
            title == other.title
        } else false
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }
}
