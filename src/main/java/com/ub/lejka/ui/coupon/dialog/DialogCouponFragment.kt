/*
 * Bottom-sheet dialog that shows one coupon and serves as the Moxy view for DialogCouponPresenter.
 * onCreateView inflates the layout into v and wires the get button to bannerAdd and the close icon
 * to closeDialog on the presenter. The presenter then calls back the view methods here to fill in
 * the title, description and image, reveal or copy a promo code, open the QR scanner or dismiss
 * the dialog. Because v is set only in onCreateView, every setter that uses it needs the view to
 * exist first. A show listener stretches the sheet to full height.
 */
package com.ub.lejka.ui.coupon.dialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.ub.lejka.R
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.ui.base.fragments.MvpBottomSheetFragment
import com.ub.lejka.ui.coupon.views.CouponsDialogFragmentsView
import com.ub.lejka.ui.qrcodescanner.activities.QrCodeScannerActivity
import com.ub.lejka.utils.commons.DialogSetting
import moxy.presenter.InjectPresenter

class DialogCouponFragment : MvpBottomSheetFragment(), CouponsDialogFragmentsView {
    @InjectPresenter
    lateinit var dialogCouponPresenter: DialogCouponPresenter
    /**
     * Root view from onCreateView, read by the click wiring and by every setter.
     */
    private lateinit var v: View
    /**
     * Kept so setDescription can detach the previous watcher before attaching a new one.
     */
    private var descriptionWatcher: TextWatcher? = null

    override fun showStartCarWashing() {
        // Starts the scanner as a new activity; the sheet is not dismissed here.
        startActivity(QrCodeScannerActivity.newInstance(requireContext()))
    }

    override fun closeDialog() {
        this.dismiss()
    }

    override fun showPromoCode(promocode: String) {
        // Replaces the button's icon and label with the code; the click listener is unchanged, so
        // further taps still go to bannerAdd.
        requireView().findViewById<MaterialButton>(R.id.dialog_coupon_get_btn).icon = null
        requireView().findViewById<MaterialButton>(R.id.dialog_coupon_get_btn).text = promocode
    }

    override fun copyPromoCodeToClipBoard(promocode: String) {
        val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE)
                as ClipboardManager
        // The promo code serves as both the clip's label and its content; a short toast follows.
        val clipData = ClipData.newPlainText(promocode, promocode)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(requireContext(), "Скопировано в буфер обмена", Toast.LENGTH_SHORT).show()
    }

    override fun observ() {
        // viewLifecycleOwner exists only while the fragment's view does, so this must run between
        // onCreateView and onDestroyView.
        dialogCouponPresenter.observ(viewLifecycleOwner)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned view itself; listeners
        // are wired before returning because clickBtnAdd and clickClose read v.
        v = inflater.inflate(R.layout.dialog_coupon_description, container, false)
        clickBtnAdd()
        clickClose()
        return v
    }
    private fun clickClose() {
        v.findViewById<ImageView>(R.id.dialog_coupon_close).setOnClickListener {
            dialogCouponPresenter.closeDialog();
        }
    }
    private fun clickBtnAdd() {
        v.findViewById<MaterialButton>(R.id.dialog_coupon_get_btn).setOnClickListener {
            dialogCouponPresenter.bannerAdd();
        }
    }


    // Stretches the bottom sheet to the full screen height once it is shown
    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setOnShowListener {
            val dialogSetting = DialogSetting();
            val margin = dialogSetting.dialogToolbarSize(requireActivity().window)
            val d = it as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as View
            // The same size is applied to peek height, minimum layout height and container height:
            // the full display height from the system metrics plus the toolbar margin, so 1920 px
            // plus a margin of 63 gives 1983 px.
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels + margin);
            v.findViewById<LinearLayout>(R.id.dialog_coupon_description_layout).minimumHeight = Resources.getSystem().getDisplayMetrics().heightPixels + margin;
            v.findViewById<RelativeLayout>(R.id.dialog_coupon_conteiner).layoutParams.height = Resources.getSystem().getDisplayMetrics().heightPixels + margin
        }
    }
    override fun setTitlte(title: String) {
        v.findViewById<TextView>(R.id.dialog_coupon_title).text = title;
    }

    override fun setDescription(description: String) {
        // The previous watcher is removed first, so only one stays attached. The size is
        // chosen from the new text's length: above 20 characters gives 18sp, otherwise 22sp.
        descriptionWatcher?.let { v.findViewById<TextView>(R.id.dialog_coupon_description).removeTextChangedListener(it) }
        val watcher = object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                 // beforeTextChanged runs inside setText, so the size is chosen before the new
                 // text is shown; a 25-character description gives 18sp, and a 20-character one
                 // gives 22sp.
                 if(after > 20) {
                    v.findViewById<TextView>(R.id.dialog_coupon_description).setTextSize(18f)
                 } else {
                     v.findViewById<TextView>(R.id.dialog_coupon_description).setTextSize(22f)
                 }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }
        descriptionWatcher = watcher
        // Attached before the text is set; otherwise this text would not trigger the size choice.
        v.findViewById<TextView>(R.id.dialog_coupon_description).addTextChangedListener(watcher)
        v.findViewById<TextView>(R.id.dialog_coupon_description).text = description;
    }

    override fun setImage(url: String) {
        // url is passed to ApiService.getPictureUrl as a picture id; the image is fitted inside
        // the view, and its fetched data is kept in the disk cache.
        Glide.with(requireContext())
            .load(ApiService.getPictureUrl(url))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .centerInside()
            .into(v.findViewById<ImageView>(R.id.dialog_coupon_poster))
    }

    override fun hideImage() {
        // Collapses the poster by setting its layout height to zero.
        v.findViewById<ImageView>(R.id.dialog_coupon_poster).layoutParams.height = 0;
    }
}
