/*
 * Company contact and record details held as five non-null strings.
 */
package com.velnotix.app.bean

data class CompanyBean(
    val companyName: String,
    val email: String,
    val phone: String,
    val address: String,
    val record: String
)
