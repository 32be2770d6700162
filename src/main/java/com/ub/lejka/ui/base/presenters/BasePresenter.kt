/*
 * Supplies the shared presenter base: a coroutine scope tied to the presenter's lifetime, injected
 * core services, an attached-view flag, a logout flow and a wrapper that retries after HTTP 401.
 * Moxy drives attachView, detachView and onDestroy, and work launched here runs on the main
 * dispatcher until onDestroy cancels the job. Errors from logout go to the throwable builder
 * extension, while retryAfterRefreshToken stores new tokens that logout later reads.
 */
package com.ub.lejka.ui.base.presenters

import android.util.Log
import com.ub.lejka.BaseApplication
import com.ub.lejka.di.services.CoreServices
import com.ub.lejka.di.services.api.requests.auth.AccessTokenRequest
import com.ub.lejka.di.services.api.requests.auth.TokensRequest
import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.utils.extensions.builder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import retrofit2.HttpException

abstract class BasePresenter<View : BaseView> : MvpPresenter<View>(), CoroutineScope {
    /**
     * Supervisor job, so one failing child coroutine does not cancel its siblings; onDestroy
     * cancels it, which stops all work launched from this presenter.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    var coreServices = CoreServices()

    /**
     * Set by attachView and cleared by detachView, so subclasses can tell whether a view is
     * currently attached.
     */
    protected var isViewAttached = false

    init {
        // The application component fills in the services object here, before any subclass code
        // can read it.
        BaseApplication.appComponent.inject(coreServices)
    }

    override fun attachView(view: View) {
        super.attachView(view)
        isViewAttached = true
    }

    override fun detachView(view: View?) {
        super.detachView(view)
        isViewAttached = false
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    fun logout() {
        launch {
            try {
                val accessToken = coreServices.userService.accessToken
                val refreshToken = coreServices.userService.refreshToken
                if (accessToken != null && refreshToken != null) {
                    // Guest sessions skip the server logout call but still have their tokens
                    // cleared.
                    if (!coreServices.userService.isGuestToken) {
                        coreServices.apiService.api.logoutAsync(TokensRequest(accessToken, refreshToken))
                            .await()
                    }
                    coreServices.userService.clear()
                }
                // Reached even when no tokens were stored, so the view is told to log out either
                // way; a failed server call jumps to the catch and skips both clear and onLogout.
                viewState.onLogout()
            } catch (throwable: Throwable) {
                throwable.builder(this@BasePresenter)
                    .handleError()
            }
        }
    }

    // Runs the block; on HTTP 401 refreshes the tokens and runs it once more
    suspend fun <T> retryAfterRefreshToken(block: suspend () -> T): T {
        return withContext(Dispatchers.IO) {
            try {
                block()
            } catch (e: HttpException) {
                if (e.code() == 401) {
                    Log.e("Update token", e.message(), e)
                    // With no refresh token the block still runs a second time without a refresh;
                    // a failed refresh call or a failed second run propagates to the caller.
                    coreServices.userService.refreshToken?.let {
                        val result = coreServices.apiService.api.getAccessTokenAsync(AccessTokenRequest(it)).await().result
                        coreServices.userService.accessToken = result.accessToken.token
                        coreServices.userService.refreshToken = result.refreshToken.token
                    }
                } else {
                    throw e
                }
                block()
            }
        }
    }
}
