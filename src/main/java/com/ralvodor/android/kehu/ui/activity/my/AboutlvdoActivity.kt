/*
 * Runs the About screen and the in-app update flow. initData fills the labels, wires the clicks
 * and calls updateVersion, which fetches version info off the main thread and handles the reply on
 * it. If the server's innerVersion is newer than the installed code, a VersionUpdateDialog
 * appears, and confirming it starts doDownload, which saves an APK to external storage while
 * DownloadDialog shows progress. The APK is installed only when hasOwnSignature accepts it, both
 * on download completion and when onActivityResult returns RESULT_OK for updateRequestCode, which
 * reuses the file saved by the download.
 */
package com.ralvodor.android.kehu.ui.activity.my

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.ralvodor.android.kehu.R
import com.ralvodor.android.kehu.base.BaseActivity
import com.ralvodor.android.kehu.model.CommonModel
import com.ralvodor.android.kehu.model.VersionBean
import com.ralvodor.android.kehu.net.CommonConsumer
import com.ralvodor.android.kehu.net.RetrofitManager
import com.ralvodor.android.kehu.ui.activity.home.WebActivity
import com.ralvodor.android.kehu.ui.view.dialog.DownloadDialog
import com.ralvodor.android.kehu.ui.view.dialog.VersionUpdateDialog
import com.ralvodor.android.kehu.utils.CommonUtils
import com.ralvodor.android.kehu.utils.ToastHelper
import com.ralvodor.android.kehu.utils.VersionUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

class AboutlvdoActivity : BaseActivity() {
    /**
     * Set only when a download completes, so onActivityResult can run the checks and install again
     * on the same file.
     */
    private var file: File? = null
    /**
     * Passed to CommonUtils.installApp and matched in onActivityResult to tell the install result
     * apart from other results.
     */
    private val updateRequestCode = 1
    /**
     * The running download. Destroying the screen pauses it, so its listener does not report to a
     * destroyed screen.
     */
    private var downloadTask: BaseDownloadTask? = null

    /**
     * Stays null until the server reports a newer version.
     */
    internal var updateDialog=null as VersionUpdateDialog?
    internal val downloadDialog by lazy { DownloadDialog.newInstance() }

