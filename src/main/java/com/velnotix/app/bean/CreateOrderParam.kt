/*
 * Holds four order values, where only reduceStr may be null.
 */
package com.velnotix.app.bean

data class CreateOrderParam(val payType: Int, val productId: String, val money: Int, val reduceStr: String?)
