// Stand-in for the CPhoto library's NotPermissionException (not served by any registry): the camera or gallery permission was refused.
package com.genius.cphoto

class NotPermissionException(message: String? = null) : Exception(message)
