/*
 * Declares a singleton object that has no members.
 */
package com.velnotix.app.util

object AppEvent {
}
