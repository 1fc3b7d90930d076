/*
 * Gson model of a competition's identity, logo and languages. After parsing, only the name can be
 * changed, through setName.
 */
package com.garvonor.data.entitiy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A league's or cup's own data, beside its teams in LeagueOrCupEntity.
 */
public class LeagueOrCupInformationEntity {

	private String id;
	private String name;
	/**
	 * Read through getnickName.
	 */
	private String nick;
	@SerializedName("logo_url")
	private String logoUrl;
	/**
	 * Null when the key is absent. The getter returns the parsed list itself.
	 */
	@SerializedName("supported_languages")
	private List<String> supportedLanguages;
	@SerializedName("native_language")
	private String nativeLanguage;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getnickName() {
		return nick;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public List<String> getSupportedLanguages() {
		return supportedLanguages;
	}

	public String getNativeLanguage() {
		return nativeLanguage;
	}

	@Override
	public String toString() {
		// Only id and name are printed, so the logo and languages stay out of logs.
		return "LeagueOrCupInformation [id=" + id + ", name=" + name + "]";
	}
}
