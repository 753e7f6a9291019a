/*
 * Publishes user content by first uploading any media files, turning the upload results into
 * attachment records, and then sending a signed parameter map to the publish endpoint. The private
 * upload step invokes the publish callback only on success, or right away with an empty list when
 * there are no files. A failed upload sets the result to false and never reaches the request.
 * After a successful response, several tracking managers receive the content, the title and the
 * attachment URLs split by type.
 */
package com.welmenia.media.platform.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.luck.picture.lib.entity.LocalMedia
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.longToast
import com.welmenia.media.network.SignHelper
import com.welmenia.media.platform.R
import com.welmenia.media.platform.api.Api
import com.welmenia.media.platform.model.PublishFileModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.utils.Tracker2Manager
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.style.utils.tracker.publishType2ContentType
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.upload.upload
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CommitViewModel : BaseViewModel() {

    /**
     * Set to false on upload failure or request error and to true on each successful response;
     * observers get no value until one of these happens.
     */
    private val _resultLiveData = MutableLiveData<Boolean>()
    val resultLiveData: LiveData<Boolean> = _resultLiveData

    fun publish(
            content: String, publishType: Int, groupId: String? = null, groupName: String? = null, title: String? = null, phone: String? = null,
            isAnonymous: Boolean = false, labelId: String? = null, labelName: String? = null, location: String? = null, files: List<LocalMedia>
    ) {
        upload(files) { accessoryList ->
            viewModelScope.launch {
                // Null optional fields become empty strings and isAnonymous becomes "1" or "0";
                // the same map is both signed and sent, so the signature covers exactly the
                // request's keys and values.
                val mapParam = mapOf(
                        "accessoryList" to accessoryList,
                        "context" to content,
                        "groupId" to (groupId ?: ""),
                        "isAnonymous" to (if (isAnonymous) "1" else "0"),
                        "labelId" to (labelId ?: ""),
                        "location" to (location ?: ""),
                        "phone" to (phone ?: ""),
                        "title" to (title ?: ""),
                        "type" to publishType
                )
                val sign = SignHelper.handleParamToSign(mapParam)
                // Errors are caught before collection, so a failing request shows its message and
                // sets false instead of throwing out of the coroutine.
                generateDataFlow(Api.service.publishContent(mapParam, sign, SignHelper.signUniqueId)).catch {
                    _resultLiveData.value = false
                    toast(it.message)
                }.collectLatest {
                    _resultLiveData.value = true
                    longToast(R.string.str_publish_success)

                    TrackerManager.instance.trackerReport(it, content, title)

                    Tracker2Manager.instance.trackerReport(it, content)

                    // Attachments of type "1" and type "2" are passed as separate lists of
                    // absolute paths; any other type is left out of both.
                    StatisticsManager.instance.trackerUserPublish(publishType, content, it, title,
                            accessoryList.filter { file -> file.type == "1" }.map { file -> PathUtils.absolutePath(file.url) },
                            accessoryList.filter { file -> file.type == "2" }.map { file -> PathUtils.absolutePath(file.url) },
                            groupName, labelName)
                    StatisticsManager.instance.trackerClick("发布", it, publishType.publishType2ContentType())
                }
            }
        }
    }

    private fun upload(files: List<LocalMedia>, block: (List<PublishFileModel>) -> Unit) {
        if (files.isNotEmpty()) {
            viewModelScope.upload(files) { onSuccess {
                // The index i fills each record's last field, so records keep the order the upload
                // returned, e.g. the second gets "1"; a missing shot image URL or length becomes
                // an empty string.
                block(it.mapIndexed { i, uploadFilesModel ->
                    PublishFileModel(uploadFilesModel.getType(), uploadFilesModel.createTime, uploadFilesModel.updateTime, uploadFilesModel.getRealWidth().toString(), uploadFilesModel.getRealHeight().toString(), uploadFilesModel.shotImageUrl
                            ?: "", uploadFilesModel.length ?: "", uploadFilesModel.url, i.toString())
                })
            }

            onFailure {
                longToast(it)
                _resultLiveData.value = false
            }
            }
        } else {
            // With no files the callback runs immediately with an empty list, so posts without
            // media skip uploading entirely.
            block(emptyList())
        }
    }
}
