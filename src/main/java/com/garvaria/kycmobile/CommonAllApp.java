/*
 * Holds an app's name, package name and an int logo value, set in the constructor and changeable
 * through setters.
 */
package com.garvaria.kycmobile;

public class CommonAllApp {

	String AppName;
	String PackageName;
	int Logo;

	public CommonAllApp(String AppName, String PackageName, int Logo) {
		this.AppName = AppName;
		this.PackageName = PackageName;
		this.Logo=Logo;
	}

	public String getAppName() {
		return AppName;
	}

	public void setAppName(String AppName) {
		this.AppName = AppName;
	}

	public String getPackageName() {
		return PackageName;
	}

	public void setPackageName(String PackageName) {
		this.PackageName = PackageName;
	}

	public int getLogo() {
		return Logo;
	}

	public void setLogo(int Logo) {
		this.Logo = Logo;
	}
}
