/*
 * Hosts a fortune wheel: a start click runs the wheel animation, and the animation's end shows a
 * win dialog. A dialog cannot be shown once the fragment manager has saved state, so in that case
 * the end callback sets a flag, and onPostResume clears it and tries again. One lazily created
 * dialog instance is reused throughout.
 */
package com.ub.lejka.ui.fortune.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.fortune.dialogs.WinDialogFragment
import com.ub.lejka.utils.commons.fortunewheel.FortuneWheelView
import kotlinx.android.synthetic.main.activity_fortune_wheel.*

class FortuneWheelActivity : BaseActivity(), FortuneWheelView.OnFortuneWheelActionListener {

    private val windDialog by lazy {
        WinDialogFragment()
    }

    // Set only when the animation ends after state was saved; onPostResume consumes it.
    private var pendingWinDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fortune_wheel)
        fortune_wheel_view.setOnFortuneWheelActionListener(this)

        fortune_wheel_toolbar.run {
            setTitleTextColor(ContextCompat.getColor(this@FortuneWheelActivity, R.color.colorPrimaryDark))
            setSupportActionBar(fortune_wheel_toolbar)
            setToolbarIconDrawable(R.drawable.vector_backarrow, R.color.colorPrimaryDark)
            setToolbarTitle(R.string.fortune_activity_title)
        }

    }

    override fun onStartButtonClick() {
        fortune_wheel_view.onStartAnimation()
    }

    override fun onEndAnimation() {
        // Showing a DialogFragment commits a fragment transaction, and committing after state is
        // saved throws, so showing is deferred instead.
        if (supportFragmentManager.isStateSaved) {
            pendingWinDialog = true
            return
        }
        // Because the dialog instance is reused, the isAdded check keeps it from being added a
        // second time while it is already on screen.
        if (!windDialog.isAdded) windDialog.show(supportFragmentManager, "WinDialogFragment")
    }

    override fun onPostResume() {
        super.onPostResume()
        if (pendingWinDialog) {
            // The flag is reset before retrying, so the retry can set it again if state is saved
            // once more.
            pendingWinDialog = false
            onEndAnimation()
        }
    }

    companion object {
        fun newInstance(context: Context) : Intent {
            return Intent(context, FortuneWheelActivity::class.java)
        }
    }

}
