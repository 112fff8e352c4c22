/*
 * Holds a writable, nullable Activity reference, one instance per activity-retained scope.
 */
package com.garvevel.android.inappreview.util

import android.app.Activity

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class CurrentActivityProvider @Inject constructor() {
    var activity: Activity? = null
}
