/*
 * IOException subtype that carries a message and a numeric code.
 */
package com.bellenor.lib_base.http

import java.io.IOException

data class PassRoomException(var msg :String , var code:Int) :IOException() {

}
