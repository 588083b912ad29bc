/*
 * Holds one city's name and the list of its area names as strings.
 */
package com.dalnelix.studentonline.network.model

data class City(
    val area: List<String>,
    val name: String
)
