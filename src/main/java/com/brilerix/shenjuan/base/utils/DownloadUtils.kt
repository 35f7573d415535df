/*
 * Downloads ringtone audio and caller-show video into public storage with okdownload, and records
 * finished ringtone downloads in LitePal so they are not fetched again. A ringtone request first
 * goes through findDao: a stored path whose file still exists is returned at once, and otherwise
 * storage permission is requested and a single-connection task is queued. The shared listener
 * turns okdownload end causes into start, success and error lambdas. Requests with a subdirectory
 * name skip the database entirely, and video downloads first empty their target directory.
 */
package com.brilerix.shenjuan.base.utils

import android.os.Environment
import android.util.Log
import com.brilerix.shenjuan.base.ex.showToast
import com.brilerix.shenjuan.model.DownloadBean
import com.brilerix.shenjuan.model.HotRingBean
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import org.litepal.LitePal
import java.io.File

class DownloadUtils {

    companion object {
        /**
         * Java callers see this as instanceOf(); it returns the same lazily built singleton as
         * instance.
         */
        @JvmName("instanceOf") fun getInstance() = instance
        /**
         * The default lazy mode is synchronized, so concurrent first calls still create only one
         * DownloadUtils.
         */
        val instance: DownloadUtils by lazy {
            DownloadUtils()
        }
    }

