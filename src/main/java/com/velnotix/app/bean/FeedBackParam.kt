/*
 * Bundles feedback text, a phone string and a list of image strings, all non-null.
 */
package com.velnotix.app.bean

data class FeedBackParam(val feedback: String, val phone: String, val imgList: ArrayList<String>) {}
