/*
 * Wraps a mutable list of string ids, and data-class equality compares its contents.
 */
package com.velnotix.app.bean

data class DeleteParam(val ids: ArrayList<String>) {

}
