// Stand-in for AMap's (Gaode) location SDK class com.amap.api.location.AMapLocation: a location
// fix with the city it lies in. Here the fix comes from Android's LocationManager and the city from
// android.location.Geocoder (see LocationManagerProxy).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

	private String city;

	public AMapLocation(Location location, String city) {
		super(location);
		this.city = city;
	}

	public String getCity() {
		return city;
	}
}
