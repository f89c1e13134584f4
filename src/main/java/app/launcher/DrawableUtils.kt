/*
 * Loads a drawable resource and throws if the lookup returns null.
 */
package app.launcher

import android.content.Context
import androidx.core.content.ContextCompat

object DrawableUtils {
    @JvmStatic
    fun getDrawable(context: Context, res: Int) = ContextCompat.getDrawable(context, res)!!
}
