/*
 * Downloads a document from a URL into private storage and renders it in a PDF view, showing
 * progress meanwhile. Callers set the public fields before lazy init, the only place they are
 * read; the download runs in the view lifecycle scope, and both outcomes hide progress after a
 * short delay before rendering or toasting an error.
 */
package com.welmenia.media.webview.ui.fragment

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.ui.dialog.ColumnAdDialog
import com.welmenia.media.utils.download.download
import com.welmenia.media.utils.download.dir.PrivateDocumentsFileDir
import com.welmenia.media.webview.R
import com.welmenia.media.webview.databinding.WebviewFragmentDocBinding

class DocFragment : BaseLazyFragment(R.layout.webview_fragment_doc) {

    /**
     * The binding is bound once and cached on the root view, so it is only usable while the view
     * exists.
     */
    private val binding: WebviewFragmentDocBinding by DocFragmentBindingDelegate(this)
    @JvmField
    var mJumpUrl:String?=null
    @JvmField
    var mJumpId:String?=null
    @JvmField
    var isBottomNavigation:Boolean=false

    override fun init() {
        if (isBottomNavigation){
            binding.root.setSystemPadding()
        }
    }

    override fun lazyInit() {
        if (mJumpId!=null){
            ColumnAdDialog.show(this, mJumpId!!)
        }
        // A null or empty URL skips the download and only shows the failure toast.
        if (!mJumpUrl.isNullOrEmpty()){

            binding.progress.isVisible = true

            viewLifecycleOwner.lifecycleScope.download(mJumpUrl ?: "", PrivateDocumentsFileDir) {
                onComplete {
                   binding.pdfView.postDelayed({
                       binding.progress.isGone = true
                       binding.pdfView.fromFile(it.file)
                           .onError {
                                   toast(R.string.txt_load_file_failed)
                           }
                           .load()
                   }, 100)

                }
                onError {

                    binding.pdfView.postDelayed({
                        binding.progress.isGone = true

                        toast(R.string.txt_load_file_failed)
                    }, 100)
                }
            }


        }else{
            toast(R.string.txt_load_file_failed)
        }


    }
}