    /**
     *  下载地址，dirCacheName：小目录
     */
    fun getDownloadDirs(dirCacheName: String = "", isMusic: Boolean = true): String {
        //SD卡根路径
        val rootPath: String = if (isMusic) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
        }
        // For example, a dirCacheName of "abc" with isMusic true gives ".../Music/ring/abc".
        var directoryFile: String = "$rootPath/ring"
        if (dirCacheName.isNotEmpty()) {
            directoryFile += "/$dirCacheName"
        }
        // 不存在创建
        return if (FileUtils.createOrExistsDir(directoryFile)) {
            directoryFile
        } else {
            ""
        }
    }

    /**
     * dirCacheName 不为空时下载到该子目录，且不写入数据库
     */
    fun downloadFile(
        bean: HotRingBean,
        dirCacheName: String = "",
        result: ((Boolean, String) -> Unit)? = null
    ) {
        // In subdirectory mode findDao always answers "", so a download is always started.
        findDao(bean, dirCacheName = dirCacheName) {
            val url = bean.audiourl ?: ""
            // A null title falls back to the current time in milliseconds, so the file still gets
            // a name.
            val saveName = bean.title ?: System.currentTimeMillis().toString()
            if (it.isEmpty()) {
                PermissionsUtils.instance.getReadAndWritePermissions { hasPermission ->
                    if (hasPermission) {
                        val dirs = getDownloadDirs(dirCacheName = dirCacheName)
                        val time = System.currentTimeMillis()
                        // In subdirectory mode a timestamp suffix makes each call write a new
                        // file, e.g. title "Rain" at time 123 gives "Rain_123.mp3". Otherwise the
                        // plain title is reused, so an existing file of that name may be passed as
                        // already completed.
                        val fileName =
                            if (dirCacheName.isNotEmpty()) "${saveName}_${time}" else "${saveName}"
                        // This path is built from the same dirs and file name given to the
                        // builder, so it matches the file okdownload writes.
                        val path = "$dirs/${fileName}.mp3"
                        val task: DownloadTask =
                            DownloadTask.Builder(url, File(dirs)).setFilename("${fileName}.mp3")
                                .setPassIfAlreadyCompleted(true) // 是否对比文件一致
                                .setPriority(10) // 设置优先级
                                .setConnectionCount(1) // 设置单个线程
                                .build()
                        // Only a COMPLETED or ERROR end reaches result here. On success the plain
                        // mode reports the database outcome of insertDao, not just the download.
                        task.enqueue(
                            listener(start = {
                                showToast(if (dirCacheName.isNotEmpty()) "铃声设置中" else "开始下载")
                            }, success = {
                                //   插入数据库
                                if (dirCacheName.isNotEmpty()) {
                                    result?.invoke(true, path)
                                } else {
                                    showToast("下载完成")
                                    insertDao(bean, path) {
                                        result?.invoke(it, path)
                                    }
                                }
                            }, error = {
                                result?.invoke(false, path)
                            })
                        )
                    } else {
                        // When permission is denied the caller receives false with an empty path,
                        // not a file location.
                        showToast("请授予权限")
                        result?.invoke(false, "")
                    }
                }
            } else {
                // A stored record whose file is still on disk counts as already downloaded: no
                // network request is made.
                showToast("下载完成")
                result?.invoke(true, it)
            }
        }
    }

    fun downloadCallerShowFile(
        url: String,
        title: String,
        dirCacheName: String = "",
        result: ((Boolean, String) -> Unit)? = null,
        loading: ((Boolean) -> Unit)? = null
    ) {
        PermissionsUtils.instance.getReadAndWritePermissions { hasPermission ->
            if (hasPermission) {
                val dirs = getDownloadDirs(dirCacheName = dirCacheName, isMusic = false)
                // Every file in the target directory is deleted first, so only the newest video is
                // kept there. With an empty dirCacheName that directory is the shared
                // ".../Download/ring".
                FileUtils.deleteFilesInDir(dirs)
                val path = "$dirs/${title}.mp4"
                val task: DownloadTask =
                    DownloadTask.Builder(url, File(dirs)).setFilename("${title}.mp4")
                        .setConnectionCount(1) // 设置单个线程
                        .setPassIfAlreadyCompleted(true) // 是否对比文件一致
                        .setPriority(1) // 设置优先级
                        .build()
                // As in downloadFile, an error callback is passed, so loading is turned off on
                // failure; other end causes such as cancel leave it unchanged.
                task.enqueue(listener(start = {
                    loading?.invoke(true)
                }, success = {
                    showToast("下载完成")
                    result?.invoke(true, path)
                    loading?.invoke(false)
                }, error = {
                    showToast("下载失败")
                    loading?.invoke(false)
                }))
            } else {
                // On denial only loading is switched off; result is not invoked.
                showToast("请授予权限")
                loading?.invoke(false)
            }
        }
    }

    /**
     * Passes an existing download path to result, or "" when a new download is needed.
     */
    private fun findDao(bean: HotRingBean, dirCacheName: String = "", result: ((String) -> Unit)? = null) {
        if (dirCacheName.isNotEmpty()) {
            result?.invoke("")
            return
        }
        // Records are matched by audio URL only, so several rows may belong to one URL.
        val finds = LitePal.where("audiourl = ?", bean.audiourl).find(DownloadBean::class.java)
        if (finds.isNotEmpty()) {
            //    可能存在删除的list
            val queryFileDir = queryDownloadDirFilePath(finds, dirCacheName = dirCacheName)
            if (queryFileDir.isNotEmpty()) {
                result?.invoke(queryFileDir[0].downloadPath ?: "")
                return
            } else {
                // When no record points to a file that still exists, every record for this URL is
                // deleted as stale, and the function falls through to report "".
                for (found in finds) {
                    found.delete()
                }
            }
        }
        result?.invoke("")

    }

    fun insertDao(
        bean: HotRingBean,
        path: String,
        result: ((Boolean) -> Unit)? = null
    ) {
        val downloadBean: DownloadBean = DownloadBean(
            uid = bean.id,
            audiourl = bean.audiourl,
            title = bean.title,
            duration = bean.duration,
            cover = bean.imgurl,
            downloadPath = path,
            singer = bean.singer
        )
        // The conditions cover all seven columns, so a row is updated only when every value
        // matches. The same URL saved under a different path adds a new row.
        val isInsertDao = downloadBean.saveOrUpdate(
            "uid = ? AND audiourl = ? AND title = ? AND duration = ? AND cover = ? AND downloadPath = ? AND singer = ? ",
            bean.id,
            bean.audiourl,
            bean.title,
            bean.duration,
            bean.imgurl,
            path,
            bean.singer
        )
        // The callback runs before the debug log and receives the boolean returned by
        // saveOrUpdate.
        result?.invoke(isInsertDao)
        if (isInsertDao) {
            Log.d("下载入库", isInsertDao.toString())
        }
    }

    /**
     * Adapts okdownload's speed listener to optional lambdas; every other callback only writes a
     * log line.
     */
    private fun listener(
        start: (() -> Unit)? = null,
        success: (() -> Unit)? = null,
        error: (() -> Unit)? = null,
        process: ((Double) -> Unit)? = null
    ): DownloadListener4WithSpeed {
        return object : DownloadListener4WithSpeed() {
            override fun infoReady(
                task: DownloadTask,
                info: BreakpointInfo,
                fromBreakpoint: Boolean,
                model: Listener4SpeedAssistExtend.Listener4SpeedModel
            ) {
                LogUtils.i("infoReady")
            }

            override fun progressBlock(
                task: DownloadTask,
                blockIndex: Int,
                currentBlockOffset: Long,
                blockSpeed: SpeedCalculator
            ) {
                LogUtils.i("progressBlock")
            }

            override fun progress(
                task: DownloadTask,
                currentOffset: Long,
                taskSpeed: SpeedCalculator
            ) {
                LogUtils.i("progress")
                // The value passed on is the byte offset reached so far, not a fraction or
                // percentage.
                process?.invoke(currentOffset.toDouble())
            }

            override fun blockEnd(
                task: DownloadTask,
                blockIndex: Int,
                info: BlockInfo,
                blockSpeed: SpeedCalculator
            ) {
                LogUtils.i("blockEnd")
            }

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                realCause: Exception?,
                taskSpeed: SpeedCalculator
            ) {
                LogUtils.i("taskEnd")
                task.removeTag()
                // Only COMPLETED and ERROR are mapped, so other end causes such as cancellation
                // trigger no lambda.
                if (cause == EndCause.COMPLETED) {
                    success?.invoke()
                }
                if (cause == EndCause.ERROR) {
                    error?.invoke()
                }
            }

            override fun taskStart(task: DownloadTask) {
                start?.invoke()
                LogUtils.i("taskStart")
            }

            override fun connectStart(
                task: DownloadTask,
                blockIndex: Int,
                requestHeaderFields: MutableMap<String, MutableList<String>>
            ) {
                LogUtils.i("connectStart")
            }

            override fun connectEnd(
                task: DownloadTask,
                blockIndex: Int,
                responseCode: Int,
                responseHeaderFields: MutableMap<String, MutableList<String>>
            ) {
                LogUtils.i("connectEnd")
            }
        }
    }

    /**
     * Keeps the records whose downloadPath equals the path of a file found in the directory, in
     * the order the files are listed.
     */
    fun queryDownloadDirFilePath(list: List<DownloadBean>, dirCacheName: String = ""): List<DownloadBean> {
        val dirs = getDownloadDirs(dirCacheName = dirCacheName)
        val all = mutableListOf<DownloadBean>()
        val files = FileUtils.listFilesInDir(File(dirs))
        for (file in files) {
            if (!file.isDirectory) {
                // Paths are compared as exact strings. If two records share one path, only the
                // first is added.
                val bean = list.firstOrNull { it.downloadPath == file.path }
                if (bean != null) {
                    all.add(bean)
                }
            }
        }
        return all
    }
}
