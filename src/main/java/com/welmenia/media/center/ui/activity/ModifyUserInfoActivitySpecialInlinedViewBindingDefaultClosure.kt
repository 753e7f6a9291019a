/*
 * Builds the modify-user-info view binding through reflection. It takes the first child of the
 * activity's android.R.id.content frame and hands that view to the binding class's static
 * bind(View). It must run after the layout has been set, because the lookup depends on that child
 * existing.
 */
package com.welmenia.media.center.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.welmenia.media.center.databinding.CenterActivityModifyUserInfoBinding

/**
 * viewbinding通用获取
 */
class ModifyUserInfoActivitySpecialInlinedViewBindingDefaultClosure(
    private val activity: FragmentActivity
) : () -> CenterActivityModifyUserInfoBinding {
    override fun invoke(): CenterActivityModifyUserInfoBinding {
        // Root view of the activity's content container
        val viewProvider: (FragmentActivity) -> View = { fragmentActivity ->
            fragmentActivity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        }
        // If the content frame has no child yet, error() throws an IllegalStateException with the
        // message above.
        val content = viewProvider(activity)
        val bindingClass =
            CenterActivityModifyUserInfoBinding::class.java
        // getMethod throws NoSuchMethodException if the class declares no public bind(View).
        val bindMethod = bindingClass.getMethod("bind", View::class.java)
        // The receiver is null because the generated bind is static, and the cast matches the
        // declared return type.
        return bindMethod.invoke(null, content) as CenterActivityModifyUserInfoBinding
    }
}
