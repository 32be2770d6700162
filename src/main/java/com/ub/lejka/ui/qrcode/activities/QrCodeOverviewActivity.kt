/*
 * Shows the user's first name and masked phone number and draws a QR code from both. Nothing is
 * loaded in onCreate. The injected presenter pushes the data in through onLoadUserInfo once the
 * view is attached.
 */
package com.ub.lejka.ui.qrcode.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.qrcode.presenters.QrCodeOverviewPresenter
import com.ub.lejka.ui.qrcode.views.QrCodeOverviewViewState
import com.ub.lejka.utils.Utils
import moxy.presenter.InjectPresenter

class QrCodeOverviewActivity : BaseActivity(), QrCodeOverviewViewState {

    companion object {
        fun newInstance(context: Context) = Intent(context, QrCodeOverviewActivity::class.java)
    }

    @InjectPresenter
    lateinit var presenter: QrCodeOverviewPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qr_code_activity)
    }

    override fun onLoadUserInfo(name: String?, number: String?) {
        // For an 11-digit number the mask produces the form +X (XXX) XXX-XX-XX. How null or short
        // input is handled is left to Utils.
        val maskedNumber = Utils.getMaskedText("+[0] ([000]) [000]-[00]-[00]", number)

        findViewById<TextView>(R.id.tvName).text = name
        findViewById<TextView>(R.id.tvNumber).text = maskedNumber

        // A string template prints a null name as the text "null", so the encoded string always
        // has both parts.
        createCode("$name $maskedNumber")

        // Tapping the profile image acts like the back button.
        findViewById<ImageView>(R.id.ivProfile).setOnClickListener { onBackPressed() }
    }

    private fun createCode(encodedText: String){
        // The cast throws unless the ImageView's parent is a LinearLayout. The bitmap size is read
        // from the layout params, so width and height need fixed sizes: match_parent and
        // wrap_content are the negative constants -1 and -2.
        val layoutParams = findViewById<ImageView>(R.id.iv_qr_code).layoutParams as LinearLayout.LayoutParams
        val qrBitmap = Utils.createQrCodeByString(encodedText, layoutParams.width, layoutParams.height)
        findViewById<ImageView>(R.id.iv_qr_code).setImageBitmap(qrBitmap)
    }

}
