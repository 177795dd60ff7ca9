// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (not available here).
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData(val link: Uri?)
