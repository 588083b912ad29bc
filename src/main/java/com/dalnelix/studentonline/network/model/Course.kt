/*
 * Pairs a course's integer onlineCourseId with the series name it carries.
 */
package com.dalnelix.studentonline.network.model

data class Course(
    val onlineCourseId: Int,
    val seriesName: String
)
