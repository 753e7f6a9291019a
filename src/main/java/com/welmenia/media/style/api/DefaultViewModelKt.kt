/*
 * Holds one shared DefaultViewModel instance for both Kotlin and Java callers.
 */
@file:JvmName("DefaultViewModelKt")

package com.welmenia.media.style.api

val defaultViewModel: DefaultViewModel = DefaultViewModel()

/**
 * The JVM name avoids a clash with the property's generated getter, getDefaultViewModel.
 */
@JvmName("defaultViewModelOf")
fun getDefaultViewModel(): DefaultViewModel = defaultViewModel
