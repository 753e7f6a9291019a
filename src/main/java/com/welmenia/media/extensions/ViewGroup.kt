/*
 * Standalone view helpers that build a shadowed MaterialShapeDrawable background, inflate layouts
 * from several receivers, and apply sizes through post. They also clip views to rounded or
 * background-shaped outlines, toggle dots on ViewPager2TabLayout tabs, and let a scrollable
 * EditText keep touches from its parent. None of them shares state.
 */
package com.welmenia.media.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.welmenia.media.basiclib.R
import com.welmenia.media.coroutines.onTouch
import com.welmenia.media.ninegridview.NineGridView
import com.welmenia.media.widget.tablayout.ViewPager2TabLayout

/**
 * Uses a default shape with a 6dp elevation, and forces the compat shadow to always draw. The
 * parent's clipChildren is switched off so a shadow drawn past this view's bounds is not cut off.
 */
fun ViewGroup.createShadowMaterialShapeDrawableBackground(fillColorStateList: ColorStateList? = ContextCompat.getColorStateList(context, R.color.white)): MaterialShapeDrawable {
    val shapeAppearanceModel = ShapeAppearanceModel.builder().build()
    val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    materialShapeDrawable.paintStyle = Paint.Style.FILL_AND_STROKE
    materialShapeDrawable.shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
    materialShapeDrawable.initializeElevationOverlay(context)
    materialShapeDrawable.elevation = dp2px(6f)
    materialShapeDrawable.setShadowColor(ContextCompat.getColor(context, R.color.material_grey_500))
    materialShapeDrawable.fillColor = fillColorStateList
    val parentLayout = this.parent as? ViewGroup
    parentLayout?.let {
        it.clipChildren = false
    }
    return materialShapeDrawable
}
val Context.layoutInflater: LayoutInflater get() = LayoutInflater.from(this)

//ViewGroup 子类 加载layout
fun ViewGroup.layoutInflater(@LayoutRes resource: Int) = context.layoutInflater.inflate(resource,  this , false)

//View 子类 加载layout
fun View.layoutInflater(@LayoutRes resource: Int) = context.layoutInflater.inflate(resource, null)

//Application Context 加载layout
fun layoutInflater(@LayoutRes resource: Int) = applicationContext().layoutInflater.inflate(resource, null)

//Context 加载layout
fun Context.layoutInflater(@LayoutRes resource: Int) = layoutInflater.inflate(resource, null)

fun NineGridView.singleImageSizeCompat(size: ViewSize) {
    post {
        setSingleImageSize(size.width, size.height)
    }
}

/**
 * Requires existing layout params: width and height are written into that object at once.
 * Reassigning it inside post triggers the relayout on a later message loop turn.
 */
fun ViewGroup.layoutParamsCompat(size: ViewSize) {
    var lp: ViewGroup.LayoutParams = this.layoutParams
    lp.width = size.width
    lp.height = size.height
    post {
        layoutParams = lp
    }
}

fun View.layoutParamsCompat(size: ViewSize) {
    var lp: ViewGroup.LayoutParams = this.layoutParams
    lp.width = size.width
    lp.height = size.height
    post {
        layoutParams = lp
    }
}

/**
 * The outline is rebuilt from the current width and height, so the corners follow resizes.
 * clipToOutline clips the content to that shape.
 */
fun View.setRadius(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

/**
 * The outline is read from the background on every request, so a background must be set. Alpha,
 * from 0 to 1, scales the shadow's opacity.
 */
fun View.setShadow(elevation: Float, alpha: Float) {
    this.elevation = elevation
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            this@setShadow.background.getOutline(outline)
            outline.alpha = alpha
        }
    }
    clipToOutline = true
}

fun ViewPager2TabLayout.showDotCompat(position: Int) {
    showDot(position)
    setMsgMargin(position, 30f,10f)
}

/**
 * Hides the message on every tab index from 0 to tabCount - 1.
 */
fun ViewPager2TabLayout.hideDotCompat() = run {
    for (i in 0 until tabCount) {
        hideMsg(i)
    }
}

fun ViewPager2TabLayout.hideDotCompat(position: Int) {
    hideMsg(position)
}

/**
 * While the field can scroll up or down, the parent is asked not to intercept the gesture. On
 * ACTION_UP that request is released.
 */
fun EditText.nestedScrollingEnabled2(){
    onTouch { v,event->
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
    }
}
