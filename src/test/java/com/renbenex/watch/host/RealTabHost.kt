package com.renbenex.watch.host

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Host side: Robolectric's own TabHost shadow keeps added tabs in a list of its own and never puts
 * their indicators in the TabWidget, so the main screen's tab bar stayed empty. This shadow has no
 * methods: TabHost runs as Android's (named in src/test/resources/robolectric.properties).
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

/** The same for the tab specs, whose indicators Robolectric's shadow kept to itself. */
@Implements(TabHost.TabSpec::class)
class RealTabSpec
