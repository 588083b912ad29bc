/*
 * Pairs a name with its cities, nesting down to each City's list of areas.
 */
package com.dalnelix.studentonline.network.model

data class CityListBeanItem(
    val city: List<City>,
    val name: String
)
