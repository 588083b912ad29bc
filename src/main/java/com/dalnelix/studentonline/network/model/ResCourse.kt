/*
 * Groups Course entries under one seriesName; Data holds a list of these groups.
 */
package com.dalnelix.studentonline.network.model

data class ResCourse(
    val courseList: List<Course>,
    val seriesName: String
)
