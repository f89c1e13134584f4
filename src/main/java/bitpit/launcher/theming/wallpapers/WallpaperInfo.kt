package bitpit.launcher.theming.wallpapers

/** A wallpaper on the CDN; placeholderKey is the memory cache key of its thumbnail. */
class WallpaperInfo(@JvmField val path: String, @JvmField val placeholderKey: String?)
