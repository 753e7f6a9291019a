// A small working replacement of AndroidAutoSize's CancelAdapt for this app, written from the app's calls.
package me.jessyan.autosize.internal

/** Marks an activity or fragment whose sizes are left unadapted. */
interface CancelAdapt
