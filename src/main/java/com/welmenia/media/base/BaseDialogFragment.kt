package com.welmenia.media.base

import androidx.fragment.app.DialogFragment

/** The app's dialog fragments; subclasses make their own view. */
abstract class BaseDialogFragment : DialogFragment()
