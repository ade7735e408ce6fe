/*
 * Checks whether external storage has more than a given number of megabytes free, and logs the
 * measured amount.
 */
package mx.jalriria.app.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import timber.log.Timber

/**
 * Ensure storage availability.
 * @param min minimum of available space in MB.
 */
fun Context.isStorageAvailable(min: Int): Boolean {
    val path = Environment.getExternalStorageDirectory().path
    val stat = StatFs(path)
    val blockSize: Long
    val availableBlocks: Long

    // The Long getters need API 18, so older devices use the Int getters widened to Long.
    if (Build.VERSION.SDK_INT >= 18) {
        blockSize = stat.blockSizeLong
        availableBlocks = stat.availableBlocksLong
    } else {
        blockSize = stat.blockSize.toLong()
        availableBlocks = stat.availableBlocks.toLong()
    }
    // For example, 4096-byte blocks × 262144 free blocks = 1024 MB; the integer division drops any
    // partial megabyte.
    val availableSpace = blockSize * availableBlocks / (1024 * 1024)

    Timber.d("Available MB: $availableSpace")

    // The comparison is strict, so exactly min MB free returns false.
    return availableSpace > min
}
