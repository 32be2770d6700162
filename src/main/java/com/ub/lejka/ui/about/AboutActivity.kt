/*
 * Shows an about screen with a back-arrow toolbar and title, the app version text and the device
 * brand followed by its product name in parentheses, both read from Build.
 */
package com.ub.lejka.ui.about

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity

class AboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        val toolbarReportDamage: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbarReportDamage)
        setToolbarIconDrawable(R.drawable.vector_backarrow)
        setToolbarTitle(R.string.contacts_about_text)

        findViewById<TextView>(R.id.tv_version_name).text = "2.35.3"
        findViewById<TextView>(R.id.tv_device_model).text = "${Build.BRAND} (${Build.PRODUCT})"
    }

    companion object {

        /**
         * Builds an explicit intent with no extras, so the screen needs no input from its caller.
         */
        fun newInstance(context: Context) : Intent {
            return Intent(context, AboutActivity::class.java)
        }
    }
}
