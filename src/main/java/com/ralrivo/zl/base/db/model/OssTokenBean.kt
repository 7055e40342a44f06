/*
 * Plain string holder for access, policy and signature fields; not an ObjectBox entity.
 */
package com.ralrivo.zl.base.db.model

class OssTokenBean {
    var id: Long = 0
    var accessid: String? = null
    var host: String? = null
    var policy: String? = null
    var signature: String? = null
    var expire: String? = null
    var dir: String? = null
}
