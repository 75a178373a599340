package com.bellenor.lib_base.http

import java.io.IOException

/**
 * A response whose code is not a success code; msg is the server's message, shown by the bases.
 */
class ApiException(val code: Int, val msg: String?) : IOException(msg)
