/*
 * Is itself a mutable list of CityListBeanItem entries, each a named group of cities.
 */
package com.dalnelix.studentonline.network.model

class CityListBean : ArrayList<CityListBeanItem>()
