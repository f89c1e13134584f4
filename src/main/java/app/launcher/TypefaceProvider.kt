/*
 * Holds one Typeface passed in at construction.
 */
package app.launcher

import android.graphics.Typeface

class TypefaceProvider(val typeface: Typeface)
