package com.welmenia.media.widget.transformer

import coil.transform.BlurTransformation

/**
 * Coil's blur: BlurTFormation(context, radius, sampling).
 */
typealias BlurTFormation = BlurTransformation
