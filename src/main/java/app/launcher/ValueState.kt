package app.launcher

/** One group of choices on a page. */
class ValueState
