// Stand-in for the Mapbox Maps SDK v10 (written from this app's callers): map event data.
package com.mapbox.maps.extension.observable.eventdata

class MapLoadedEventData

class MapLoadingErrorEventData(val message: String)
