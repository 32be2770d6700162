/*
 * Sits between a presenter and its SplashView instances. Each SplashView call, including those
 * inherited from BaseView, is wrapped in a command object holding its arguments. Each method then
 * runs in one fixed order: hand the command to the queue in viewCommands, stop if no view is
 * attached, forward the call to every attached view, and finish with afterApply. The queue keeps
 * or drops each command according to the strategy class it was built with, and replays the kept
 * ones onto views that attach later. So what a newly attached view sees depends on the sequence of
 * calls made before it arrived.
 */
package com.ub.lejka.ui.splash.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `SplashView$$State` : MvpViewState<SplashView>(), SplashView {

    override fun checkBundle() {

        // beforeApply runs before the view check so the command is recorded even when nothing is
        // attached. With AddToEndSingleStrategy, an earlier queued CheckBundleCommand is removed
        // and this one is appended, so a view attaching later receives checkBundle once.
        val command = CheckBundleCommand()
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        // With no view attached the call stops here, and only the queued command can deliver it
        // later.
        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        // views may hold several instances at once, and each one receives the call directly.
        this@`SplashView$$State`.views.forEach {
            it.checkBundle()
        }

        // afterApply runs only after every attached view has had the call. Under
        // AddToEndSingleStrategy the command stays queued, so a view attaching afterwards receives
        // checkBundle again.
        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    /**
     * Follows the same order as checkBundle. Two calls while detached leave one
     * RunSearchLocationCommand queued, so an attaching view runs the search once, not twice.
     */
    override fun runSearchLocation() {

        val command = RunSearchLocationCommand()
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.runSearchLocation()
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    /**
     * The command is not removed after delivery, so a view that attaches later also gets
     * onOpenBannerScreen.
     */
    override fun onOpenBannerScreen() {

        val command = OnOpenBannerScreenCommand()
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.onOpenBannerScreen()
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    /**
     * Its command carries SkipStrategy, so beforeApply leaves the queue unchanged and nothing is
     * kept for replay.
     */
    override fun onOpenPermissionFragment() {

        val command = OnOpenPermissionFragmentCommand()
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        // Because nothing was queued, a call made while no view is attached is dropped for good,
        // unlike every other method here.
        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.onOpenPermissionFragment()
        }

        // afterApply stores nothing either, so a view attaching later never gets
        // onOpenPermissionFragment from this call.
        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    /**
     * Commands of different classes do not replace each other. Calling onOpenAuthScreen and then
     * onOpenMainScreen while detached queues both, and an attaching view receives them in that
     * order.
     */
    override fun onOpenAuthScreen() {

        val command = OnOpenAuthScreenCommand()
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.onOpenAuthScreen()
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    override fun onOpenMainScreen() {

        val command = OnOpenMainScreenCommand()
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.onOpenMainScreen()
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    /**
     * Queued like the other screen calls, one copy at most, placed after whatever was queued
     * before it.
     */
    override fun onOpenChooseCityScreen() {

        val command = OnOpenChooseCityScreenCommand()
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.onOpenChooseCityScreen()
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    override fun onOpenSpecialScreen() {

        val command = OnOpenSpecialScreenCommand()
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.onOpenSpecialScreen()
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    /**
     * The argument travels inside the command, so replay uses the latest value. Calls with "A" and
     * then "B" while detached leave only the "B" command, and the view gets
     * onOpenSetNameScreen("B").
     */
    override fun onOpenSetNameScreen(phoneNumber: String) {

        val command = OnOpenSetNameScreenCommand(phoneNumber)
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.onOpenSetNameScreen(phoneNumber)
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    /**
     * All three arguments are stored together, and a second call replaces the first command whole,
     * including its bonus.
     */
    override fun onOpenPollActivity(id: String, question: String, bonus: Int) {

        val command = OnOpenPollActivityCommand(id, question, bonus)
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.onOpenPollActivity(id, question, bonus)
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    /**
     * A repeated call while detached still leaves one queued offer, so an attaching view shows it
     * once.
     */
    override fun onShowUpdateAppOffer() {

        val command = OnShowUpdateAppOfferCommand()
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.onShowUpdateAppOffer()
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    /**
     * The command stays queued after delivery, so any view that attaches to this state later
     * receives closeApplication as well.
     */
    override fun closeApplication() {

        val command = CloseApplicationCommand()
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.closeApplication()
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments; the queued command only records that the call happened.
     */
    override fun onOpenUrl() {

        val command = OnOpenUrlCommand()
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.onOpenUrl()
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    /**
     * Same sequence as onOpenUrl, with its own command class so the two never replace each other.
     */
    override fun onOpenRate() {

        val command = OnOpenRateCommand()
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.onOpenRate()
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    /**
     * The command keeps positiveAction, so whatever the lambda captures stays reachable while the
     * command is queued. A replayed dialog receives that same lambda.
     */
    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: Function0<Unit>) {

        val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.onShowAlertDialog(message, isCancelable, positiveAction)
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    /**
     * This overload takes a string resource id and is wrapped in OnShowAlertDialog1Command, a
     * separate class from the String overload's command.
     */
    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: Function0<Unit>) {

        val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    /**
     * Show and hide use separate classes, so neither replaces the other. The calls show, show,
     * hide while detached leave show then hide queued, and an attaching view ends with the bar
     * hidden.
     */
    override fun onShowProgressBar() {

        val command = OnShowProgressBarCommand()
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.onShowProgressBar()
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    override fun onHideProgressBar() {

        val command = OnHideProgressBarCommand()
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.onHideProgressBar()
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    /**
     * Both lambdas ride in the command and are passed unchanged to each attached view and to any
     * view the queue replays onto.
     */
    override fun onShowOptionDialog(message: String, positiveAction: Function0<Unit>, negativeAction: Function0<Unit>) {
        val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.onShowOptionDialog(message, positiveAction, negativeAction)
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    /**
     * Queued like the rest, so a view attaching after a logout is still told about it.
     */
    override fun onLogout() {

        val command = OnLogoutCommand()
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.onLogout()
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    /**
     * The toast arguments are queued too, so a view attaching after the toast was shown gets
     * onToast again with the same strRes and toastLength.
     */
    override fun onToast(strRes: Int, toastLength: Int) {

        val command = OnToastCommand(strRes, toastLength)
            .apply {
                this@`SplashView$$State`.viewCommands.beforeApply(this)
            }

        if (this@`SplashView$$State`.hasNotView()) {
            return
        }

        this@`SplashView$$State`.views.forEach {
            it.onToast(strRes, toastLength)
        }

        this@`SplashView$$State`.viewCommands.afterApply(command)
    }

    /**
     * The first ViewCommand argument is the command's tag and the second its strategy class. apply
     * repeats the stored call on whichever view the queue passes in.
     */
    inner class CheckBundleCommand : ViewCommand<SplashView>("checkBundle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            checkBundle()
        }

    }

    inner class RunSearchLocationCommand : ViewCommand<SplashView>("runSearchLocation", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            runSearchLocation()
        }

    }

    inner class OnOpenAuthScreenCommand : ViewCommand<SplashView>("onOpenAuthScreen", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            onOpenAuthScreen()
        }

    }

    inner class OnOpenMainScreenCommand : ViewCommand<SplashView>("onOpenMainScreen", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            onOpenMainScreen()
        }

    }

    inner class OnOpenSpecialScreenCommand : ViewCommand<SplashView>("onOpenSpecialScreen", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            onOpenSpecialScreen()
        }

    }

    /**
     * phoneNumber is fixed at construction, so replay does not depend on later caller state.
     */
    inner class OnOpenSetNameScreenCommand(val phoneNumber: String) : ViewCommand<SplashView>("onOpenSetNameScreen", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            onOpenSetNameScreen(phoneNumber)
        }

    }

    /**
     * Holds id, question and bonus exactly as they were passed to onOpenPollActivity.
     */
    inner class OnOpenPollActivityCommand(val id: String, val question: String, val bonus: Int) : ViewCommand<SplashView>("onOpenPollActivity", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            onOpenPollActivity(id, question, bonus)
        }

    }
    inner class OnShowUpdateAppOfferCommand : ViewCommand<SplashView>("onShowUpdateAppOffer", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            onShowUpdateAppOffer()
        }

    }

    inner class CloseApplicationCommand : ViewCommand<SplashView>("closeApplication", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            closeApplication()
        }

    }

    inner class OnOpenBannerScreenCommand : ViewCommand<SplashView>("onOpenBannerScreen", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            onOpenBannerScreen()
        }

    }

    /**
     * This is built with SkipStrategy, the only command here that does not use
     * AddToEndSingleStrategy. It matches the method-level annotation in SplashView.
     */
    inner class OnOpenPermissionFragmentCommand : ViewCommand<SplashView>("onOpenPermissionFragment", SkipStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            onOpenPermissionFragment()
        }

    }

    inner class OnOpenChooseCityScreenCommand : ViewCommand<SplashView>("onOpenChooseCityScreen", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            onOpenChooseCityScreen()
        }

    }

    inner class OnOpenUrlCommand : ViewCommand<SplashView>("onOpenUrl", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            onOpenUrl()
        }

    }

    inner class OnOpenRateCommand : ViewCommand<SplashView>("onOpenRate", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            onOpenRate()
        }

    }

    /**
     * The String and Int alert-dialog commands share the tag onShowAlertDialog but are distinct
     * classes.
     */
    inner class OnShowAlertDialogCommand(val message: String, val isCancelable: Boolean, val positiveAction: Function0<Unit>) : ViewCommand<SplashView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            onShowAlertDialog(message, isCancelable, positiveAction)
        }

    }

    /**
     * apply resolves to the Int overload because strRes is an Int.
     */
    inner class OnShowAlertDialog1Command(val strRes: Int, val isCancelable: Boolean, val positiveAction: Function0<Unit>) : ViewCommand<SplashView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            onShowAlertDialog(strRes, isCancelable, positiveAction)
        }

    }

    inner class OnShowProgressBarCommand : ViewCommand<SplashView>("onShowProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            onShowProgressBar()
        }

    }

    inner class OnHideProgressBarCommand : ViewCommand<SplashView>("onHideProgressBar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            onHideProgressBar()
        }

    }

    /**
     * Holds the message and both actions so a replay shows the same choices.
     */
    inner class OnShowOptionDialogCommand(val message: String, val positiveAction: Function0<Unit>, val negativeAction: Function0<Unit>) : ViewCommand<SplashView>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            onShowOptionDialog(message, positiveAction, negativeAction)
        }

    }

    inner class OnLogoutCommand : ViewCommand<SplashView>("onLogout", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            onLogout()
        }

    }

    /**
     * toastLength is stored as given and passed back unchanged on replay.
     */
    inner class OnToastCommand(val strRes: Int, val toastLength: Int) : ViewCommand<SplashView>("onToast", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SplashView) = with(view) {
            onToast(strRes, toastLength)
        }

    }

}
