// Stand-in for the CPhoto library's CancelOperationException (not served by any registry): the user cancelled taking or picking a photo.
package com.genius.cphoto

class CancelOperationException(message: String? = null) : Exception(message)
