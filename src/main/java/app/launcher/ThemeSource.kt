package app.launcher

interface ThemeSource
