/*
 * Wraps the private SharedPreferences file "USER PREFS" with one getter and one setter per stored
 * value. Every value except the first-launch flag is stored as a string under a key held in a
 * public instance field. Each setter writes through a single editor created in the constructor and
 * commits synchronously.
 */
package com.garvaria.kycmobile;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
	/**
	 * Both objects are public. Code outside this class can use the same editor, and uncommitted
	 * edits made there get saved by the next commit here.
	 */
	public SharedPreferences appSharedPref;
	public SharedPreferences.Editor prefEditor;
	public static final String USER_PREFS = "USER PREFS";
	/**
	 * This is the only boolean entry. Every other entry is read and written as a string.
	 */
	private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
	/**
	 * These key fields are mutable instance fields. Reassigning one on an object changes which
	 * entry that object's getter and setter use.
	 */
	public String FrameId = "FrameId";
	public String setIsPermission = "setIsPermission";
	public String currentNoOfImages = "currentNoOfImages";
	public String WaterURL = "WaterURL";
	public String FrameType = "FrameType";
	public String FrameName = "FrameName";
	public String LovePhoto = "LovePhoto";
	public String ShimmerURL = "ShimmerURL";
	public String DownloadCNT = "DownloadCNT";
	public String CategoryName = "CategoryName";
	public String TypoURL = "TypoURL";
	public String ColorSplashURL = "ColorSplashURL";
	public String PipId = "PipId";
	public String LightLikesURL = "LightLikesURL";
	public String LensFlairURL = "LensFlairURL";
	public String CreativeURL = "CreativeURL";
	public String PhotoFilterURL = "PhotoFilterURL";
	public String BokehURL = "BokehURL";
	public String PhotoEffectURL = "PhotoEffectURL";
	public String BIT128 = "BIT128";
	public String DownloadURL = "DownloadURL";
	public String FileName = "FileName";
	public String isFirstTimeLoading = "isFirstTimeLoading";
	/**
	 * The key string for the rating-dialog entry is the literal "true", not a descriptive name.
	 */
	public String isRatingDialog="true";
	public String isTutorialDialog="isTutorialDialog";


	/**
	 * Package-private, unlike the other key fields, but used the same way by getPipName and
	 * setPipName.
	 */
	String PipName="PipName";

	public AppPrefs(Context appContext) {
		appSharedPref = appContext.getSharedPreferences(USER_PREFS,
				Context.MODE_PRIVATE);
		// One editor is created here and reused by every setter, so each commit also saves any
		// pending puts made through it.
		prefEditor = appSharedPref.edit();
	}

	// is first time app launch
	public void setFirstTimeLaunch(boolean isFirstTime) {
		prefEditor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
		// commit() writes to disk on the calling thread and returns a success boolean, which is
		// ignored here.
		prefEditor.commit();
	}

	// check for first time
	public boolean isFirstTimeLaunch() {
		// Defaults to true when the flag was never stored, so a fresh install counts as a first
		// launch until setFirstTimeLaunch(false) is called.
		return appSharedPref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
	}

	public String getFrameId() {
		// Every string getter returns "" for a missing key, so callers cannot tell an unset value
		// from a stored empty string.
		return appSharedPref.getString(FrameId, "");
	}

	public void setFrameId(String selectFrameId) {
		prefEditor.putString(FrameId, selectFrameId).commit();
	}

	public String getIsPermission() {
		return appSharedPref.getString(setIsPermission, "");
	}

	public void setIsPermission(String selectFrameId) {
		prefEditor.putString(setIsPermission, selectFrameId).commit();
	}

	public String getcurrentNoOfImages() {
		return appSharedPref.getString(currentNoOfImages, "");
	}

	public void setcurrentNoOfImages(String selectFrameId) {
		prefEditor.putString(currentNoOfImages, selectFrameId).commit();
	}

	public String getWaterURL() {
		return appSharedPref.getString(WaterURL, "");
	}

	public void setWaterURL(String Water) {
		prefEditor.putString(WaterURL, Water).commit();
	}

	public String getFrameType() {
		return appSharedPref.getString(FrameType, "");
	}

	public void setFrameType(String selectFrameId) {
		prefEditor.putString(FrameType, selectFrameId).commit();
	}

	public String getFrameName() {
		return appSharedPref.getString(FrameName, "");
	}

	public void setFrameName(String selectFrameId) {
		prefEditor.putString(FrameName, selectFrameId).commit();
	}

	public String getLovePhoto() {
		return appSharedPref.getString(LovePhoto, "");
	}

	public void setLovePhoto(String selectFrameId) {
		prefEditor.putString(LovePhoto, selectFrameId).commit();
	}

	public String getShimmerURL() {
		return appSharedPref.getString(ShimmerURL, "");
	}

	public void setShimmerURL(String selectFrameId) {
		prefEditor.putString(ShimmerURL, selectFrameId).commit();
	}

	/**
	 * The count is stored as a string, so callers must parse it before doing any arithmetic.
	 */
	public String getDownloadCNT() {
		return appSharedPref.getString(DownloadCNT, "");
	}

	public void setDownloadCNT(String selectFrameId) {
		prefEditor.putString(DownloadCNT, selectFrameId).commit();
	}

	public String getCategoryName() {
		return appSharedPref.getString(CategoryName, "");
	}

	public void setCategoryName(String selectFrameId) {
		prefEditor.putString(CategoryName, selectFrameId).commit();
	}

	public String getTypoURL() {
		return appSharedPref.getString(TypoURL, "");
	}

	public void setTypoURL(String selectFrameId) {
		prefEditor.putString(TypoURL, selectFrameId).commit();
	}

	public String getColorSplashURL() {
		return appSharedPref.getString(ColorSplashURL, "");
	}

	public void setColorSplashURL(String selectFrameId) {
		prefEditor.putString(ColorSplashURL, selectFrameId).commit();
	}

	public String getPipId() {
		return appSharedPref.getString(PipId, "");
	}

	public void setPipId(String selectFrameId) {
		prefEditor.putString(PipId, selectFrameId).commit();
	}

	public String getLightLikesURL() {
		return appSharedPref.getString(LightLikesURL, "");
	}

	public void setLightLikesURL(String selectFrameId) {
		prefEditor.putString(LightLikesURL, selectFrameId).commit();
	}

	public String getLensFlairURL() {
		return appSharedPref.getString(LensFlairURL, "");
	}

	public void setLensFlairURL(String selectFrameId) {
		prefEditor.putString(LensFlairURL, selectFrameId).commit();
	}

	public String getCreativeURL() {
		return appSharedPref.getString(CreativeURL, "");
	}

	public void setCreativeURL(String selectFrameId) {
		prefEditor.putString(CreativeURL, selectFrameId).commit();
	}

	public String getPhotoFilterURL() {
		return appSharedPref.getString(PhotoFilterURL, "");
	}

	public void setPhotoFilterURL(String selectFrameId) {
		prefEditor.putString(PhotoFilterURL, selectFrameId).commit();
	}

	public String getBokehURL() {
		return appSharedPref.getString(BokehURL, "");
	}

	public void setBokehURL(String selectFrameId) {
		prefEditor.putString(BokehURL, selectFrameId).commit();
	}

	public String getPhotoEffectURL() {
		return appSharedPref.getString(PhotoEffectURL, "");
	}

	public void setPhotoEffectURL(String selectFrameId) {
		prefEditor.putString(PhotoEffectURL, selectFrameId).commit();
	}

	public String getBIT128() {
		return appSharedPref.getString(BIT128, "");
	}

	public void setBIT128(String selectFrameId) {
		prefEditor.putString(BIT128, selectFrameId).commit();
	}

	public String getDownloadURL() {
		return appSharedPref.getString(DownloadURL, "");
	}

	public void setDownloadURL(String selectFrameId) {
		prefEditor.putString(DownloadURL, selectFrameId).commit();
	}

	/**
	 * Reads the BIT128 key, the same entry getBIT128 returns. This class has no separate setter
	 * for it.
	 */
	public String getText() {
		return appSharedPref.getString(BIT128, "");
	}

	public String getFileName() {
		return appSharedPref.getString(FileName, "");
	}

	public void setFileName(String selectFrameId) {
		prefEditor.putString(FileName, selectFrameId).commit();
	}

	public String getIsFirstTimeLoading() {
		return appSharedPref.getString(isFirstTimeLoading, "");
	}

	public void setIsFirstTimeLoading(String selectFrameId) {
		prefEditor.putString(isFirstTimeLoading, selectFrameId).commit();
	}

	public String getisRatingDialog() {
		return appSharedPref.getString(isRatingDialog, "");
	}

	public void setisRatingDialog(String isFirstRetingDialog) {
		prefEditor.putString(isRatingDialog, isFirstRetingDialog).commit();
	}

	public String getisTutorialDialog() {
		return appSharedPref.getString(isTutorialDialog, "");
	}

	public void setisTutorialDialog(String isTutorialDialogView) {
		prefEditor.putString(isTutorialDialog, isTutorialDialogView).commit();
	}

	public String getPipName() {
		return appSharedPref.getString(PipName, "");
	}

	public void setPipName(String strPipName) {
		prefEditor.putString(PipName, strPipName).commit();
	}
}
