/*
 * Full-screen page that offers a partner link. Its button hands a web link taken from a string
 * resource to the system, the close icon finishes the activity, and the background is filled with
 * a vector tile repeated from the centre. Full-screen flags are set in onStart and undone in
 * onStop, so they apply only while the activity is visible.
 */
package com.ub.lejka.ui.partner

import android.content.Context
import android.content.Intent
import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.ub.lejka.R
import com.ub.lejka.utils.Utils
import kotlin.jvm.JvmStatic

class BecomePartnerActivity : AppCompatActivity(), View.OnClickListener {

    companion object {

        /**
         * Returns only the explicit Intent; callers start it themselves.
         */
        @JvmStatic
        fun newInstance(context: Context): Intent =
            Intent(context, BecomePartnerActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_become_partner)

        val btnBecomeAPartner = findViewById<MaterialButton>(R.id.btn_become_a_partner)
        btnBecomeAPartner.setOnClickListener(this)
        val ivCloseUnlimitedClub = findViewById<ImageView>(R.id.iv_close_unlimited_club)
        ivCloseUnlimitedClub.setOnClickListener(this)

        createTileBackground()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_become_a_partner -> {
                val link = Utils.getString(R.string.link_franchise_description_http_link)
                // ACTION_VIEW with the parsed link lets the system pick the app that opens it.
                val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(link))
                startActivity(intent)
            }
            R.id.iv_close_unlimited_club -> finish()
        }
    }

    override fun onStop() {
        super.onStop()
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)

    }

    override fun onStart() {
        super.onStart()
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
    }

    private fun createTileBackground() {
        // If the tile cannot be made into a bitmap, the layout's own background is kept.
        val bmTile = Utils.fromDrawableToBitmap(this, R.drawable.vector_tile_bg) ?: return

        val shape = PaintDrawable()
        shape.shape = RectShape()
        shape.setShaderFactory(object : ShapeDrawable.ShaderFactory() {
            // ShapeDrawable calls resize with the new bounds, so the shader and its offset are
            // rebuilt for each size.
            override fun resize(width: Int, height: Int): Shader {
                //ensure tiles appear centered in the view
                val yOfffset = (height % bmTile.height) / 2
                // This is half the leftover width. A 1000-pixel view with a 300-pixel tile leaves
                // 100 pixels, so the tiles shift 50 pixels right and a 50-pixel partial tile shows
                // at each edge.
                val xOffset = (width % bmTile.width) / 2

                val shader = BitmapShader(bmTile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                val m = Matrix()
                m.setTranslate(xOffset.toFloat(), yOfffset.toFloat())
                shader.setLocalMatrix(m)

                return shader
            }

        })
        // The drawable becomes the background of the tile layout; it gets its bounds, and resize
        // is called, when that view is laid out.
        findViewById<ConstraintLayout>(R.id.cl_tile_background).background = shape
    }
}
