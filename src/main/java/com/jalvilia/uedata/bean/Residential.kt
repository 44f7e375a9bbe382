/*
 * Element of ResidentialBean.residentialList, with nullable fields named as the JSON keys.
 */
package com.jalvilia.uedata.bean

data class Residential (var community_id: Int?,
                        var id: Int?,
                        var name: String?)
