/*
 * Shows a gift banner whose description includes a point cost taken from an integer resource. The
 * close button simply finishes the screen. The gift button opens the QR code scanner with that
 * same cost and then finishes the banner, so going back does not return to it. onStart switches
 * the window to fullscreen to hide the status bar, and onStop undoes this.
 */
package com.ub.lejka.ui.giftbanner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.qrcodescanner.activities.QrCodeScannerActivity
import com.ub.lejka.utils.Utils
import kotlinx.android.synthetic.main.fragment_gift_banner.*
import kotlin.jvm.JvmStatic

class GiftBannerActivity : BaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_gift_banner)
        iv_close_gift_banner.setOnClickListener(this)
        btn_get_gift.setOnClickListener(this)

        // onClick reads the same resource, so the cost shown here always matches the cost passed
        // to the scanner.
        val costPoints: Int = Utils.getInt(R.integer.activity_gift_start_cost)
        val descriptionText: String = Utils.getString(R.string.activity_gift_baner_description, costPoints)
        tv_gift_description_with_cost.text = descriptionText
    }

    override fun onStop() {
        super.onStop()
        // Show status bar
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // FLAG_FULLSCREEN and FLAG_FORCE_NOT_FULLSCREEN are swapped as a pair in onStart and
        // onStop, so neither flag is left set against the other.
        window?.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
    }

    override fun onStart() {
        super.onStart()
        // Hide status bar
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)

    }

    override fun onClick(v: View) {
        // Only the close and gift buttons have this listener, so any other id falls through with
        // no action.
        when (v.id) {
            R.id.iv_close_gift_banner -> finish()
            R.id.btn_get_gift -> {
                val neededHitsPoint: Int = Utils.getInt(R.integer.activity_gift_start_cost)
                val giftIntent = QrCodeScannerActivity.newInstance(this@GiftBannerActivity, neededHitsPoint)
                startActivity(giftIntent)

                // Finishing after startActivity removes the banner from the back stack, so back
                // from the scanner skips it.
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context) : Intent {
            return Intent(context, GiftBannerActivity::class.java)
        }
    }
}
