/*
 * Shows the confirmation screen for a finished reservation. newInstance packs the car wash name,
 * address, time and date into an Intent, and onCreate copies them into four text views. The window
 * is fullscreen between onStart and onStop, and onStop puts the flags back. The close icon, the
 * confirm button and Back all go through startMainActivity. The container background is a
 * repeating bitmap whose tiles are shifted so the leftover space is split evenly at the edges.
 */
package com.ub.lejka.ui.reservation.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.ub.lejka.R
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.utils.Utils

class SuccessReservationActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Back does not return to the previous screen. It follows the same route as the two buttons,
     * so the user always lands on the main screen.
     */
    override fun onBackPressed() {
        startMainActivity()
    }

    /**
     * Reverses the flags set in onStart so that whatever is shown next is not left fullscreen. The
     * two calls mirror onStart's calls in the opposite direction.
     */
    override fun onStop() {
        super.onStop()
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
    }

    /**
     * Fullscreen is applied on every start rather than once in onCreate, so it comes back after
     * onStop cleared it and the user returns to this screen.
     */
    override fun onStart() {
        super.onStart()
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success_reservation)

        // Both views share this activity as their listener. onClick never checks which view was
        // tapped, so either one leads to the main screen.
        findViewById<ImageView>(R.id.iv_close_reservation_success).setOnClickListener(this)
        findViewById<MaterialButton>(R.id.btn_reservation_accepted).setOnClickListener(this)

        createTileBackground()

        // When an extra is missing or was stored as null, getStringExtra returns null and the
        // TextView shows empty text.
        findViewById<TextView>(R.id.tv_car_wash_name)
            .text = intent.getStringExtra(KEY_CAR_WASH_NAME)

        findViewById<TextView>(R.id.tv_car_wash_address)
            .text = intent.getStringExtra(KEY_CAR_WASH_ADDRESS)

        findViewById<TextView>(R.id.tv_reservation_time)
            .text = intent.getStringExtra(KEY_RESERVATION_TIME)
        findViewById<TextView>(R.id.tv_reservation_date)
            .text = intent.getStringExtra(KEY_RESERVATION_DATE)
    }

    /**
     * If the drawable cannot be turned into a bitmap, this returns early and the container keeps
     * the background set in its layout.
     */
    private fun createTileBackground() {
        val bitmap: Bitmap? = Utils.fromDrawableToBitmap(this, R.drawable.vector_tile_bg)
        if (bitmap == null) return
        // Tiles the bitmap, centering the pattern within the drawable bounds
        val mBaseShaderFactory: ShapeDrawable.ShaderFactory = object :
            ShapeDrawable.ShaderFactory() {
            // The ShapeDrawable calls this with its current size, so the offset is recomputed
            // whenever the bounds change. For example, with width 1000 and a 300 px bitmap, 1000 %
            // 300 = 100 and 100 / 2 = 50, so the tiles shift 50 px and 50 px are left over at each
            // edge.
            override fun resize(width: Int, height: Int): Shader {
                val mTileUpDownShift = height % bitmap.height / 2
                val mTileLeftRightShift = width % bitmap.width / 2

                val bitmapShader = BitmapShader(
                    bitmap,
                    Shader.TileMode.REPEAT,
                    Shader.TileMode.REPEAT
                )
                val matrix = Matrix()
                matrix.setTranslate(
                    mTileLeftRightShift.toFloat(),
                    mTileUpDownShift.toFloat()
                )
                bitmapShader.setLocalMatrix(matrix)
                return bitmapShader
            }
        }
        // RectShape makes the shader fill the whole bounds rectangle of the container.
        val mPaintDrawable = PaintDrawable()
        mPaintDrawable.shape = RectShape()
        mPaintDrawable.shaderFactory = mBaseShaderFactory
        findViewById<ConstraintLayout>(R.id.cl_reservation_success_container)
            .background = mPaintDrawable
    }

    override fun onClick(v: View?) {
        startMainActivity()
    }

    private fun startMainActivity() {
        startActivity(MainActivity.newInstance(this))
        // Finishing removes this screen from the back stack, so Back from the main screen does not
        // come back here.
        finish()
    }

    companion object {
        private const val KEY_CAR_WASH_NAME = "KEY_CAR_WASH_NAME"
        private const val KEY_CAR_WASH_ADDRESS = "KEY_CAR_WASH_ADDRESS"
        private const val KEY_RESERVATION_TIME = "KEY_RESERVATION_TIME"
        private const val KEY_RESERVATION_DATE = "KEY_RESERVATION_DATE"

        /**
         * All four values may be null and are stored unchanged; a null value shows up as empty
         * text.
         */
        fun newInstance(
            context: Context,
            carWashName: String?,
            carWashAddress: String?,
            reservationTime: String?,
            reservationDate: String?
        ): Intent {
            val intent = Intent(context, SuccessReservationActivity::class.java)
            intent.putExtra(KEY_CAR_WASH_NAME, carWashName)
            intent.putExtra(KEY_CAR_WASH_ADDRESS, carWashAddress)
            intent.putExtra(KEY_RESERVATION_TIME, reservationTime)
            intent.putExtra(KEY_RESERVATION_DATE, reservationDate)
            return intent
        }
    }
}
