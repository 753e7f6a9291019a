/*
 * Holds one mutable File reference, null by default, visible only here.
 */
package com.welmenia.media.extensions

import java.io.File

private class OutputFileTaker(var file: File? = null)
