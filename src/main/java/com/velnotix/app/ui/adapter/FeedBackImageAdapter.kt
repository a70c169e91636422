/*
 * Drives a feedback attachment list that mixes two row kinds: an empty slot that asks to add an
 * image, and an image slot that shows a chosen file with a remove button. Each FeedBackItemBean's
 * itemType picks the row kind, mapped to a layout in init. Every click goes to the single listener
 * set by setFeedBackListener.
 */
package com.velnotix.app.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnotix.app.R

class FeedBackImageAdapter(data: MutableList<FeedBackItemBean>) :
    BaseMultiItemQuickAdapter<FeedBackItemBean, BaseViewHolder>(data) {
    /**
     * setFeedBackListener must be called before any row is clicked, because reading a lateinit
     * property before it is assigned throws.
     */
    private lateinit var feedbackListener: FeedBackItemClickListener

    companion object {
        const val FeedBackTypeEmpty = 0
        const val FeedBackTypeImage = 1
    }

    fun setFeedBackListener(listener: FeedBackItemClickListener) {
        this.feedbackListener = listener
    }

    init {
        addItemType(FeedBackTypeImage, R.layout.item_feedback_image)
        addItemType(FeedBackTypeEmpty, R.layout.item_feedback_empty)
    }

    override fun convert(helper: BaseViewHolder, item: FeedBackItemBean) {
        when (item.itemType) {
            FeedBackTypeEmpty -> {
                helper.itemView.setOnClickListener {
                    feedbackListener.onItemAddClick()
                }
            }

            FeedBackTypeImage -> {
                helper.getView<ImageView>(R.id.image_remove).setOnClickListener {
                    feedbackListener.onItemAddRemoveClick(item)
                }

                val image = helper.getView<ImageView>(R.id.iv_image)
                // Glide loads the file only when one is present; an image row without a file skips
                // loading.
                if(null!=item.fileUrl){
                    Glide.with(image.context)
                        .load(item.fileUrl)
                        .into(image)
                }
            }
        }
    }

}
