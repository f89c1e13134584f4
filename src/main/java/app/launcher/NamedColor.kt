/*
 * Colour choice whose identity is its ARGB value; the hash is the colour, so sets keep one choice
 * per colour.
 */
package app.launcher

/** A colour choice; two with the same colour are equal, whatever their names. */
class NamedColor(@JvmField val color: Int, @JvmField val name: String) {
    override fun equals(other: Any?) = other is NamedColor && other.color == color

    override fun hashCode() = color
}
