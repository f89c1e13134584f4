/*
 * The answer to a permission request that PermissionRequester resumes with.
 */
package app.launcher

enum class PermissionState { GRANTED, DENIED }
