/*
 * Declares a mutable, nullable slot for the list controller an activity hosts.
 */
package com.welmenia.media.callback

interface IListContainer {
   var controller: IListController?
}
