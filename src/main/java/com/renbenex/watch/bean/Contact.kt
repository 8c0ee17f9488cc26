package com.renbenex.watch.bean

/**
 * 紧急联系人信息
 * @property name String
 * @property phone String
 * @property selected Boolean
 * @property isSynced Boolean
 * @constructor
 */
data class Contact(val name: String, val phone: String, var selected: Boolean, var isSynced: Boolean)
