// Stand-in for the CGGPS location library's ResolutionNeedException (not served by any registry): location is off and the user must turn it on.
package com.genius.cgps

class ResolutionNeedException(message: String) : Exception(message)
