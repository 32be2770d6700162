/*
 * Hosts the promocode screen. newInstance packs the caller's origin and current coupon code into
 * the Intent. onCreate reads both back and attaches the coupon-list fragment. couponClicked then
 * either shows that coupon's details, when opened from main, or hands the choice back to the
 * caller as an activity result, when opened from wash.
 */
package com.ub.lejka.ui.promocode.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.coupon.Coupon
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.base.extensions.FragmentNavigation
import com.ub.lejka.ui.promocode.fragments.ChangePromocodeFragment
import com.ub.lejka.ui.promocode.fragments.PromocodeDetailsFragment
import com.ub.lejka.ui.promocode.views.PromocodeViewState
import kotlinx.android.synthetic.main.activity_promocode.*

class PromocodeActivity : BaseActivity(), PromocodeViewState, FragmentNavigation {

    // This default applies until onCreate reads the FROM_KEY extra.
    var from: String = From.FROM_MAIN.value()
    var currentPromocode: String = ""

    companion object {
        private const val COUPON_CODE_KEY = "COUPON_CODE_KEY"
        private const val FROM_KEY = "FROM_KEY"
        const val RESULT_KEY = "RESULT_KEY"

        @JvmStatic
        fun newInstance(context: Context, from: From = From.FROM_MAIN, currentCouponCode: String = ""): Intent {
            return Intent(context, PromocodeActivity::class.java).apply {
                putExtra(FROM_KEY, from.value())
                putExtra(COUPON_CODE_KEY, currentCouponCode)
            }
        }

        enum class From {
            FROM_MAIN {
                override fun value(): String {
                    return "FROM_MAIN"
                }
            },
            FROM_WASH {
                override fun value(): String {
                    return "FROM_WASH"
                }
            }
            ;

            abstract fun value(): String
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promocode)
        setSupportActionBar(ad_toolbar)
        setToolbarIconDrawable(R.drawable.vector_backarrow)
        currentPromocode = intent.getStringExtra(COUPON_CODE_KEY).orEmpty()
        // A missing extra falls back to FROM_MAIN, so coupon clicks then open the details screen
        // instead of returning a result.
        from = intent.getStringExtra(FROM_KEY) ?: From.FROM_MAIN.value()
        attachListFragment()
    }

    override fun attachListFragment() {
        // The list fragment is told whether the screen was opened from wash, together with the
        // current code.
        attachFragment(
            promocode_container,
            ChangePromocodeFragment.newInstance(currentPromocode, from == From.FROM_WASH.value()),
            tag = null
        )
    }

    fun couponClicked(coupon: Coupon) {
        // A from value that matches neither enum value makes the click do nothing.
        if (from == From.FROM_MAIN.value()) {
            attachPromocodeDetailsFragment(coupon)
        } else if (from == From.FROM_WASH.value()) {
            val intent = Intent()
            // Picking the coupon that is already current returns an empty string. For example,
            // with current code A, tapping A returns an empty string, while tapping B returns B.
            intent.putExtra(RESULT_KEY, if (coupon.couponCode != currentPromocode) coupon.couponCode else "")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun attachPromocodeDetailsFragment(coupon: Coupon) {
        attachFragment(
            promocode_container,
            PromocodeDetailsFragment.newInstance(coupon),
            tag = null
        )
    }
}
