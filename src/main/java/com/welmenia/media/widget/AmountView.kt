/*
 * Implements a horizontal stepper: an editable number between two clickable frames, the start one
 * decrementing and the end one incrementing the text. The init block reads styled attributes,
 * inflates the layout, sets the starting text and icons, and wires clicks and the IME Done action,
 * registering the text watcher last so the initial setText does not reach it. Every later text
 * change, whether typed, clicked or set through setDefaultValue, runs onTextChanged, which posts
 * icon updates, clamps values above the maximum and then calls onAmountChange. A maximum of zero
 * or less means no upper limit.
 */
package com.welmenia.media.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.welmenia.media.basiclib.R
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.coroutines.onEditorAction
import com.welmenia.media.extensions.layoutInflater
import io.github.inflationx.calligraphy3.HasTypeface

class AmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayoutCompat(context, attrs, defStyleAttr), TextWatcher, HasTypeface {

    /**
     * Called synchronously at the end of every onTextChanged, before the posted icon updates run;
     * a clamped entry triggers it twice, once with the oversized text and once with the maximum.
     */
    var onAmountChange: (() -> Unit)? = null

    private var mInputEnable = true
    private var mDefaultValue = 0
    private var mIconMargin = 0
    private var mDrawableStart = 0
    private var mDrawableEnd = 0
    /**
     * Upper bound for the amount; every check tests it with > 0, so 0 (the attribute default)
     * disables the limit.
     */
    private var mMaxValue = 0
    private var mInputBackground = 0
    private var mDrawableStartDisable = 0
    private var mDrawableEndDisable = 0

    private var mAmountEditText: AppCompatEditText? = null
    private var mStartImageView: AppCompatImageView? = null
    private var mEndImageView: AppCompatImageView? = null

