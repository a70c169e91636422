/*
 * The three actions an edit callback can report: copy, batch delete and delete.
 */
package com.velnotix.app.ui.dialog

enum class EditDialogType {
    TYPE_COPY,
    TYPE_BATCH_DELETE,
    TYPE_DELETE
}
