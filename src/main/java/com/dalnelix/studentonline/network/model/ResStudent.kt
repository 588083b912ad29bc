/*
 * Holds a student's name, birthday and address, each paired with its own integer state field.
 */
package com.dalnelix.studentonline.network.model

data class ResStudent(
    val address: String,
    val addressState: Int,
    val birthday: String,
    val birthdayState: Int,
    val studentName: String,
    val studentNameState: Int
)
