// Replacement for AndroidPicker's address picker (com.github.gzuliyujiang.wheelpicker), which no registry
// here serves: the province, city and county rows of the address wheels, shown by their name.
package com.github.gzuliyujiang.wheelpicker.entity

open class AddressEntity {
    var code: String? = null
    var name: String? = null

    override fun toString(): String = name ?: ""
}

class ProvinceEntity : AddressEntity() {
    var cityList: List<CityEntity> = emptyList()
}

class CityEntity : AddressEntity() {
    var countyList: List<CountyEntity> = emptyList()
}

class CountyEntity : AddressEntity()
