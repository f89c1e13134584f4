/*
 * Pairs a wallpaper with a variant string, both exposed as Java fields.
 */
package app.launcher

import bitpit.launcher.theming.wallpapers.WallpaperInfo

class WallpaperItem(@JvmField val wallpaper: WallpaperInfo, @JvmField val variant: String)
