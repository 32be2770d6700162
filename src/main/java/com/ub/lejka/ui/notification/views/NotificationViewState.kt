/*
 * Moxy view state for the notification screen, standing between the presenter and any attached
 * views. Every view method builds a command object, lets viewCommands record it under its tag with
 * AddToEndSingleStrategy, forwards the call to each attached view, and then reports completion.
 * Views that attach later get the recorded commands replayed through each command's apply, so the
 * screen state survives view recreation.
 */
package com.ub.lejka.ui.notification.views

import com.ub.lejka.ui.notification.adapters.NotificationHistoryAdapter
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

// Moxy looks this view state up by the "$$State" name
class `NotificationView$$State` : MvpViewState<NotificationView>(), NotificationView {

  /**
   * Each command class captures the call's arguments so the call can be replayed later. Its tag
   * string decides which earlier queued command it replaces under AddToEndSingleStrategy.
   */
  inner class SetupAdapterCommand(val adapter: NotificationHistoryAdapter) :
    ViewCommand<NotificationView>("setupAdapter", AddToEndSingleStrategy::class.java) {
    override fun apply(view: NotificationView) {
      view.setupAdapter(adapter)
    }
  }

  /**
   * Show and hide use different tags, so both can sit in the queue at once. Replayed in queue
   * order, show then hide leaves the bar hidden, and calling show again moves it to the end so it
   * wins.
   */
  inner class ShowProgressBarCommand :
    ViewCommand<NotificationView>("showProgressBar", AddToEndSingleStrategy::class.java) {
    override fun apply(view: NotificationView) {
      view.showProgressBar()
    }
  }

  inner class HideProgressBarCommand :
    ViewCommand<NotificationView>("hideProgressBar", AddToEndSingleStrategy::class.java) {
    override fun apply(view: NotificationView) {
      view.hideProgressBar()
    }
  }

  inner class ShowErrorCommand :
    ViewCommand<NotificationView>("showError", AddToEndSingleStrategy::class.java) {
    override fun apply(view: NotificationView) {
      view.showError()
    }
  }

  /**
   * Title and description are replayed together, so a restored view shows the last pair that was
   * set.
   */
  inner class ShowDescriptionCommand(val title: String, val description: String) :
    ViewCommand<NotificationView>("showDescription", AddToEndSingleStrategy::class.java) {
    override fun apply(view: NotificationView) {
      view.showDescription(title, description)
    }
  }

