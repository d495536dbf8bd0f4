/*
 * Standalone extensions for hashing strings, building bullet-list text, taking initials, checking
 * a fragment's runtime permission and rendering a string as a QR code bitmap. sha256 delegates to
 * digestHex. bulletList builds its text first, then sizes the blank separator lines in a second
 * pass.
 */
package unnamed

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import java.security.MessageDigest
import java.util.regex.Pattern

/**
 * Hashes the UTF-8 bytes and writes each byte as two lowercase hex digits. A negative byte such as
 * -1 formats as "ff", so SHA-256 always yields 64 characters. An unknown algorithm name throws
 * from getInstance.
 */
fun String.digestHex(algorithm: String): String {
    return MessageDigest
            .getInstance(algorithm)
            .digest(this.toByteArray())
            .joinToString(""){ "%02x".format(it) }
}

fun Array<String>.bulletList(bulletColor: Int, gapWidth: Int, textSize: Int): SpannableString {
    val strings = this
    val builder = SpannableStringBuilder()
    var isFirst = true
    for (line in strings) {
        if (isFirst) {
            isFirst = false
        } else {
            builder.append("\n\n")
        }
        builder.append(line, BulletSpan(gapWidth, bulletColor), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    val spannableString = SpannableString(builder)
    // For ["a", "b"] the text is "a\n\nb". The match spans 1..3, so the size span covers only
    // index 2, the second newline. This sets the blank line's height in dip (true), independent of
    // the bullet text size.
    val matcher = Pattern.compile("\n\n").matcher(builder)
    while (matcher.find()) {
        spannableString.setSpan(AbsoluteSizeSpan(textSize, true), matcher.start() + 1, matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannableString
}


fun String.sha256(): String = digestHex("SHA-256")

 fun String.initials(): String {
     // Splits on single spaces, so runs of spaces give blank pieces that add nothing: "Ada
     // Lovelace" gives "AL". split always returns at least one element, so reduce has input.
     return this.split(" ").map { if (it.isNotBlank()) it[0].toString() else "" }.reduce { a, b -> a + b}
}

fun Fragment.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
}

fun String.createQrBitmap(): Bitmap? {
    val bitMatrix: BitMatrix
    try {
        val hintMap = HashMap<EncodeHintType, Any>()
        hintMap[EncodeHintType.MARGIN] = 1
        // Requests a 300 by 300 matrix with a one-module quiet zone. Only IllegalArgumentException
        // is turned into null; other encoder exceptions propagate.
        bitMatrix = MultiFormatWriter().encode(this, BarcodeFormat.QR_CODE, 300, 300, hintMap)

    } catch (e: IllegalArgumentException) {
        return null
    }

    val bitMatrixWidth = bitMatrix.width
    val bitMatrixHeight = bitMatrix.height
    val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)
    for (y in 0 until bitMatrixHeight) {
        val offset = y * bitMatrixWidth
        for (x in 0 until bitMatrixWidth) {
            // Pixels are row-major: with width 300, module (5, 2) lands at index 2 * 300 + 5 =
            // 605, matching the stride passed to setPixels.
            pixels[offset + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
        }
    }
    val bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight)
    return bitmap
}
