// A small working replacement of FloatingX's IFxInternalHelper for this app, written from the app's calls.
package com.petterp.floatingx.view

/** The floating view's control, handed to touch listeners. */
interface IFxInternalHelper
