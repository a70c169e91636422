/*
 * Pairs a java.util.ArrayList of RightData entries with an Int vipType; the list itself stays
 * mutable.
 */
package com.velnotix.app.bean

import java.util.ArrayList

data class VipRightsBean(
    val rightDatas:ArrayList<RightData> ,
    val vipType:Int
)
