package core

import com.google.firebase.Firebase

/** Firebase, under the names the analytics holders are called with. */
typealias AppInstance = Firebase
typealias Platform = Firebase
typealias AnalyticsContext = Firebase
