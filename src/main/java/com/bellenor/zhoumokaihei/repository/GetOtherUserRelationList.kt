/*
 * Forwards type, then uid, unchanged to CommonServer.api.get_other_user_relation_list.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun get_other_user_relation_list(type: String, uid: String)= CommonServer.api.get_other_user_relation_list(type, uid)