    //当前版本名
    private val versionName: String
        get() {
            // Falls back to an empty string when the package lookup fails or versionName is null,
            // so the labels then read just "Version ".
            var versionName = ""
            val pm = packageManager
            try {
                val pi = pm.getPackageInfo(packageName, 0)
                versionName = pi.versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return versionName
        }

    override fun ViewSrcId(): Int {
        return R.layout.activity_my_about
    }

    override fun initData() {
        findViewById<TextView>(R.id.tv_content)!!.text = "关于示例应用"
        findViewById<TextView>(R.id.tv_version)!!.text = String.format("Version %s", versionName)
        // Both labels show the installed version name, and nothing later in this class updates the
        // latest-version label.
        findViewById<TextView>(R.id.tv_latest_version)!!.text = String.format("Version %s", versionName)
        // Runs on every call of initData, so each time the screen sets up it asks the server
        // again.
        updateVersion()
        findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener { finish() }

        //简介
        findViewById<RelativeLayout>(R.id.rl_introduction)!!.setOnClickListener { startActivity(Intent(context, WebActivity::class.java)) }
        //用户协议
        findViewById<RelativeLayout>(R.id.rl_agreement)!!.setOnClickListener {
            // Only this entry passes a url extra; the introduction entry opens WebActivity with no
            // extra.
            startActivity(Intent(context, WebActivity::class.java).putExtra("url", "https://open.app-vendor.example/static/app/doc/UserAgreement.html"))
        }
    }

    private fun updateVersion() {
        // Without a connection it shows a toast and returns, and this class makes no later retry.
        if (!CommonUtils.isNetWorkConnected(context)) {
            ToastHelper.showShort(getString(R.string.network_not_available_title))
            return
        }

        // The request runs on the io scheduler and the result arrives on the main thread, where
        // the dialogs are shown.
        addSubscription(RetrofitManager.getInstance()
                .apiService
                .getVersionUpdate("kh", "Android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonConsumer<VersionBean>() {
                    override fun onCustomNext(commonModel: CommonModel<VersionBean>) {
                        if (commonModel.state == 0) {
                            if (commonModel.state == 0) {
                                val data = commonModel.data
                                if (data != null) {
                                    val innerVersion = data.innerVersion

                                    // For example, innerVersion 12 against an installed
                                    // versionCode of 11 shows the dialog, while 11 or lower does
                                    // nothing.
                                    if (innerVersion > VersionUtils.getInstance(context).versionCode) {
                                        updateDialog = VersionUpdateDialog.newInstance(data.description, data.isIsForce)
                                        if (updateDialog != null) {
                                            updateDialog!!.setEnsureListener(object : VersionUpdateDialog.OnClickListener {
                                                override fun onEnsureClick() {
                                                    // The download starts before its dialog shows, and
                                                    // executePendingTransactions flushes any pending
                                                    // commit so isAdded is current and the dialog is not
                                                    // added twice.
                                                    doDownload(data.saveAddress)
                                                    supportFragmentManager.executePendingTransactions()
                                                    if (!downloadDialog.isAdded)
                                                        downloadDialog.show(supportFragmentManager, "downloadDialog")
                                                }

                                                // Cancelling only closes the dialog, with no further
                                                // action here.
                                                override fun onCancelClick() {

                                                }
                                            })
                                        }

                                        if (updateDialog != null) {
                                            // Flushes pending fragment transactions so isAdded
                                            // reflects a show that was already committed before
                                            // this call.
                                            supportFragmentManager.executePendingTransactions()
                                            if (!updateDialog!!.isAdded)
                                                updateDialog!!.show(supportFragmentManager, "dialog")
                                        }

                                    }

                                }
                            } else {
                                val toast = Toast.makeText(this@AboutlvdoActivity, "已经是最新版本", Toast.LENGTH_SHORT)
                                toast.show()
                            }
                        }
                    }
                }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == updateRequestCode && resultCode == Activity.RESULT_OK) {
            val apk = file
            // Only a file kept from a finished download that still exists and passes
            // hasOwnSignature is installed.
            if (apk != null && apk.exists() && hasOwnSignature(apk)) {
                CommonUtils.installApp(mActivity, file, updateRequestCode)
            }
        }
    }

    /**
     * Returns false when the archive can't be parsed, its package name differs, it has no
     * signatures, its signature set differs from the installed app's, or the installed package is
     * not found. Comparing sets ignores order.
     */
    private fun hasOwnSignature(apk: File): Boolean {
        return try {
            val archive = packageManager.getPackageArchiveInfo(apk.absolutePath, PackageManager.GET_SIGNATURES) ?: return false
            val installed = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val archiveSignatures = archive.signatures?.toSet()
            val ownSignatures = installed.signatures?.toSet()
            // The non-empty check stops two null sets from counting as equal, and an archive with
            // the same package name but a different signing key fails the set comparison.
            archive.packageName == packageName && !archiveSignatures.isNullOrEmpty() && archiveSignatures == ownSignatures
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    override fun onDestroy() {
        downloadTask?.pause()
        super.onDestroy()
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    internal fun doDownload(url: String) {
        // setup runs on every download, before getImpl is used.
        FileDownloader.setup(context)
        val now = System.currentTimeMillis()
        // Each call builds a new name in the external storage root, such as <millis>.apk, so
        // earlier downloads are not overwritten.
        val path = "" + Environment.getExternalStorageDirectory().absolutePath + "/" + now + ".apk"
        downloadTask = FileDownloader.getImpl()
                .create(url)
                .setPath(path)
                .setListener(object : FileDownloadListener() {
                    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                    }

                    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                        // Forwards bytes downloaded so far and the total to the progress dialog.
                        downloadDialog.setProgress(soFarBytes, totalBytes)
                    }

                    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                    }

                    // Dismisses the progress dialog, keeps the path in file, then installs only if
                    // the file exists and passes hasOwnSignature.
                    override fun completed(task: BaseDownloadTask?) {
                        downloadDialog.dismiss()
                        file = File(path)
                        if (file != null && file!!.exists() && hasOwnSignature(file!!)) {
                            CommonUtils.installApp(mActivity, file, updateRequestCode)
                        }
                    }

                    // On failure the dialog closes, file stays unchanged and no retry is made.
                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        e?.printStackTrace()
                        downloadDialog.dismiss()
                    }

                    override fun warn(task: BaseDownloadTask?) {

                    }
                })
        // Starting the task triggers the listener callbacks above.
        downloadTask!!.start()
    }
}