  inner class OnShowAlertDialogCommand(
    val message: String,
    val isCancelable: Boolean,
    val positiveAction: () -> Unit
  ) : ViewCommand<NotificationView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
    override fun apply(view: NotificationView) {
      view.onShowAlertDialog(message, isCancelable, positiveAction)
    }
  }

  /**
   * Uses the same tag as the text variant, so a dialog given by resource id replaces a queued
   * dialog given by text, and the other way round; only the latest one is replayed.
   */
  inner class OnShowAlertDialog1Command(
    val strRes: Int,
    val isCancelable: Boolean,
    val positiveAction: () -> Unit
  ) : ViewCommand<NotificationView>("onShowAlertDialog", AddToEndSingleStrategy::class.java) {
    override fun apply(view: NotificationView) {
      view.onShowAlertDialog(strRes, isCancelable, positiveAction)
    }
  }

  /**
   * These calls come from BaseView rather than NotificationView. Their tags differ from
   * showProgressBar and hideProgressBar, so the two progress pairs are queued independently of
   * each other.
   */
  inner class OnShowProgressBarCommand :
    ViewCommand<NotificationView>("onShowProgressBar", AddToEndSingleStrategy::class.java) {
    override fun apply(view: NotificationView) {
      view.onShowProgressBar()
    }
  }

  inner class OnHideProgressBarCommand :
    ViewCommand<NotificationView>("onHideProgressBar", AddToEndSingleStrategy::class.java) {
    override fun apply(view: NotificationView) {
      view.onHideProgressBar()
    }
  }

  inner class OnShowOptionDialogCommand(
    val message: String,
    val positiveAction: () -> Unit,
    val negativeAction: () -> Unit
  ) : ViewCommand<NotificationView>("onShowOptionDialog", AddToEndSingleStrategy::class.java) {
    override fun apply(view: NotificationView) {
      view.onShowOptionDialog(message, positiveAction, negativeAction)
    }
  }

  inner class OnLogoutCommand :
    ViewCommand<NotificationView>("onLogout", AddToEndSingleStrategy::class.java) {
    override fun apply(view: NotificationView) {
      view.onLogout()
    }
  }

  inner class OnToastCommand(val strRes: Int, val toastLength: Int) :
    ViewCommand<NotificationView>("onToast", AddToEndSingleStrategy::class.java) {
    override fun apply(view: NotificationView) {
      view.onToast(strRes, toastLength)
    }
  }

  /**
   * Every method below follows the same steps. beforeApply records the command first, so it stays
   * queued for later replay even when no view is attached; the early return then skips afterApply.
   */
  override fun setupAdapter(adapter: NotificationHistoryAdapter) {
    val command = SetupAdapterCommand(adapter)
    viewCommands.beforeApply(command)

    // views is null or empty while nothing is attached; the queued command is delivered when a
    // view attaches.
    if (views.isNullOrEmpty()) return
    views.forEach {
      it.setupAdapter(adapter)
    }
    viewCommands.afterApply(command)
  }

  override fun showProgressBar() {
    val command = ShowProgressBarCommand()
    viewCommands.beforeApply(command)

    if (views.isNullOrEmpty()) return
    views.forEach {
      it.showProgressBar()
    }
    viewCommands.afterApply(command)
  }

  override fun hideProgressBar() {
    val command =
      HideProgressBarCommand()
    viewCommands.beforeApply(command)

    if (views.isNullOrEmpty()) return
    views.forEach {
      it.hideProgressBar()
    }
    viewCommands.afterApply(command)
  }

  override fun showError() {
    val command = ShowErrorCommand()
    viewCommands.beforeApply(command)

    if (views.isNullOrEmpty()) return
    views.forEach {
      it.showError()
    }
    viewCommands.afterApply(command)
  }

  override fun showDescription(title: String, description: String) {
    val command = ShowDescriptionCommand(title, description)
    viewCommands.beforeApply(command)

    if (views.isNullOrEmpty()) return
    views.forEach {
      it.showDescription(title, description)
    }
    viewCommands.afterApply(command)
  }

  /**
   * Overload taking literal text. The command keeps the positiveAction lambda, so that lambda
   * stays referenced while the command is queued.
   */
  override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
    val command = OnShowAlertDialogCommand(message, isCancelable, positiveAction)
    viewCommands.beforeApply(command)

    if (views.isNullOrEmpty()) return
    views.forEach {
      it.onShowAlertDialog(message, isCancelable, positiveAction)
    }
    viewCommands.afterApply(command)
  }

  override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
    val command = OnShowAlertDialog1Command(strRes, isCancelable, positiveAction)
    viewCommands.beforeApply(command)

    if (views.isNullOrEmpty()) return
    views.forEach {
      it.onShowAlertDialog(strRes, isCancelable, positiveAction)
    }
    viewCommands.afterApply(command)
  }

  override fun onShowProgressBar() {
    val command = OnShowProgressBarCommand()
    viewCommands.beforeApply(command)

    if (views.isNullOrEmpty()) return
    views.forEach {
      it.onShowProgressBar()
    }
    viewCommands.afterApply(command)
  }

  override fun onHideProgressBar() {
    val command = OnHideProgressBarCommand()
    viewCommands.beforeApply(command)

    if (views.isNullOrEmpty()) return
    views.forEach {
      it.onHideProgressBar()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Both callbacks are captured in the queued command, so they also reach views attached after the
   * call.
   */
  override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
    val command = OnShowOptionDialogCommand(message, positiveAction, negativeAction)
    viewCommands.beforeApply(command)

    if (views.isNullOrEmpty()) return
    views.forEach {
      it.onShowOptionDialog(message, positiveAction, negativeAction)
    }
    viewCommands.afterApply(command)
  }

  /**
   * Logout goes through the queue too, so a view attaching after the call still receives it on
   * replay.
   */
  override fun onLogout() {
    val command = OnLogoutCommand()
    viewCommands.beforeApply(command)

    if (views.isNullOrEmpty()) return
    views.forEach {
      it.onLogout()
    }
    viewCommands.afterApply(command)
  }

  /**
   * strRes and toastLength are passed through unchanged. Because the strategy is AddToEndSingle, a
   * new toast replaces a queued one, so only the last toast is replayed to a view that attaches
   * later.
   */
  override fun onToast(strRes: Int, toastLength: Int) {
    val command = OnToastCommand(strRes, toastLength)
    viewCommands.beforeApply(command)

    if (views.isNullOrEmpty()) return
    views.forEach {
      it.onToast(strRes, toastLength)
    }
    viewCommands.afterApply(command)
  }
}
