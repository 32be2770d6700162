/*
 * Routes one caught Throwable to callbacks registered through a fluent chain. add() and its
 * aliases test the throwable as soon as they are called: the first match runs and sets
 * exceptionHasHandled. The other registrations only store callbacks. handleError() must come last
 * in the chain. It does nothing if an add() already matched; otherwise it tries the stored typed
 * handlers, then HTTP status handling, then a mapping from network exception types to a message
 * string passed to the handle(String) callback.
 */
package com.ub.lejka.utils.commons

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.ErrorResponse
import com.ub.lejka.utils.LogUtils
import com.ub.lejka.utils.Utils
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import retrofit2.Response
import kotlin.reflect.KClass

/**
 * obj is used only for its class's simple name, which serves as the log tag.
 */
class ExceptionBuilder(val throwable: Throwable, val obj: Any) {
    private var unauthorizedAction: (() -> Unit)? = null
    private var action: ((String) -> Unit)? = null
    private var httpAction: ((Int, ErrorResponse) -> Unit)? = null
    /**
     * Keeps registration order, so the first registered class that the throwable is an instance of
     * wins. Registering the same class again replaces its action but keeps its original position.
     */
    private val typedActions = LinkedHashMap<KClass<out Throwable>, () -> Unit>()
    /**
     * Once true, every later add() call and handleError() return without doing anything.
     */
    var exceptionHasHandled = false

    fun handle(action: (String) -> Unit): ExceptionBuilder {
        this.action = action
        return this
    }

    /**
     * The type check happens at registration time, not in handleError(), so only the first
     * matching add() in the chain runs.
     */
    inline fun <reified T : Throwable> add(action: (T) -> Unit): ExceptionBuilder {
        if (this.exceptionHasHandled) {
            return this
        }
        if (throwable is T) {
            Log.e(obj.javaClass.simpleName, throwable.message, throwable)
            action(throwable)
            exceptionHasHandled = true
        }
        return this
    }

    /**
     * exception, handleTyped, handleIf and onException all delegate to add() unchanged.
     */
    inline fun <reified T : Throwable> exception(action: (T) -> Unit): ExceptionBuilder = add(action)

    /**
     * The JVM name is needed because this overload and handle((String) -> Unit) both erase to a
     * Function1 parameter, which would otherwise clash.
     */
    @JvmName("handleTyped")
    inline fun <reified T : Throwable> handle(action: (T) -> Unit): ExceptionBuilder = add(action)

    inline fun <reified T : Throwable> handleIf(action: (T) -> Unit): ExceptionBuilder = add(action)

    inline fun <reified T : Throwable> onException(action: (T) -> Unit): ExceptionBuilder = add(action)

    /**
     * Unlike add(), the action runs only from handleError(), and a later call for the same type
     * replaces it.
     */
    inline fun <reified T : Throwable> setHandler(crossinline action: (T) -> Unit): ExceptionBuilder =
        handleError(T::class) { action(throwable as T) }

    fun handleError(exceptionClass: KClass<out Throwable>, action: () -> Unit): ExceptionBuilder {
        typedActions[exceptionClass] = action
        return this
    }

    fun unauthorized(unauthorizedAction: () -> Unit): ExceptionBuilder {
        this.unauthorizedAction = unauthorizedAction
        return this
    }

    fun http(action: (Int, ErrorResponse) -> Unit): ExceptionBuilder {
        this.httpAction = action
        return this
    }

    fun handleError() {
        if (exceptionHasHandled) {
            return
        }
        Log.e(obj.javaClass.simpleName, throwable.message, throwable)
        // A match returns from handleError() itself, so the HTTP and generic paths are skipped.
        typedActions.entries.firstOrNull { it.key.isInstance(throwable) }?.let { return it.value() }
        // An HttpException whose response() is null reaches no callback.
        if (throwable is HttpException) {
            val response = (throwable as HttpException).response()
            if (response != null) {
                httpCase(response)
            }
        } else {
            anotherCases()
        }
    }

    /**
     * 401 goes to the unauthorized callback. 500 goes to the generic mapping, where an
     * HttpException matches no network type and becomes the unknown-error message. Any other code
     * is passed with its parsed body to the http callback, if one is set.
     */
    private fun httpCase(response: Response<*>) {
        val code: Int = response.code()
        if (response.message() == null) {
            doAction(Utils.getString(R.string.alert_message_network_connection_error))
        } else {
            when (code) {
                401 -> doUnauthorizedAction()
                500 -> anotherCases()
                else -> {
                    val errorResponse: ErrorResponse? = getErrorResponse(response)
                    // If the error body cannot be parsed, the generic mapping is used.
                    if (errorResponse != null) {
                        if (httpAction != null) {
                            httpAction?.invoke(code, errorResponse)
                        } else {
                            anotherCases()
                        }
                    } else {
                        anotherCases()
                    }
                }

            }

        }
    }

    /**
     * ConnectException and NoRouteToHostException share the no-route message. Only unrecognized
     * throwables are also logged through LogUtils.
     */
    private fun anotherCases() {
        val error: String = when (throwable) {
            is SocketTimeoutException -> Utils.getString(R.string.alert_message_error_timeout)
            is NoRouteToHostException -> Utils.getString(R.string.alert_message_no_route)
            is UnknownHostException -> Utils.getString(R.string.alert_message_error_no_internet_connection)
            is ConnectException -> Utils.getString(R.string.alert_message_no_route)
            else -> {
                LogUtils.logError(
                    this, obj.javaClass.simpleName,
                    throwable.message ?: "", throwable
                )
                Utils.getString(R.string.alert_message_unknown_error_in_app)
            }
        }
        doAction(error)
    }

    private fun doUnauthorizedAction() {
        // invoke() returns non-null Unit, so the empty-string fallback runs only when no
        // unauthorized callback was registered.
        unauthorizedAction?.invoke() ?: doAction("")
    }

    /**
     * This is a no-op unless handle(String) was called.
     */
    private fun doAction(m: String) {
        action?.invoke(m)
    }

    /**
     * Returns null when the body is absent or empty, because Gson gives null for null input, and
     * also when the JSON is malformed, since JsonSyntaxException is caught and logged.
     */
    private fun getErrorResponse(response: Response<*>): ErrorResponse? {
        var errorResponse: ErrorResponse? = null
        try {
            val gson = Gson()
            val jsonInString: String? = response.errorBody()?.string()
            errorResponse = gson.fromJson(jsonInString, ErrorResponse::class.java)
        } catch (ex: JsonSyntaxException) {
            val errorMessage: String = ex.message ?: ""
            LogUtils.logError(this, obj.javaClass.simpleName, errorMessage, ex)
        }
        return errorResponse
    }
}
