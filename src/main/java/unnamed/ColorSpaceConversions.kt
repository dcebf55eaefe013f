/*
 * Maps color spaces between android.graphics.ColorSpace and Compose's ColorSpace using two
 * mirrored when-chains over the same sixteen named spaces. bitmapToColorSpace reads a Bitmap's
 * framework space and runs it through frameworkToComposeColorSpace. createBitmapWithColorSpace
 * runs the opposite mapping, composeToFrameworkColorSpace, and passes the result with the
 * converted config to BitmapCreator.createBitmap. Each listed space maps to its counterpart in
 * both directions, so a round trip keeps it, and anything else collapses to sRGB.
 */
package unnamed

import android.graphics.Bitmap
import androidx.annotation.DoNotInline
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.toBitmapConfig
import android.graphics.ColorSpace as AndroidColorSpace

// Conversions between framework and Compose color spaces; anything unmatched falls back to sRGB.

 @DoNotInline
 fun Bitmap.bitmapToColorSpace(): ColorSpace {
    // A bitmap whose colorSpace is null skips the mapping entirely and is reported as
    // ColorSpaces.Srgb, the same result as an unrecognised space.
    return this.colorSpace?.frameworkToComposeColorSpace() ?: ColorSpaces.Srgb
}

 @DoNotInline
 fun AndroidColorSpace.frameworkToComposeColorSpace(): ColorSpace {
    // Branches are tried top to bottom with ==, so only a space equal to one of the sixteen
    // instances returned by AndroidColorSpace.get is matched; any space equal to none of them, for
    // example a custom one, lands in the else branch.
    return when {
        this == AndroidColorSpace.get(AndroidColorSpace.Named.SRGB) -> ColorSpaces.Srgb
        this == AndroidColorSpace.get(AndroidColorSpace.Named.ACES) -> ColorSpaces.Aces
        this == AndroidColorSpace.get(AndroidColorSpace.Named.ACESCG) -> ColorSpaces.Acescg
        this == AndroidColorSpace.get(AndroidColorSpace.Named.ADOBE_RGB) -> ColorSpaces.AdobeRgb
        this == AndroidColorSpace.get(AndroidColorSpace.Named.BT2020) -> ColorSpaces.Bt2020
        this == AndroidColorSpace.get(AndroidColorSpace.Named.BT709) -> ColorSpaces.Bt709
        this == AndroidColorSpace.get(AndroidColorSpace.Named.CIE_LAB) -> ColorSpaces.CieLab
        this == AndroidColorSpace.get(AndroidColorSpace.Named.CIE_XYZ) -> ColorSpaces.CieXyz
        this == AndroidColorSpace.get(AndroidColorSpace.Named.DCI_P3) -> ColorSpaces.DciP3
        this == AndroidColorSpace.get(AndroidColorSpace.Named.DISPLAY_P3) -> ColorSpaces.DisplayP3
        this == AndroidColorSpace.get(AndroidColorSpace.Named.EXTENDED_SRGB) -> ColorSpaces.ExtendedSrgb
        this == AndroidColorSpace.get(AndroidColorSpace.Named.LINEAR_EXTENDED_SRGB) -> ColorSpaces.LinearExtendedSrgb
        this == AndroidColorSpace.get(AndroidColorSpace.Named.LINEAR_SRGB) -> ColorSpaces.LinearSrgb
        this == AndroidColorSpace.get(AndroidColorSpace.Named.NTSC_1953) -> ColorSpaces.Ntsc1953
        this == AndroidColorSpace.get(AndroidColorSpace.Named.PRO_PHOTO_RGB) -> ColorSpaces.ProPhotoRgb
        this == AndroidColorSpace.get(AndroidColorSpace.Named.SMPTE_C) -> ColorSpaces.SmpteC
        else -> ColorSpaces.Srgb
    }
}

 @DoNotInline
 fun createBitmapWithColorSpace(
    width: Int,
    height: Int,
    config: ImageBitmapConfig,
    hasAlpha: Boolean,
    colorSpace: ColorSpace
): Bitmap {
    // An unmatched Compose space becomes Named.SRGB here, so the bitmap is created in sRGB rather
    // than in the requested space.
    return BitmapCreator.createBitmap(
        width,
        height,
        config.toBitmapConfig(),
        hasAlpha,
        colorSpace.composeToFrameworkColorSpace()
    )
}

 @DoNotInline
 fun ColorSpace.composeToFrameworkColorSpace(): AndroidColorSpace {
    // The when only selects a Named constant, and a single get call resolves it. Example:
    // ColorSpaces.DisplayP3 selects Named.DISPLAY_P3, and mapping that framework space back
    // through frameworkToComposeColorSpace returns ColorSpaces.DisplayP3 again.
    return AndroidColorSpace.get(
        when {
            this == ColorSpaces.Srgb -> AndroidColorSpace.Named.SRGB
            this == ColorSpaces.Aces -> AndroidColorSpace.Named.ACES
            this == ColorSpaces.Acescg -> AndroidColorSpace.Named.ACESCG
            this == ColorSpaces.AdobeRgb -> AndroidColorSpace.Named.ADOBE_RGB
            this == ColorSpaces.Bt2020 -> AndroidColorSpace.Named.BT2020
            this == ColorSpaces.Bt709 -> AndroidColorSpace.Named.BT709
            this == ColorSpaces.CieLab -> AndroidColorSpace.Named.CIE_LAB
            this == ColorSpaces.CieXyz -> AndroidColorSpace.Named.CIE_XYZ
            this == ColorSpaces.DciP3 -> AndroidColorSpace.Named.DCI_P3
            this == ColorSpaces.DisplayP3 -> AndroidColorSpace.Named.DISPLAY_P3
            this == ColorSpaces.ExtendedSrgb -> AndroidColorSpace.Named.EXTENDED_SRGB
            this == ColorSpaces.LinearExtendedSrgb -> AndroidColorSpace.Named.LINEAR_EXTENDED_SRGB
            this == ColorSpaces.LinearSrgb -> AndroidColorSpace.Named.LINEAR_SRGB
            this == ColorSpaces.Ntsc1953 -> AndroidColorSpace.Named.NTSC_1953
            this == ColorSpaces.ProPhotoRgb -> AndroidColorSpace.Named.PRO_PHOTO_RGB
            this == ColorSpaces.SmpteC -> AndroidColorSpace.Named.SMPTE_C
            else -> AndroidColorSpace.Named.SRGB
        }
    )
}
