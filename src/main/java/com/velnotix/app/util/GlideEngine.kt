/*
 * Supplies the picture selector library's ImageEngine by loading images with Glide. One shared
 * instance is handed out through createGlideEngine, backed by a nested object that builds it on
 * first access. Each load, pause and resume method first passes the context to
 * ActivityCompatHelper.assertValidRequest and returns silently if that check fails. Otherwise it
 * starts a Glide request bound to that context, and the loaders differ only in decode type, target
 * size and cropping.
 */
package com.velnotix.app.util

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

class GlideEngine private constructor() : ImageEngine {
    companion object {

        /**
         * 创建单例引擎
         */
        fun createGlideEngine(): GlideEngine {
            return InstanceHolder.instance
        }
    }

    /**
     * Kotlin initialises this object on first use, so the instance is created once, the first time
     * createGlideEngine runs.
     */
    object InstanceHolder {
        val instance = GlideEngine()
    }

    /**
     * 加载相册目录封面
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 圆角效果
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Returning here leaves the ImageView showing whatever it had before, since no placeholder
        // or error image is set.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Decodes a 180x180 bitmap, crops it centred and then to a circle, so album covers appear
        // round.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .centerCrop()
            .transform(CenterCrop(), CircleCrop())
            .into(imageView)
    }

    /**
     * 加载列表图片
     * @param context   上下文
     * @param url    图片路径
     * @param imageView 圆角效果列表照片
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Grid thumbnails are requested at 200x200 and centre-cropped to fill the cell.
        Glide.with(context)
            .asDrawable()
            .load(url)
            .override(200, 200)
            .centerCrop()
            .into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // There is no override here, so Glide takes the target size from the ImageView itself.
        Glide.with(context)
            .asDrawable()
            .load(url)
            .into(imageView)
    }

    /**
     * 暂停glide加载
     *
     * @param context 上下文
     */
    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Pauses requests on the Glide manager tied to this context; resumeRequests must follow or
        // they stay paused.
        Glide.with(context).pauseRequests()
    }

    /**
     * 恢复glide加载
     *
     * @param context 上下文
     */
    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).resumeRequests()
    }

    /**
     * 按指定大小加载图片
     *
     * @param context
     * @param imageView
     * @param url
     * @param maxWidth
     * @param maxHeight
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Caps the request at maxWidth by maxHeight, for example 1080 by 1920, with no crop.
        Glide.with(context)
            .asDrawable()
            .load(url)
            .override(maxWidth, maxHeight)
            .into(imageView)
    }
}
