/*
 * Checks and joins the entered code fields, signs phone auth requests with an HMAC, and passes all
 * server and storage work to an ICheckCodeRepository. checkCode throws CheckCodeException before
 * any request is made if any field is empty. auth stamps its request with the current time and
 * signs that same time. The token and user info methods only delegate, so the caller picks the
 * order in which they run.
 */
package com.ub.lejka.ui.auth.checkcode.interactors

import com.ub.lejka.di.services.api.requests.auth.AuthRequest
import com.ub.lejka.di.services.api.requests.auth.CheckCodeRequest
import com.ub.lejka.di.services.api.responses.account.CheckCodeResponse
import com.ub.lejka.di.services.api.responses.account.UserResponse
import com.ub.lejka.ui.auth.checkcode.exceptions.CheckCodeException
import com.ub.lejka.ui.auth.checkcode.repositories.ICheckCodeRepository
import com.ub.lejka.utils.extensions.toHex
import com.ub.lejka.utils.preference.PreferenceUtils
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

open class CheckCodeInteractor(
    private val repository: ICheckCodeRepository
) {
    suspend fun checkCode(phone: String, codeList: List<String>): CheckCodeResponse {
        val invalidFields = mutableListOf<Boolean>()

        // Builds one flag per field in order, so index i of the exception's list matches
        // codeList[i]; for example, ["1","","3"] gives [false,true,false].
        codeList.forEach { s ->
            if (s.isEmpty()) invalidFields.add(true) else invalidFields.add(false)
        }

        // Throws if any flag is true; an empty codeList yields no flags and passes, so the request
        // carries an empty code.
        if (invalidFields.firstOrNull { it } != null) throw CheckCodeException(invalidFields)

        var code = ""
        // Concatenates the fields in order with no separator, so ["1","2","3"] becomes "123".
        codeList.forEach {
            code += it
        }

        val request = CheckCodeRequest(
            phone,
            code
        )

        return repository.checkCode(request)
    }

    fun saveTokens(accessToken: String, refreshToken: String) {
        repository.saveTokens(accessToken, refreshToken)
    }

    suspend fun getUserInfo(): UserResponse {
        return repository.getUserModel()
    }

    fun saveUserInfo(userResponse: UserResponse) {
        repository.saveUserInfo(userResponse)
    }

    suspend fun auth(phoneNumber: String): String {
        // One timestamp feeds both the request and the signed text, so the server can rebuild the
        // same string.
        val time = System.currentTimeMillis()
        val request = AuthRequest(
            phoneNumber,
            time
        )
        // The signed text has the form "phone:<number>;timestamp:<millis>".
        val checkHash = generateHMacSHA256("phone:$phoneNumber;timestamp:${time}")
        return repository.auth(request, checkHash)
    }

    // Keyed with the app secret plus the stored device token; returns "" on failure
    private fun generateHMacSHA256(digest: String): String {
        try {
            val hmacSha256 = Mac.getInstance("HmacSHA256")

            // If no device token is stored, the preference default is used, so the key is then
            // only the fixed prefix.
            val token: String =
                "HMAC_SECRET_PLACEHOLDER" + PreferenceUtils.getPref().getString(
                    "KEY_DEVICE_TOKEN",
                    ""
                )

            val secretKeySpec = SecretKeySpec(
                token.toByteArray(StandardCharsets.UTF_8),
                "HmacSHA256"
            )
            hmacSha256.init(secretKeySpec)
            // Hex-encodes the MAC bytes and uppercases them using the device's default locale.
            return hmacSha256.doFinal(digest.toByteArray(StandardCharsets.UTF_8)).toHex()
                .uppercase(Locale.getDefault())
        } catch (exception: NoSuchAlgorithmException) {
            // Only these two exceptions are caught; each is printed to stdout with the input text,
            // and control falls through to the return below.
            println("generateHMacSHA256() - error notification validation: digest = $digest")
        } catch (exception2: InvalidKeyException) {
            println("generateHMacSHA256() - error notification validation: digest = $digest")
        }
        return ""
    }
}
