/*
 * Presents a centred list of templates and reports the user's pick through action. build
 * configures an XPopup that cannot be dragged, is destroyed on dismiss and ignores outside taps,
 * so it closes only through the close button or an item tap. onCreate first styles the card. It
 * then inflates one row per TemplateModel and marks the row whose id equals
 * MMKVTenantOwner.bottom_navigate_id as current.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogTemplateBinding
import com.welmenia.media.style.model.TemplateModel
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.ResourcesCompat

/**
 * 选择模板
 *
 */
object ChooseTemplateDialog {

    @JvmStatic
    fun show(context: Context, data: List<TemplateModel>?,action: (TemplateModel) -> Unit) {
        build(context,data,action)
    }

    private fun build(context: Context,data:List<TemplateModel>?,action: (TemplateModel) -> Unit) {
        val bottomPopupView = XPopup.Builder(context)
            .enableDrag(false)
            .isViewMode(false)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)

            .asCustom(object : CenterPopupView(context) {

                override fun getImplLayoutId(): Int {
                    return R.layout.dialog_template
                }

                override fun onCreate() {
                    super.onCreate()
                    val binding = DialogTemplateBinding.bind(popupImplView)
                    val lists = data
                    binding.flClose.throttleClick {
                        dismiss()
                    }

                    // When a template top picture exists, it replaces the text title and a divider
                    // is shown. In that case only the first two of the card's four corner radii
                    // are 16dp and the other two are square. Without a picture, all four corners
                    // are 16dp.
                    val picDrawable = ResourcesCompat.getTemplateTopPic()
                    if (picDrawable != null) {
                        binding.ivTop.loadImage(picDrawable)
                        binding.divider.visibility = View.VISIBLE
                        binding.tvTitle.visibility = View.GONE

                        binding.llRadius.background = DrawableCreator.Builder()
                            .setCornersRadius(16f.dp2px(), 16f.dp2px(),0f,0f)
                            .setSolidColor(R.color.white.toColorInt())
                            .build()

                    } else {
                        binding.llRadius.background = DrawableCreator.Builder()
                            .setCornersRadius(16f.dp2px())
                            .setSolidColor(R.color.white.toColorInt())
                            .build()
                    }


                    // A null list adds no rows, leaving only the header and the close button.
                    if(lists != null){
                        for (model in lists){
                            // Inflated with attachToRoot false, so llContainer supplies the layout
                            // params but the row is attached only by addView below. A root that is
                            // not a FrameLayout is skipped, and that model gets no row.
                            val view = LayoutInflater.from(context).inflate(R.layout.item_diaolog_template, binding.llContainer, false)
                            if(view is FrameLayout){
                                val tvName = view.findViewById<TextView>(R.id.tv_name)
                                // The current template gets a primary-filled rounded background,
                                // white text, the icon_list_followed_white_24 icon at the start
                                // and 8dp vertical padding. Other rows get a 1dp grey outline, the
                                // main text colour and 11dp padding.
                                if(MMKVTenantOwner.bottom_navigate_id == model.id){
                                    view.background = DrawableCreator.Builder()
                                        .setCornersRadius(20f.dp2px())
                                        .setSolidColor(SkinTheme.colorPrimary())
                                        .build()
                                    view.setPadding(0,8f.dp2px().toInt(),0,8f.dp2px().toInt())
                                    tvName.setTextColor(R.color.white.toColorInt())
                                    tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_list_followed_white_24.toDrawable(),null,null,null)
                                }else{
                                    view.background = DrawableCreator.Builder()
                                        .setCornersRadius(20f.dp2px())
                                        .setStrokeColor(R.color.color_666666.toColorInt())
                                        .setStrokeWidth(1f.dp2px())
                                        .build()
                                    view.setPadding(0,11f.dp2px().toInt(),0,11f.dp2px().toInt())
                                    tvName.setTextColor(R.color.app_main_text_color_90.toColorInt())
                                }

                                // Names longer than 10 characters are cut to their first 10 plus
                                // "...", so a 14-character name shows 13 characters. name must not
                                // be null, because the !! throws before the length check.
                                tvName.text = if(model.name?.length!! > 10) model.name.subSequence(0,10).toString()+"..." else model.name

                                // Tapping the current template only closes the dialog. Tapping any
                                // other template calls action before dismiss, which is the
                                // opposite order to the font dialog.
                                view.throttleClick {
                                    if(MMKVTenantOwner.bottom_navigate_id != model.id){
                                        action(model)
                                    }
                                    dismiss()
                                }

                                binding.llContainer.addView(view)
                            }
                        }
                    }
                }
            })
        bottomPopupView.show()
    }
}
