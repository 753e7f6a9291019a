/*
 * Finds, by reflection, the ViewBinding class that an object's class hierarchy supplies as a
 * generic type argument. It then calls that binding's static inflate(LayoutInflater, ViewGroup,
 * boolean) with attachToParent false, leaving the caller to add the root view.
 */
package com.welmenia.media.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates the ViewBinding that a class names as a type argument of its (super)class. */
object ViewBindingUtil {

    /**
     * invoke gets null as its receiver because inflate is static on the generated binding class.
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, parent: ViewGroup): VB =
        bindingClass(genericOwner.javaClass)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as VB

    private fun bindingClass(ownerClass: Class<*>): Class<*> {
        var current: Class<*>? = ownerClass
        // The walk goes from the owner's class up through its superclasses, and the first generic
        // superclass naming a ViewBinding wins, so class A : Base<ABinding> gives ABinding. Type
        // variables are not Class instances and are skipped, so the search continues up past a
        // generic middle class.
        while (current != null) {
            (current.genericSuperclass as? ParameterizedType)?.actualTypeArguments
                ?.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                ?.let { return it as Class<*> }
            current = current.superclass
        }
        throw IllegalArgumentException("$ownerClass names no ViewBinding type")
    }
}
