/*
 * Looks up the preview list and image once; a missing view throws at construction.
 */
package app.launcher

import android.view.View
import bitpit.launcher.R

class PreviewViews(view: View) {
    @JvmField
    val recyclerView: View = view.findViewById(R.id.preview_list)!!
    @JvmField
    val previewImage: View = view.findViewById(R.id.preview_image)!!
}
