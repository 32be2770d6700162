/*
 * Stateless helpers used across the app: conversions between dp, sp and pixels, resource lookups,
 * phone and email checks and masks, permission checks, bitmaps built from drawables or QR content,
 * car wash distance, and dimming a view group through its overlay. Helpers that take no Context
 * reach a context through BaseApplication.getAppComponent(), so they depend on that component
 * being available. applyDim and clearDim work as a pair on the same overlay.
 */
package com.ub.lejka.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.LatLng
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import com.ub.lejka.BaseApplication
import com.ub.lejka.R
import com.ub.lejka.ui.main.models.CarWashViewModel
import java.util.EnumMap
import java.util.Locale
import java.util.regex.Pattern

object Utils {

    const val TAG = "Utils"

    /**
     * Requires a leading plus, a 1–3 digit country code, a 2–3 digit area code with up to two
     * spaces or parentheses around it, then 3, 2 and 2 digits with at most one space or hyphen
     * between groups. matches() needs the whole string to fit, so "+7 (900) 000-00-00" passes and
     * trailing text fails.
     */
    private val PHONE_NUMBER_PATTERN = Pattern.compile("\\+[0-9]{1,3}[\\ \\(]{0,2}[0-9]{2,3}[\\)\\ ]{0,2}[0-9]{3,3}[\\ \\-]{0,1}[0-9]{2,2}[\\ \\-]{0,1}[0-9]{2,2}")
    private val EMAIL_PATTERN = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

