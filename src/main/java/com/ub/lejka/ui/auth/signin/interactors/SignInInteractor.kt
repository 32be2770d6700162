/*
 * Wraps an ISignInRepository for sign-in: most methods forward straight to it, but phone auth adds
 * a signed checksum. auth stamps the request with the current time, signs a phone-and-timestamp
 * string with HMAC-SHA256 and passes both to the repository. Tokens from a login come back through
 * saveTokens.
 */
package com.ub.lejka.ui.auth.signin.interactors

import com.ub.lejka.di.services.api.requests.auth.AuthRequest
import com.ub.lejka.di.services.api.requests.auth.GuestRequest
import com.ub.lejka.di.services.api.responses.account.UpdateTokenResponse
import com.ub.lejka.ui.auth.signin.repositories.ISignInRepository
import com.ub.lejka.utils.extensions.toHex
import com.ub.lejka.utils.preference.PreferenceUtils

import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class SignInInteractor(private val repository: ISignInRepository) {

    suspend fun getDefaultCountryCode() = repository.getDefaultCountryCode()

    suspend fun auth(phoneNumber: String): String {
        // Read once so that the request body and the signed string carry the same timestamp;
        // reading the clock twice could make them disagree.
        val timeStamp = System.currentTimeMillis()
        val request = AuthRequest(phoneNumber, timeStamp)
        // For example, phone +123 at 1000 ms signs the text phone:+123;timestamp:1000.
        val checksum = generateHMacSHA256("phone:$phoneNumber" + ";" + "timestamp:$timeStamp")
        return repository.auth(request, checksum ?: "")
    }

    fun saveNumber(phoneNumber: String) = repository.saveNumber(phoneNumber)

    suspend fun getMyLocation(lat: Double, lon: Double) =
        repository.getMyLocation(lat, lon)

    suspend fun authByGuest(request: GuestRequest) =
        repository.authByGuest(request)

    fun saveTokens(tokens: UpdateTokenResponse, isGuest: Boolean) =
        repository.saveTokens(tokens.accessToken.token ?: "", tokens.refreshToken.token ?: "", isGuest)

    suspend fun getCountryList() = repository.getCountryList()

    // Key is the client secret followed by the stored device token; result is upper-case hex
    private fun generateHMacSHA256(digest: String) = try {
        val hmacSha256: Mac = Mac.getInstance("HmacSHA256")
        // If no device token is stored, the key is the secret alone.
        val clientSecretSha256 = "YOUR_CLIENT_SECRET" + PreferenceUtils.getPref().getString("KEY_DEVICE_TOKEN", "")
        hmacSha256.init(SecretKeySpec(clientSecretSha256.toByteArray(StandardCharsets.UTF_8), "HmacSHA256"))
        hmacSha256.doFinal(digest.toByteArray(StandardCharsets.UTF_8)).toHex().uppercase(Locale.getDefault())
    } catch (e: NoSuchAlgorithmException) {
        println("generateHMacSHA256() - error notification validation: digest = $digest")
        ""
    } catch (e: InvalidKeyException) {
        println("generateHMacSHA256() - error notification validation: digest = $digest")
        ""
    }

    suspend fun getBannerSpecialOffers() = repository.getBannerSpecial()
}
