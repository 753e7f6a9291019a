/*
 * Checks whether an annotation array holds an instance of the given annotation class, and returns
 * false for an empty array.
 */
package com.welmenia.media.utils

object AnnotationUtils {
    fun isAnnotationPresent(
        annotations: Array<Annotation>,
        targetAnnotation: Class<out Annotation>
    ): Boolean {
        for (annotation in annotations) {
            if (targetAnnotation.isInstance(annotation)) {
                return true
            }
        }
        return false
    }
}
