/*
 * Extends Glide's AppGlideModule and overrides nothing, adding no configuration.
 */
package gov.elretia.b4ufly2.utils

import com.bumptech.glide.module.AppGlideModule

open class AndroidGlideModule : AppGlideModule()
