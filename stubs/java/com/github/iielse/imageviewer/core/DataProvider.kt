// A small working replacement of iielse imageviewer's DataProvider for this app, written from the app's calls.
package com.github.iielse.imageviewer.core

/** The items the viewer pages through. */
interface DataProvider {
    fun loadInitial(): List<Photo>
}
