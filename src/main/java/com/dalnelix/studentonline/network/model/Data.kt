package com.dalnelix.studentonline.network.model

/**
 * Each property has the same name as its type, and ResCourse is a list.
 */
data class Data(
    val ResCourse: List<ResCourse>,
    val ResStudent: ResStudent
)
