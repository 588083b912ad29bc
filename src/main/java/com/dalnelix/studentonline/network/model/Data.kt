package com.dalnelix.studentonline.network.model

/**
 * Read as resCourse (a list) and resStudent, the names the reply uses.
 */
data class Data(
    val resCourse: List<ResCourse>,
    val resStudent: ResStudent
)
