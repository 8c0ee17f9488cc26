package com.renbenex.watch.host

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Robolectric's own TabHost and TabSpec shadows keep the tabs in lists of their own and never put
 * their indicator views in the TabWidget; these shadows implement nothing, so TabHost's own code
 * runs (robolectric.properties names them).
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup() {
    @Implements(TabHost.TabSpec::class)
    class Spec
}
