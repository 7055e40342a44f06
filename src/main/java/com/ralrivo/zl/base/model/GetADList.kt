/*
 * Holds module and regionId; the constructor arguments only set the initial values of these two
 * mutable properties.
 */
package com.ralrivo.zl.base.model

class GetADList(module: String, regionId: String) {

    var module: String = module
    var regionId: String = regionId
}
