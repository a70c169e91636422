/*
 * An attachment row whose itemType picks its layout; fileUrl holds the local image file.
 */
package com.velnotix.app.ui.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.File

class FeedBackItemBean(override val itemType: Int, var fileUrl: File? = null) : MultiItemEntity
