/*
 * Saves a JPEG bitmap, or copies an existing file, into a DCIM subfolder so it appears in the
 * device gallery, and returns the Uri of the new item. Both public save paths name the file from
 * the current time and pass the name, a MIME type and the subfolder to openOutputStream.
 * openOutputStream picks the storage route by API level: below Android Q it writes straight to a
 * file in the public DCIM directory, and from Q on it inserts a MediaStore row and opens a stream
 * on that row. Any FileNotFoundException it catches comes back as a pair of nulls.
 */
package ads

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Locale

object MediaSaver {

    /**
     * Shared formatter for file names. Names have one-second resolution.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)

    private fun openOutputStream(
        context: Context, fileName: String, mimeType: String, relativeDir: String
    ): Pair<OutputStream?, Uri?> {
        var outputStream: OutputStream? = null
        var imageUri: Uri? = null
        // Before Q, the file is written directly into public storage, which
        // PermissionHelper.requestStoragePermission asks for on those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                val imagesDir = getDcimDirectory(relativeDir)
                // The mkdirs result is not checked. If the directory can't be made, the
                // FileOutputStream below throws FileNotFoundException, which is caught and
                // returned as nulls.
                if (!imagesDir.exists()) imagesDir.mkdirs()
                val image = File(imagesDir, fileName)
                outputStream = FileOutputStream(image)
                imageUri = Uri.fromFile(image)
            } catch (e: FileNotFoundException) {
                Log.e("GalleryUtils", "File not found!")
                return Pair(null, null)
            }
        } else {
            val resolver = context.contentResolver ?: return Pair(null, null)
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            // RELATIVE_PATH places the item under DCIM/relativeDir in shared storage, the same
            // folder the pre-Q branch uses.
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + File.separator + relativeDir
            )

            imageUri = try {
                resolver.insert(
                    if (mimeType.contains("video")) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
                )
            } catch (e: FileNotFoundException) {
                Log.e("GalleryUtils", "File not found!")
                return Pair(null, null)
            }

            // The insert may already have created a MediaStore row. If opening the stream fails
            // here, no Uri is returned, as for a failed insert.
            try {
                outputStream = imageUri?.let { resolver.openOutputStream(it) }
            } catch (e: FileNotFoundException) {
                Log.e("GalleryUtils", "File not found!")
                return Pair(null, null)
            }
        }
        return Pair(outputStream, imageUri)
    }

    /**
     * Resolves DCIM/relativeDir in public external storage. Within this object it is used only by
     * the pre-Q branch.
     */
    fun getDcimDirectory(relativeDir: String): File {
        return Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM + File.separator + relativeDir
        )
    }

    fun saveBitmap(context: Context, bitmap: Bitmap, relativeDir: String): Uri? {
        val output = openOutputStream(
            context, dateFormat.format(System.currentTimeMillis()) + ".jpg", "image/jpeg", relativeDir
        )
        val outputStream = output.first
        val uri = output.second
        // use closes the stream after compressing at quality 90. If no stream was opened, nothing
        // is written, but the Uri is still returned as it came back.
        outputStream?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return uri
    }

    fun saveImage(context: Context, file: File, relativeDir: String = context.defaultRelativeDir()): Uri? {
        return copyToGallery(context, file, relativeDir, "image/*")
    }

    private fun copyToGallery(
        context: Context, file: File, relativeDir: String, defaultMimeType: String
    ): Uri? {
        // The extension is taken from the path; for example, /x/photo.png gives png, which
        // MimeTypeMap maps to image/png. An unknown extension falls back to defaultMimeType, and
        // the new name keeps the extension.
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: defaultMimeType
        val output = openOutputStream(
            context, dateFormat.format(System.currentTimeMillis()) + ".$extension", mimeType, relativeDir
        )
        val outputStream = output.first
        val uri = output.second
        if (outputStream != null) {
            try {
                // Copies in 8 KB chunks. read returns -1 at the end of the stream, which ends the
                // loop, and use closes the input and then the output.
                outputStream.use {
                    FileInputStream(file).use { f ->
                        val buffer = ByteArray(8192)
                        var len: Int
                        while (f.read(buffer).also { len = it } > 0) {
                            outputStream.write(buffer, 0, len)
                        }
                    }
                }
                return uri
            } catch (e: FileNotFoundException) {
                // Only FileNotFoundException is caught here. Other IOExceptions from the copy
                // propagate to the caller.
                Log.e("GalleryUtils", "File not found!")
                return null
            }
        }
        return uri
    }
}