    private var mStartRoot: FrameLayout? = null
    private var mEndRoot: FrameLayout? = null

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.AmountView,
            defStyleAttr,
            0
        )

        with(ta) {
            mDefaultValue = getInt(R.styleable.AmountView_amount_default_value, 1)
            mIconMargin = getDimensionPixelSize(R.styleable.AmountView_amount_icon_margin, 0)
            mDrawableStart = getResourceId(R.styleable.AmountView_amount_drawable_start, 0)
            mDrawableEnd = getResourceId(R.styleable.AmountView_amount_drawable_end, 0)
            mInputEnable = getBoolean(R.styleable.AmountView_amount_input_enable, true)
            mMaxValue = getInt(R.styleable.AmountView_amount_max_value, 0)
            mInputBackground = getResourceId(R.styleable.AmountView_amount_input_bkg, 0)
            mDrawableStartDisable =
                getResourceId(R.styleable.AmountView_amount_drawable_start_disable, 0)
            mDrawableEndDisable =
                getResourceId(R.styleable.AmountView_amount_drawable_end_disable, 0)
        }

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // Attaches the inflated children directly to this view; a lookup below that finds no view,
        // or a view of another type, leaves its field null, so later calls on it do nothing.
        context.layoutInflater.inflate(R.layout.custom_amount_view, this, true)

        with(this) {
            mAmountEditText = findViewById<View>(R.id.amount) as? AppCompatEditText
            mStartImageView = findViewById<View>(R.id.remove) as? AppCompatImageView
            mEndImageView = findViewById<View>(R.id.add) as? AppCompatImageView

            mStartRoot = findViewById<View>(R.id.remove_root) as? FrameLayout
            mEndRoot = findViewById<View>(R.id.add_root) as? FrameLayout
        }

        // Both horizontal margins of the input take the icon_margin dimension.
        mAmountEditText?.let {
            it.setText(mDefaultValue.toString())
            val params = it.layoutParams as MarginLayoutParams
            params.marginStart = mIconMargin
            params.marginEnd = mIconMargin
            it.layoutParams = params
        }

        mAmountEditText?.setBackgroundResource(mInputBackground)

        mAmountEditText?.onEditorAction { _, i, _ ->
            when (i) {
                EditorInfo.IME_ACTION_DONE -> {
                    // Deferred with post so the replacement runs after the editor callback
                    // returns; an empty or zero entry becomes "1" (e.g. "" reads as 0, written
                    // back as "1"), while "7" is rewritten unchanged.
                    post {
                        mAmountEditText?.setText((if (getCurrentAmount() == 0) 1 else getCurrentAmount()).toString())
                    }
                    clearAmountFocus()
                }
            }
        }

        // The start icon is enabled only when the default exceeds 1, matching the decrement rule
        // below.
        mStartImageView?.setImageResource(if (mDefaultValue > 1) mDrawableStart else mDrawableStartDisable)

        // The end icon starts disabled only when a maximum is set and the default already reaches
        // it, e.g. max 5 with default 5.
        mEndImageView?.setImageResource(
            if (mMaxValue > 0) {
                if (mDefaultValue >= mMaxValue) mDrawableEndDisable else mDrawableEnd
            } else
                mDrawableEnd
        )

        // Attributes are only read before this point, so the TypedArray can be recycled here.
        ta.recycle()

        mStartRoot?.onClick {
            // Decrements only above 1, so clicks never push the amount below 1.
            if (getCurrentAmount() > 1) mAmountEditText?.setText((getCurrentAmount() - 1).toString())
        }

        mEndRoot?.onClick {
            // Increments only while below a positive maximum; with max 3 and text "3" the click
            // does nothing.
            if (getMaxValue() > 0) {
                if (getCurrentAmount() < getMaxValue())
                    mAmountEditText?.setText((getCurrentAmount() + 1).toString())
            } else
                mAmountEditText?.setText((getCurrentAmount() + 1).toString())
        }

        mAmountEditText?.addTextChangedListener(this)
    }

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with getCurrentAmount().
     */
    val currentAmount: Int @JvmName("currentAmountValue") get() = getCurrentAmount()

    fun getCurrentAmount(): Int {
        val amount = mAmountEditText?.text?.toString()

        // An empty field reads as 0; any other text is parsed with toInt.
        return if (amount.isNullOrEmpty()) 0 else amount.toInt()
    }

    fun setMaxValue(maxValue: Int) {
        // Only stores the limit; the icons and the current text are checked against it on the next
        // text change, not here.
        this.mMaxValue = maxValue
        postInvalidate()
    }

    fun setDefaultValue(value: Int) {
        // Setting the text runs onTextChanged, which updates the icons, clamps to the maximum and
        // notifies onAmountChange.
        mDefaultValue = value

        mAmountEditText?.setText(value.toString())
    }

    fun clearAmountFocus() {
        mAmountEditText?.clearFocus()
    }

    private fun getMaxValue(): Int {
        return mMaxValue
    }

    override fun afterTextChanged(p0: Editable?) {
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Every branch below computes the icon states from this parsed value; the start icon is
        // enabled only for values above 1.
        val input = if (text.isNullOrEmpty()) 0 else text.toString().toInt()
        if (getMaxValue() > 0) {
            if (input > getMaxValue()) {
                // Clamp the typed value to the maximum
                post {
                    // Replacing the text re-enters onTextChanged, which then takes the
                    // equal-to-maximum branch; e.g. max 10 and typed 12 becomes "10" with the
                    // cursor moved to its end.
                    mAmountEditText?.setText(getMaxValue().toString())
                    mAmountEditText?.setSelection(getMaxValue().toString().length)
                    mEndImageView?.setImageResource(mDrawableEndDisable)
                    mStartImageView?.setImageResource(if (input > 1) mDrawableStart else mDrawableStartDisable)
                }
            } else if (input == getMaxValue()) {
                post {
                    mEndImageView?.setImageResource(mDrawableEndDisable)
                    mStartImageView?.setImageResource(if (input > 1) mDrawableStart else mDrawableStartDisable)
                }
            } else {
                post {
                    mEndImageView?.setImageResource(mDrawableEnd)
                    mStartImageView?.setImageResource(if (input > 1) mDrawableStart else mDrawableStartDisable)
                }
            }
        } else {
            // With no maximum, the end icon stays enabled.
            post {
                mEndImageView?.setImageResource(mDrawableEnd)
                mStartImageView?.setImageResource(if (input > 1) mDrawableStart else mDrawableStartDisable)
            }
        }

        onAmountChange?.invoke()
    }


    override fun setTypeface(typeface: Typeface?) {
        // The typeface is applied to the input field only, then the view is redrawn.
        mAmountEditText?.typeface = typeface
        invalidate()
    }
}
