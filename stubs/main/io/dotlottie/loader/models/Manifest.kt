// Stand-in for the models of the dotLottie loader library (its artifact isn't served): the manifest
// of a .lottie archive, read and written by the project's ManifestJsonAdapter and
// ManifestAnimationJsonAdapter.
package io.dotlottie.loader.models

data class Manifest(
    val generator: String,
    val version: Float,
    val revision: Int?,
    val author: String,
    val animations: List<ManifestAnimation>,
    val custom: Map<String, Any>?,
)

/** One animation of the archive. speed and loop may be absent from the JSON: 1x, not looping. */
data class ManifestAnimation(
    val id: String,
    val speed: Float = 1f,
    val themeColor: String?,
    val loop: Boolean = false,
)
