/*
 * Wraps one Data value with top-level errcode, retcode and message fields beside it.
 */
package com.dalnelix.studentonline.network.model

data class ReservationClassInfoBean(
    val data: Data,
    val errcode: Int,
    val message: String,
    val retcode: Int
)