    /**
     * Returns an unrounded float through TypedValue, unlike dpToPixels, which rounds to an Int.
     */
    fun dpToPx(context: Context, dp: Int): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
    }

    fun dpToPixels(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel for non-negative input: 3dp at
        // density 2.625 gives 7.875 + 0.5 = 8.375, so 8, where plain truncation would give 7.
        return (dp * density + 0.5f).toInt()
    }

    fun pxToDp(context: Context, px: Float): Float {
        val density = context.resources.displayMetrics.density
        return px / density
    }

    fun spToPx(context: Context, sp: Float): Int {
        // The float result is truncated toward zero, so fractional pixels are dropped rather than
        // rounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt()
    }

    /**
     * Uses the component's context, so callers need no Context; args fill the string resource's
     * format placeholders.
     */
    fun getString(resId: Int, vararg args: Any): String {
        return BaseApplication.getAppComponent().context.getString(resId, *args)
    }

    fun getInt(resourceId: Int): Int {
        return BaseApplication.getAppComponent().context.resources.getInteger(resourceId)
    }

    fun getDrawable(context: Context, drawableId: Int): Drawable? {
        return ResourcesCompat.getDrawable(context.resources, drawableId, null)
    }

    /**
     * Expects an Activity, as the cast shows; if no view has focus, a null window token is passed
     * to the input method manager.
     */
    fun hideSoftKeyboard(context: Context) {
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = (context as Activity).currentFocus
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        } catch (e: NullPointerException) {
            Log.e(TAG, " NULL point exception in input method service")
        }
    }

    fun formatRatingToString(ratingFloat: Float): String {
        val ratingString: String
        // Values at or below 0.00001, including zero and negatives, are shown as "-"; anything
        // above uses Float.toString, so 4.5f becomes "4.5".
        if (ratingFloat > 0.00001f) {
            ratingString = ratingFloat.toString()
        } else {
            ratingString = "-"
        }
        return ratingString
    }

    fun getSystemLanguage(): Locale {
        // Keeps only the language of the default locale and drops country and variant, so en_US
        // becomes en.
        return Locale(Locale.getDefault().language)
    }

    fun getMaskedText(template: String, unmaskedText: String?): String{
        if(unmaskedText == null){
            return ""
        }

        // The caret starts at the end of the input and moves forward, and only the formatted text
        // is returned. With template "([000]) [000]-[00]-[00]", "9001234567" becomes "(900)
        // 123-45-67".
        return Mask(template).apply(CaretString(unmaskedText, unmaskedText.length, CaretString.CaretGravity.FORWARD(false))).formattedText.string
    }

    fun isPhoneNumber(phoneNumber: String): Boolean {
        return PHONE_NUMBER_PATTERN.matcher(phoneNumber).matches()
    }

    fun isEmail(email: String): Boolean {
        return EMAIL_PATTERN.matcher(email).matches()
    }

    fun isPermissionAllow(permission: String): Boolean {
        // Checks through the component's context, so no Activity is needed; any result other than
        // PERMISSION_GRANTED gives false.
        val result: Int = BaseApplication.getAppComponent().context.checkCallingOrSelfPermission(permission)

        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * requestCode defaults to 1, and the activity receives the outcome in its permission-result
     * callback under that code.
     */
    fun requestPermission(context: Activity, permissions: Array<String>, requestCode: Int = 1) {
        ActivityCompat.requestPermissions(
                context,
                permissions,
                requestCode
        )
    }

    fun fromDrawableToBitmap(context: Context, id: Int): Bitmap? {
        val drawable: Drawable? = ContextCompat.getDrawable(context, id)

        if (drawable == null)
            return null

        // Bounds and bitmap both use the drawable's intrinsic size, so the drawable needs a
        // positive intrinsic width and height, because createBitmap rejects non-positive sizes.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap: Bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas: Canvas = Canvas(bitmap)

        drawable.draw(canvas)

        return bitmap
    }

    fun createQrCodeByString(str: String, width: Int, height: Int): Bitmap? {
        return try {
            // UTF-8 lets non-ASCII text encode, the margin keeps a one-module quiet zone, and
            // level L gives the least redundancy and the most data capacity.
            val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            hints[EncodeHintType.MARGIN] = 1
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L

            val codeWriter = MultiFormatWriter()
            // The writer scales the matrix to at least the requested width and height; encoding
            // failures throw WriterException, which makes the method return null.
            val bitMatrix = codeWriter.encode(str, BarcodeFormat.QR_CODE, width, height, hints)

            val colorBlack = ContextCompat.getColor(BaseApplication.getAppComponent().context, R.color.colorAccent)

            // A new IntArray is all zero, which in ARGB is fully transparent, so only unset
            // modules need writing.
            val pixels = IntArray(bitMatrix.width * bitMatrix.height)

            // Unset modules get the accent colour, set modules stay transparent
            for (y in 0 until bitMatrix.height)
                for (x in 0 until bitMatrix.width)
                    if (!bitMatrix.get(x, y)) pixels[x + y * bitMatrix.width] = colorBlack

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

            bitmap
        } catch (e: WriterException) {
            null
        }
    }

    /**
     * Stores the distance in kilometres, with coordinates read as index 0 latitude and index 1
     * longitude. A null location or fewer than two coordinates sets distance to null. For example,
     * 2500 metres becomes 2.5.
     */
    fun calculateDistanceToCarWash(carWashViewModel: CarWashViewModel, location: LatLng?){
        if (location == null){
            carWashViewModel.distance = null
        } else {
            val destinationLatitude = carWashViewModel.coordinates.getOrNull(0)
            val destinationLongitude = carWashViewModel.coordinates.getOrNull(1)
            if (destinationLatitude != null && destinationLongitude != null) {
                val results = FloatArray(1)
                // distanceBetween writes the distance in metres into results[0], so a one-element
                // array is enough.
                Location.distanceBetween(location.latitude, location.longitude, destinationLatitude, destinationLongitude, results)
                // metres to kilometres
                val result = results[0] / 1000
                carWashViewModel.distance = result
            } else {
                carWashViewModel.distance = null
            }
        }
    }

    /**
     * The four listed country codes map to fixed masks, and any other code falls back to the
     * length-based mask. Code 7 gets a three-digit area group, and an unknown code with length 10
     * gets the same mask.
     */
    fun getNumberMaskByNumberCodeOrLength(countryCode : Int, numberLength : Int? = null) : String{
        return when (countryCode){
            7 -> "([000]) [000]-[00]-[00]"
            380 -> "([00]) [000]-[00]-[00]"
            996 -> "([000]) [00]-[00]-[00]"
            998 -> "([00]) [000]-[00]-[00]"
            else -> getNumberMaskByNumberLength(numberLength)
        }
    }

    fun getNumberHintByNumberCodeOrLength(countryCode : Int, numberLength : Int? = null) : String{
        return when (countryCode){
            996 -> getString(R.string.auth_activity_number_placeholder_code_996)
            else -> getNumberHintByNumberLength(numberLength)
        }
    }

    /**
     * Length 10 gets a three-digit group in parentheses, for ten digits in all; any other length,
     * including null, gets the nine-digit mask.
     */
    fun getNumberMaskByNumberLength(numberLength: Int?): String {
        return when(numberLength){
            10 -> "([000]) [000]-[00]-[00]"
            else -> "([00]) [000]-[00]-[00]"
        }
    }

    /**
     * Mirrors getNumberMaskByNumberLength so the hint matches the mask: 10 gives the ten-digit
     * placeholder, and everything else gives the nine-digit one.
     */
    fun getNumberHintByNumberLength(numberLength: Int?): String {
        return when(numberLength){
            10 -> getString(R.string.auth_activity_number_placeholder_10)
            else -> getString(R.string.auth_activity_number_placeholder_9)
        }
    }

    fun getUnlimitedClubUrl(carWashid: String?): String {
        // A null id returns the plain link straight from the if branch and skips the formatted
        // link. The listed ids pick a city name, and any other id passes "nothing" as the format
        // argument.
        val city: String = if (carWashid == null){
            return getString(R.string.link_unlimited_description_http_link)
        } else when(carWashid){
            "5ce5466b28236602e581cdee" -> "Волжский"
            "5bdfda4628c5be02d50097f6" -> "Волжский"
            "5be0520028c5be02d50097fc" -> "Камышин"
            else -> "nothing"
        }
        return getString(R.string.link_unlimited_description_http_link_wash_parameters, city)
    }

    fun getCarWashStockUrl(carWashId: String?) : String{
        // Only the one listed id gets the page with a default-city query parameter; any other id,
        // including null, gets the base page.
        return when (carWashId){
            "5be0520028c5be02d50097fc" -> {
                "https://carwash.example/actions/?wt_city_by_default=%D0%9A%D0%B0%D0%BC%D1%8B%D1%88%D0%B8%D0%BD"
            }
            else -> {
                "https://carwash.example/actions/"
            }
        }
    }

    fun applyDim(parent: ViewGroup, dimAmount: Float) {
        val dim = ColorDrawable(Color.BLACK)
        // The dim covers the parent's size at the moment of the call, which is zero before layout;
        // alpha scales dimAmount to 0–255, so 0.5 gives 127.
        dim.setBounds(0, 0, parent.width, parent.height)
        dim.alpha = (255 * dimAmount).toInt()

        val overlay = parent.overlay
        overlay.add(dim)
    }

    fun clearDim(parent: ViewGroup) {
        val overlay = parent.overlay
        // clear() removes every drawable and view from the overlay, not only the dim added by
        // applyDim.
        overlay.clear()
    }
}
