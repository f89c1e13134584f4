/*
 * Supplies the fixed sample data for icon previews: six labelled colours and the value each style
 * option maps to. Keys and values are typed Any, so readers cast them; AppSettings.load, for
 * example, expects Int colours.
 */
package app.launcher

object ColorMaps {
    /** The sample apps of the icon preview, label to colour. */
    @JvmStatic
    fun fillOptions(map: LinkedHashMap<Any, Any>) {
        // The LinkedHashMap keeps insertion order, so previews come out in this order; a label
        // already present is overwritten in place.
        map["Phone"] = 0xff34a853.toInt()
        map["Mail"] = 0xffea4335.toInt()
        map["Maps"] = 0xff4285f4.toInt()
        map["Music"] = 0xffff6d00.toInt()
        map["Camera"] = 0xff9c27b0.toInt()
        map["Notes"] = 0xfffbbc04.toInt()
    }

    /** Each option's value: shades blend toward white (above 0) or black, line options are widths in px, outline types fill (1) or not. */
    @JvmStatic
    fun createOptionMap() = linkedMapOf<Any, Any>(
        ShadeOption.LIGHT to 0.4f, ShadeOption.VIVID to 0f, ShadeOption.DARK to -0.4f,
        LineThicknessOption.THIN to 2f, LineThicknessOption.THICK to 5f, StrokeWidthOption.THIN to 2f, StrokeWidthOption.THICK to 5f,
        OutlineTypeOption.STANDARD to 0f, OutlineTypeOption.FILLED to 1f
    )
}
