package com.ub.lejka.ui.base.dialogs

import moxy.MvpAppCompatDialogFragment

/**
 * Androidx dialog fragment that hosts Moxy presenters, the base of BaseDialog.
 */
open class MvpXDialogFragment : MvpAppCompatDialogFragment()
