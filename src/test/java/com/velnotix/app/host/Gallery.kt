package com.velnotix.app.host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import org.robolectric.Shadows.shadowOf

/**
 * The device's media store (authority "media"), which Robolectric has not got: an inserted item
 * gets a new uri and a file at RELATIVE_PATH/DISPLAY_NAME in external storage, and what the app
 * writes to that uri lands in the file, as the gallery keeps it. (Robolectric hands out streams for
 * a uri itself; its file descriptors would need the JDK's java.io opened.)
 */
class Gallery : ContentProvider() {
    private var count = 0L

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val path = values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        val file = File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs() }
        return ContentUris.withAppendedId(uri, ++count).also { shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(file) } }
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) = null
    override fun getType(uri: Uri) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
