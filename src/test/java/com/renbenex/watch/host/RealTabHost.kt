package com.renbenex.watch.host

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Robolectric's own TabHost shadow keeps the tabs in a list of its own and never puts their
 * indicator views in the TabWidget; this shadow implements nothing, so TabHost's own code runs
 * (robolectric.properties names it).
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

/** The same for TabSpec, whose shadow keeps the indicator to itself. */
@Implements(TabHost.TabSpec::class)
class RealTabSpec
