/*
 * Holds an error map from name to string list, plus two messages. Its helpers query that map and
 * treat a null map as empty.
 */
package com.ub.lejka.di.services.api.responses

import com.google.gson.annotations.SerializedName

class ErrorResponse {
    var errors: HashMap<String, List<String>>? = null
    var message: String? = null
    @SerializedName("messageLoc")
    var messageString: String? = null

    fun hasError(errorName: String): Boolean {
        return errors?.containsKey(errorName) == true
    }

    fun hasField(errorField: String): Boolean {
        // This matches values, not keys: it returns true if any list contains the given string.
        errors?.forEach {
            if (it.value.contains(errorField)) {
                return true;
            }
        }
        return false
    }

    fun getErrorsOfField(errorName: String): List<String> {
        return errors?.get(errorName) ?: ArrayList()
    }

    fun getMessageLoc(): String? {
        return messageString
    }
}
